/*
 * A stateless shared IntCallback that logs each received int under MainActivity's class name.
 */
package app.handlers;

import android.util.Log;

import com.velvivo.bestlifestatus.Activity.MainActivity;

import app.callback.IntCallback;

public final class IntLogCallback implements IntCallback {

    public static final IntLogCallback INSTANCE = new IntLogCallback();

    @Override
    public final void onValue(final int value) {
        Log.d(MainActivity.class.getName(), Integer.toString(value));
    }

}
