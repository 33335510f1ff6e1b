/*
 * Binds the item_first_page_center_title layout, exposing two ImageViews, an inner LinearLayout
 * and two TextViews found under its LinearLayout root. inflate creates the tree and defers to
 * bind, which resolves the five views one after another and builds the binding only when all of
 * them are present. The views are held in final public fields, so callers read and update them
 * directly after binding.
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

public final class ItemFirstPageCenterTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemFirstPageCenterDec;

  @NonNull
  public final ImageView imgItemFirstPageCenterSelect;

  /**
   * An inner LinearLayout looked up by its own id under the root, whereas rootView is the root
   * itself.
   */
  @NonNull
  public final LinearLayout llItemFirstPageCenterBg;

  @NonNull
  public final TextView tvItemFirstPageCenterDec;

  @NonNull
  public final TextView tvItemFirstPageCenterTitle;

  private ItemFirstPageCenterTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemFirstPageCenterDec,
      @NonNull ImageView imgItemFirstPageCenterSelect,
      @NonNull LinearLayout llItemFirstPageCenterBg, @NonNull TextView tvItemFirstPageCenterDec,
      @NonNull TextView tvItemFirstPageCenterTitle) {
    this.rootView = rootView;
    this.imgItemFirstPageCenterDec = imgItemFirstPageCenterDec;
    this.imgItemFirstPageCenterSelect = imgItemFirstPageCenterSelect;
    this.llItemFirstPageCenterBg = llItemFirstPageCenterBg;
    this.tvItemFirstPageCenterDec = tvItemFirstPageCenterDec;
    this.tvItemFirstPageCenterTitle = tvItemFirstPageCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is done by hand afterward, so both
    // cases share the same inflate call.
    View root = inflater.inflate(R.layout.item_first_page_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPageCenterTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in the order img dec, img select, ll bg, tv dec, tv title; with the first four
    // present and tv title absent, id is R.id.tv_item_first_page_center_title at the break and
    // that name is reported, while an earlier gap hides any later ones.
    missingId: {
      id = R.id.img_item_first_page_center_dec;
      ImageView imgItemFirstPageCenterDec = rootView.findViewById(id);
      if (imgItemFirstPageCenterDec == null) {
        break missingId;
      }

      id = R.id.img_item_first_page_center_select;
      ImageView imgItemFirstPageCenterSelect = rootView.findViewById(id);
      if (imgItemFirstPageCenterSelect == null) {
        break missingId;
      }

      id = R.id.ll_item_first_page_center_bg;
      LinearLayout llItemFirstPageCenterBg = rootView.findViewById(id);
      if (llItemFirstPageCenterBg == null) {
        break missingId;
      }

      id = R.id.tv_item_first_page_center_dec;
      TextView tvItemFirstPageCenterDec = rootView.findViewById(id);
      if (tvItemFirstPageCenterDec == null) {
        break missingId;
      }

      id = R.id.tv_item_first_page_center_title;
      TextView tvItemFirstPageCenterTitle = rootView.findViewById(id);
      if (tvItemFirstPageCenterTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets each field carry
      // NonNull.
      return new ItemFirstPageCenterTitleBinding((LinearLayout) rootView, imgItemFirstPageCenterDec,
          imgItemFirstPageCenterSelect, llItemFirstPageCenterBg, tvItemFirstPageCenterDec,
          tvItemFirstPageCenterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
