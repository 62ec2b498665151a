/*
 * Writes a loaded bitmap to a PNG in the app-specific Pictures directory, named "wallpaper" plus
 * the millisecond time. It turns that file into a content URI for the configured provider
 * authority. It then opens a chooser titled "Quotes App" for an image share, with the app name as
 * subject and its Play Store link as text.
 */
package app.handlers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvivo.bestlifestatus.Activity.All_Inflater_Activity;
import com.velvivo.bestlifestatus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareBitmapTarget extends w2.f_2 {

    public final All_Inflater_Activity activity;

    public ShareBitmapTarget(final All_Inflater_Activity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void h(Object resource, x2.d_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        String appUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");

        // Write the bitmap to the app's pictures folder and share it through the FileProvider
        Uri bitmapUri;
        try {
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "wallpaper" + System.currentTimeMillis() + ".png");
            FileOutputStream stream = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.close();
            bitmapUri = FileProvider.a(activity, "com.velvivo.bestlifestatus.provider").b(file);
        } catch (IOException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            // On failure the stream extra is null, but the chooser still opens with only the
            // subject and text.
            bitmapUri = null;
        }

        share.putExtra(Intent.EXTRA_STREAM, bitmapUri);
        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, appUrl);


        activity.startActivity(Intent.createChooser(share, "Quotes App"));
    }

}
