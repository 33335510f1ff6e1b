// Stand-in for com.tencent.map.geolocation.TencentLocationRequest (Tencent location SDK): how a
// fix is wanted; the app passes none, and this stand-in has no settings.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
}
