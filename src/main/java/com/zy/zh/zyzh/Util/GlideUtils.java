/*
 * Loads images with Glide into ImageViews, putting the "base_host" string stored in SpUtil in
 * front of each relative url. One variant shows a resource as both placeholder and error image and
 * caches only source data on disk. Another variant fits the image at its original pixel size.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

public class GlideUtils {
    /**
     * 缓存策略
     * DiskCacheStrategy.ALL 使用DATA和RESOURCE缓存远程数据，仅使用RESOURCE来缓存本地数据。
     * DiskCacheStrategy.NONE 不使用磁盘缓存
     * DiskCacheStrategy.DATA 在资源解码前就将原始数据写入磁盘缓存
     * DiskCacheStrategy.RESOURCE 在资源解码后将数据写入磁盘缓存，即经过缩放等转换后的图片资源。
     * DiskCacheStrategy.AUTOMATIC 根据原始图片数据和资源编码策略来自动选择磁盘缓存策略。
     */

    /**
     * 显示图片
     */
    public static void showImageView(Context context, int error, String url, ImageView imageView) {
        // The error resource shows while loading and again if loading fails. DATA caches the
        // undecoded source bytes rather than the resized result.
        Glide.with(context)
                .load(SpUtil.getInstance().getString("base_host") + url)
                .error(error)
                .placeholder(error)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    /**
     * 显示图片
     */
    public static void showImageView(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(SpUtil.getInstance().getString("base_host") + url)
                .into(imageView);
    }

    /**
     * 设置大图，像素
     */
    public static void showImageViewBig(Context context, String url, ImageView imageView) {
        // SIZE_ORIGINAL skips downsampling to the view's size, so large images use their full
        // memory footprint.
        Glide.with(context)
                .load(SpUtil.getInstance().getString("base_host") + url)
                .fitCenter()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(imageView);
    }
}
