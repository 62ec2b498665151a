// Stand-in for AndroidX's NotificationManagerCompat (b0.o_2): the system NotificationManager, and a
// side-channel handler that posts queued notifications through it on the main thread.
package b0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class o_2 {
    public static final Object f_3 = new Object();
    public static c_2 g;

    public final NotificationManager b_4;

    public o_2(Context context) {
        this.b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // A notification to post: what message 0 of the side channel carries.
    public static class a_2 {
        public final String a;
        public final int b;
        public final String c;
        public final Notification d;

        public a_2(String packageName, int id, String tag, Notification notification) {
            this.a = packageName;
            this.b = id;
            this.c = tag;
            this.d = notification;
        }
    }

    public static class c_2 implements Handler.Callback {
        public final Context a;
        public final Handler t;

        public c_2(Context context) {
            this.a = context;
            this.t = new Handler(Looper.getMainLooper(), this);
        }

        @Override
        public boolean handleMessage(Message message) {
            if (message.what != 0) {
                return false;
            }
            a_2 task = (a_2) message.obj;
            NotificationManager manager = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(task.c, task.b, task.d);
            return true;
        }
    }
}
