/*
 * Runs a two-step update flow started by checkUpdate: first an offer dialog, then, on confirm, a
 * download dialog with a horizontal progress bar. downloadApk streams the apk over OkHttp to a
 * file in app storage and posts progress and the final result back to the activity's UI thread.
 * There, downFinish hands the file to the system installer, and downFail either offers a retry
 * (forced) or shows a toast. isForce is passed down through each step and decides whether dialogs
 * can be dismissed. progressBar and downloadDialog are shared between the dialog code and the
 * download callbacks.
 */
package com.zy.zh.zyzh.Update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.newversion.imp.DownLoadImp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Offers a new version: a dialog with the version's description, and on "立即更新" downloads the
 * apk from the version's url with a progress bar and hands it to the system installer. A forced
 * update can't be put off: its dialogs can't be cancelled and have no "以后再说".
 */
public class UpdateManager {
    /**
     * Used only to find the download file; the dialogs and the install use the activity passed to
     * each call.
     */
    private Context mContext;
    private String apkUrl;
    /**
     * Name of the apk inside the download folder. The download and the install build the same path
     * from it.
     */
    private String fileName;
    /**
     * The screen that started the check, for example "about".
     */
    private String from;
    private String described;
    /**
     * Both are replaced each time showDownloadDialog runs, so after a retry the callbacks reach
     * the new dialog and bar through these fields.
     */
    private AlertDialog downloadDialog;
    private ProgressBar progressBar;

    public UpdateManager(Context context, String apkUrl, String fileName, String from, String described) {
        this.mContext = context;
        this.apkUrl = apkUrl;
        this.fileName = fileName;
        this.from = from;
        this.described = described;
    }

    public void checkUpdate(final boolean isForce, String verNumber, final Activity activity) {
        // The version number is formatted into the title resource. isForce turns off dismissal by
        // the back key and by tapping outside.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.update_manager_title, verNumber))
                .setMessage(described)
                .setCancelable(!isForce)
                .setPositiveButton(R.string.update_manager_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDownloadDialog(isForce, activity);
                    }
                });
        if (!isForce) {
            builder.setNegativeButton(R.string.update_manager_later, null);
        }
        builder.show();
    }

    private void showDownloadDialog(final boolean isForce, final Activity activity) {
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Converts 16dp to pixels as 16 times the density, so 48 px at density 3.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        downloadDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_manager_downloading)
                .setView(progressBar)
                .setCancelable(!isForce)
                .create();
        // The dialog is shown before the download starts so progress posts have a visible bar.
        // When the update isn't forced, cancelling only hides the dialog; the download carries on
        // and still opens the installer when it finishes.
        downloadDialog.show();
        downloadApk(activity, new DownLoadImp() {
            @Override
            public void downFail() {
                downloadDialog.dismiss();
                // A forced failure shows a retry prompt that can't be dismissed. Its button
                // restarts the whole download with a new bar and dialog.
                if (isForce) {
                    new AlertDialog.Builder(activity)
                            .setMessage(R.string.update_manager_fail)
                            .setCancelable(false)
                            .setPositiveButton(R.string.update_manager_update, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showDownloadDialog(true, activity);
                                }
                            })
                            .show();
                    return;
                }
                // A failure that isn't forced only shows a toast and leaves the app as it is.
                Toast.makeText(activity, R.string.update_manager_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void downFinish() {
                downloadDialog.dismiss();
                installApk(activity);
            }
        });
    }

    private File apkFile() {
        // The app-specific external Downloads folder. getExternalFilesDir returns null when shared
        // storage is unavailable, and internal storage is used instead.
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = mContext.getFilesDir();
        }
        // The result of mkdirs isn't checked. A folder that can't be created shows up as an
        // IOException when the file is opened, which ends in downFail.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /**
     * Downloads on OkHttp's thread; progress and the result are passed to the UI thread.
     */
    private void downloadApk(final Activity activity, final DownLoadImp downLoadImp) {
        Request request = new Request.Builder().url(apkUrl).build();
        // A new client is built for each download. enqueue runs these callbacks on an OkHttp
        // worker thread, so every UI change is posted through runOnUiThread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downLoadImp.downFail();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Stays false unless the whole body was written.
                boolean ok = false;
                ResponseBody body = response.body();
                // A reply without a 2xx status, or with no body, skips the write and leaves ok
                // false, so downFail runs.
                if (response.isSuccessful() && body != null) {
                    // contentLength is -1 when the server sends no length. In that case no
                    // progress is posted and the bar stays at 0.
                    long total = body.contentLength();
                    InputStream in = body.byteStream();
                    // try-with-resources closes the output even when a read or write fails.
                    // Opening the stream overwrites any earlier file with the same name.
                    try (OutputStream out = new FileOutputStream(apkFile())) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // done is a long, so done * 100 can't overflow for large files.
                                // For example, 3,000,000 of 6,000,000 bytes gives 50.
                                final int progress = (int) (done * 100 / total);
                                // One post is made per chunk of up to 8192 bytes. The bar is read
                                // through the field when the post runs.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar.setProgress(progress);
                                    }
                                });
                            }
                        }
                        ok = true;
                    } catch (IOException e) {
                        // Any I/O error, including a connection dropped in the middle of a read,
                        // ends in downFail.
                        ok = false;
                    }
                }
                // Closes the body and its stream whether or not the body was read.
                response.close();
                // Copied to a final local so the Runnable can capture it.
                final boolean success = ok;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            downLoadImp.downFinish();
                        } else {
                            downLoadImp.downFail();
                        }
                    }
                });
            }
        });
    }

    private void installApk(Activity activity) {
        File file = apkFile();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From Android 7 (API 24), a file Uri handed to another app throws
        // FileUriExposedException. So a content Uri from the FileProvider, with the authority set
        // to the package name plus ".fileprovider", is used and read access is granted to the
        // installer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Older versions accept a plain file Uri.
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
