// Stand-in for AndroidX's ActivityCompat (b0.a_2): asks the activity for permissions.
package b0;

import android.app.Activity;

public class a_2 {

    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
