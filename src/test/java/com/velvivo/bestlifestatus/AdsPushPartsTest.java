/*
 * Robolectric tests for the interstitial and banner paths, push notifications, the square layout's
 * measuring and the floating button's helper. runAdPlaces taps the photo category grid, a Facebook
 * Quote list row and the viewer's share and save buttons, each through tapThroughAd. It runs once
 * with StatusFlags.enabled set and once as AppTest.resetApp leaves it. The push test drives
 * PushNotificationService with messaging intents and reads the posted notification. The other two
 * call layout and FAB code directly with fixed sizes.
 */
package com.velvivo.bestlifestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;

import app.util.AdManager;
import app.util.StatusFlags;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvivo.bestlifestatus.Activity.All_Inflater_Activity;
import com.velvivo.bestlifestatus.Activity.FacebookActivity;
import com.velvivo.bestlifestatus.Activity.MainActivity;
import com.velvivo.bestlifestatus.Activity.ViewPagerActivity;

import java.util.ArrayList;

import model.Status;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import ui.fab.FabImplLollipop;
import ui.fab.FabPreDrawListener;
import ui.wallpaper.PhotoCategoryFragment;

public class AdsPushPartsTest extends AppTest {

    /** Taps view; with ads on, the loaded ad shows, and once dismissed a new one is loaded. */
    private static void tapThroughAd(View view) throws Exception {
        // Kept before the tap so the wait can tell a newly loaded ad from the one just shown, by
        // identity.
        f4.a_2 shown = AdManager.interstitialAd;
        view.performClick();
        if (StatusFlags.enabled) {
            // With ads on, an ad must already be loaded, or the tap would show nothing and the
            // check would prove nothing.
            assertNotNull(shown);
            Start.waitFor(() -> AdManager.interstitialAd != null && AdManager.interstitialAd != shown);
        } else {
            Start.waitFor(() -> true);
            // Holds because AppTest clears interstitialAd and AdManager.loadAd stores an ad only
            // while enabled is true.
            assertNull(AdManager.interstitialAd);
        }
    }

