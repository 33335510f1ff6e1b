/*
 * Shows a dialog saying a needed permission was refused. It offers a button that opens this app's
 * system settings page so the user can grant the permission there.
 */
package com.zy.zh.zyzh.Util.AA;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限被拒绝后的提示，引导用户去设置中开启
 */
public final class PermissionRefuseHandler {
    /**
     * A single shared instance; the private constructor keeps others from being made.
     */
    public static final PermissionRefuseHandler INSTANCE = new PermissionRefuseHandler();

    private PermissionRefuseHandler() {
    }

    public void showPermissionFail(final Context context) {
        // The context must be able to show a dialog, which in practice means an Activity.
        new AlertDialog.Builder(context)
                .setTitle("权限提示")
                .setMessage("您已拒绝所需权限，该功能无法使用，请前往设置中开启权限")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package:" URI makes the settings screen open on this app's details.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        // NEW_TASK lets startActivity succeed even when the context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
