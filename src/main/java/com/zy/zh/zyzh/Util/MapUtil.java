/*
 * Builds a navigation chooser from whichever of three known map apps are installed, then opens the
 * chosen one with a route deep link to the given point. names and uris are filled in step, so the
 * index of a dialog row picks the matching link. The lists are built on the calling thread. The
 * dialog, or the toast shown when no app is installed, is shown on the UI thread.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 调起第三方地图导航（坐标为国测局坐标 gcj02）
 */
public class MapUtil {
    /**
     * These package names are used only to check, through the package manager, whether each app is
     * installed.
     */
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    public static void showNaviDialog(Activity activity, LatLng latLng, String destinationName) {
        // Passes a null msg so the dialog shows the default title.
        showNaviDialog(activity, latLng, destinationName, null);
    }

    /**
     * 选择已安装的地图导航到目的地
     * @param msg 弹框提示信息，为空时显示默认标题
     */
    public static void showNaviDialog(final Activity activity, final LatLng latLng, final String destinationName, final String msg) {
        final List<String> names = new ArrayList<>();
        final List<String> uris = new ArrayList<>();
        // Encoding makes the name safe inside the query string; a null name becomes empty.
        String name = Uri.encode(destinationName == null ? "" : destinationName);
        if (isInstalled(activity, PN_GAODE_MAP)) {
            names.add("高德地图");
            uris.add("amapuri://route/plan/?dlat=" + latLng.latitude + "&dlon=" + latLng.longitude
                    + "&dname=" + name + "&dev=0&t=0");
        }
        if (isInstalled(activity, PN_BAIDU_MAP)) {
            names.add("百度地图");
            uris.add("baidumap://map/direction?destination=latlng:" + latLng.latitude + "," + latLng.longitude
                    + "|name:" + name + "&coord_type=gcj02&mode=driving");
        }
        if (isInstalled(activity, PN_TENCENT_MAP)) {
            names.add("腾讯地图");
            uris.add("qqmap://map/routeplan?type=drive&tocoord=" + latLng.latitude + "," + latLng.longitude
                    + "&to=" + name);
        }
        //H5调用不在主线程
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no app installed there is nothing to choose, so a toast replaces an empty
                // dialog.
                if (names.isEmpty()) {
                    Toast.makeText(activity, "请先安装高德地图、百度地图或腾讯地图", Toast.LENGTH_SHORT).show();
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setTitle(TextUtils.isEmpty(msg) ? "选择地图导航" : msg)
                        .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // which is the tapped row and therefore the same index in
                                    // uris. A link no installed app can handle raises
                                    // ActivityNotFoundException, which is reported with a toast.
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uris.get(which))));
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(activity, "打开地图失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which becomes
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
