/*
 * Saves a loaded bitmap as a JPEG at quality 100, named with the current millisecond time. On
 * Android Q and later it is inserted through MediaStore into Pictures. On older versions it is
 * written to a "Life Status" folder under external storage, and a media-scan broadcast is sent.
 * Either way, the loading dialog is dismissed afterwards and a stored interstitial is shown, as in
 * ActionClickListener.
 */
package app.handlers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.velvivo.bestlifestatus.Activity.All_Inflater_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import app.util.AdManager;

public class SaveBitmapTarget extends w2.c_2 {

    public final All_Inflater_Activity activity;

    public SaveBitmapTarget(final All_Inflater_Activity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void g(Drawable drawable) {

    }

    @Override
    public void h(Object loaded, x2.d_2 transition) {
        Bitmap resource = (Bitmap) loaded;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ContentResolver resolver = activity.getContentResolver();
            ContentValues contentValues = new ContentValues();
            // For a time value of 12345, the file is named "12345.jpg".
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

            // A null result makes `requireNonNull` throw a NullPointerException, which the
            // IOException handler below does not catch.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            // The stream is closed automatically. On an IOException only a stack trace is printed,
            // and no toast is shown.
            try (OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri))) {
                resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                Toast.makeText(activity, "File Saved....", Toast.LENGTH_SHORT).show();

            } catch (IOException e) {
                e.printStackTrace();

            }

        } else {

            final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Life Status";
            File filePath = new File(rootPath);
            String fileName;
            // The result is ignored. An existing folder is fine, but only the last path level is
            // created.
            filePath.mkdir();
            fileName = String.format("%d.jpg", System.currentTimeMillis());
            File file = new File(filePath, fileName);

            try (OutputStream fos = new FileOutputStream(file)) {
                resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                Toast.makeText(activity, "Saved", Toast.LENGTH_SHORT).show();

                // The broadcast lets media scanning pick up the new file; the Q+ branch needs
                // none.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                activity.sendBroadcast(intent);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // This runs after either branch, including after an IOException has been caught.
        activity.loadingDialog.dismiss();

        // Same ad sequence as ActionClickListener. This instance is kept for `loadAd(2)` on
        // dismissal.
        AdManager adManager = new AdManager(activity);

        // Show the interstitial ad if one is loaded
        f4.a_2 interstitialAd = AdManager.interstitialAd;
        if (interstitialAd != null) {

            interstitialAd.d(activity);

            interstitialAd.b(new AdShowCallback(activity, adManager));

        }

    }
}
