/*
 * Turns each incoming push message that has a notification part into a high-importance heads-up
 * notification built from its title and body. This happens only on Android O and later; on older
 * versions nothing is posted. Each notification uses id 1, so a new message replaces the previous
 * one.
 */
package com.velvivo.bestlifestatus;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import b0.o_2;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Objects;

import z8.x_2;

public class PushNotificationService extends FirebaseMessagingService {
    @Override
    public void c(x_2 remoteMessage) {
        // A message without a notification part (data only) has nothing to show.
        if (remoteMessage.M() == null) {
            return;
        }
        String title = Objects.requireNonNull(remoteMessage.M()).a;
        String messageBody = Objects.requireNonNull(remoteMessage.M()).b;
        // The same id names both the channel and the builder's target channel.
        String id = "HEADS_UP_NOTIFICATION";
        // NotificationChannel exists only from API 26, so on older versions the method returns
        // without posting anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel highImportanceChannel = new NotificationChannel(id, "Head_Up_Notification", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Creating a channel that already exists does not create a second one, so running this
            // on every message is harmless.
            notificationManager.createNotificationChannel(highImportanceChannel);
            // setAutoCancel(true) removes the notification when the user taps it.
            Notification.Builder builder = new Notification.Builder(PushNotificationService.this, id).setContentTitle(title).setContentText(messageBody).setSmallIcon(R.drawable.ic_launcher_background).setAutoCancel(true);
            o_2 notificationManagerCompat = new o_2(PushNotificationService.this);
            Notification notification = builder.build();
            Bundle extras = notification.extras;
            // Notifications flagged for the side channel are handed to the side-channel manager
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                // The task carries the package name, id 1 and no tag, matching the notify call in
                // the other branch.
                o_2.a_2 notifyTask = new o_2.a_2(getPackageName(), 1, null, notification);
                synchronized (o_2.f_3) {
                    if (o_2.g == null) {
                        o_2.g = new o_2.c_2(getApplicationContext());
                    }
                    o_2.g.t.obtainMessage(0, notifyTask).sendToTarget();
                }
                // After the side-channel handoff, any regular notification with id 1 is cancelled.
                notificationManagerCompat.b_4.cancel(null, 1);
            } else {
                // A null tag and the fixed id 1 make each message overwrite the one shown before.
                notificationManagerCompat.b_4.notify(null, 1, notification);
            }
        }
    }
}
