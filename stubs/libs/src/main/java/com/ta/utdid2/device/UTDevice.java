// Stand-in for com.ta.utdid2.device.UTDevice (device id SDK): a stable id of this device, the
// system's ANDROID_ID, or where there is none a random UUID stored on first use.
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class UTDevice {
    private static final String PREFS = "utdevice";
    private static final String KEY_ID = "utdid";

    private UTDevice() {
    }

    public static synchronized String getUtdid(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
