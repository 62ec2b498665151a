/*
 * Robolectric tests for the favorites tab, index 2 of the main screen. Entries are written
 * straight into the data store under device-1's list, and the tab is then opened fresh. The tests
 * read its grid, empty-state views, download requests and toasts.
 */
package com.velvivo.bestlifestatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.velvivo.bestlifestatus.Activity.MainActivity;

import java.util.Map;

import org.junit.Test;

import ui.wallpaper.FavoriteFragment;

public class FavoritesTest extends AppTest {

    static void addFavorite(String id, String url) {
        // The path's "device-1" matches the token AppTest.resetApp sets; change one and the tab
        // sees none of these entries.
        s7.h_2.a().b("__collections__/FavoriteList/device-1/" + id).g(Map.of("id", id, "imageUrl", url));
    }

    static FavoriteFragment openFavorites() throws Exception {
        MainActivity main = startMain();
        return (FavoriteFragment) WallpaperTest.select(main, 2);
    }

    @Test
    public void favoritesListThisDevicesImagesOrTheEmptyState() throws Exception {
        FavoriteFragment empty = openFavorites();
        // With no entries for device-1, the empty text and box show and the loading bar is hidden.
        Start.waitFor(() -> empty.favText.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.favBox.getVisibility());
        assertEquals(View.GONE, empty.loadingBar.getVisibility());

        addFavorite("f1", WallpaperTest.IMAGE);
        addFavorite("f2", WallpaperTest.IMAGE);
        // An entry under another token must be left out, so the grid counts 2.
        s7.h_2.a().b("__collections__/FavoriteList/other-device/f3").g(Map.of("id", "f3", "imageUrl", WallpaperTest.IMAGE));
        FavoriteFragment favorites = openFavorites();
        Start.waitFor(() -> views(favorites.recyclerView, R.id.fav_imageView).size() == 2);
        ImageView image = (ImageView) views(favorites.recyclerView, R.id.fav_imageView).get(0);
        // Waits for a real bitmap, not only the row, so the image load must finish.
        Start.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, favorites.favText.getVisibility());
        assertEquals(View.GONE, favorites.loadingBar.getVisibility());
    }

    @Test
    public void downloadHandsTheImageToDownloadManagerOrToastsWhyNot() throws Exception {
        addFavorite("f1", "https:&&&&localhost&&f1.png");
        addFavorite("f2", WallpaperTest.IMAGE);
        FavoriteFragment favorites = openFavorites();
        Start.waitFor(() -> views(favorites.recyclerView, R.id.fav_download).size() == 2);

        views(favorites.recyclerView, R.id.fav_download).get(0).performClick();
        assertEquals("Download...", lastToast());
        DownloadManager downloads = (DownloadManager) favorites.getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // The newest request is the one this tap queued.
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        assertEquals(Uri.parse("https://localhost/f1.png"), shadowOf(request).getUri());

        views(favorites.recyclerView, R.id.fav_download).get(1).performClick();
        // The second url decodes to a file: URI, which DownloadManager rejects; its message
        // follows the "Download failed.." prefix.
        assertEquals("Download failed..Can only download HTTP/HTTPS URIs: file:stubs/images/sky.png", lastToast());
    }

    @Test
    public void removeDeletesTheEntryAndTheRowLeaves() throws Exception {
        addFavorite("f1", WallpaperTest.IMAGE);
        addFavorite("f2", WallpaperTest.IMAGE);
        FavoriteFragment favorites = openFavorites();
        Start.waitFor(() -> views(favorites.recyclerView, R.id.fav_like).size() == 2);

        views(favorites.recyclerView, R.id.fav_like).get(0).performClick();
        Start.waitFor(() -> "remove....".equals(lastToast()));
        Start.waitFor(() -> views(favorites.recyclerView, R.id.fav_like).size() == 1);
        // The first row was f1, so f2 is what remains.
        assertEquals("f2", favorites.items.get(0).id);

        // Removing the last one empties the grid and shows the empty state.
        views(favorites.recyclerView, R.id.fav_like).get(0).performClick();
        Start.waitFor(() -> favorites.favText.getVisibility() == View.VISIBLE);
        // No rows are left once favText shows.
        assertEquals(0, views(favorites.recyclerView, R.id.fav_like).size());
    }
}
