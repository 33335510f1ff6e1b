/*
 * Writes a bitmap as a JPEG at quality 100 to the given path, creating any missing parent folders
 * first.
 */
package com.zy.zh.zyzh.activity.Monitor.EZOpen.Util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EZUtils {

    /**
     * 保存图片到 filePath（JPEG）
     */
    public static void saveCapturePictrue(String filePath, Bitmap bitmap) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG keeps no alpha channel, so transparent areas are not preserved.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, whether or not the write succeeded.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
