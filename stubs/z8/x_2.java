// Stand-in for the Firebase Messaging remote message (z8.x_2): the message's extras; M() its
// notification part (gcm.notification.title / body).
package z8;

import android.os.Bundle;

public class x_2 {
    private final Bundle extras;

    public x_2(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    /** The notification, null when the message has no title and no body. */
    public Notification M() {
        String title = extras.getString("gcm.notification.title");
        String body = extras.getString("gcm.notification.body");
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    public static class Notification {
        public final String a;
        public final String b;

        public Notification(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
