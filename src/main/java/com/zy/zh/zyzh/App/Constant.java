/*
 * Static app constants: the push client id, which is set at runtime, and folders under a zyzh
 * directory on external storage.
 */
package com.zy.zh.zyzh.App;

import android.os.Environment;

/**
 * 常量
 */
public class Constant {
    /**
     * 推送 clientid，PushMessageService 收到后写入
     */
    public static String CID = "";

    /**
     * Evaluated once when the class loads, and all three folder paths below are built on it.
     */
    private static final String ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/zyzh";

    /**
     * 保存图片的目录，以 "/" 结尾，调用处直接拼文件名
     */
    public static final String ZKT_PIC_PATH = ROOT_PATH + "/pic/";

    /**
     * 下载文件（更新包等）的目录
     */
    public static final String FILE_UPDATAPATH = ROOT_PATH + "/update";

    /**
     * 下载文件（pdf、图片等）的目录，调用处拼 "/" + 文件名
     */
    public static final String FILE_DOWN_PDF_PATH = ROOT_PATH + "/download";
}
