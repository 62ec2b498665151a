// Stand-in for AndroidX's ContextCompat (c0.a_2): checks whether this process holds a permission.
package c0;

import android.content.Context;
import android.os.Process;

public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
