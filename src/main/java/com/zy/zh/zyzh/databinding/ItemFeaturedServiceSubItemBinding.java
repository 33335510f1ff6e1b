/*
 * Binds the item_featured_service_sub_item layout, an ImageView and a TextView under a
 * LinearLayout root. Both inflate overloads route through bind, and bind can also be called on a
 * view inflated elsewhere, such as a recycled list row. Lookups run image first, then name; the
 * first missing id stops the search and is reported in a NullPointerException.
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

public final class ItemFeaturedServiceSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both views are final and set once in the private constructor, so a binding keeps pointing at
   * the same row views for its whole lifetime.
   */
  @NonNull
  public final ImageView ivFeaturedZoneMenuImage;

  @NonNull
  public final TextView tvFeaturedZoneMenuName;

  private ItemFeaturedServiceSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFeaturedZoneMenuImage, @NonNull TextView tvFeaturedZoneMenuName) {
    this.rootView = rootView;
    this.ivFeaturedZoneMenuImage = ivFeaturedZoneMenuImage;
    this.tvFeaturedZoneMenuName = tvFeaturedZoneMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedServiceSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedServiceSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; the root is attached by
    // addView below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_featured_service_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedServiceSubItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_featured_zone_menu_image;
      ImageView ivFeaturedZoneMenuImage = rootView.findViewById(id);
      if (ivFeaturedZoneMenuImage == null) {
        break missingId;
      }

      id = R.id.tv_featured_zone_menu_name;
      TextView tvFeaturedZoneMenuName = rootView.findViewById(id);
      if (tvFeaturedZoneMenuName == null) {
        break missingId;
      }

      return new ItemFeaturedServiceSubItemBinding((LinearLayout) rootView, ivFeaturedZoneMenuImage,
          tvFeaturedZoneMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
