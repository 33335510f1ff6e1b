/*
 * Binds the item_recommend_service_culture layout: a ConstraintLayout root with a culture title, a
 * "more" text and icon, and a RecyclerView for nested entries. Callers inflate through either
 * overload, which both reach bind; bind requires all four children and otherwise throws, so a
 * returned binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ItemRecommendServiceCultureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerCultureSub;

  @NonNull
  public final TextView tvCultureTitle;

  @NonNull
  public final TextView tvMore;

  private ItemRecommendServiceCultureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull RecyclerView recyclerCultureSub,
      @NonNull TextView tvCultureTitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.recyclerCultureSub = recyclerCultureSub;
    this.tvCultureTitle = tvCultureTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendServiceCultureBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach, so the root's layout_*
    // attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendServiceCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_service_culture, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater lets bind receive the layout root; a true
      // flag with a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendServiceCultureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_more, recycler_culture_sub, tv_culture_title, tv_more in that order, and only
    // the first missing one is reported.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recycler_culture_sub;
      RecyclerView recyclerCultureSub = rootView.findViewById(id);
      if (recyclerCultureSub == null) {
        break missingId;
      }

      id = R.id.tv_culture_title;
      TextView tvCultureTitle = rootView.findViewById(id);
      if (tvCultureTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemRecommendServiceCultureBinding((ConstraintLayout) rootView, ivMore,
          recyclerCultureSub, tvCultureTitle, tvMore);
    }
    // getResourceName maps the stored int id back to its package:id/name string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
