// Stands in for the keep-alive SDK's in-process service (com.quatatec.keeplive): it runs, sticky, until stopped.
package com.quatatec.keeplive.keeplive.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class LocalService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("KeepAlive", getClass().getSimpleName() + " running");
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
