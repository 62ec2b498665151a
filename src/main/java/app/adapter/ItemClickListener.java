/*
 * Makes one StatusAdapter row the selected row on tap: it offers the interstitial, stores the
 * row's bind-time position and rebinds every row.
 */
package app.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        adapter.showInterstitialAd();
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }

    public ItemClickListener(StatusAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    public final StatusAdapter adapter;
    public final int position;
}
