package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.view.CommomDialog;

/**
 * Jumps to the real-name screens: the prompt to verify first, and the face check.
 */
public class SkipBoundaryUtil {

    /**
     * Asks the user to verify the real name first; "去认证" opens NewIdentityInfoActivity.
     */
    public static void showIdentityDialog(Context context) {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "你还未实名认证，请先认证", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Intent intent = new Intent(context, NewIdentityInfoActivity.class);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去认证");
        dialog.show();
    }

    /**
     * Face check of the verified user in item; the result comes back to activity under
     * requestCode.
     */
    public static void toFaceDetect(Activity activity, String type, FaceIdentityItem item, int requestCode) {
        Intent intent = new Intent(activity, NewIdentityFaceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("UserName", item.getOriName());
        intent.putExtra("UserId", item.getOriCardNum());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Face check asked for by a web page, for the person named. The similarity comes back to
     * activity under request code 123.
     */
    public static void toFaceDetectForResult(Activity activity, String type, String name, String documentNo, String title, int from) {
        toFaceDetectForResult(activity, type, name, documentNo, title, from, 123);
    }

    /**
     * As above, with the result coming back under requestCode.
     */
    public static void toFaceDetectForResult(Activity activity, String type, String name, String documentNo, String title, int from, int requestCode) {
        Intent intent = new Intent(activity, NewIdentityFaceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("UserName", name);
        intent.putExtra("UserId", documentNo);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        activity.startActivityForResult(intent, requestCode);
    }
}
