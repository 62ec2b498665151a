/*
 * Acts on the result of a Dexter multiple-permission request from the splash screen. If every
 * permission is granted, a background thread waits 3000 ms, then starts MainActivity and finishes
 * the splash. Otherwise a toast is shown. Separately, any permanent denial opens the app's system
 * settings page. Rationale prompts are skipped by continuing the request at once.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.velvivo.bestlifestatus.Activity.MainActivity;
import com.velvivo.bestlifestatus.Activity.SplashActivity;

import java.util.List;

public class PermissionsListener implements MultiplePermissionsListener {

    public final SplashActivity activity;

    public PermissionsListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // The 3000 ms wait runs on a new thread, so the calling thread is not blocked.
            new Thread() {

                @Override
                public void run() {
                    try {
                        sleep(3000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Because this is in `finally`, navigation still happens if `sleep` is
                        // interrupted.
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }
                }

            }.start();

        } else {
            Toast.makeText(activity, "All permissions not are granted...", Toast.LENGTH_SHORT).show();
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            // open the app's settings page

            Intent intent = new Intent();
            // This check runs apart from the grant check above, so a permanent denial shows both
            // the toast and the settings page.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);

        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The request continues without any explanation being shown.
        token.continuePermissionRequest();
    }

}
