/*
 * Queues a system download of one favorite's image when its download button is tapped. Each "&&"
 * in the stored URL becomes "/", and the file goes to the public Pictures folder as image<n>.jpg,
 * with n from 1 to 100000. The outcome is reported by toast.
 */
package app.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import util.FavoriteItem;

import java.io.File;
import java.util.Random;

public class DownloadClickListener implements View.OnClickListener {

    public final FavoriteAdapter adapter;
    public final FavoriteItem favoriteItem;

    public DownloadClickListener(FavoriteAdapter adapter, FavoriteItem favoriteItem) {
        this.adapter = adapter;
        this.favoriteItem = favoriteItem;
    }

    @Override
    public void onClick(View v) {
        String imageUrl = favoriteItem.imageUrl;
        imageUrl = imageUrl.replace("&&", "/");
        // A draw of 99999 gives n = 100000, the largest name, and two downloads can get the same
        // name.
        String fileName = "image" + (new Random().nextInt(100000) + 1);

        try {
            DownloadManager downloadManager = (DownloadManager) adapter.context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri imageUri = Uri.parse(imageUrl);
            DownloadManager.Request request = new DownloadManager.Request(imageUri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                    .setAllowedOverRoaming(false)
                    .setTitle(fileName)
                    .setMimeType("image/jpeg")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + fileName + ".jpg");
            downloadManager.enqueue(request);
            Toast.makeText(adapter.context, "Download...", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Failures while building or queuing, such as a URL scheme DownloadManager.Request
            // rejects, put the exception message in the toast.
            e.printStackTrace();
            Log.e("TAG", "Download failed..: " + e.getMessage());
            Toast.makeText(adapter.context, "Download failed.." + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // The converted URL is logged on both the success and the failure path.
        Log.e("TAG", "Image URL---: " + imageUrl);
    }
}
