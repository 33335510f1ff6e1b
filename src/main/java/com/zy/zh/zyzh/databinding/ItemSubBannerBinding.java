/*
 * Binds a layout rooted in a LinearLayout whose one required child is a ShapeableImageView; bind
 * resolves it once and callers then reach it through ivSubBannerImage.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.zh.zyzh.R;

/**
 * A view binding class for the layout R.layout.item_sub_banner.
 */
public final class ItemSubBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivSubBannerImage;

  private ItemSubBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivSubBannerImage) {
    this.rootView = rootView;
    this.ivSubBannerImage = ivSubBannerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the false flag makes inflate return the layout's own
    // root for bind.
    View root = inflater.inflate(R.layout.item_sub_banner, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block can exit early only when iv_sub_banner_image is missing, and
    // the exception then names that id.
    missingId: {
      id = R.id.iv_sub_banner_image;
      ShapeableImageView ivSubBannerImage = rootView.findViewById(id);
      if (ivSubBannerImage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException here.
      return new ItemSubBannerBinding((LinearLayout) rootView, ivSubBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
