/*
 * Holds direct references to the four required child views of a layout whose root is a
 * LinearLayout, so callers can reach them without repeated lookups. Both inflate overloads pass
 * through bind, which resolves each id once and throws at the first one it cannot find. A returned
 * instance therefore has every field non-null, and getRoot returns the exact view bind was given.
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

import com.zy.zh.zyzh.R;

/**
 * A view binding class for the layout R.layout.item_recommend_service_type_one.
 */
public final class ItemRecommendServiceTypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerTypeOne;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTypeOneName;

  private ItemRecommendServiceTypeOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull RecyclerView recyclerTypeOne, @NonNull TextView tvMore,
      @NonNull TextView tvTypeOneName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.recyclerTypeOne = recyclerTypeOne;
    this.tvMore = tvMore;
    this.tvTypeOneName = tvTypeOneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendServiceTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendServiceTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent but still
    // return the layout's own root, which bind needs; with true it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_recommend_service_type_one, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendServiceTypeOneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the first missing view; for
    // example, if iv_more and recycler_type_one are found but tv_more is not, the message names
    // tv_more and tv_type_one_name is never searched.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recycler_type_one;
      RecyclerView recyclerTypeOne = rootView.findViewById(id);
      if (recyclerTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_type_one_name;
      TextView tvTypeOneName = rootView.findViewById(id);
      if (tvTypeOneName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemRecommendServiceTypeOneBinding((LinearLayout) rootView, ivMore,
          recyclerTypeOne, tvMore, tvTypeOneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
