/*
 * One listener class serves four owners. The constructor overload that is called fixes `kind` and
 * stores the owner in `target`, and `onClick` casts `target` back according to `kind`. Kind 0
 * shows a stored interstitial, if any, and requests the current status image with a
 * `ShareBitmapTarget`. Kinds 1 and 2 recreate their activity, and kind 3 shows a short toast. Each
 * constructor sets `kind` and `target` together, so every cast matches.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import app.adapter.StatusAdapter;
import app.util.AdManager;

import com.velvivo.bestlifestatus.Activity.All_Inflater_Activity;
import com.velvivo.bestlifestatus.Activity.FacebookActivity;
import com.velvivo.bestlifestatus.Activity.MainActivity;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0 means All_Inflater_Activity, 1 FacebookActivity, 2 MainActivity, 3 StatusAdapter.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(final All_Inflater_Activity target) {
        this.kind = 0;
        this.target = target;
    }

    public ActionClickListener(final FacebookActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public ActionClickListener(final MainActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public ActionClickListener(final StatusAdapter target) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                shareCurrentImage((All_Inflater_Activity) this.target);
                break;
            }
            case 1: {
                recreateFacebook((FacebookActivity) this.target);
                break;
            }
            case 2: {
                recreateMain((MainActivity) this.target);
                break;
            }
            // Only kind 3 reaches this branch, because no constructor assigns any other value.
            default: {
                showLike((StatusAdapter) this.target);
                break;
            }
        }
    }

    private void shareCurrentImage(final All_Inflater_Activity activity) {

        // This is built even when no ad is stored, because the callback needs it to call
        // `loadAd(2)` when the ad is dismissed.
        AdManager adManager = new AdManager(activity);

        // Show the interstitial ad if one is loaded
        f4.a_2 interstitialAd = AdManager.interstitialAd;
        // The field is static and shared with SaveBitmapTarget. AdShowCallback nulls it after an
        // ad is shown or fails, so later clicks skip this block until the field is set again.
        if (interstitialAd != null) {

            interstitialAd.d(activity);

            interstitialAd.b(new AdShowCallback(activity, adManager));

        }

        // `currentPosition` must be a valid index into `statusList`. Every "&&" becomes "/", so
        // "a&&b.jpg" is requested as "a/b.jpg".
        com.bumptech.glide.h_2 result = com.bumptech.glide.b_2.e(activity).i()
                .C(activity.statusList.get(activity.currentPosition).getUrl().replace("&&", "/"));


        result.z(new ShareBitmapTarget(activity), null, result, z2.e_2.a);

    }

    private void recreateFacebook(final FacebookActivity activity) {
        activity.recreate();
    }

    private void recreateMain(final MainActivity activity) {
        activity.recreate();
    }

    private void showLike(final StatusAdapter adapter) {
        Toast.makeText(adapter.context, "Like...", Toast.LENGTH_SHORT).show();
    }

}
