// Stand-in for the ads SDK's main-thread handler (d5.n40).
package d5;

import android.os.Handler;
import android.os.Looper;

public class n40 {

    public static final Handler b = new Handler(Looper.getMainLooper());
}
