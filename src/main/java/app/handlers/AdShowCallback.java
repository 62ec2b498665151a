package app.handlers;

import android.util.Log;

import app.util.AdManager;

import com.velvivo.bestlifestatus.Activity.All_Inflater_Activity;

public class AdShowCallback extends x3.i_2 {

    /**
     * Kept only so a() can request a reload; the activity argument is not stored.
     */
    public final AdManager adManager;

    public AdShowCallback(final All_Inflater_Activity activity, final AdManager adManager) {
        super();

        this.adManager = adManager;
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        AdManager.interstitialAd = null;

        Log.d("Ads", "The ad was shown.");
    }

    @Override
    public void b(x3.a_2 adError) {
        // Called when fullscreen content failed to show.
        // Make sure to set your reference to null so you don't
        // show it a second time.

        Log.d("Ads", "The ad failed to show.");

        AdManager.interstitialAd = null;

    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        Log.d("Ads", "The ad was dismissed.");

        // c() or b() has already cleared the static reference, so another load is requested here.
        // The argument 2 is passed as it stands.
        adManager.loadAd(2);
    }
}
