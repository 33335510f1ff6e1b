/*
 * Opens the crop screen for a local image with a fixed aspect ratio and a cap on the output size.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 拍照/相册图片裁剪
 */
public class Photo_Take_Util {
    //裁剪结果的最大宽高
    public static final int maxWhBig = 1280;
    public static final int max_maxWhSmall = 500;
    //裁剪宽高比（宽:高 = 比值:1）
    public static final float oneTOone = 1f;
    /**
     * Passed as ratio to startUCrop, this gives a 2:1 aspect, with width twice the height.
     */
    public static final float TwoTOone = 2f;

    /**
     * 打开裁剪页面，结果在 UCrop.REQUEST_CROP 返回
     * @param sourcePath 原图路径
     * @param destPath   裁剪后保存路径
     * @param maxWh      最大宽高
     * @param ratio      宽高比
     */
    public static void startUCrop(Activity activity, String sourcePath, String destPath, int maxWh, float ratio) {
        File destFile = new File(destPath);
        File parent = destFile.getParentFile();
        if (parent != null && !parent.exists()) {
            // The destination folder is created first so the crop result can be written.
            parent.mkdirs();
        }
        // Both sides are capped at maxWh, so maxWhBig with TwoTOone allows up to 1280x640.
        UCrop.of(Uri.fromFile(new File(sourcePath)), Uri.fromFile(destFile))
                .withAspectRatio(ratio, 1)
                .withMaxResultSize(maxWh, maxWh)
                .start(activity);
    }
}
