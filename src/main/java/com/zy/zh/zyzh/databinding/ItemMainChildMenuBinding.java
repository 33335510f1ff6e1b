/*
 * Binds the item_main_child_menu layout, an ImageView and a TextView under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up the image and then the name and throws naming
 * the first id it cannot find. Because bind takes any view, it also serves rows inflated
 * elsewhere.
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

public final class ItemMainChildMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainSubMenuImage;

  @NonNull
  public final TextView tvMainSubMenuName;

  private ItemMainChildMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMainSubMenuImage, @NonNull TextView tvMainSubMenuName) {
    this.rootView = rootView;
    this.ivMainSubMenuImage = ivMainSubMenuImage;
    this.tvMainSubMenuName = tvMainSubMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainChildMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainChildMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; attaching happens afterward on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_child_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainChildMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If the image is missing, the name is never looked up, so the error reports only
    // iv_main_sub_menu_image even when both are absent.
    missingId: {
      id = R.id.iv_main_sub_menu_image;
      ImageView ivMainSubMenuImage = rootView.findViewById(id);
      if (ivMainSubMenuImage == null) {
        break missingId;
      }

      id = R.id.tv_main_sub_menu_name;
      TextView tvMainSubMenuName = rootView.findViewById(id);
      if (tvMainSubMenuName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ItemMainChildMenuBinding((LinearLayout) rootView, ivMainSubMenuImage,
          tvMainSubMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
