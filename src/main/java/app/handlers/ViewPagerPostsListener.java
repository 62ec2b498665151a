/*
 * Handles one page read for ViewPagerActivity. Each child becomes a Status, is appended to
 * `pendingWallpapers`, and its key is recorded in `startKey`. A new FeedAdapter over the whole
 * list is attached, and the progress bar is hidden. The list jumps back to `savedPosition`. A
 * scroll listener is added that keeps `savedPosition` current and loads the same page number again
 * after a drag reaches the end. The final logs run whether or not data arrived.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FeedAdapter;
import model.Status;

import com.velvivo.bestlifestatus.Activity.ViewPagerActivity;

public class ViewPagerPostsListener implements s7.o_2 {

    public final ViewPagerActivity activity;
    /**
     * This value is passed unchanged to `loadWallpapers` and into the logged path.
     */
    public final int page;

    public ViewPagerPostsListener(final ViewPagerActivity activity, final int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void b(@NonNull s7.b_2 databaseError) {
        // Getting Post failed, log a message
        activity.progressBar.setVisibility(View.GONE);
        Log.w("TAG", "loadPost:onCancelled", databaseError.b());
    }

    @Override
    public void a(@NonNull s7.a_2 snapshot) {
        if (snapshot.a()) {
            for (s7.a_2 document : snapshot.b()) {

                Status item = b8.a_2.b(document.a.s.getValue(), Status.class);
                activity.pendingWallpapers.add(item);
                // The key is overwritten for each child, so after the loop it holds the last
                // child's key. An empty result leaves the earlier key.
                activity.startKey = document.c();

            }

            activity.wallpaperAdapter = new FeedAdapter(activity, activity.pendingWallpapers);
            activity.recyclerView.setAdapter(activity.wallpaperAdapter);
            activity.progressBar.setVisibility(View.GONE);
            activity.wallpaperAdapter.a.b();

            // savedPosition is used as an adapter position to scroll back to. A negative value skips
            // the jump.
            if (activity.savedPosition >= 0) {
                Log.d("TAG", "View Position "+ activity.savedPosition);
                // The scroll listener updates `savedPosition`, so after the next page loads, a
                // user at item 12 is returned to item 12.
                activity.recyclerView.e0(activity.savedPosition);
            }

            RecyclerView.p_2 recyclerViewOnScrollListener = new RecyclerView.p_2() {
                @Override
                public void a(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        activity.isLoading = true;
                    }
                }

                @Override
                public void b(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    int firstVisibleItemPosition = activity.gridLayoutManager.U0();
                    int visibleItemCount = activity.gridLayoutManager.x();
                    int totalItemCount = activity.gridLayoutManager.I();

                    // This is updated on every scroll callback, before the load check.
                    activity.savedPosition = activity.gridLayoutManager.U0();

                    if (activity.isLoading) {
                        // For example, 9 + 6 == 15 triggers a load. The flag is cleared so that
                        // only one request is made per drag.
                        if ((firstVisibleItemPosition + visibleItemCount) == totalItemCount) {
                            // Yes We are Going to Load Images...
                            activity.isLoading = false;
                            // The bar is hidden again by this listener's success or error handler.
                            activity.progressBar.setVisibility(View.VISIBLE);

                            ViewPagerActivity.loadWallpapers(activity, page);

                        }
                    }
                }
            };

            activity.recyclerView.h(recyclerViewOnScrollListener);
        }

        Log.d("Load", "Load successfully " + activity.startKey);
        // This logs `loadedWallpapers`, a different list from the `pendingWallpapers` filled
        // above.
        Log.d("Load", "SIZE List" + activity.loadedWallpapers.size());

        // There is no separator between the parts. For example, category "Love", page 2, path
        // "/x/" and key "k" give "__collections__/Final-DP-Status/Love2/x/ImageUrlk".
        Log.d("TAG", "__collections__/Final-DP-Status/" + activity.category + page + activity.collectionPath + "ImageUrl" + activity.startKey);

    }

}
