/*
 * Receives the result of the favorites request for a FavoriteFragment and writes it back into that
 * fragment's list and views. The a() callback rebuilds the list from the children of the a_2 it
 * gets, then switches between the grid and the empty-state text and box. The b() callback hides
 * the spinner and logs the b_2's b() as the throwable.
 */
package ui.wallpaper;

import android.util.Log;
import android.view.View;

import s7.a_2;
import s7.b_2;
import s7.o_2;

import util.FavoriteItem;

public class FavoriteLoadListener implements o_2 {

    public final FavoriteFragment fragment;

    public FavoriteLoadListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(a_2 dataSnapshot) {
        // Cleared before the check, so both branches drop entries left from any earlier callback.
        fragment.items.clear();
        if (dataSnapshot.a()) {
            fragment.favText.setVisibility(View.GONE);
            fragment.favBox.setVisibility(View.GONE);
            for (a_2 favoriteSnapshot : dataSnapshot.b()) {
                FavoriteItem favoriteItem = b8.a_2.b(favoriteSnapshot.a.s.getValue(), FavoriteItem.class);
                fragment.items.add(favoriteItem);
            }
            Log.d("TAG", "Load successfully " + fragment.title);
            Log.d("TAG", "SIZE List" + fragment.items.size());
            fragment.adapter.a.b();
            fragment.loadingBar.setVisibility(View.GONE);
        } else {
            // No data: the emptied list is shown, the spinner is hidden and the empty-state text
            // and box are shown instead.
            fragment.adapter.a.b();
            fragment.loadingBar.setVisibility(View.GONE);
            fragment.favText.setVisibility(View.VISIBLE);
            fragment.favBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void b(b_2 databaseError) {
        // Loading favorites failed, log a message
        fragment.loadingBar.setVisibility(View.GONE);
        Log.w("TAG", "loadPost:onCancelled", databaseError.b());
    }
}
