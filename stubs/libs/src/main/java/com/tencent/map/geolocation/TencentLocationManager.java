// Stand-in for com.tencent.map.geolocation.TencentLocationManager (Tencent location SDK): there is
// no location service here, so a fix comes from settings, the system properties
// "stub.location.lat" and "stub.location.lng" (degrees, default 0 and 0) and
// "stub.location.city" (default ""), and is always reported as a success.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /**
     * Reports one fix to listener on looper (the calling thread's looper when null) and returns 0,
     * the request was accepted.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener,
            Looper looper) {
        final TencentLocation location = fix(parse(System.getProperty("stub.location.lat")),
                parse(System.getProperty("stub.location.lng")), System.getProperty("stub.location.city", ""));
        new Handler(looper != null ? looper : Looper.myLooper()).post(() -> listener.onLocationChanged(location, 0, "OK"));
        return 0;
    }

    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static TencentLocation fix(final double lat, final double lng, final String city) {
        return new TencentLocation() {
            @Override
            public double getLatitude() {
                return lat;
            }

            @Override
            public double getLongitude() {
                return lng;
            }

            @Override
            public String getCity() {
                return city;
            }
        };
    }
}
