/*
 * Handles the photo request for a PhotoCategoryFragment. When the a_2 passed to a() returns true
 * from its own a(), the listener rebuilds the fragment's list from the children and records
 * imageUrl. It then installs a fresh PhotoAdapter, hides the spinner, restores savedPosition and
 * adds a scroll listener that keeps savedPosition and loadingMore current. Otherwise only the
 * spinner is hidden. b() hides the spinner and logs the error.
 */
package ui.wallpaper;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoAdapter;

import s7.a_2;
import s7.b_2;
import s7.o_2;

import model.Status;

public class PhotoCategoryLoadListener implements o_2 {

    public final PhotoCategoryFragment fragment;

    public PhotoCategoryLoadListener(PhotoCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(a_2 dataSnapshot) {
        if (dataSnapshot.a()) {
            // Cleared only when data is present; on the other branch the list keeps its earlier
            // entries.
            fragment.items.clear();

            for (a_2 imageSnapshot : dataSnapshot.b()) {
                s7.e_2 imageRef = imageSnapshot.b;
                Status status = b8.a_2.b(imageSnapshot.a.s.getValue(), Status.class);
                fragment.items.add(status);
                // Overwritten on each child, so after the loop it holds the value from the last
                // child.
                fragment.imageUrl = imageRef.b.toString();
            }
            Log.d("TAG", "Load successfully null");
            Log.d("TAG", "SIZE List" + fragment.items.size());
            // A new adapter over the fragment's list replaces any earlier one on each successful
            // callback.
            fragment.adapter = new PhotoAdapter(fragment.j(), fragment.items);
            fragment.recyclerView.setAdapter(fragment.adapter);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.adapter.a.b();
            if (fragment.savedPosition>=0) {
              Log.d("TAG","View Position "+fragment.savedPosition);
              fragment.recyclerView.e0(fragment.savedPosition);
            }
           RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
              @Override
              public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                  if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                      fragment.loadingMore = true;
                  }
              }
              @Override
              public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                  int firstVisibleItem = fragment.layoutManager.U0();
                  int visibleItemCount = fragment.layoutManager.x();
                  int totalItemCount = fragment.layoutManager.I();

                  fragment.savedPosition = fragment.layoutManager.U0();
                 // loadingMore is set on dragging and cleared once U0() plus x() equals I(); e.g.
                 // 10 + 4 with 14 items clears it, while 9 + 4 does not.
                 if (fragment.loadingMore && (firstVisibleItem + visibleItemCount) == totalItemCount) {
                      fragment.loadingMore = false;
                  }
              }

          };
          fragment.recyclerView.h(scrollListener);
      } else {
          fragment.progressBar.setVisibility(View.GONE);
      }
    }
    @Override
    public void b(b_2 databaseError) {
        // Getting Category failed, log a message
        fragment.progressBar.setVisibility(View.GONE);
        Log.w("TAG", "loadPost:onCancelled", databaseError.b());
    }
}
