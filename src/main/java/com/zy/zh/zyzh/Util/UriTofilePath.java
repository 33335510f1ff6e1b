/*
 * Resolves a Uri to a readable file path, copying a content Uri into the app cache when no
 * readable path exists.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.zy.zh.zyzh.Util.AA.AAImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UriTofilePath {

    /**
     * 根据Uri获取文件路径；没有本地路径时（如 Android Q 的分区存储）把内容复制到缓存目录，返回副本路径
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        String path = AAImageUtil.getImageAbsolutePath(context, uri);
        // A resolved path can still be unreadable under scoped storage, so it is used only when it
        // can actually be read.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        // Only content Uris can be copied; any other scheme returns the resolved path, which may
        // be null.
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return path;
        }
        String fileName = "file_" + System.currentTimeMillis();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                // getName drops any directory parts of the display name, and the checks reject
                // empty, "." and "..", so the copy always lands directly in dir.
                String name = new File(cursor.getString(0)).getName();
                if (!name.isEmpty() && !".".equals(name) && !"..".equals(name)) {
                    fileName = name;
                }
            }
            cursor.close();
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // A later Uri with the same display name overwrites the earlier copy.
        File file = new File(dir, fileName);
        try {
            InputStream is = context.getContentResolver().openInputStream(uri);
            OutputStream os = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.close();
            is.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when copying fails; it returns the resolved path, which is unreadable or null.
        return path;
    }
}
