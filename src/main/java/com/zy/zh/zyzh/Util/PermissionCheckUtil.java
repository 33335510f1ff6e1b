/*
 * Each public check names a permission set and passes it to check. When nothing is missing, check
 * reports through callback at once. Otherwise it hands the request, and its later result, to
 * BaseActivity.
 */
package com.zy.zh.zyzh.Util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 权限检查：已授权直接回调 onGranted；未授权时由 BaseActivity 申请，结果回调到 callback；
 * context 不是 BaseActivity 时无法申请，回调 onDenied。
 */
public class PermissionCheckUtil {

    public static void checkCameraPermiss(Context context, int requestCode, BaseActivity.PermissionCallback callback) {
        check(context, requestCode, callback, Manifest.permission.CAMERA);
    }

    public static void checkCameraWritePermiss(Context context, int requestCode, BaseActivity.PermissionCallback callback) {
        check(context, requestCode, callback, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void checkLocationPermission(Context context, int requestCode, BaseActivity.PermissionCallback callback) {
        check(context, requestCode, callback, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void check(Context context, int requestCode, BaseActivity.PermissionCallback callback, String... permissions) {
        boolean granted = true;
        // Stops at the first missing permission, after which every listed permission is requested.
        // For example, camera granted but storage missing still requests both.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            callback.onGranted(requestCode);
        } else if (context instanceof BaseActivity) {
            ((BaseActivity) context).requestPermission(permissions, requestCode, callback);
        } else {
            // Without a BaseActivity there is no way to ask, so the request counts as denied under
            // the same requestCode.
            callback.onDenied(requestCode);
        }
    }
}
