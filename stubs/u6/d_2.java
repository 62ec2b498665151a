// Stand-in for the update library's holder and logger (u6.d_2): a the shared update component.
package u6;

import android.util.Log;

public class d_2 {
    private static final String TAG = "Ads";

    public static s3.j_2 a;

    public static void m(String message) {
        Log.i(TAG, message);
    }

    public static void q(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
