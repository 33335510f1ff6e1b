/*
 * Opens the camera app so that it saves a photo straight to a given file path, which it creates
 * the parent folders for first. The caller receives the outcome in onActivityResult under the
 * given request code, and reads the photo from the path it passed in.
 */
package com.zy.zh.zyzh.Util.AA;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class AACamera {

    /**
     * 打开相机拍照，照片保存到 path
     * @param requestCode 返回 onActivityResult 的请求码
     * @param path 照片保存路径
     */
    public static void cameraMethod(Activity activity, int requestCode, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT tells the camera app where to write the full-size photo.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(activity, file));
        // The grant flags let the camera app write to the content URI that FileProvider produced.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    private static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
