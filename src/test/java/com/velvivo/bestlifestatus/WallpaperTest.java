/*
 * Exercises the wallpaper side of the app under Robolectric: the bottom bar's three fragments, the
 * photos grid of square images, and ViewPagerActivity with its key-ranged pages. It also covers a
 * row's viewer, download and favorite buttons, and All_Inflater_Activity's share and save.
 * writeWallpapers hands the same keys for all twenty mix pages to s7.h_2 before a screen opens, so
 * the tests that call it set how many images each page has. Listener captures one s7.a_2 so the
 * favorites check can read it back, and every wait goes through Start.waitFor.
 */
package com.velvivo.bestlifestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import app.util.StatusFlags;

import com.velvivo.bestlifestatus.Activity.All_Inflater_Activity;
import com.velvivo.bestlifestatus.Activity.MainActivity;
import com.velvivo.bestlifestatus.Activity.ViewPagerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Status;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import ui.wallpaper.FavoriteFragment;
import ui.wallpaper.HomeFragment;
import ui.wallpaper.PhotoCategoryFragment;

/**
 * Native graphics mode gives decoded images real pixels, so the drawable, pixel and JPEG checks
 * below see actual data.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest extends AppTest {

    /**
     * Equal to the URL the viewer test builds for its "sky" entry.
     */
    static final String IMAGE = "file:stubs&&images&&sky.png";

    /** Gives every wallpaper page (mix1 to mix20) the keys w01 to w<count>, all with this URL. */
    static void writeWallpapers(int count, String url) {
        for (int page = 1; page <= 20; page++) {
            Map<String, Object> images = new HashMap<>();
            for (int i = 1; i <= count; i++) {
                // The index is padded to two digits, w01 to w15, so that string order matches
                // number order (unpadded, w10 would sort before w2); the pager's w08 and w15
                // checks depend on this.
                images.put(String.format("w%02d", i), Map.of("url", url));
            }
            // Every mix page gets the same keys, so whichever page the pager picks shows the same
            // set.
            s7.h_2.a().b("__collections__/Final Wallpaper DP/mix" + page + "/__collections__/ImageUrl").g(images);
        }
    }

    /**
     * Clicks the bottom bar child at that index, idles once, and returns the fragment then held in
     * contentView by the framework FragmentManager.
     */
    static Fragment select(MainActivity main, int item) throws Exception {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(item).performClick();
        Start.waitFor(() -> true);
        return main.getFragmentManager().findFragmentById(R.id.contentView);
    }

    @Test
    public void bottomBarShowsHomePhotosAndFavorites() throws Exception {
        MainActivity main = startMain();
        // Indexes 1, 2, then 0 are visited, so Home is checked after switching away from it, not
        // only as the start screen.
        assertTrue(select(main, 1) instanceof PhotoCategoryFragment);
        assertTrue(select(main, 2) instanceof FavoriteFragment);
        assertTrue(select(main, 0) instanceof HomeFragment);
    }

    @Test
    public void photosShowTwelveSquareImagesAndATapOpensThePager() throws Exception {
        writeWallpapers(15, IMAGE);
        MainActivity main = startMain();
        PhotoCategoryFragment photos = (PhotoCategoryFragment) select(main, 1);
        // With fifteen images available, the grid is expected to stop at twelve.
        Start.waitFor(() -> views(photos.recyclerView, R.id.iv_category).size() == 12);
        ImageView image = (ImageView) views(photos.recyclerView, R.id.iv_category).get(11);
        // Index 11 is the twelfth and last cell, and the wait holds until its image is a decoded
        // bitmap.
        Start.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, photos.progressBar.getVisibility());
        // The image's parent is the cell; a width above zero and an equal height show it was laid
        // out square rather than collapsed.
        View square = (View) image.getParent();
        assertTrue(square.getWidth() > 0);
        assertEquals(square.getWidth(), square.getHeight());

        square.performClick();
        assertEquals(ViewPagerActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void pagerShowsPagesOfEightByKeyAndSwitchesPageWhenOneRunsOut() throws Exception {
        writeWallpapers(15, IMAGE);
        // With ads on, the banner layout is expected to hold exactly one view.
        StatusFlags.enabled = true;
        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
        // Page one shows w01 to w08, so startKey is w08, the last key shown, and lastKey is w15,
        // the page's final key.
        Start.waitFor(() -> views(pager.recyclerView, R.id.feed_image).size() == 8);
        assertEquals("w08", pager.startKey);
        assertEquals("w15", pager.lastKey);
        assertEquals(View.GONE, pager.progressBar.getVisibility());
        assertEquals(1, pager.bannerLayout.getChildCount());

        // The next page starts at the last key shown.
        dragToEnd(pager.recyclerView);
        // A range from w08 to w15 is eight keys, so the list grows from 8 to 16 rows and startKey
        // ends at w15.
        Start.waitFor(() -> views(pager.recyclerView, R.id.feed_image).size() == 16);
        assertEquals("w15", pager.startKey);

        // This page has no more: another random page starts from its first key.
        dragToEnd(pager.recyclerView);
        // Eight rows, not twenty-four: the new page replaces the list rather than adding to it.
        Start.waitFor(() -> views(pager.recyclerView, R.id.feed_image).size() == 8);
        assertEquals("w08", pager.startKey);

        // As in the quotes test, home and back must both finish the screen, and a second pager
        // takes the back press.
        shadowOf(pager).clickMenuItem(android.R.id.home);
        assertTrue(pager.isFinishing());
        ViewPagerActivity again = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void wallpaperRowOpensTheViewerDownloadsAndAddsToFavorites() throws Exception {
        // With only three keys, a single page holds every row, and position 1 is the middle row.
        writeWallpapers(3, "http:&&&&localhost&&w.png");
        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
        Start.waitFor(() -> views(pager.recyclerView, R.id.feed_layout).size() == 3);
        View row = views(pager.recyclerView, R.id.feed_layout).get(1);

        row.performClick();
        Intent viewer = nextStarted(pager);
        assertEquals(All_Inflater_Activity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("POSITION", -1));
        // The viewer receives the tapped row's position and the whole list of three.
        assertEquals(3, ((List<?>) viewer.getSerializableExtra("array")).size());

        row.findViewById(R.id.feed_download).performClick();
        assertEquals("Download....", lastToast());
        DownloadManager downloads = (DownloadManager) pager.getSystemService(Context.DOWNLOAD_SERVICE);
        // The last request index picks the newest request, so the one made by this click is the
        // one checked.
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        assertEquals(Uri.parse("http://localhost/w.png"), shadowOf(request).getUri());
        assertTrue(shadowOf(request).getDestination().getPath().contains(Environment.DIRECTORY_PICTURES));

        row.findViewById(R.id.feed_favorite).performClick();
        Start.waitFor(() -> "Added to favorites...".equals(lastToast()));
        s7.a_2[] favorites = new s7.a_2[1];
        // Listener keeps the first s7.a_2 it receives in favorites[0]; its error method does
        // nothing, so a failed read shows only as the wait timing out.
        s7.h_2.a().b("__collections__/FavoriteList/device-1").a(new Listener(favorites));
        Start.waitFor(() -> favorites[0] != null);
        Object favorite = favorites[0].b().iterator().next().a.s.getValue();
        assertEquals("http:&&&&localhost&&w.png", b8.a_2.b(favorite, util.FavoriteItem.class).imageUrl);

        // A write that the database refuses is toasted.
        StatusFlags.token = "bad.key";
        // The token now holds a dot, one of the characters in the a8.l_2 pattern, and this click
        // is expected to end in a toast starting "failed..".
        row.findViewById(R.id.feed_favorite).performClick();
        Start.waitFor(() -> lastToast().startsWith("failed.."));
    }

    @Test
    public void viewerSharesAndSavesTheImageAtItsPosition() throws Exception {
        ArrayList<Status> list = new ArrayList<>();
        for (String name : new String[] {"sky", "sun"}) {
            Status status = new Status();
            status.url = "file:stubs&&images&&" + name + ".png";
            list.add(status);
        }
        // POSITION 1 selects the second entry, sun, so the pixel check below is on that image.
        Intent intent = new Intent().putExtra("POSITION", 1).putExtra("array", list);
        All_Inflater_Activity viewer = Robolectric.buildActivity(All_Inflater_Activity.class, intent).setup().get();
        ImageView image = viewer.findViewById(R.id.viewer_image);
        Start.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(0xFFF9A825, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1));

        viewer.findViewById(R.id.viewer_share).performClick();
        // The share start appears only after the looper runs, so it is waited for rather than read
        // at once.
        Start.waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent share = nextStarted(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.velvivo.bestlifestatus.provider", stream.getAuthority());
        // The stream URI must carry the app's provider authority and name a file that exists under
        // the external Pictures files folder.
        assertTrue(new File(viewer.getExternalFilesDir(Environment.DIRECTORY_PICTURES), stream.getLastPathSegment()).isFile());
        assertEquals("Best Life Status", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.velvivo.bestlifestatus", share.getStringExtra(Intent.EXTRA_TEXT));

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shadowOf(viewer.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), jpeg);
        viewer.findViewById(R.id.viewer_save).performClick();
        // The loading dialog must be showing right after the click and closed before the toast is
        // read.
        assertTrue(viewer.loadingDialog.isShowing());
        Start.waitFor(() -> !viewer.loadingDialog.isShowing());
        assertEquals("File Saved....", lastToast());
        assertEquals((byte) 0xFF, jpeg.toByteArray()[0]);
    }

    /**
     * Stores each s7.a_2 it receives into the caller's one-element array, which the waitFor lambda
     * can read; a later call overwrites the earlier one.
     */
    static final class Listener implements s7.o_2 {
        final s7.a_2[] into;

        Listener(s7.a_2[] into) {
            this.into = into;
        }

        @Override
        public void a(s7.a_2 snapshot) {
            into[0] = snapshot;
        }

        @Override
        public void b(s7.b_2 error) {
        }
    }
}
