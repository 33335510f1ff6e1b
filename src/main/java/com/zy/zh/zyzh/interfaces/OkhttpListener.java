package com.zy.zh.zyzh.interfaces;

/**
 * Result of an OkhttpUtils request, delivered on the main thread.
 */
public interface OkhttpListener {
    /**
     * 请求成功，返回响应体
     */
    void Ok(String result);

    /**
     * 请求失败
     */
    void No(Exception e);
}
