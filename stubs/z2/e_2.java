// Stand-in for the image library's main-thread executor (z2.e_2.a).
package z2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e_2 {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
