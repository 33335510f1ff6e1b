/*
 * Gets the device location through Android's LocationManager, reverse-geocodes each update and
 * pushes the result into a page function in a Tencent X5 WebView. getLocation checks fine and
 * coarse location permission and, if either is missing, shows a popup that requests the missing
 * ones. startLocaion returns early without permission, so it is meant to run once one of them is
 * granted. The listener writes the static address, latitude and longitude that getAddress formats,
 * and stopLocation unregisters the listener.
 */
package com.zy.zh.zyzh.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.lxj.xpopup.XPopup;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Context, web view, geocoder and the latest geocoded address live in static fields. Each
 * startLocaion call overwrites them, so the listener always reports to the most recent caller,
 * until stopLocation for that caller removes the listener and lets them go.
 */
public class GPSWebUtils {

    private static Geocoder geocoder;
    private static Context cont;
    private static WebView webView;

    /**
     * 检测地理位置权限
     */
    public static boolean getLocation(Context context, int rationRequestCode) {

        // Only permissions not yet granted are collected, so the request asks for just those.
        List<String> permissionApplyList = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionApplyList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionApplyList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        // True only when both permissions are already granted; on false, the outcome arrives later
        // through the Activity's permission result callback with rationRequestCode.
        if (permissionApplyList.size() == 0) {
            return true;
        }
        showTip(context, permissionApplyList, rationRequestCode);
        return false;
    }
    private static void showTip(Context context, List<String> permissionApplyList, int rationRequestCode) {
        // The confirm button casts context to Activity, so callers must pass an Activity; the
        // cancel button does nothing.
        new XPopup.Builder(context)
                .asConfirm("开启定位权限", "位置权限用于根据位置信息提供更契合的服务，比如附近的美食、景点"
                        , "不允许", "好", () -> {
                            // Runtime permission requests exist only from API 23, so below that
                            // the confirm button requests nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                ((Activity) context).requestPermissions(permissionApplyList.toArray(new String[permissionApplyList.size()]), rationRequestCode);
                            }
                        }, () -> {
                }, false).show();
    }

    /**
     * 开启定位
     */
    public static void startLocaion(Context cont, WebView wed) {
        webView = wed;
        geocoder = new Geocoder(cont);
        GPSWebUtils.cont = cont;
        LocationManager locationManager = (LocationManager) cont.getSystemService(Context.LOCATION_SERVICE);
        String provider;
        //获取所有可用的位置提供器
        List<String> currentProviders = locationManager.getProviders(true);
        // Providers are chosen in the order network, GPS, passive; if none is enabled, no updates
        // start, though the statics above are already overwritten.
        if (currentProviders.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;//基站
        } else if (currentProviders.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;//GPS
        } else if (currentProviders.contains(LocationManager.PASSIVE_PROVIDER)) {
            provider = LocationManager.PASSIVE_PROVIDER;//被动式定位，使用其它程序获取到的Location
        } else {
            return;
        }

        // Returns only when neither permission is granted, so coarse alone is enough to continue.
        if (ActivityCompat.checkSelfPermission(cont, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(cont, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //获取位置信息
        Location locationL = locationManager.getLastKnownLocation(provider);
        // A cached fix is only logged, together with the previously geocoded text from getAddress;
        // only listener callbacks reach the page.
        if (locationL != null) {
            LogUtil.showLog("GPS", "GPS1");
            showLocation(locationL);
        } else {
            if (ActivityCompat.checkSelfPermission(GPSWebUtils.cont, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(GPSWebUtils.cont, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // With no cached fix, the same listener also subscribes to network updates at 5 s / 10
            // m. The removeUpdates call in stopLocation drops this registration together with the
            // one below.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    //位置信息更新最小时间间隔
                    5 * 1000,
                    //位置信息更新最小距离间隔
                    10f,
                    //位置监听器
                    mlocationListener);
            //容错，选择网络定位
            Location locationNet = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            LogUtil.showLog("GPS", "GPS2");
            if (locationNet != null) {
                showLocation(locationNet);
            }
        }

        locationManager.requestLocationUpdates(provider,
                //位置信息更新最小时间间隔
                2000,
                //位置信息更新最小距离间隔
                1,
                //位置监听器
                mlocationListener);
    }

    /**
     * 停止定位: when the caller that startLocaion last reported to is destroyed.
     */
    public static void stopLocation(Context cont) {
        // Only the context recorded by the latest startLocaion can stop updates, so a stop from an
        // older caller cannot cancel a newer caller's updates.
        if (GPSWebUtils.cont != cont) {
            return;
        }
        ((LocationManager) cont.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mlocationListener);
        geocoder = null;
        webView = null;
        GPSWebUtils.cont = null;
    }

    /**
     * Logs the raw fix coordinates and the last geocoded text, which may date from an earlier
     * update.
     */
    private static void showLocation(Location location) {
        LogUtil.showLog("GPS", "GPS3" + location.getLongitude() + "==" + location.getLatitude());
        Log.d("GPS", "startLocaion: " + getAddress());
    }

    /**
     * Shared by every registration, so each update from any provider goes through the same
     * geocoding and page call.
     */
    private static LocationListener mlocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null) {
                return;
            }
            List<Address> us = new ArrayList<>();
            try {
                // Asks for up to 10 addresses; on IOException the list stays empty and nothing is
                // stored or sent.
                us = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 10);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (us == null) {
                return;
            }
            // Each address overwrites the statics and makes its own page call, so with several
            // results the page gets several calls and the last address wins.
            for (Address address : us) {
                LogUtil.showLog("wxbnb", address.getCountryCode());
                LogUtil.showLog("wxbnb", address.getCountryName());
                LogUtil.showLog("wxbnb", address.getAdminArea());
                LogUtil.showLog("wxbnb", address.getLocality());
                LogUtil.showLog("wxbnb", address.getFeatureName());
                // The feature name is preferred. When it is null, admin area and locality are
                // joined with no separator, so "A" and "B" give "AB", and two nulls give
                // "nullnull".
                GPSWebUtils.address = address.getFeatureName();
                if (GPSWebUtils.address == null) {
                    GPSWebUtils.address = address.getAdminArea() + address.getLocality();
                }
                // The coordinates come from the geocoded Address, not from the raw Location.
                latitude = String.valueOf(address.getLatitude());
                longitude = String.valueOf(address.getLongitude());
                LogUtil.showLog("wxbnb", String.valueOf(address.getLatitude()));
                LogUtil.showLog("wxbnb", String.valueOf(address.getLongitude()));
                if (webView != null) {
                    String res = "";
                    if (latitude == null || latitude.equals("") || longitude.equals("") || longitude == null) {
                        res = "";
                    } else {
                        // Formatted as latitude,longitude(address), for example 30.5,114.3(AB).
                        res = latitude + "," + longitude + "(" + GPSWebUtils.address + ")";
                    }
                    toJs(res);
                }
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtil.showLog(provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtil.showLog(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            LogUtil.showLog(provider);
        }
    };

    /**
     * cont must be an Activity, because loadUrl is posted to its UI thread, where WebView calls
     * have to run.
     */
    private static void toJs(final String res) {
        ((Activity) cont).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The text is placed inside double quotes as the single argument of the page's
                // global getAppArrayAddress.
                webView.loadUrl("javascript:getAppArrayAddress(\"" + res + "\")");
            }
        });

    }

    /**
     * Returns placeholder text meaning "no location info" until the listener has stored
     * coordinates. stopLocation does not clear them, so the last result outlives a stop.
     */
    public static String getAddress() {
        if (latitude == null || latitude.equals("") || longitude == null || longitude.equals("")) {
            return "没有定位信息";
        }
        return latitude + "," + longitude + "(" + address + ")";
    }

    /**
     * Written only by the listener and read by getAddress and the listener's page call.
     */
    private static String address;
    private static String latitude;
    private static String longitude;

}
