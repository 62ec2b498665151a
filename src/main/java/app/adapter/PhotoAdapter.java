/*
 * Shows a grid of status images and, on a tap, may show the shared interstitial before opening
 * ViewPagerActivity. With no stored ad in AdManager.interstitialAd the pager opens at once.
 * Otherwise d is called on the ad and the pager opens from the callback that logs failure or the
 * one that logs dismissal. Every row opens the pager with the same fixed extra, so the tapped
 * image is not passed on.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.velvivo.bestlifestatus.Activity.ViewPagerActivity;
import com.velvivo.bestlifestatus.R;

import model.Status;
import app.util.AdManager;
import util.ImageLoader;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    public final Context context;
    public final List<Status> statuses;
    public final ProgressBar progressBar;

    public PhotoAdapter(Context context, List<Status> statuses) {
        this.context = context;
        this.statuses = statuses;
        // One ProgressBar is created here and handed to every row's ImageLoader.
        progressBar = new ProgressBar(context);
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_cat, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoAdapter.PhotoViewHolder holder, int position) {
        Status status = statuses.get(position);
        // Options with the two placeholder drawables and HIGH priority are rebuilt on each bind.
        v2.f_2 requestOptions = new v2.f_2()
                .b()
                .j(R.drawable.ic_placeho)
                .f(R.drawable.ic_placehh)
                .k(Priority.HIGH);
        try {
            ImageLoader imageLoader = new ImageLoader(holder.imageView, progressBar);
            // Each "&&" in the URL becomes "/" before loading, and any exception is only logged.
            imageLoader.load(status.url.replace("&&", "/"), requestOptions);
        } catch (Exception e) {
            Log.d("TAG", "On glide Ex---" + e);
        }
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_category);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) context;
            // Made on every tap and used only for loadAd(2) after the ad is dismissed.
            AdManager adManager = new AdManager(activity);

            f4.a_2 interstitialAd = AdManager.interstitialAd;

            if (interstitialAd != null) {
                interstitialAd.d(activity);
                interstitialAd.b(new x3.i_2() {
                    @Override
                    public void c() {

                        Log.d("Ads", "The ad was shown.");
                        // Clearing the shared static field makes later taps in any adapter that
                        // reads it open directly until something stores a new ad.
                        AdManager.interstitialAd = null;

                    }

                    @Override
                    public void b(x3.a_2 error) {

                        Log.d("Ads", "The ad failed to show.");
                        // The pager still opens after a failed show, so the ad does not block
                        // the tap.
                        AdManager.interstitialAd = null;
                        openViewPager();

                    }

                    @Override
                    public void a() {

                        Log.d("Ads", "The ad was dismissed.");
                        // Once the ad is closed the pager opens, before loadAd(2) is called.
                        openViewPager();

                        adManager.loadAd(2);

                    }
                });
            } else {
                // With no stored ad, the pager opens on this tap without waiting.
                openViewPager();
            }
        }

        public final void openViewPager() {
            Intent intent = new Intent(context, ViewPagerActivity.class);
            // The extra is the fixed string "DP_Categories", and neither the position nor statuses
            // is passed.
            intent.putExtra("category", "DP_Categories");
            context.startActivity(intent);
        }
    }
}
