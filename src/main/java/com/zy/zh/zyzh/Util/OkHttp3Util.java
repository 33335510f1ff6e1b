/*
 * Sends form, query, multipart and download requests through one shared OkHttpClient with
 * 30-second timeouts. Every request starts from requestBuilder, which adds the stored token and
 * the device id. The request methods only enqueue, so callbacks run on OkHttp worker threads, and
 * a dialog opened through isShowPd stays until closePd is called. doPostkey writes the static
 * decryptBytes, which OkhttpUtils reads when decrypting the reply. Downloads share save, which
 * streams the body to disk and reports through DownLoadImp.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zy.zh.zyzh.myUtils.SharedPreferanceKey;
import com.zy.zh.zyzh.newversion.imp.DownLoadImp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求。每个请求都带请求头 token（登录后保存的 "toke"）和 deviceId。
 * 回调在 OkHttp 的工作线程执行，更新界面需切回主线程；isShowPd 为 true 时显示加载框，
 * 由调用方在回调里 closePd。
 */
public class OkHttp3Util {
    /**
     * doPostkey 返回内容的 AES 密钥（aes_key 的字节），发出 doPostkey 请求时更新
     */
    public static byte[] decryptBytes;

    /**
     * One dialog slot shared by all callers; showPd replaces whatever dialog it holds.
     */
    private static ProgressDialog progressDialog;
    /**
     * Bound to the main looper, so toast can be called from OkHttp callback threads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * One client serves all calls, so connections and threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private static Request.Builder requestBuilder(Context context) {
        return new Request.Builder()
                .header("token", SpUtil.getInstance().getString("toke"))
                .header("deviceId", Utils.getDeciveId(context));
    }

    /**
     * A null params map gives an empty form, and a null value is sent as an empty string.
     */
    private static RequestBody formBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * 表单 POST
     */
    public static void doPost(Context context, String url, Map<String, String> params, boolean isShowPd, Callback callback) {
        if (isShowPd) {
            showPd(context);
        }
        // The dialog is shown before the call is enqueued, so even a fast reply finds it open when
        // the callback calls closePd.
        Request request = requestBuilder(context).url(url).post(formBody(params)).build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 表单 POST，带请求头 rsaKey（交换密钥时服务端返回的密文）；返回内容是 AES 加密的 Base64，
     * 用 AesUtils.decrypt(decryptBytes, 返回内容) 解密
     */
    public static void doPostkey(Context context, String url, Map<String, String> params, boolean isShowPd, Callback callback) {
        // Each call overwrites decryptBytes before enqueueing, so it holds the key read by the
        // most recent doPostkey. getBytes uses the platform default charset.
        decryptBytes = SpUtil.getInstance().getString(SharedPreferanceKey.AES_KEY).getBytes();
        if (isShowPd) {
            showPd(context);
        }
        Request request = requestBuilder(context)
                .header("rsaKey", SpUtil.getInstance().getString(SharedPreferanceKey.ACCOUNT_SET_RSA_KEY))
                .url(url).post(formBody(params)).build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * GET，参数拼在地址后
     */
    public static void doGet(Context context, String url, Map<String, String> params, boolean isShowPd, Callback callback) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url. Because it runs before
        // showPd, no dialog is left open in that case.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // addQueryParameter percent-encodes names and values. The map's iteration order
                // decides the parameter order.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        if (isShowPd) {
            showPd(context);
        }
        Request request = requestBuilder(context).url(urlBuilder.build()).get().build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 上传文件，文件放在表单字段 "file" 中
     */
    public static void uploadFile(Context context, String url, File file, String fileName, Map<String, String> params, boolean isShowPd, Callback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file is read when OkHttp writes the body, not here. fileName is the name the server
        // sees, whatever the file is called on disk.
        builder.addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        if (isShowPd) {
            showPd(context);
        }
        Request request = requestBuilder(context).url(url).post(builder.build()).build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 下载启动页广告图，保存为 外部缓存目录/zdb/pic/advertising/{id}.jpg
     */
    public static void downloadImg(String url, String id, Context context) {
        // The directory may not exist yet; save creates it only after a successful response.
        File dir = new File(context.getExternalCacheDir().getPath() + "/zdb/pic/advertising/");
        File file = new File(dir, id + ".jpg");
        // A null DownLoadImp means neither success nor failure is reported.
        save(context, url, file, null);
    }

    /**
     * 下载文件到目录 dirPath，文件名取自地址，结束后提示
     */
    public static void download(final Context context, String url, String dirPath) {
        // The last path segment becomes the name, with any query removed:
        // ".../docs/report.pdf?v=2" becomes "report.pdf".
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        downloadFile(context, url, dirPath + "/" + name);
    }

    /**
     * 下载文件到 filePath，结束后提示
     */
    public static void downloadFile(final Context context, String url, final String filePath) {
        // Toasts go through toast because save calls these methods on an OkHttp worker thread.
        downloadFile(context, url, filePath, new DownLoadImp() {
            @Override
            public void downFail() {
                toast(context, "下载失败");
            }

            @Override
            public void downFinish() {
                toast(context, "文件已保存至" + filePath);
            }
        });
    }

    /**
     * 下载文件到 filePath，结果在工作线程回调
     */
    public static void downloadFile(Context context, String url, String filePath, DownLoadImp imp) {
        // imp runs on an OkHttp worker thread, so any UI work in it must be posted to the main
        // thread.
        save(context, url, new File(filePath), imp);
    }

    private static void save(Context context, String url, final File file, final DownLoadImp imp) {
        Request request = requestBuilder(context).url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.showLog("download", e.toString());
                if (imp != null) {
                    imp.downFail();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx replies are closed unread and reported as failures, and no file is
                // created.
                if (!response.isSuccessful()) {
                    response.close();
                    if (imp != null) {
                        imp.downFail();
                    }
                    return;
                }
                // Missing parent directories are created only once a successful reply has arrived.
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                // try-with-resources closes the response stream and the file on every path. An
                // exception from close is caught with the others.
                try (InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    // The partial file is deleted so that a failed download does not leave a
                    // truncated file at the path.
                    file.delete();
                    LogUtil.showLog("download", e.toString());
                    if (imp != null) {
                        imp.downFail();
                    }
                    return;
                }
                // downFinish is reached only after the whole body has been written.
                if (imp != null) {
                    imp.downFinish();
                }
            }
        });
    }

    private static void toast(final Context context, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Uses the application context, so the toast does not depend on an Activity that
                // may have finished during the download.
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showPd(Context context) {
        showPd(context, "加载中...");
    }

    /**
     * 显示加载框，只对未关闭的 Activity 显示
     */
    public static void showPd(Context context, String msg) {
        // Only a live Activity can host the dialog. Other contexts and finishing activities get
        // none, and any dialog already open stays.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // Closes any open dialog first, so overlapping requests leave just one dialog, held in the
        // static slot.
        closePd();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        // The dialog is not cancelable, so only closePd removes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void closePd() {
        if (progressDialog != null) {
            try {
                // dismiss can throw once the Activity's window is gone. The error is only logged,
                // and the slot is cleared anyway.
                progressDialog.dismiss();
            } catch (Exception e) {
                LogUtil.showLog("closePd", e.toString());
            }
            progressDialog = null;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as
        // disconnected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
