/*
 * Starts a remove request for one favorite when its like button is tapped, then refreshes the
 * list.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import util.FavoriteItem;
import app.util.StatusFlags;

/**
 * The request chain is built on favoriteItem.id under StatusFlags.token, and its result is
 * reported only by toast.
 */
public class RemoveClickListener implements View.OnClickListener {
    public final FavoriteAdapter adapter;
    public final FavoriteItem favoriteItem;

    public RemoveClickListener(FavoriteAdapter adapter, FavoriteItem favoriteItem) {
        this.adapter = adapter;
        this.favoriteItem = favoriteItem;
    }

    /**
     * adapter.apiClient.t must be an s7.e_2 at run time, or the cast throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((s7.e_2) adapter.apiClient.t).e(StatusFlags.token).e(favoriteItem.id)
                .g(null).e(new r5.e_2() {
                    @Override
                    public void d(Object result) {
                        Toast.makeText(adapter.context, "remove....", Toast.LENGTH_SHORT).show();
                    }
                }).c(new r5.d_2() {
                    @Override
                    public void e(Exception e) {
                        Toast.makeText(adapter.context, "Data failed.." + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        // This runs as soon as the chain is set up, whatever its result, and favorites is not
        // changed here, so the row stays until the list is changed elsewhere.
        adapter.notifyDataSetChanged();
    }
}
