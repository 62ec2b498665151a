// Stand-in for the messaging token fetch (d5.v61): the device token is a random id kept in the
// app's SharedPreferences, made on first use; it is set as the source's result.
package d5;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

public class v61 implements Runnable {
    private final FirebaseMessaging messaging;
    private final r5.i_2<String> source;

    public v61(FirebaseMessaging messaging, r5.i_2<String> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        SharedPreferences prefs = messaging.app.getContext()
                .getSharedPreferences("messaging_token", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
        }
        source.b(token);
    }
}
