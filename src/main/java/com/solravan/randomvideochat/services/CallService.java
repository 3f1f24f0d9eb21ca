/*
 * start() copies only the user's login into the "login" extra and starts the service.
 * onStartCommand hands that string to SessionManager.getInstance().login and returns
 * START_NOT_STICKY, so a killed service is not restarted. onBind returns null, so it can only be
 * started.
 */
package com.solravan.randomvideochat.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.quickblox.users.model.QBUser;

import unnamed.SessionManager;

/**
 * Signs the given user in to the chat service.
 */
public class CallService extends Service {

    public static void start(Context context, QBUser user) {
        Intent intent = new Intent(context, CallService.class);
        intent.putExtra("login", user.getLogin());
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SessionManager.getInstance().login(intent.getStringExtra("login"));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
