/*
 * Handles the result of a FacebookActivity read. When `snapshot.a()` is true, each child is
 * converted to a Status and appended to `activity.posts`. A new StatusAdapter over the whole list
 * is then attached, and the loading bar is hidden. A scroll listener is added that calls
 * `FacebookActivity.loadRandomPage` once a drag reaches the list's end. On error, only the loading
 * bar is hidden and the failure is logged.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StatusAdapter;
import model.Status;

import com.velvivo.bestlifestatus.Activity.FacebookActivity;

public class FacebookPostsListener implements s7.o_2 {

    public final FacebookActivity activity;

    public FacebookPostsListener(final FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull s7.b_2 databaseError) {
        // Getting Post failed, log a message
        activity.loadingBar.setVisibility(View.GONE);
        Log.w("TAG", "loadPost:onCancelled", databaseError.b());
    }

    @Override
    public void a(@NonNull s7.a_2 snapshot) {
        if (snapshot.a()) {
            // `posts` is appended to and never cleared here, so each result adds to the earlier
            // items.
            for (s7.a_2 document : snapshot.b()) {

                Status post = b8.a_2.b(document.a.s.getValue(), Status.class);
                activity.posts.add(post);

            }

            Log.d("Load", "Load successfully " + null);
            activity.postAdapter = new StatusAdapter(activity, activity.posts);
            activity.recyclerView.setAdapter(activity.postAdapter);
            activity.loadingBar.setVisibility(View.GONE);
            activity.postAdapter.a.b();

            activity.recyclerView.h(new RecyclerView.p_2() {
                @Override
                public void a(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // The flag is set when a drag starts, so a load is requested only by user
                        // scrolling.
                        activity.loadingMore = true;
                    }
                }

                @Override
                public void b(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    int firstVisibleItemPosition = activity.layoutManager.U0();
                    int visibleItemCount = activity.layoutManager.x();
                    int totalItemCount = activity.layoutManager.I();

                    if (activity.loadingMore) {
                        // For example, 7 + 3 == 10 requests the next page. The flag is cleared
                        // first, so one drag triggers at most one load.
                        if ((firstVisibleItemPosition + visibleItemCount) == totalItemCount) {
                            activity.loadingMore = false;

                            FacebookActivity.loadRandomPage(activity);

                        }
                    }
                }
            });

        }
    }

}
