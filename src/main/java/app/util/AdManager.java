package app.util;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Loads the shared interstitial and the banners, only while ads are on (StatusFlags.enabled).
 */
public class AdManager {
    /**
     * The one loaded interstitial for the whole app; null until loaded and after it is shown.
     */
    public static f4.a_2 interstitialAd;
    public final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void loadAd(int request) {
        if (StatusFlags.enabled) {
            f4.a_2.a(activity, new f4.b_2() {
                @Override
                public void a(f4.a_2 ad) {
                    interstitialAd = ad;
                }
            });
        }
    }

    public void loadBanner(LinearLayout bannerLayout) {
        if (StatusFlags.enabled) {
            bannerLayout.addView(new x3.e_2(activity));
        }
    }
}
