/*
 * Binds the activity_new_identity_authentication layout, exposing six child views as final fields
 * under a LinearLayout root. inflate creates the tree and calls bind. bind looks up the six ids in
 * order and either builds the object or throws a NullPointerException naming the first id not
 * found. No nested binding is created here, because none of the looked-up ids is treated as an
 * included block.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MediumBoldTextView;

public final class ActivityNewIdentityAuthenticationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final ImageView ivGr;

    @NonNull
    public final ImageView ivQy;

    @NonNull
    public final MediumBoldTextView tv1;

    @NonNull
    public final MediumBoldTextView tv2;

    /**
     * Private, so instances come only from bind, which has null-checked every argument first.
     */
    private ActivityNewIdentityAuthenticationBinding(@NonNull LinearLayout rootView,
                                                     @NonNull TextView btn1, @NonNull TextView btn2, @NonNull ImageView ivGr,
                                                     @NonNull ImageView ivQy, @NonNull MediumBoldTextView tv1,
                                                     @NonNull MediumBoldTextView tv2) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.ivGr = ivGr;
        this.ivQy = ivQy;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns this layout's root for bind, and the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_new_identity_authentication, parent, false);
        // A true attachToParent needs a non-null parent, since the root is added here with
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewIdentityAuthenticationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported below.
        int id;
        missingId: {
            id = R.id.btn1;
            TextView btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            TextView btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.iv_gr;
            ImageView ivGr = rootView.findViewById(id);
            if (ivGr == null) {
                break missingId;
            }

            id = R.id.iv_qy;
            ImageView ivQy = rootView.findViewById(id);
            if (ivQy == null) {
                break missingId;
            }

            id = R.id.tv1;
            // tv1 and tv2 must be MediumBoldTextView instances in the layout, because findViewById
            // casts to the declared type; a plain TextView with id tv1 would raise
            // ClassCastException here.
            MediumBoldTextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            MediumBoldTextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new ActivityNewIdentityAuthenticationBinding((LinearLayout) rootView, btn1, btn2,
                    ivGr, ivQy, tv1, tv2);
        }
        // If btn1 through iv_qy are present but tv1 is missing, id is R.id.tv1 when the break
        // fires, and the message names tv1 even if tv2 is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
