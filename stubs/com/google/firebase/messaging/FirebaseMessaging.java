// Stand-in for Firebase Messaging: one instance for the app; no instance-id service (b is null),
// so the token is made on the device (d5.v61) on the background executor h.
package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import i7.d_2;

public class FirebaseMessaging {
    private static final ExecutorService background = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "messaging");
        thread.setDaemon(true);
        return thread;
    });
    private static FirebaseMessaging instance;

    public final d_2 app;
    public r8.a_2 b;
    public final Executor h = background;

    private FirebaseMessaging(d_2 app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(d_2 app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }
}
