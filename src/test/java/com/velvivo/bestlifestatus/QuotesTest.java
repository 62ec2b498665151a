/*
 * Drives the quotes side of the app under Robolectric through AppTest's helpers. It covers the
 * home grid of three categories and a category tap that starts FacebookActivity with a page count
 * in its "random" extra. It also covers the quote list with its page-by-page loading, the offline
 * retry dialog, and a selected row's like, copy, share and save buttons. Each test starts its own
 * activity, and several first set the static StatusFlags or AdManager fields, or hand new page
 * maps to s7.h_2. Every wait goes through Start.waitFor, which idles the main looper until its
 * condition holds or ten seconds pass.
 */
package com.velvivo.bestlifestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AdManager;
import app.util.StatusFlags;

import com.velvivo.bestlifestatus.Activity.FacebookActivity;
import com.velvivo.bestlifestatus.Activity.MainActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics mode gives bitmaps real pixels, so the drawable checks and the JPEG bytes read
 * at the end see actual image data.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuotesTest extends AppTest {

    @Test
    public void homeShowsTheCategoriesWithThumbnails() throws Exception {
        MainActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.recycleView_category);
        // The three titles must appear in exactly this order; the same order is what StartTest
        // expects from Start.launch.
        assertEquals(List.of("Facebook Quote", "Love Quote", "Friendship Quote"), texts(grid, R.id.category_title_item));
        ImageView thumb = grid.findViewById(R.id.category_image_item);
        // findViewById returns the first matching view, so only the first thumbnail is waited on,
        // until it holds a decoded bitmap.
        Start.waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable);
        // The loading message must already be hidden by the time the first thumbnail shows.
        assertEquals(View.GONE, main.findViewById(R.id.loading_msg).getVisibility());
    }

    /**
     * Clicks row index's layoutMain view, then waits with peekNextStartedActivity, which leaves
     * the intent queued so that nextStarted can still return it.
     */
    private static Intent tapCategory(MainActivity main, int index) throws Exception {
        RecyclerView grid = main.findViewById(R.id.recycleView_category);
        views(grid, R.id.layoutMain).get(index).performClick();
        Start.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return nextStarted(main);
    }

    @Test
    public void categoryTapOpensItsQuotesWithSixOrTwentySixPages() throws Exception {
        MainActivity main = startMain();
        Intent six = tapCategory(main, 0);
        assertEquals(FacebookActivity.class.getName(), six.getComponent().getClassName());
        assertEquals("Facebook Quote", six.getStringExtra("category"));
        // The default of 0 makes a missing "random" extra fail the check rather than pass it.
        assertEquals(6, six.getIntExtra("random", 0));
        Intent other = tapCategory(main, 1);
        assertEquals("Love Quote", other.getStringExtra("category"));
        assertEquals(26, other.getIntExtra("random", 0));

        // With an interstitial loaded, it shows first; the category opens once it is dismissed,
        // and the next ad is asked for.
        StatusFlags.enabled = true;
        // The object is kept in shown so that the later check can tell a replacement from it by
        // identity.
        f4.a_2 shown = new f4.a_2();
        AdManager.interstitialAd = shown;
        assertEquals("Facebook Quote", tapCategory(main, 0).getStringExtra("category"));
        Start.waitFor(() -> AdManager.interstitialAd != null);
        // The wait only ends once the field is non-null, and assertNotSame proves it now holds
        // another object than shown.
        assertNotSame(shown, AdManager.interstitialAd);
    }

    /** Pages 21 to 26 of "Facebook Quote", twelve quotes each, so that the list scrolls. */
    private static void writeLongPages() {
        // Each page from 21 to 26 gets keys q10 to q21, twelve per page, with titles such as "Page
        // 23 quote 10"; twelve is the row count the later waits expect after each page change.
        for (int page = 21; page <= 26; page++) {
            Map<String, Object> quotes = new HashMap<>();
            for (int i = 10; i < 22; i++) {
                quotes.put("q" + i, Map.of("title", "Page " + page + " quote " + i));
            }
            // The path names the "Facebook Quote" category, the same value openQuotes puts in its
            // extra.
            s7.h_2.a().b("__collections__/Final-Quote-Status/Facebook Quote/__collections__/Page" + page).g(quotes);
        }
    }

    private static ActivityController<FacebookActivity> openQuotes() {
        Intent intent = new Intent().putExtra("category", "Facebook Quote").putExtra("random", 6);
        // setup creates, starts, resumes and shows the activity, so the list can load without
        // further lifecycle calls.
        return Robolectric.buildActivity(FacebookActivity.class, intent).setup();
    }

    @Test
    public void quotesShowACleanedPageAndADragToTheEndLoadsAnother() throws Exception {
        ActivityController<FacebookActivity> controller = openQuotes();
        FacebookActivity quotes = controller.get();
        assertEquals("Facebook Quote", quotes.getTitle());
        RecyclerView list = quotes.findViewById(R.id.recycleView_fbItem);
        Start.waitFor(() -> !texts(list, R.id.item_txt_view).isEmpty());
        String page = "Page" + quotes.currentPage;
        // The first expected text includes currentPage, so the assertion holds whichever page the
        // screen picked.
        assertEquals(List.of("Smile, it is page " + quotes.currentPage + ".\nKeep going @life",
                "Be yourself; everyone else is taken.", "Small steps every day."), texts(list, R.id.item_txt_view));
        assertEquals(View.GONE, quotes.loadingBar.getVisibility());

        writeLongPages();
        // Waiting for more than three rows confirms the open list picked up the new pages before
        // the first drag.
        Start.waitFor(() -> texts(list, R.id.item_txt_view).size() > 3);
        // The query is kept so the wait below can detect a new page load by identity, not by row
        // count alone.
        s7.e_2 firstQuery = quotes.pageQuery;
        dragToEnd(list);
        // Both conditions are needed: the query must have changed and the list must hold a full
        // page of twelve.
        Start.waitFor(() -> quotes.pageQuery != firstQuery && texts(list, R.id.item_txt_view).size() == 12);
        assertEquals("Page " + quotes.currentPage + " quote 10", texts(list, R.id.item_txt_view).get(0));
        // The new page shows from its first quote, so a drag to its end loads another again.
        assertEquals(0, quotes.layoutManager.U0());
        s7.e_2 secondQuery = quotes.pageQuery;
        dragToEnd(list);
        Start.waitFor(() -> quotes.pageQuery != secondQuery && texts(list, R.id.item_txt_view).size() == 12);

        // The toolbar's home item and the back button must each finish the screen; a second
        // instance takes the back press because the first is already finishing.
        shadowOf(quotes).clickMenuItem(android.R.id.home);
        assertTrue(quotes.isFinishing());
        FacebookActivity again = openQuotes().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void offlineQuotesOfferARetryThatRecreatesTheScreen() throws Exception {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // With no active network, the screen is expected to show its retry dialog during setup.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<FacebookActivity> controller = openQuotes();
        FacebookActivity before = controller.get();
        Button retry = ShadowDialog.getLatestDialog().findViewById(R.id.retry_connection);
        retry.performClick();
        // The wait relies on controller.get() returning another instance once the screen has been
        // recreated.
        Start.waitFor(() -> controller.get() != before);
    }

    @Test
    public void aSelectedRowLikesCopiesSharesAndSaves() throws Exception {
        FacebookActivity quotes = openQuotes().get();
        RecyclerView list = quotes.findViewById(R.id.recycleView_fbItem);
        Start.waitFor(() -> !texts(list, R.id.item_txt_view).isEmpty());
        // Index 1 is the second quote, "Be yourself; everyone else is taken.", which the copy and
        // share checks below expect.
        views(list, R.id.main_viewLayout).get(1).performClick();
        Start.waitFor(() -> views(list, R.id.btn_layout).get(1).getVisibility() == View.VISIBLE);
        // The row is looked up after the click, once its button layout is visible, so the buttons
        // clicked below belong to the shown row.
        View row = views(list, R.id.main_viewLayout).get(1);
        // Only the selected row shows its buttons; row 0 must keep them hidden.
        assertEquals(View.GONE, views(list, R.id.btn_layout).get(0).getVisibility());

        row.findViewById(R.id.likeBtn).performClick();
        assertEquals("Like...", lastToast());

        row.findViewById(R.id.copyTxt).performClick();
        ClipboardManager clipboard = (ClipboardManager) quotes.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Be yourself; everyone else is taken.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row.findViewById(R.id.share_msg).performClick();
        // The share intent is wrapped in a chooser, and the actual share intent is read from its
        // EXTRA_INTENT.
        Intent chooser = nextStarted(quotes);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Be yourself; everyone else is taken.", share.getStringExtra(Intent.EXTRA_TEXT));

        // Without the storage permission, save asks for it with request code 1.
        row.findViewById(R.id.download_image).performClick();
        assertEquals(1, shadowOf(quotes).getLastRequestedPermission().requestCode);

        // Granting the permission and registering a stream for the first MediaStore image URI lets
        // the second click write its image into jpeg.
        shadowOf(quotes.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shadowOf(quotes.getContentResolver()).registerOutputStream(
                android.net.Uri.parse("content://media/external/images/media/1"), jpeg);
        row.findViewById(R.id.download_image).performClick();
        assertTrue(lastToast().startsWith("File Saved.."));
        // The inserted row's RELATIVE_PATH must be Pictures.
        assertEquals("Pictures", shadowOf(quotes.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        byte[] bytes = jpeg.toByteArray();
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the saved bytes begin as a JPEG.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
    }
}
