/*
 * Callback contract through which a download reports failure or completion.
 */
package com.zy.zh.zyzh.newversion.imp;

public interface DownLoadImp {
    /**
     * 下载失败
     */
    void downFail();

    /**
     * 下载成功
     */
    void downFinish();
}
