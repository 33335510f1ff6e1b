/*
 * Wraps OkHttp3Util so that callers get the reply text in OkhttpListener.Ok or the IOException in
 * No, both on the main thread. Each request gets a ListenerCallback carrying the listener, whether
 * to close the loading dialog, and whether to decrypt. The decrypting path uses whatever key
 * OkHttp3Util.decryptBytes holds when the reply arrives. One shared instance keeps the context
 * from the latest getInstance call.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zy.zh.zyzh.interfaces.OkhttpListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp3Util 的封装：结果通过 OkhttpListener 在主线程返回；isShowPd 显示的加载框在返回前关闭。
 */
public class OkhttpUtils {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static OkhttpUtils okhttpUtils;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public static OkhttpUtils getInstance(Context context) {
        if (okhttpUtils == null) {
            okhttpUtils = new OkhttpUtils();
        }
        // Replaced on every call, so requests use the context of the most recent getInstance
        // caller.
        okhttpUtils.context = context;
        return okhttpUtils;
    }

    public void doPost(String url, Map<String, String> params, OkhttpListener listener) {
        doPost(url, params, false, listener);
    }

    public void doPost(String url, Map<String, String> params, boolean isShowPd, OkhttpListener listener) {
        OkHttp3Util.doPost(context, url, params, isShowPd, new ListenerCallback(listener, isShowPd, false));
    }

    public void doGet(String url, Map<String, String> params, boolean isShowPd, OkhttpListener listener) {
        OkHttp3Util.doGet(context, url, params, isShowPd, new ListenerCallback(listener, isShowPd, false));
    }

    /**
     * 返回内容先按 AES 解密，解密失败或为空时按原文返回
     */
    public void doPostkey(String url, Map<String, String> params, OkhttpListener listener) {
        // No loading dialog is shown on this path, so the callback has none to close.
        OkHttp3Util.doPostkey(context, url, params, false, new ListenerCallback(listener, false, true));
    }

    public boolean isNetworkConnected(Context context) {
        return OkHttp3Util.isNetworkConnected(context);
    }

    private class ListenerCallback implements Callback {
        private final OkhttpListener listener;
        private final boolean isShowPd;
        private final boolean decrypt;

        ListenerCallback(OkhttpListener listener, boolean isShowPd, boolean decrypt) {
            this.listener = listener;
            this.isShowPd = isShowPd;
            this.decrypt = decrypt;
        }

        @Override
        public void onFailure(Call call, final IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isShowPd) {
                        OkHttp3Util.closePd();
                    }
                    listener.No(e);
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String body;
            try {
                // string() reads and closes the body. A read error is handed to onFailure, so the
                // listener gets No instead of Ok.
                body = response.body().string();
            } catch (IOException e) {
                onFailure(call, e);
                return;
            }
            if (decrypt) {
                String plain = null;
                try {
                    // Uses the shared key as it stands when the reply arrives. Any exception is
                    // logged and leaves plain null.
                    plain = AesUtils.decrypt(OkHttp3Util.decryptBytes, body);
                } catch (Exception e) {
                    LogUtil.showLog("doPostkey", e.toString());
                }
                // Falls back to the raw body when decryption failed or gave empty text.
                if (!StringUtil.isEmpty(plain)) {
                    body = plain;
                }
            }
            final String result = body;
            // Non-2xx replies are not filtered here; their body also goes to Ok.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The dialog closes before the listener runs, so the listener may open a new
                    // one.
                    if (isShowPd) {
                        OkHttp3Util.closePd();
                    }
                    listener.Ok(result);
                }
            });
        }
    }
}
