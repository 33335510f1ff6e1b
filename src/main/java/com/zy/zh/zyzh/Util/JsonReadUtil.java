/*
 * Reads a whole asset file into memory and returns it as UTF-8 text. Any read error is logged and
 * gives "".
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class JsonReadUtil {

    /**
     * 读取 assets 中的文件文本，读取失败返回 ""
     */
    public static String getJsonStr(Context context, String fileName) {
        // try-with-resources closes the asset stream on both the success and the error path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding only after all bytes are collected keeps multi-byte characters intact when
            // they are split across 4 KB chunks.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.showLog("JsonReadUtil", e.toString());
            return "";
        }
    }
}
