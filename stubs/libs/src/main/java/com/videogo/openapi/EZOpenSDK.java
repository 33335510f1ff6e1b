// Stand-in for com.videogo.openapi.EZOpenSDK (EZVIZ open video SDK): the camera cloud is not
// reachable here, so setting the SDK up does nothing.
package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {
    private EZOpenSDK() {
    }

    public static void enableP2P(boolean enable) {
    }

    /** Reports success; nothing is set up. */
    public static boolean initLib(Application application, String accessToken) {
        return true;
    }
}
