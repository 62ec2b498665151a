/*
 * Binds a list of Status rows to item_feed cards. Each bind loads the row's image after turning
 * every "&&" back into "/", and wires three taps. A row tap and the download button both go to
 * ActionClickListener, told apart by being built with the holder or with the Status. The favorite
 * button writes a new FavoriteItem under a path keyed by StatusFlags.token. The list and context
 * are held as given, and showInterstitialAd needs that context to be an Activity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.AdShowCallback;
import app.util.AdManager;
import app.util.StatusFlags;

import com.bumptech.glide.Priority;
import com.velvivo.bestlifestatus.R;

import model.Status;
import util.FavoriteItem;
import util.ImageLoader;

import java.util.List;
import java.util.UUID;

/**
 * The wallpaper pager's adapter: each row shows an image, opens the viewer on a tap, and has
 * download and favorite buttons.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedViewHolder> {

    public final Context context;
    public final List<Status> items;
    /**
     * One bar made here is handed to every row's ImageLoader, so all rows toggle the same view.
     */
    public final ProgressBar progressBar;

    public FeedAdapter(Context context, List<Status> items) {
        this.context = context;
        this.items = items;
        progressBar = new ProgressBar(context);
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed, parent, false);
        return new FeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        Status status = items.get(position);
        v2.f_2 requestOptions = new v2.f_2()
                .b()
                .j(R.drawable.ic_placeho)
                .f(R.drawable.ic_placehh)
                .k(Priority.HIGH);
        new ImageLoader(holder.imageView, progressBar).load(status.url.replace("&&", "/"), requestOptions);

        // The whole card gets the holder form of ActionClickListener, and the download button gets
        // the Status form.
        holder.itemView.setOnClickListener(new ActionClickListener(this, holder));
        holder.downloadButton.setOnClickListener(new ActionClickListener(this, status));
        holder.favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written under this device's favorites list, which FavoriteFragment reads.
                FavoriteItem favoriteItem = new FavoriteItem();
                // A fresh random key on each tap, so favoriting the same image twice stores two
                // entries.
                favoriteItem.id = UUID.randomUUID().toString();
                // The url is kept as stored, with "&&" still in it.
                favoriteItem.imageUrl = status.url;
                // The path ends in StatusFlags.token, so each device writes to its own list; a
                // failure goes to ErrorToastListener and success shows the toast.
                s7.h_2.a().b("__collections__/FavoriteList/" + StatusFlags.token).e(favoriteItem.id)
                        .g(favoriteItem).e(new r5.e_2() {
                            @Override
                            public void d(Object result) {
                                Toast.makeText(context, "Added to favorites...", Toast.LENGTH_SHORT).show();
                            }
                        }).c(new ErrorToastListener(FeedAdapter.this));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shows the interstitial if one is loaded; the callback clears it and asks for the next one.
     */
    public final void showInterstitialAd() {
        f4.a_2 interstitialAd = AdManager.interstitialAd;
        if (interstitialAd != null) {
            // The cast means context must be an Activity whenever an ad is loaded.
            interstitialAd.d((Activity) context);
            interstitialAd.b(new AdShowCallback(null, new AdManager((Activity) context)));
        }
    }

    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView downloadButton, favoriteButton;

        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.feed_image);
            downloadButton = itemView.findViewById(R.id.feed_download);
            favoriteButton = itemView.findViewById(R.id.feed_favorite);
        }
    }
}