    /** Runs every place that shows the interstitial, and the banners, with ads on or off. */
    private static void runAdPlaces() throws Exception {
        MainActivity main = startMain();
        PhotoCategoryFragment photos = (PhotoCategoryFragment) WallpaperTest.select(main, 1);
        Start.waitFor(() -> !views(photos.recyclerView, R.id.iv_category).isEmpty());
        // The tap goes to the image's parent, the row view, not to the image.
        tapThroughAd((View) views(photos.recyclerView, R.id.iv_category).get(0).getParent());
        assertEquals(ViewPagerActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // These are the same extras the drawer's Facebook Quote item sends, as MainScreenTest
        // checks.
        Intent category = new Intent().putExtra("category", "Facebook Quote").putExtra("random", 6);
        FacebookActivity quotes = Robolectric.buildActivity(FacebookActivity.class, category).setup().get();
        // AdManager.loadBanner adds one banner view only while ads are on, so the layout holds 1
        // or 0 children.
        assertEquals(StatusFlags.enabled ? 1 : 0, quotes.bannerAdsLayout.getChildCount());
        Start.waitFor(() -> !texts(quotes.recyclerView, R.id.item_txt_view).isEmpty());
        tapThroughAd(quotes.recyclerView.findViewById(R.id.main_viewLayout));

        ArrayList<Status> list = new ArrayList<>();
        list.add(new Status());
        list.get(0).url = WallpaperTest.IMAGE;
        // Status is Serializable, so the one-item list travels as the viewer's "array" extra with
        // POSITION 0.
        Intent image = new Intent().putExtra("POSITION", 0).putExtra("array", list);
        All_Inflater_Activity viewer = Robolectric.buildActivity(All_Inflater_Activity.class, image).setup().get();
        tapThroughAd(viewer.findViewById(R.id.viewer_share));
        tapThroughAd(viewer.findViewById(R.id.viewer_save));
        // Save shows the non-cancelable loading dialog; the run ends only once it has closed.
        Start.waitFor(() -> !viewer.loadingDialog.isShowing());
    }

    @Test
    public void adsOnShowEachInterstitialAndLoadTheNext() throws Exception {
        StatusFlags.enabled = true;
        runAdPlaces();
    }

    @Test
    public void adsOffLoadNothingAndEveryTapGoesStraightOn() throws Exception {
        // No setup needed: resetApp has already set enabled to false.
        runAdPlaces();
    }

    @Test
    public void pushMessagePostsAHeadsUpNotificationThatTheNextReplaces() {
        Intent message = new Intent().putExtra("gcm.notification.title", "Hello").putExtra("gcm.notification.body", "A new status");
        ServiceController<PushNotificationService> service = Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new status", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("HEADS_UP_NOTIFICATION", notification.getChannelId());
        // The channel itself must be high importance, not only the notification's channel id
        // pointing at it.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("HEADS_UP_NOTIFICATION").getImportance());

        service.withIntent(new Intent().putExtra("gcm.notification.title", "Again").putExtra("gcm.notification.body", "x")).startCommand(0, 2);
        // Still one notification: the second message reuses id 1 and replaces the first.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Again", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TITLE));

        // A data-only message shows nothing and leaves the last notification.
        service.withIntent(new Intent().putExtra("status", "new")).startCommand(0, 3);
        assertEquals("Again", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
    }

    private static int measuredWidth(int widthSpec, int heightSpec) {
        SquareRelativeLayout square = new SquareRelativeLayout(RuntimeEnvironment.getApplication(), null);
        square.measure(widthSpec, heightSpec);
        // Every case must come out square, whichever side decided the size.
        assertEquals(square.getMeasuredWidth(), square.getMeasuredHeight());
        return square.getMeasuredWidth();
    }

    @Test
    public void squareLayoutTakesExactWidthThenExactHeightElseTheSmaller() {
        int exact = MeasureSpec.EXACTLY;
        int atMost = MeasureSpec.AT_MOST;
        // Both exact: width wins, 120 over 300.
        assertEquals(120, measuredWidth(MeasureSpec.makeMeasureSpec(120, exact), MeasureSpec.makeMeasureSpec(300, exact)));
        // Width only at most 200 and height exact 90: the exact side gives 90.
        assertEquals(90, measuredWidth(MeasureSpec.makeMeasureSpec(200, atMost), MeasureSpec.makeMeasureSpec(90, exact)));
        // Both at most, 70 and 150: the smaller, 70, is taken.
        assertEquals(70, measuredWidth(MeasureSpec.makeMeasureSpec(70, atMost), MeasureSpec.makeMeasureSpec(150, atMost)));
    }

    @Test
    public void fabBuildsItsElevationAnimatorAndInsets() {
        Context context = RuntimeEnvironment.getApplication();
        FloatingActionButton small = new FloatingActionButton(context) {
            @Override
            public int getSizeDimension() {
                return 40;
            }
        };
        // A one-slot array so the anonymous subclass can count its calls to r.
        int[] rotations = new int[1];
        FabImplLollipop fab = new FabImplLollipop(small, new FloatingActionButton.ShadowDelegateImpl(small)) {
            @Override
            public void r() {
                rotations[0]++;
            }
        };
        fab.j(4f, 6f, 8f);
        // After j, the button carries a state list animator.
        assertNotNull(small.getStateListAnimator());
        small.setElevation(4f);
        assertEquals(4f, fab.c(), 0f);

        // Smaller than the 48 touch target: half the shortfall on each edge, as the padding too.
        Rect insets = new Rect();
        fab.d(insets);
        // The small button is 40 against 48: (48 - 40) / 2 = 4 on each edge.
        assertEquals(new Rect(4, 4, 4, 4), insets);
        fab.h();
        assertEquals(4, small.getPaddingLeft());
        FloatingActionButton normal = new FloatingActionButton(context);
        new FabImplLollipop(normal, new FloatingActionButton.ShadowDelegateImpl(normal)).d(insets);
        // A button without the 40 override gets no insets, and the same Rect is overwritten with
        // zeros.
        assertEquals(new Rect(0, 0, 0, 0), insets);

        FabPreDrawListener listener = new FabPreDrawListener(fab);
        small.setRotation(45f);
        assertTrue(listener.onPreDraw());
        assertTrue(listener.onPreDraw());
        // Two pre-draw passes with the rotation at 45 call r only once, and both return true.
        assertEquals(1, rotations[0]);
    }
}
