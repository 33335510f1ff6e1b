/*
 * Binds the item_recommend_service_attractions layout: a ConstraintLayout root with a title, a
 * "more" text and icon, and a nested RecyclerView for sub-items. inflate builds the view tree and
 * hands its root to bind, which looks up all four children by id and returns a binding holding
 * them as final fields. If any child is missing, bind throws instead of returning a partial
 * binding, so each public field is non-null on a returned binding.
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

public final class ItemRecommendServiceAttractionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerAttractionsSub;

  @NonNull
  public final TextView tvAttractionsTitle;

  @NonNull
  public final TextView tvMore;

  private ItemRecommendServiceAttractionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull RecyclerView recyclerAttractionsSub,
      @NonNull TextView tvAttractionsTitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.recyclerAttractionsSub = recyclerAttractionsSub;
    this.tvAttractionsTitle = tvAttractionsTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendServiceAttractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendServiceAttractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the layout root; when attachToParent
    // is true, addView attaches it afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recommend_service_attractions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendServiceAttractionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id holding the first view found missing;
    // lookups are scoped to rootView, so iv_more and tv_more, which other item layouts here also
    // use, resolve to this layout's views.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recycler_attractions_sub;
      RecyclerView recyclerAttractionsSub = rootView.findViewById(id);
      if (recyclerAttractionsSub == null) {
        break missingId;
      }

      id = R.id.tv_attractions_title;
      TextView tvAttractionsTitle = rootView.findViewById(id);
      if (tvAttractionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemRecommendServiceAttractionsBinding((ConstraintLayout) rootView, ivMore,
          recyclerAttractionsSub, tvAttractionsTitle, tvMore);
    }
    // For example, a layout lacking recycler_attractions_sub stops right after ivMore is found,
    // and getResourceName turns that id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
