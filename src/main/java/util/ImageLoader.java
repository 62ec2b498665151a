/*
 * Wraps a Glide load of a URL into the given image view with the given options. The progress bar
 * is made visible before the request and set back to gone from whichever callback ends it.
 */
package util;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;

/**
 * Loads a URL into an image view, showing the progress bar until the load ends, loaded or failed.
 */
public class ImageLoader {
    public final ImageView imageView;
    public final ProgressBar progressBar;

    public ImageLoader(ImageView imageView, ProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public void load(String url, v2.f_2 options) {
        // Set before the request starts, so even a load that ends at once leaves the bar gone.
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(imageView.getContext()).load(url).a(options).B(new v2.g_2() {
            @Override
            public boolean a(Exception e) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean b(Object resource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(imageView);
    }
}
