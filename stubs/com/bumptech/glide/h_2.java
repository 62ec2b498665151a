// Stand-in for the image library's request (com.bumptech.glide.h_2): reads the URL's bytes on a
// background thread, decodes them with BitmapFactory and delivers the bitmap on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

/**
 * Unlike Glide, each load starts its own thread and reads the URL afresh with no memory or disk
 * cache, and the stored priority orders nothing.
 */
public class h_2 extends v2.a_2 {

    // The latest request into each image view, so an older load that ends later leaves it alone.
    public static final Map<ImageView, h_2> current = new WeakHashMap<>();

    public String url;
    public v2.g_2 listener;

    public h_2 C(String url) {
        this.url = url;
        return this;
    }

    // Applies the options.
    public h_2 a(v2.a_2 options) {
        centerCrop = options.centerCrop;
        placeholderId = options.placeholderId;
        errorId = options.errorId;
        priority = options.priority;
        return this;
    }

    public h_2 B(v2.g_2 listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        current.put(view, this);
        v2.g_2 requestListener = listener;
        load(z2.e_2.a, (bitmap, error) -> {
            if (current.get(view) == this) {
                current.remove(view);
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else if (errorId != 0) {
                    view.setImageResource(errorId);
                }
            }
            // The listener still hears from a load that a newer request into the same view has
            // superseded, unlike Glide, which cancels the older request.
            if (requestListener != null) {
                if (bitmap != null) {
                    requestListener.b(bitmap);
                } else {
                    requestListener.a(error);
                }
            }
        });
    }

    public void z(w2.f_2 target, v2.g_2 listener, v2.a_2 options, Executor callbackExecutor) {
        if (options != null && options != this) {
            a(options);
        }
        load(callbackExecutor, (bitmap, error) -> {
            if (bitmap != null) {
                target.h(bitmap, null);
                if (listener != null) {
                    listener.b(bitmap);
                }
            } else if (listener != null) {
                listener.a(error);
            }
        });
    }

    // Reads and decodes on a background thread; done gets (bitmap, null) or (null, exception)
    // through the executor.
    private void load(Executor executor, BiConsumer<Bitmap, Exception> done) {
        String source = url;
        Thread thread = new Thread(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try (InputStream in = new URL(source).openStream()) {
                byte[] bytes = in.readAllBytes();
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    error = new IOException("Cannot decode image: " + source);
                }
            } catch (Exception e) {
                error = e;
            }
            Bitmap result = bitmap;
            Exception failure = error;
            executor.execute(() -> done.accept(result, failure));
        }, "image-load");
        thread.setDaemon(true);
        thread.start();
    }
}
