/*
 * Reads one value. "YES" sets `StatusFlags.enabled` to true, "NO" sets it to false, and any other
 * text leaves it unchanged. A missing value or an error is only logged. The constructor ignores
 * its argument.
 */
package app.handlers;

import android.util.Log;

import com.velvivo.bestlifestatus.Activity.SplashActivity;

import java.util.Objects;

import app.util.StatusFlags;

public class StatusListener implements s7.o_2 {

    public StatusListener(SplashActivity activity) {
    }

    @Override
    public void a(s7.a_2 snapshot) {
        if (snapshot.a()) {
            // A null value throws a NullPointerException even when `snapshot.a()` is true.
            String adsStatus = Objects.requireNonNull(snapshot.a.s.getValue()).toString();

            if (adsStatus.equals("YES")) {
                StatusFlags.enabled = true;
            } else if (adsStatus.equals("NO")) {
                StatusFlags.enabled = false;
            }

            Log.d("TAG", "Status----:" +adsStatus);
        } else {
            Log.d("TAG", "Status----: null");
        }
    }

    @Override
    public void b(s7.b_2 error) {
        Log.d("TAG", "Status----: null" + error.toString());
    }
}
