/*
 * Binds the item_recommend_service_department_sub layout: a ConstraintLayout root with a
 * department image, a dividing line, a description and a name. The inflate overloads create the
 * tree and pass its root to bind, which looks up the four children in a fixed order and builds the
 * binding, or throws on the first missing one.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ItemRecommendServiceDepartmentSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDepartmentImage;

  /**
   * Typed as a plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View lineDividing;

  @NonNull
  public final TextView tvDepartmentDes;

  @NonNull
  public final TextView tvDepartmentName;

  private ItemRecommendServiceDepartmentSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDepartmentImage, @NonNull View lineDividing,
      @NonNull TextView tvDepartmentDes, @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.ivDepartmentImage = ivDepartmentImage;
    this.lineDividing = lineDividing;
    this.tvDepartmentDes = tvDepartmentDes;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendServiceDepartmentSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendServiceDepartmentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root's layout_* attributes become layout params, while
    // attachToRoot false keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.item_recommend_service_department_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendServiceDepartmentSubBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break out of this block leaves id naming the
    // view that was null.
    missingId: {
      id = R.id.iv_department_image;
      ImageView ivDepartmentImage = rootView.findViewById(id);
      if (ivDepartmentImage == null) {
        break missingId;
      }

      id = R.id.line_dividing;
      View lineDividing = rootView.findViewById(id);
      if (lineDividing == null) {
        break missingId;
      }

      id = R.id.tv_department_des;
      TextView tvDepartmentDes = rootView.findViewById(id);
      if (tvDepartmentDes == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ItemRecommendServiceDepartmentSubBinding((ConstraintLayout) rootView, ivDepartmentImage,
          lineDividing, tvDepartmentDes, tvDepartmentName);
    }
    // For example, a missing line_dividing stops after the image lookup, and getResourceName
    // yields its full package:id/line_dividing name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
