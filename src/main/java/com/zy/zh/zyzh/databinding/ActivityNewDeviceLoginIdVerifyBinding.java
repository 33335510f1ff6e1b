/*
 * Binds the activity_new_device_login_id_verify layout, whose LinearLayout root holds twelve
 * looked-up child views and one nested binding for the include id. inflate builds the tree and
 * hands its root to bind. bind searches the ids in a fixed order, binds the include as its own
 * object, and only then calls the private constructor. Every path through bind either constructs
 * with all references found or throws a NullPointerException naming the first absent id, so an
 * instance never has a missing field.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityNewDeviceLoginIdVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextWithDel etAccount;

    /**
     * Maps to id et_IDcode, spelled with capitals unlike et_id_type; R.id entries are
     * case-sensitive Java fields, so the layout must use exactly this spelling for the lookup in
     * bind to compile.
     */
    @NonNull
    public final EditTextWithDel etIDcode;

    @NonNull
    public final EditTextWithDel etIdType;

    @NonNull
    public final EditTextWithDel etName;

    /**
     * A binding, not a View: the included block's own views are reached through this object's
     * fields.
     */
    @NonNull
    public final ActivityActionbarBinding include;

    @NonNull
    public final ImageView ivName;

    @NonNull
    public final ImageView ivName1;

    @NonNull
    public final ImageView ivName2;

    @NonNull
    public final ImageView ivName3;

    @NonNull
    public final RelativeLayout rlIDcode;

    @NonNull
    public final RelativeLayout rlIdType;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final TextView tvSend;

    private ActivityNewDeviceLoginIdVerifyBinding(@NonNull LinearLayout rootView,
                                                  @NonNull EditTextWithDel etAccount, @NonNull EditTextWithDel etIDcode,
                                                  @NonNull EditTextWithDel etIdType, @NonNull EditTextWithDel etName,
                                                  @NonNull ActivityActionbarBinding include, @NonNull ImageView ivName,
                                                  @NonNull ImageView ivName1, @NonNull ImageView ivName2,
                                                  @NonNull ImageView ivName3, @NonNull RelativeLayout rlIDcode,
                                                  @NonNull RelativeLayout rlIdType, @NonNull RelativeLayout rlName,
                                                  @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.etIDcode = etIDcode;
        this.etIdType = etIdType;
        this.etName = etName;
        this.include = include;
        this.ivName = ivName;
        this.ivName1 = ivName1;
        this.ivName2 = ivName2;
        this.ivName3 = ivName3;
        this.rlIDcode = rlIDcode;
        this.rlIdType = rlIdType;
        this.rlName = rlName;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewDeviceLoginIdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewDeviceLoginIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, not the parent; the
        // parent, when present, only determines the root's layout params.
        View root = inflater.inflate(R.layout.activity_new_device_login_id_verify, parent, false);
        // Attaching here instead of during inflation means a true attachToParent with a null
        // parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewDeviceLoginIdVerifyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported below.
        int id;
        missingId: {
            id = R.id.et_account;
            EditTextWithDel etAccount = rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_IDcode;
            EditTextWithDel etIDcode = rootView.findViewById(id);
            if (etIDcode == null) {
                break missingId;
            }

            // Because et_IDcode is checked just before et_id_type, a layout missing both reports
            // only et_IDcode.
            id = R.id.et_id_type;
            EditTextWithDel etIdType = rootView.findViewById(id);
            if (etIdType == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditTextWithDel etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The include is bound immediately, before iv_name and the rest are looked up, so any
            // exception from the nested bind takes precedence over later missing ids.
            ActivityActionbarBinding binding_include = ActivityActionbarBinding.bind(include);

            id = R.id.iv_name;
            ImageView ivName = rootView.findViewById(id);
            if (ivName == null) {
                break missingId;
            }

            // iv_name, iv_name1, iv_name2 and iv_name3 are four separate ids and each is required;
            // removing any one of them from the layout makes bind throw for it.
            id = R.id.iv_name1;
            ImageView ivName1 = rootView.findViewById(id);
            if (ivName1 == null) {
                break missingId;
            }

            id = R.id.iv_name2;
            ImageView ivName2 = rootView.findViewById(id);
            if (ivName2 == null) {
                break missingId;
            }

            id = R.id.iv_name3;
            ImageView ivName3 = rootView.findViewById(id);
            if (ivName3 == null) {
                break missingId;
            }

            id = R.id.rl_IDcode;
            RelativeLayout rlIDcode = rootView.findViewById(id);
            if (rlIDcode == null) {
                break missingId;
            }

            id = R.id.rl_id_type;
            RelativeLayout rlIdType = rootView.findViewById(id);
            if (rlIdType == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = rootView.findViewById(id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // Casting the root to LinearLayout assumes that is the layout's top element; another
            // root type would fail here with ClassCastException.
            return new ActivityNewDeviceLoginIdVerifyBinding((LinearLayout) rootView, etAccount,
                    etIDcode, etIdType, etName, binding_include, ivName, ivName1, ivName2, ivName3,
                    rlIDcode, rlIdType, rlName, tvSend);
        }
        // The id is resolved to a name so the message is readable; for example, an absent tv_send
        // gives a message ending in id/tv_send. id only ever holds R.id values, so the name lookup
        // has a real resource to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
