/*
 * Returns START_STICKY without doing any work, so Android may recreate it after killing the
 * process. onBind returns null, so it cannot be bound.
 */
package com.solravan.randomvideochat.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by SearchingActivity and kept running (sticky); it has no other work.
 */
public class WatchService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
