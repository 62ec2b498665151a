/*
 * Checks the splash screen's two outcomes under Robolectric. With its permissions granted, it sets
 * StatusFlags.token and StatusFlags.enabled, starts MainActivity only later, finishes, and then
 * follows the Ads-Status value. With its permissions refused, it toasts, opens the app's settings
 * page and starts nothing else.
 */
package com.velvivo.bestlifestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import app.util.StatusFlags;

import com.velvivo.bestlifestatus.Activity.MainActivity;
import com.velvivo.bestlifestatus.Activity.SplashActivity;

import org.junit.Test;

public class SplashTest extends AppTest {

    @Test
    public void grantedPermissionsLeadToMainWithTokenAndAdsFlag() throws Exception {
        StatusFlags.token = null;
        SplashActivity splash = Start.launchSplash(true);
        assertFalse(splash.getActionBar().isShowing());
        Start.waitFor(() -> StatusFlags.token != null && StatusFlags.enabled);
        String token = StatusFlags.token;
        // Nothing has been started yet when the token and flag are set, so the MainActivity start
        // is checked separately after a further wait.
        assertNull(nextStarted(splash));

        Intent next = waitForStart(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Ads-Status: "NO" turns ads off, other text leaves the flag as it was.
        s7.h_2.a().b("__collections__/Ads-Controller/Ads-Control/Ads-Status").g("NO");
        Start.waitFor(() -> !StatusFlags.enabled);
        s7.h_2.a().b("__collections__/Ads-Controller/Ads-Control/Ads-Status").g("MAYBE");
        // A condition that is always true idles the looper once, letting the "MAYBE" value be
        // handled before the flag is read.
        Start.waitFor(() -> true);
        assertFalse(StatusFlags.enabled);

        // A later launch gets the same device token.
        StatusFlags.token = null;
        Start.launchSplash(true);
        Start.waitFor(() -> StatusFlags.token != null);
        assertEquals(token, StatusFlags.token);
    }

    private static Intent waitForStart(SplashActivity splash) throws Exception {
        Intent[] next = new Intent[1];
        Start.waitFor(() -> (next[0] = nextStarted(splash)) != null);
        return next[0];
    }

    @Test
    public void deniedPermissionsToastAndPermanentDenialOpensSettings() throws Exception {
        SplashActivity splash = Start.launchSplash(false);
        Start.waitFor(() -> lastToast() != null);
        assertEquals("All permissions not are granted...", lastToast());
        // Robolectric shows no rationale for a denied permission, so the denial is permanent.
        Intent settings = nextStarted(splash);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.velvivo.bestlifestatus", settings.getDataString());
        // Sleeping and then idling once gives any delayed start a chance to run; none is expected,
        // since the permissions were refused.
        Thread.sleep(3200);
        Start.waitFor(() -> true);
        assertNull(nextStarted(splash));
    }
}
