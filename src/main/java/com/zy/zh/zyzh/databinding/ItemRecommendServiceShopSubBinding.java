/*
 * Binds the item_recommend_service_shop_sub layout: a ConstraintLayout root holding two shaped
 * images and two texts for a title and description. inflate produces the tree and forwards its
 * root to bind, which resolves the four children by id and wraps them in one binding. If any child
 * is missing, bind throws with that view's resource name, so no binding exists with a null field.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.zh.zyzh.R;

public final class ItemRecommendServiceShopSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSubMenuOneImage;

  @NonNull
  public final TextView tvSubMenuOneDes;

  @NonNull
  public final TextView tvSubMenuOneTitle;

  /**
   * Typed as ShapeableImageView, so the v_sub_menu_one view in the layout must be of that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView vSubMenuOne;

  private ItemRecommendServiceShopSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSubMenuOneImage, @NonNull TextView tvSubMenuOneDes,
      @NonNull TextView tvSubMenuOneTitle, @NonNull ShapeableImageView vSubMenuOne) {
    this.rootView = rootView;
    this.ivSubMenuOneImage = ivSubMenuOneImage;
    this.tvSubMenuOneDes = tvSubMenuOneDes;
    this.tvSubMenuOneTitle = tvSubMenuOneTitle;
    this.vSubMenuOne = vSubMenuOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendServiceShopSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendServiceShopSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, while a given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_recommend_service_shop_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendServiceShopSubBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to the shared error path below, with id
    // holding the missing view's id.
    missingId: {
      id = R.id.iv_sub_menu_one_image;
      ShapeableImageView ivSubMenuOneImage = rootView.findViewById(id);
      if (ivSubMenuOneImage == null) {
        break missingId;
      }

      id = R.id.tv_sub_menu_one_des;
      TextView tvSubMenuOneDes = rootView.findViewById(id);
      if (tvSubMenuOneDes == null) {
        break missingId;
      }

      id = R.id.tv_sub_menu_one_title;
      TextView tvSubMenuOneTitle = rootView.findViewById(id);
      if (tvSubMenuOneTitle == null) {
        break missingId;
      }

      id = R.id.v_sub_menu_one;
      ShapeableImageView vSubMenuOne = rootView.findViewById(id);
      if (vSubMenuOne == null) {
        break missingId;
      }

      return new ItemRecommendServiceShopSubBinding((ConstraintLayout) rootView, ivSubMenuOneImage,
          tvSubMenuOneDes, tvSubMenuOneTitle, vSubMenuOne);
    }
    // For example, if tv_sub_menu_one_des is absent, the image lookup succeeds, the description
    // lookup breaks, and the message names tv_sub_menu_one_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
