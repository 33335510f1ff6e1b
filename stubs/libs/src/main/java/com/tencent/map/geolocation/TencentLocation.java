// Stand-in for com.tencent.map.geolocation.TencentLocation (Tencent location SDK): one location
// fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    /** The city of the fix, "" when unknown. */
    String getCity();
}
