/*
 * Binds the item_recommend_service_shop layout: a LinearLayout root with a shaped header image, a
 * shop name, a "more" text and icon, and a RecyclerView of sub-entries. Either inflate overload
 * builds the tree and sends its root to bind, which needs all five children; a missing one stops
 * construction with an exception, so the public fields are never null on a returned binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.zh.zyzh.R;

public final class ItemRecommendServiceShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivHostMenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerShopSub;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private; the arguments arrive from bind already null-checked and in the same order as the
   * fields.
   */
  private ItemRecommendServiceShopBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivHostMenu, @NonNull ImageView ivMore,
      @NonNull RecyclerView recyclerShopSub, @NonNull TextView tvMore,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivHostMenu = ivHostMenu;
    this.ivMore = ivMore;
    this.recyclerShopSub = recyclerShopSub;
    this.tvMore = tvMore;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendServiceShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendServiceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; attachment, when
    // asked, happens by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recommend_service_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendServiceShopBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order iv_host_menu, iv_more, recycler_shop_sub, tv_more,
    // tv_shop_name; the first null breaks out with id still set to it.
    missingId: {
      id = R.id.iv_host_menu;
      ShapeableImageView ivHostMenu = rootView.findViewById(id);
      if (ivHostMenu == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recycler_shop_sub;
      RecyclerView recyclerShopSub = rootView.findViewById(id);
      if (recyclerShopSub == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemRecommendServiceShopBinding((LinearLayout) rootView, ivHostMenu, ivMore,
          recyclerShopSub, tvMore, tvShopName);
    }
    // For example, with only tv_shop_name missing, four lookups succeed and the message names
    // tv_shop_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
