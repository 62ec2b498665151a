/*
 * Robolectric tests of MainActivity's shell: toolbar and drawer toggle, the offline dialog, the
 * drawer items, the options menu with back handling, the rate dialog across repeated launches, and
 * the update flow. Each launch goes through AppTest.startMain or a Robolectric controller. Results
 * are read from started intents, dialogs, toasts, shared preferences and the log. Several tests
 * launch more than once, relying on preferences and static values that carry over between those
 * launches.
 */
package com.velvivo.bestlifestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.velvivo.bestlifestatus.Activity.FacebookActivity;
import com.velvivo.bestlifestatus.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import ui.wallpaper.HomeFragment;

public class MainScreenTest extends AppTest {

    private static View drawer(MainActivity main) {
        // Looks up the drawer at the start edge; the assertions pass it to drawerLayout.m.
        return main.drawerLayout.d(android.view.Gravity.START);
    }

    @Test
    public void mainShowsToolbarDrawerAndHome() throws Exception {
        MainActivity main = startMain();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        main.getActionBar().setTitle("Shown by the toolbar");
        // The title set through the action bar appears on the toolbar, so the toolbar serves as
        // the action bar.
        assertEquals("Shown by the toolbar", toolbar.getTitle());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.contentView) instanceof HomeFragment);

        ImageButton navigation = null;
        // Keeps the last ImageButton child as the navigation button; if there is none, the click
        // below throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = (ImageButton) toolbar.getChildAt(i);
            }
        }
        navigation.performClick();
        assertTrue(main.drawerLayout.m(drawer(main)));
        navigation.performClick();
        assertFalse(main.drawerLayout.m(drawer(main)));
    }

    @Test
    public void offlineMainOffersARetryThatRecreatesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // No active network makes the activity take its offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Not cancelable, so retry is the only way on.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.retry_connection).performClick();
        // A different instance from the controller shows the activity was recreated.
        Start.waitFor(() -> controller.get() != before);
    }

    private static Intent tapDrawerItem(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(index).performClick();
        return nextStarted(main);
    }

    @Test
    public void drawerSharesRatesShowsPolicyAndOpensFacebookQuotes() throws Exception {
        MainActivity main = startMain();
        String store = "https://play.google.com/store/apps/details?id=com.velvivo.bestlifestatus";
        Intent share = tapDrawerItem(main, 0);
        // Share wraps its real intent in a chooser; the text sits in the wrapped intent's
        // EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(store, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("file:///android_asset/PrivacyPolicy.html", tapDrawerItem(main, 1).getDataString());
        assertEquals(store, tapDrawerItem(main, 2).getDataString());
        Intent quotes = tapDrawerItem(main, 3);
        assertEquals(FacebookActivity.class.getName(), quotes.getComponent().getClassName());
        assertEquals("Facebook Quote", quotes.getStringExtra("category"));
        assertEquals(6, quotes.getIntExtra("random", 0));
    }

    @Test
    public void optionsMenuAndBackMoveBetweenHomePolicyAndExit() throws Exception {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent settings = nextStarted(main);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        shadowOf(main).clickMenuItem(R.id.action_policy);
        // The policy item retitles the screen and loads the bundled asset page in policyWebView.
        assertEquals("Terms & Conditions", main.getTitle());
        assertEquals(View.VISIBLE, main.policyLayout.getVisibility());
        assertEquals("file:///android_asset/PrivacyPolicy.html", shadowOf(main.policyWebView).getLastLoadedUrl());

        // Back closes the drawer, and from the policy returns to home with the app name.
        main.drawerLayout.openDrawer(drawer(main));
        main.onBackPressed();
        assertFalse(main.drawerLayout.m(drawer(main)));
        // One back press both closes the drawer and leaves the policy for home.
        assertEquals(View.VISIBLE, main.homeLayout.getVisibility());
        assertEquals("Best Life Status", main.getTitle());

        // From home, back shows the exit dialog: No dismisses it, Yes finishes.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.tv_no).performClick();
        assertFalse(exit.isShowing());
        shadowOf(main).clickMenuItem(R.id.action_exit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        // Yes in the exit dialog, opened here from the menu, finishes the activity.
        assertTrue(main.isFinishing());
    }

    private static AlertDialog launchForRating() throws Exception {
        // Each call clears recorded dialogs and the static j9.a_2.g, as resetApp does, then
        // launches again; the rate preferences are not cleared, so launches keep counting up.
        ShadowAlertDialog.reset();
        j9.a_2.g = null;
        startMain();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String logged() throws Exception {
        Start.waitFor(() -> true);
        // The last MainActivity log entry: reduce keeps the final one, and get throws if there is
        // none.
        return ShadowLog.getLogsForTag(MainActivity.class.getName()).stream().reduce((a, b) -> b).get().msg;
    }

    @Test
    public void rateDialogShowsOnTheSecondLaunchAndEachButtonDecidesTheNext() throws Exception {
        // The first launch shows no dialog; the second does.
        assertNull(launchForRating());
        AlertDialog rate = launchForRating();
        assertEquals("Rate this app", shadowOf(rate).getTitle().toString());
        assertEquals(View.VISIBLE, rate.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());

        // Later: not before the remind interval has passed.
        rate.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The pressed button's constant is logged: BUTTON_NEUTRAL is -3, so the log reads "-3".
        assertEquals(String.valueOf(AlertDialog.BUTTON_NEUTRAL), logged());
        assertNull(launchForRating());

        // Once the interval has passed it shows again; No stops it for good.
        prefs().edit().putLong("android_rate_remind_interval", 1L).commit();
        rate = launchForRating();
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(String.valueOf(AlertDialog.BUTTON_NEGATIVE), logged());
        assertNull(launchForRating());

        // Rate now opens the store page and stops it for good.
        prefs().edit().putBoolean("android_rate_is_agree_show_dialog", true).commit();
        rate = launchForRating();
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(String.valueOf(AlertDialog.BUTTON_POSITIVE), logged());
        // Rate now turns the flag to false; the default of true applies only if the key were
        // missing.
        assertFalse(prefs().getBoolean("android_rate_is_agree_show_dialog", true));
        assertNull(launchForRating());
    }

    private static android.content.SharedPreferences prefs() {
        // The rate dialog's preference file, read and written directly by the test.
        return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    @Test
    public void anAvailableUpdateStartsItsFlowAndOneInProgressResumes() throws Exception {
        // With resetApp's availability of 1, no flow is started.
        assertNull(shadowOf(startMain()).getNextStartedActivityForResult());

        u6.b_2.availability = 2;
        MainActivity main = startMain();
        // With 2, the flow is started for a result with request code 1.
        assertEquals(1, shadowOf(main).getNextStartedActivityForResult().requestCode);

        u6.b_2.availability = 3;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Start.waitFor(() -> true);
        // Discards any start made during setup, so the next check sees only what the resume
        // starts.
        shadowOf(controller.get()).getNextStartedActivityForResult();
        controller.pause().resume();
        // With 3, a pause and resume starts the flow again.
        Start.waitFor(() -> shadowOf(controller.get()).peekNextStartedActivityForResult() != null);
        assertEquals(1, shadowOf(controller.get()).getNextStartedActivityForResult().requestCode);

        controller.get().onActivityResult(1, Activity.RESULT_CANCELED, null);
        // A canceled result toasts its result code, RESULT_CANCELED being 0.
        assertEquals("0", lastToast());
    }
}
