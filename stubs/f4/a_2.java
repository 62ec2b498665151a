// Stand-in for the interstitial ad (f4.a_2): no network; an ad always loads, and showing it
// reports "shown" then "dismissed" on the main thread, as if closed at once.
package f4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {

    public x3.i_2 callback;

    public static void a(Context context, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new a_2()));
    }

    public void b(x3.i_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        // The callback is read when the post runs, so one set right after d() is used.
        new Handler(Looper.getMainLooper()).post(() -> {
            x3.i_2 current = callback;
            if (current != null) {
                current.c();
                current.a();
            }
        });
    }
}
