/*
 * Starts the app in three independent steps. It fetches the messaging token into StatusFlags.token
 * and attaches a StatusListener to the Ads-Status child of the Ads-Control node. It then asks
 * Dexter for six permissions and hands the outcome to PermissionsListener. The token fetch and the
 * database listener are started before the permission check and finish on their own callbacks.
 */
package com.velvivo.bestlifestatus.Activity;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.velvivo.bestlifestatus.R;

import app.handlers.PermissionsListener;
import app.handlers.StatusListener;

import app.util.StatusFlags;

import d5.v61;

import g.j_2;

import i7.d_2;

import java.util.Objects;

import r5.i_2;

import s7.h_2;

public class SplashActivity extends j_2 {
    public s7.e_2 adsControlRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Objects.requireNonNull(x()).f();
        this.adsControlRef = h_2.a().b("__collections__/Ads-Controller/Ads-Control");

        // fetch the messaging token
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            // getInstance is called under the class lock with the object that d_2.c() returns.
            messaging = FirebaseMessaging.getInstance(d_2.c());
        }
        r8.a_2 instanceIdInternal = messaging.b;
        r5.h_2 tokenTask;
        // When messaging.b is present, its a() task supplies the token; otherwise v61 runs on
        // executor h and completes the task of a fresh i_2 source.
        if (instanceIdInternal != null) {
            tokenTask = instanceIdInternal.a();
        } else {
            i_2 taskSource = new i_2<>();
            messaging.h.execute(new v61(messaging, taskSource));
            tokenTask = taskSource.a;
        }
        tokenTask.e(new r5.e_2() {
                    @Override
                    public void d(Object token) {
                        // The assignment stores the token in the shared static before it is
                        // logged.
                        Log.d("TAG", "Id----:" + (StatusFlags.token = (String) token));
                    }
                });
        adsControlRef.e("Ads-Status").a(new StatusListener(this));

        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new PermissionsListener(this)).check();

    }

}
