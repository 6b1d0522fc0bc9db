package com.fenvezo.poly;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fenvezo.union.util.Log;

/**
 * Plain stand-in for the ad SDK's notification push service, which FenvezoReceiver starts by name
 * with a command in the extra "action" (user present, create a notification, refresh the OTA
 * config, restart). What it would show comes from the vendor's push configuration, which nothing
 * in this tree describes or serves, so it takes each command and stops: no notification is shown.
 */
public class NotificationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("NotificationService: " + (intent == null ? null : intent.getStringExtra("action")));
        // Stops the service only if no later command has arrived since this one, so an overlapping
        // command is not cut short.
        stopSelf(startId);
        // Not restarted after the process dies; the null check covers any start that comes without
        // an intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
