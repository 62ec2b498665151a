/*
 * Swallows taps on a favorite card's main layout; the adapter argument is not stored.
 */
package app.adapter;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {


    public NoOpClickListener(FavoriteAdapter adapter) {

    }

    @Override
    public void onClick(View v) {
        // Do nothing on click
    }
}
