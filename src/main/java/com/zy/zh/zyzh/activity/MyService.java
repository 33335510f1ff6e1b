package com.zy.zh.zyzh.activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * App background service. Logging out stops it.
 */
public class MyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
