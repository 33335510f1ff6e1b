/*
 * Turns the activity_manually_review layout into one object that holds typed references to its
 * twelve child views and its LinearLayout root. inflate builds the view tree and hands its root to
 * bind. bind can also be called on a tree that already exists. bind looks up each id in a fixed
 * order and calls the constructor only when every lookup found a view, so every public field is
 * non-null once an instance exists. Otherwise it throws a NullPointerException that names the
 * first id it could not find.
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

public final class ActivityManuallyReviewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView identityBackIv;

    @NonNull
    public final RelativeLayout identityBackLayout;

    @NonNull
    public final TextView identityBtn1;

    @NonNull
    public final ImageView identityFrontIv;

    @NonNull
    public final RelativeLayout identityFrontLayout;

    @NonNull
    public final ImageView identityPhotoIv;

    @NonNull
    public final RelativeLayout identityPhotoLayout;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final TextView tvFront;

    @NonNull
    public final TextView tvPhoto;

    @NonNull
    public final TextView tvSide;

    private ActivityManuallyReviewBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView identityBackIv, @NonNull RelativeLayout identityBackLayout,
                                          @NonNull TextView identityBtn1, @NonNull ImageView identityFrontIv,
                                          @NonNull RelativeLayout identityFrontLayout, @NonNull ImageView identityPhotoIv,
                                          @NonNull RelativeLayout identityPhotoLayout, @NonNull LinearLayout linear,
                                          @NonNull LinearLayout llPhoto, @NonNull TextView tvFront, @NonNull TextView tvPhoto,
                                          @NonNull TextView tvSide) {
        this.rootView = rootView;
        this.identityBackIv = identityBackIv;
        this.identityBackLayout = identityBackLayout;
        this.identityBtn1 = identityBtn1;
        this.identityFrontIv = identityFrontIv;
        this.identityFrontLayout = identityFrontLayout;
        this.identityPhotoIv = identityPhotoIv;
        this.identityPhotoLayout = identityPhotoLayout;
        this.linear = linear;
        this.llPhoto = llPhoto;
        this.tvFront = tvFront;
        this.tvPhoto = tvPhoto;
        this.tvSide = tvSide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root gets no layout params from a parent and comes back
     * detached, for a caller that will add it to a hierarchy itself.
     */
    @NonNull
    public static ActivityManuallyReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManuallyReviewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns this layout's own root rather
        // than the parent, which is what bind needs; the parent is still passed so the root's
        // layout params are built for that parent's type.
        View root = inflater.inflate(R.layout.activity_manually_review, parent, false);
        // Adding the root afterwards gives the same end state as attaching during inflation, but
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the new root whether or not it was attached; findViewById searches that
        // root and its descendants, never the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityManuallyReviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported below.
        int id;
        // Labelled block: any break skips the return below and lands on the error path, with id
        // still holding the lookup that failed. For example, if tv_photo and tv_side are both
        // absent, the tv_photo check breaks first, so only tv_photo is reported.
        missingId: {
            id = R.id.identity_back_iv;
            // findViewById is generic and casts to the declared type, so a view with this id that
            // is not an ImageView fails here with ClassCastException instead of the missing-view
            // error.
            ImageView identityBackIv = rootView.findViewById(id);
            if (identityBackIv == null) {
                break missingId;
            }

            id = R.id.identity_back_layout;
            RelativeLayout identityBackLayout = rootView.findViewById(id);
            if (identityBackLayout == null) {
                break missingId;
            }

            id = R.id.identity_btn1;
            TextView identityBtn1 = rootView.findViewById(id);
            if (identityBtn1 == null) {
                break missingId;
            }

            id = R.id.identity_front_iv;
            ImageView identityFrontIv = rootView.findViewById(id);
            if (identityFrontIv == null) {
                break missingId;
            }

            id = R.id.identity_front_layout;
            RelativeLayout identityFrontLayout = rootView.findViewById(id);
            if (identityFrontLayout == null) {
                break missingId;
            }

            id = R.id.identity_photo_iv;
            ImageView identityPhotoIv = rootView.findViewById(id);
            if (identityPhotoIv == null) {
                break missingId;
            }

            id = R.id.identity_photo_layout;
            RelativeLayout identityPhotoLayout = rootView.findViewById(id);
            if (identityPhotoLayout == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.ll_photo;
            LinearLayout llPhoto = rootView.findViewById(id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.tv_front;
            TextView tvFront = rootView.findViewById(id);
            if (tvFront == null) {
                break missingId;
            }

            id = R.id.tv_photo;
            TextView tvPhoto = rootView.findViewById(id);
            if (tvPhoto == null) {
                break missingId;
            }

            id = R.id.tv_side;
            TextView tvSide = rootView.findViewById(id);
            if (tvSide == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // fails here with ClassCastException.
            return new ActivityManuallyReviewBinding((LinearLayout) rootView, identityBackIv,
                    identityBackLayout, identityBtn1, identityFrontIv, identityFrontLayout,
                    identityPhotoIv, identityPhotoLayout, linear, llPhoto, tvFront, tvPhoto, tvSide);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message
        // shows a name; the local variable may reuse the label's name because Java keeps labels in
        // a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return contract: bind never hands
        // back a partly filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
