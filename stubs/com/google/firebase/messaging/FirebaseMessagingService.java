// Stand-in for the Firebase Messaging service: each start command's extras are a message handed to c().
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import z8.x_2;

public class FirebaseMessagingService extends Service {

    /** A message arrived; subclasses handle it. */
    public void c(x_2 message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            c(new x_2(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
