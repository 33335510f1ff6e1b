/*
 * Binds the activity_new_device_login_code_verify layout into typed references: nine child views
 * and one nested binding for the view with id include, all under a LinearLayout root. inflate
 * creates the tree and passes its root to bind. bind looks up each id in turn, wraps the include
 * through ActivityActionbarBinding.bind, and constructs the object only when nothing was missing.
 * A failed lookup ends in a NullPointerException naming that id, so code holding an instance can
 * use every field without null checks.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityNewDeviceLoginCodeVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextWithDel etAccount;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ActivityActionbarBinding include;

    @NonNull
    public final ImageView ivName;

    @NonNull
    public final LinearLayout llGoFace;

    @NonNull
    public final RelativeLayout rlCode;

    /**
     * Declared as ImageView, so the view with id tv_code must be an ImageView or a subclass of it,
     * because the lookup in bind casts to this type.
     */
    @NonNull
    public final ImageView tvCode;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvShow;

    /**
     * Private; bind alone calls it, after every argument has passed its null check.
     */
    private ActivityNewDeviceLoginCodeVerifyBinding(@NonNull LinearLayout rootView,
                                                    @NonNull EditTextWithDel etAccount, @NonNull EditText etCode,
                                                    @NonNull ActivityActionbarBinding include, @NonNull ImageView ivName,
                                                    @NonNull LinearLayout llGoFace, @NonNull RelativeLayout rlCode,
                                                    @NonNull ImageView tvCode, @NonNull TextView tvGetCode,
                                                    @NonNull TextView tvSend, @NonNull TextView tvShow) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.include = include;
        this.ivName = ivName;
        this.llGoFace = llGoFace;
        this.rlCode = rlCode;
        this.tvCode = tvCode;
        this.tvGetCode = tvGetCode;
        this.tvSend = tvSend;
        this.tvShow = tvShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewDeviceLoginCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewDeviceLoginCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation makes inflate return this layout's root instead of the
        // parent; when a parent is given, it only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_new_device_login_code_verify, parent, false);
        // Adding the root afterwards gives the same end state as attaching during inflation, but
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewDeviceLoginCodeVerifyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported below.
        int id;
        missingId: {
            id = R.id.et_account;
            // The declared type drives findViewById's generic cast, so a view with this id that is
            // not an EditTextWithDel fails here with ClassCastException rather than the
            // missing-view error.
            EditTextWithDel etAccount = rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The nested bind runs before iv_name and the remaining ids are checked, so any
            // exception it raises comes ahead of a missing-id report for those later views.
            ActivityActionbarBinding binding_include = ActivityActionbarBinding.bind(include);

            id = R.id.iv_name;
            ImageView ivName = rootView.findViewById(id);
            if (ivName == null) {
                break missingId;
            }

            id = R.id.ll_goFace;
            LinearLayout llGoFace = rootView.findViewById(id);
            if (llGoFace == null) {
                break missingId;
            }

            id = R.id.rl_code;
            RelativeLayout rlCode = rootView.findViewById(id);
            if (rlCode == null) {
                break missingId;
            }

            id = R.id.tv_code;
            ImageView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_show;
            TextView tvShow = rootView.findViewById(id);
            if (tvShow == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout, and binding_include
            // is stored where the raw include View would otherwise go.
            return new ActivityNewDeviceLoginCodeVerifyBinding((LinearLayout) rootView, etAccount,
                    etCode, binding_include, ivName, llGoFace, rlCode, tvCode, tvGetCode, tvSend,
                    tvShow);
        }
        // For example, if et_account and et_code are found but include is absent, id is
        // R.id.include at the break and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
