/*
 * Lists the user's favorite images, each with a download and a remove button, loading every image
 * through ImageLoader. Each bind attaches a DownloadClickListener and a RemoveClickListener for
 * that row's FavoriteItem, and a NoOpClickListener on the card itself. apiClient is built once per
 * adapter and read by RemoveClickListener.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.velvivo.bestlifestatus.R;

import j1.s_2;
import util.FavoriteItem;
import util.ImageLoader;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder> {

    public final Context context;
    public final List<FavoriteItem> favorites;
    public final ProgressBar progressBar;
    /**
     * RemoveClickListener casts this object's t field when a favorite is removed.
     */
    public s_2 apiClient;

    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fav_photos, parent, false);
        return new FavoriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteAdapter.FavoriteViewHolder holder, int position) {
        FavoriteItem favoriteItem = favorites.get(position);
        // The options carry the ic_placeho and ic_placehh drawables and HIGH priority, and are
        // rebuilt on every bind.
        v2.f_2 requestOptions = new v2.f_2()
                .b()
                .j(R.drawable.ic_placeho)
                .f(R.drawable.ic_placehh)
                .k(Priority.HIGH);
        try {
            // Every row shares the single ProgressBar made in the constructor.
            ImageLoader imageLoader = new ImageLoader(holder.imageView, progressBar);
            String imageUrl = favoriteItem.imageUrl;
            imageUrl = imageUrl.replace("&&", "/");
            // The converted URL is loaded, but the log below prints the stored one with "&&" still
            // in it.
            imageLoader.load(imageUrl, requestOptions);
            Log.d("TAG", "On glide URL---" + favoriteItem.imageUrl);
        } catch (Exception e) {
            // A load failure is only logged; the button listeners below are still attached.
            Log.d("TAG", "On glide Ex---" + e);
        }

        // New listeners are made on every bind, so each holds the FavoriteItem now shown in the
        // recycled row.
        holder.downloadButton.setOnClickListener(new DownloadClickListener(this, favoriteItem));
        holder.likeButton.setOnClickListener(new RemoveClickListener(this, favoriteItem));
        holder.mainLayout.setOnClickListener(new NoOpClickListener(this));
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout mainLayout;
        public ImageView imageView;
        public TextView downloadButton, likeButton;

        public FavoriteViewHolder(@NonNull View itemView) {
            super(itemView);

            mainLayout = itemView.findViewById(R.id.fav_layout);
            imageView = itemView.findViewById(R.id.fav_imageView);
            downloadButton = itemView.findViewById(R.id.fav_download);
            likeButton = itemView.findViewById(R.id.fav_like);
        }
    }

    public FavoriteAdapter(Context context, List<FavoriteItem> favorites) {
        this.context = context;
        this.favorites = favorites;
        this.progressBar = new ProgressBar(context);
        this.apiClient = new s_2(22);
    }


}
