/*
 * Starts the system picker, camera or video recorder for an Activity, and shrinks picked images.
 * Camera and video starts first choose an output Uri, store it in the static imageUri, then go
 * through startCapture, so the REQUEST_CAMERA result handler must read imageUri before another
 * capture replaces it. On Android Q and above, photos from openCameraQ and all videos go into
 * MediaStore. Otherwise files go into the app's picture or movie directory and are shared through
 * FileProvider. getCompressUri builds on getBitmapFormUri's two-pass decode and writes a JPEG copy
 * to a cache directory.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 网页上传图片：拍照、录像、相册，以及图片压缩
 */
public class ImgUtil {
    //拍照、录像的请求码，结果在 imageUri
    public static final int REQUEST_CAMERA = 1;
    //相册的请求码，结果在 data.getData()
    public static final int REQUEST_ALBUM = 5;

    //拍照或录像保存的Uri
    public static Uri imageUri;

    /**
     * 选择图片
     */
    public static void choicePhoto(Activity activity) {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE lets the user pick from any document provider
        // offering images. The picked Uri arrives in the result data under REQUEST_ALBUM.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_ALBUM);
    }

    /**
     * 打开相册
     */
    public static void openAlbum(Activity activity) {
        // ACTION_PICK on the external images collection limits the choice to the media gallery.
        // Results share REQUEST_ALBUM with choicePhoto, so the result handler cannot tell the two
        // apart.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * 打开相机拍照，照片存到应用目录
     */
    public static void openCamera(Activity activity) {
        // The millisecond timestamp gives each capture its own file name.
        File file = new File(getDir(activity, Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        // imageUri must be set before startCapture, which passes it to the camera app as
        // EXTRA_OUTPUT.
        imageUri = getUriForFile(activity, file);
        startCapture(activity, MediaStore.ACTION_IMAGE_CAPTURE);
    }

    /**
     * 打开相机拍照，Android Q 及以上存到系统相册
     */
    public static void openCameraQ(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // insert creates an empty MediaStore row, and the camera app writes the JPEG into its
            // content Uri.
            imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            startCapture(activity, MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            // Below Q the photo lands in the app's own picture directory instead of shared
            // storage.
            openCamera(activity);
        }
    }

    /**
     * 录像
     */
    public static void recordVideo(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "VID_" + System.currentTimeMillis() + ".mp4");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            // As with photos, this is an empty MediaStore video row that the recorder fills.
            imageUri = activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            // Before Q the video goes to the app's Movies directory and is exposed through
            // FileProvider, as in openCamera.
            File file = new File(getDir(activity, Environment.DIRECTORY_MOVIES), "VID_" + System.currentTimeMillis() + ".mp4");
            imageUri = getUriForFile(activity, file);
        }
        // Videos also use REQUEST_CAMERA, so one result handler reads imageUri for either kind.
        startCapture(activity, MediaStore.ACTION_VIDEO_CAPTURE);
    }

    /**
     * 按 480x800 缩放读取图片
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight; it allocates no pixels.
        onlyBoundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // A zero or negative size means the stream did not decode as an image, so null is returned
        // without a second read.
        if (originalWidth <= 0 || originalHeight <= 0) {
            return null;
        }
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        // The longer side sets the factor: width is compared with 480 and height with 800. For
        // 1920x1080, be = (int)(1920/480) = 4. For 1080x2400, be = (int)(2400/800) = 3. For
        // 600x700, neither bound is exceeded and be stays 1. The cast truncates, so a 900-wide
        // landscape image gives 1. The decoder may round the factor down to a power of two, so 3
        // decodes as 2.
        if (originalWidth >= originalHeight && originalWidth > ww) {
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {
            be = (int) (originalHeight / hh);
        }
        // Keeps the sample size at least 1, which means no scaling.
        if (be <= 0) {
            be = 1;
        }
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;
        // The first stream was consumed and closed, so the real decode needs a fresh one.
        input = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return bitmap;
    }

    /**
     * 压缩图片到缓存目录，返回压缩后的Uri，读不到图片时返回 null
     */
    public static Uri getCompressUri(Context context, Uri uri) throws IOException {
        Bitmap bitmap = getBitmapFormUri(context, uri);
        if (bitmap == null) {
            return null;
        }
        // Prefers the external cache and falls back to internal cache when external storage is
        // unavailable.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(file);
        // The size drops through both this quality-80 JPEG encoding and the sampling done while
        // decoding.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        fos.flush();
        fos.close();
        return Uri.fromFile(file);
    }

    private static void startCapture(Activity activity, String action) {
        Intent intent = new Intent(action);
        // EXTRA_OUTPUT makes the capture app write the full result to imageUri rather than return
        // a small thumbnail in the result data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The grant flags let the capture app read and write a FileProvider or MediaStore content
        // Uri that it does not own.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private static File getDir(Context context, String type) {
        // getExternalFilesDir returns null when shared storage is unavailable; a folder of the
        // same type name under internal files is then used instead.
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
