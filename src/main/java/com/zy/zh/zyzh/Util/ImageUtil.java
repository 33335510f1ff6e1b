package com.zy.zh.zyzh.Util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading helpers.
 */
public class ImageUtil {

    /**
     * Decodes a local image file; null when the file is missing or is no image.
     */
    public static Bitmap getBitmapByPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Loads a server image into imageView. Like GlideUtils, url is relative to the stored
     * "base_host".
     */
    public static void getDownImageUrl(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(SpUtil.getInstance().getString("base_host") + url)
                .into(imageView);
    }

    /**
     * As above, showing placeholder while loading and when loading fails.
     */
    public static void getDownImageUrl(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView.getContext())
                .load(SpUtil.getInstance().getString("base_host") + url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
