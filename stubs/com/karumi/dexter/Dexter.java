// Stand-in for the Dexter permissions library (com.karumi.dexter.Dexter): asks the activity for the
// permissions it lacks and reports their real state to the listener on the main thread.
package com.karumi.dexter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Dexter {
    static final int REQUEST_CODE = 42;

    public final Context context;
    public List<String> permissions = new ArrayList<>();
    public MultiplePermissionsListener listener;

    Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    // Reports at once (on the main thread) when all are granted; otherwise asks for the missing
    // ones, first offering the listener a rationale for those that want one, and reports after.
    public void check() {
        Activity activity = (Activity) context;
        List<String> missing = new ArrayList<>();
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    rationale.add(new PermissionRequest(permission));
                }
            }
        }
        if (missing.isEmpty()) {
            postReport(activity);
        } else if (!rationale.isEmpty()) {
            listener.onPermissionRationaleShouldBeShown(rationale, () -> request(activity, missing));
        } else {
            request(activity, missing);
        }
    }

    void request(Activity activity, List<String> missing) {
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        postReport(activity);
    }

    // The report is built when it is delivered, from the permissions' state then.
    void postReport(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<String> denied = new ArrayList<>();
            List<String> permanentlyDenied = new ArrayList<>();
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                    if (!activity.shouldShowRequestPermissionRationale(permission)) {
                        permanentlyDenied.add(permission);
                    }
                }
            }
            listener.onPermissionsChecked(new MultiplePermissionsReport(denied, permanentlyDenied));
        });
    }
}
