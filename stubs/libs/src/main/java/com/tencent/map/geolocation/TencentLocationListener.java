// Stand-in for com.tencent.map.geolocation.TencentLocationListener (Tencent location SDK).
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** A fix arrived; error is 0 when it succeeded, reason says why not otherwise. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
