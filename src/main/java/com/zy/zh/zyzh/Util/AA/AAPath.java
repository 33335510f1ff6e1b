/*
 * Builds absolute paths in the app's own storage: a "photo" folder under the pictures directory,
 * and the cache directory. Both prefer external app storage and fall back to internal storage when
 * that is unavailable, creating folders as needed.
 */
package com.zy.zh.zyzh.Util.AA;

import android.content.Context;
import android.os.Environment;

import com.zy.zh.zyzh.application.MyApp;

import java.io.File;

/**
 * 应用的图片和缓存路径
 */
public class AAPath {

    /**
     * 图片存储目录下的文件路径
     * @param name 文件名
     */
    public static String getPathPhoto(String name) {
        Context context = MyApp.getApplication();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available; the path then
        // points into internal files instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir = new File(dir, "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * 拍照和相册图片裁剪后的存储路径，用于压缩上传
     */
    public static String getPathPhoto1() {
        // The name is fixed, so every caller shares one file and each new photo overwrites the
        // last.
        return getPathPhoto("photo1.jpg");
    }

    /**
     * 缓存目录
     */
    public static String getCacheFilesPath() {
        Context context = MyApp.getApplication();
        File dir = context.getExternalCacheDir();
        // When there is no external cache, the internal cache directory is used.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
