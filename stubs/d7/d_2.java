// Stand-in for the update library's executors (d7.d_2): a runs each task on the main thread.
package d7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
