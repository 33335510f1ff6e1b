/*
 * Turns a bitmap or a file into one line of Base64 text with no line breaks, so the result can go
 * straight into script text. Both methods return an empty string instead of throwing for the cases
 * they handle: a null bitmap, or an IOException while opening or reading the file.
 */
package com.zy.zh.zyzh.activity.mypage.facedetect.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * 图片转 Base64（不换行，可直接放进 js 字符串）
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting. The whole compressed image is held in memory
        // before it is encoded.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 文件转 Base64（不换行），读取失败返回空串
     */
    public static String fileToBase64(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // The loop reads in 8 KB chunks and copies only the len bytes each read filled. It
            // stops when read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // in stays null if the FileInputStream constructor threw, so close is called only on a
            // stream that was opened.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // This line is reached only after an IOException was caught above.
        return "";
    }
}
