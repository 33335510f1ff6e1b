/*
 * Opens the system share sheet with a plain-text message. All three public entry points pass into
 * share(); two of them send the url as the link, and the image variant sends img_url in its place.
 */
package com.zy.zh.zyzh.App;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享。没有接入第三方分享，使用系统分享面板分享标题、内容和链接。
 */
public class Share {

    public static void onOneKeyShare(Activity activity, String title, String content, String img_url, String url) {
        share(activity, title, content, url);
    }

    /**
     * 分享图片（图片地址随文本一起分享）
     */
    public static void showShareImageWX(Activity activity, String title, String content, String img_url, String url) {
        share(activity, title, content, img_url);
    }

    public static void showShareType(Activity activity, String title, String content, String img_url, String url, String type) {
        share(activity, title, content, url);
    }

    private static void share(Activity activity, String title, String content, String link) {
        StringBuilder text = new StringBuilder();
        if (content != null) {
            text.append(content);
        }
        if (link != null) {
            // A newline separates content and link only when some content was added: content "Hi"
            // with link L gives "Hi\nL", while null content gives just L.
            text.append(text.length() > 0 ? "\n" : "").append(link);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
