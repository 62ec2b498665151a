package ui.wallpaper;

import android.util.Log;
import android.view.View;

import converter.ObjectConverter;

import data.FavoriteItem;

import database.DataListener;
import database.DatabaseError;
import database.ResultSnapshot;

public class FavoriteLoadListener implements DataListener {

    public final FavoriteFragment fragment;

    public FavoriteLoadListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(ResultSnapshot dataSnapshot) {
        // Cleared first so each change replaces the list instead of appending to it.
        fragment.items.clear();
        if (dataSnapshot.exists()) {
            // Data exists, so the empty-state text and box are hidden.
            fragment.favText.setVisibility(View.GONE);
            fragment.favBox.setVisibility(View.GONE);
            for (ResultSnapshot categorySnapshot : dataSnapshot.getDocuments()) {
                FavoriteItem favoriteItem = ObjectConverter.convert(categorySnapshot.data.node.getValue(), FavoriteItem.class);
                fragment.items.add(favoriteItem);
            }
            Log.d("TAG", "Load successfully " + fragment.title);
            Log.d("TAG", "SIZE List" + fragment.items.size());
            fragment.adapter.a.b();
            fragment.loadingBar.setVisibility(View.GONE);
        } else {
            // No data: the spinner is hidden and the empty-state text and box are shown instead.
            fragment.loadingBar.setVisibility(View.GONE);
            fragment.favText.setVisibility(View.VISIBLE);
            fragment.favBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Loading favorites failed, log a message
        fragment.loadingBar.setVisibility(View.GONE);
        Log.w("TAG", "loadPost:onCancelled", databaseError.getException());
    }
}
