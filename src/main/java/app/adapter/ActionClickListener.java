/*
 * One click handler that does one of three jobs, picked by kind, which is fixed by the constructor
 * that built it. Kind 0 draws a StatusAdapter row's card into a bitmap, writes it as a JPEG into
 * shared Pictures storage, then offers the interstitial. Kind 1 queues a DownloadManager fetch of
 * a feed status image. Kind 2 starts All_Inflater_Activity with the tapped position and the
 * adapter's whole list. target and data are stored as Object and cast back in onClick, so their
 * types must match the kind the constructor set.
 */
package app.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivo.bestlifestatus.Activity.All_Inflater_Activity;

import model.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Objects;
import java.util.Random;

public final class ActionClickListener implements View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        // Only 0 and 1 have case labels; kind 2 from the FeedViewHolder constructor is handled by
        // default.
        switch (kind)
        {

            case 0:
                StatusAdapter statusAdapter = (StatusAdapter) target;
                StatusAdapter.StatusViewHolder holder = (StatusAdapter.StatusViewHolder) data;

                // The save runs only when c0.a_2.a returns PERMISSION_GRANTED for
                // WRITE_EXTERNAL_STORAGE, and this check is made on every tap at every API level.
                if (c0.a_2.a(statusAdapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    // The bitmap takes the card's current width and height, so the card must
                    // already be laid out with a nonzero size.
                    Bitmap bitmap = statusAdapter.createBitmapFromView(holder.cardView);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentResolver resolver = statusAdapter.context.getContentResolver();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

                        // On Android 10 and up a new MediaStore row is created under Pictures,
                        // named by the current epoch milliseconds.
                        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                        // requireNonNull turns a null Uri from insert into a NullPointerException,
                        // which the IOException catch does not cover.
                        try (OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri))) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            Toast.makeText(statusAdapter.context, "File Saved.." + imageUri, Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Before Android 10 the file goes straight into a "Life Status" folder at
                        // the storage root; mkdir's result is ignored, so an existing folder is
                        // fine.
                        File externalDir = Environment.getExternalStorageDirectory();
                        File myDir = new File(externalDir.getAbsolutePath() + "/Life Status");
                        myDir.mkdir();
                        @SuppressLint("DefaultLocale") String fname = String.format("%d.jpg", System.currentTimeMillis());
                        File file = new File(myDir, fname);

                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.flush();
                            Toast.makeText(statusAdapter.context, "Saved....", Toast.LENGTH_SHORT).show();
                            // The scan broadcast lets gallery apps index the new file, and it is
                            // sent only after a write that did not throw.
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri contentUri = Uri.fromFile(file);
                            mediaScanIntent.setData(contentUri);
                            statusAdapter.context.sendBroadcast(mediaScanIntent);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The interstitial is offered after either branch, even when the write threw
                    // and was only logged.
                    statusAdapter.showInterstitialAd();
                } else {
                    // Without the permission nothing is saved; the permission array and request
                    // code 1 go to b0.a_2.d, and the save needs another tap.
                    b0.a_2.d((Activity) statusAdapter.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                break;
            case 1:
                FeedAdapter feedAdapter = (FeedAdapter) target;
                Status status = (Status) data;

                // Every "&&" becomes "/", so for example "img&&a&&b.jpg" turns into "img/a/b.jpg".
                String imageUrl = status.url.replace("&&", "/");
                // nextInt(100000) + 1 gives 1 to 100000, so a draw of 41 names the file image42,
                // saved as Pictures/image42.jpg; names can repeat.
                String fileName = "image" + (new Random().nextInt(100000) + 1);

                try {
                    DownloadManager downloadManager = (DownloadManager) feedAdapter.context.getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri imageUri = Uri.parse(imageUrl);
                    DownloadManager.Request request = new DownloadManager.Request(imageUri);
                    // The download may use mobile data or Wi-Fi but not roaming, and its
                    // notification shows while it runs and after it completes.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                            .setAllowedOverRoaming(false)
                            .setTitle(fileName)
                            .setMimeType("image/jpeg")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + fileName + ".jpg");
                    downloadManager.enqueue(request);
                    Toast.makeText(feedAdapter.context, "Download....", Toast.LENGTH_SHORT).show();
                    feedAdapter.showInterstitialAd();
                } catch (Exception e) {
                    // Any failure while building or queuing the request, such as a scheme
                    // DownloadManager.Request rejects, is only logged and toasted, and no ad is
                    // offered.
                    e.printStackTrace();
                    Log.e("TAG", "Download failed..: " + e.getMessage());
                    Toast.makeText(feedAdapter.context, "Download failed..", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                FeedAdapter adapter = (FeedAdapter) target;
                RecyclerView.ViewHolder viewHolder = (FeedAdapter.FeedViewHolder) data;
                // The position is read at click time, so it reflects moves since binding; it is -1
                // if the row is no longer bound.
                int position = viewHolder.getAdapterPosition();

                Intent intent = new Intent(adapter.context, All_Inflater_Activity.class);
                intent.putExtra("POSITION", position);
                // adapter.items must be a Serializable List at run time, or this cast throws
                // ClassCastException.
                intent.putExtra("array", (Serializable) adapter.items);
                adapter.context.startActivity(intent);
                break;
        }
    }

    public ActionClickListener(StatusAdapter adapter, StatusAdapter.StatusViewHolder holder)
    {
        this.kind = 0;
        this.target = adapter;
        this.data = holder;
    }

    public ActionClickListener(FeedAdapter feedAdapter, FeedAdapter.FeedViewHolder holder)
    {
        // Sets kind 2, so onClick takes the default branch.
        this.kind = 2;
        this.target = feedAdapter;
        this.data = holder;
    }

    public ActionClickListener(FeedAdapter feedAdapter, Status status)
    {
        this.kind = 1;
        this.target = feedAdapter;
        this.data = status;
    }

    // 0: save the status card as an image, 1: download the status image, otherwise: open the image viewer
    public final int kind;
    public final Object target;
    public final Object data;
}
