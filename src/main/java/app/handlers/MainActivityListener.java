/*
 * Two unrelated entry points live here. `d` receives a result cast to `u6.a_2` and, depending on
 * `kind` and the result's `a` field, calls `activity.appUpdateManager.a` with fixed arguments. `a`
 * routes navigation menu clicks: share the app, open the privacy policy URL from a string
 * resource, open this package's Play Store page, or start FacebookActivity with fixed extras. Only
 * the update branches catch exceptions.
 */
package app.handlers;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.velvivo.bestlifestatus.Activity.FacebookActivity;
import com.velvivo.bestlifestatus.Activity.MainActivity;
import com.velvivo.bestlifestatus.R;

/**
 * Listener for MainActivity; {@code kind} selects how an app update result is handled.
 */
public final class MainActivityListener implements NavigationView.a_2, d7.b_2 {

    /**
     * 1 selects the first branch of `d`; any other value falls to the default branch.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityListener(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void d(final Object result) {
        switch (this.kind) {
            case 1: {
                // Resume an update that is already in progress
                if (((u6.a_2) result).a == 3) {
                    try {
                        // Both branches make this same call. A SendIntentException is only
                        // printed, so nothing else happens on failure.
                        activity.appUpdateManager.a((u6.a_2) result, 1, activity, 1);
                    } catch (final IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                // Start the update flow when an update is available and this update type is allowed
                if (((u6.a_2) result).a == 2 && (((u6.a_2) result).a(u6.c_2.c(1)) != null)) {
                    try {
                        activity.appUpdateManager.a((u6.a_2) result, 1, activity, 1);
                    } catch (final IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean a(final MenuItem menuItem) {
        // Menu ids are compared in order, and the first match wins.
        if (menuItem.getItemId() == R.id.it_share_app) {
            activity.AppShare();
            return true;

        } else
            // Open the privacy policy page
            if (menuItem.getItemId() == R.id.it_privacy_policy) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.PRIVACY_POLICY)));
                activity.startActivity(intent);

            } else if (menuItem.getItemId() == R.id.it_app_rate) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                activity.startActivity(intent);

            } else if (menuItem.getItemId() == R.id.it_facebook_js) {

                Intent intent = new Intent(activity, FacebookActivity.class);
                // These extras are fixed values: a category of "Facebook Quote" and the int 6.
                intent.putExtra("category", "Facebook Quote");
                intent.putExtra("random", 6);
                activity.startActivity(intent);

            }

        // True is returned for every item, including ids that match no branch.
        return true;
    }

}
