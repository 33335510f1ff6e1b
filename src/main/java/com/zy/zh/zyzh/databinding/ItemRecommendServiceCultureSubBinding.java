/*
 * Binds the item_recommend_service_culture_sub layout, a RelativeLayout root with one shaped image
 * and one title for a culture menu entry. inflate produces the tree and forwards its root to bind,
 * which needs both children and otherwise throws with the missing view's resource name.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.zh.zyzh.R;

public final class ItemRecommendServiceCultureSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivCultureMenuImage;

  @NonNull
  public final TextView tvCultureMenuTitle;

  private ItemRecommendServiceCultureSubBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivCultureMenuImage, @NonNull TextView tvCultureMenuTitle) {
    this.rootView = rootView;
    this.ivCultureMenuImage = ivCultureMenuImage;
    this.tvCultureMenuTitle = tvCultureMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendServiceCultureSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendServiceCultureSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment is left to the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_service_culture_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendServiceCultureSubBinding bind(@NonNull View rootView) {
    int id;
    // If ivCultureMenuImage is null, break skips the title lookup and the failure names
    // iv_culture_menu_image.
    missingId: {
      id = R.id.iv_culture_menu_image;
      ShapeableImageView ivCultureMenuImage = rootView.findViewById(id);
      if (ivCultureMenuImage == null) {
        break missingId;
      }

      id = R.id.tv_culture_menu_title;
      TextView tvCultureMenuTitle = rootView.findViewById(id);
      if (tvCultureMenuTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a different root type throws
      // ClassCastException.
      return new ItemRecommendServiceCultureSubBinding((RelativeLayout) rootView, ivCultureMenuImage,
          tvCultureMenuTitle);
    }
    // The id named is the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
