package com.zy.zh.zyzh.Util;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存: empties the app's internal and external cache folders.
 */
public class DataCleanManager {

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        File externalCache = context.getExternalCacheDir();
        if (externalCache != null) {
            deleteDir(externalCache);
        }
    }

    /**
     * Deletes everything below dir, then dir itself. Returns false as soon as something cannot be
     * deleted.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }
}
