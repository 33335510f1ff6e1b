/*
 * Binds the item_recommend_service_attractions_sub layout, a LinearLayout holding a shaped image
 * and two texts for an attraction's picture, description and name. The inflate overloads create
 * the tree and pass its root to bind, which resolves the three children and wraps them; a missing
 * child aborts with an exception naming its resource.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.zh.zyzh.R;

public final class ItemRecommendServiceAttractionsSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAttractionImage;

  @NonNull
  public final TextView tvAttractionDes;

  @NonNull
  public final TextView tvAttractionName;

  private ItemRecommendServiceAttractionsSubBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAttractionImage, @NonNull TextView tvAttractionDes,
      @NonNull TextView tvAttractionName) {
    this.rootView = rootView;
    this.ivAttractionImage = ivAttractionImage;
    this.tvAttractionDes = tvAttractionDes;
    this.tvAttractionName = tvAttractionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendServiceAttractionsSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendServiceAttractionsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, its layout params apply to the root even though attachToRoot is false;
    // addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.item_recommend_service_attractions_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendServiceAttractionsSubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, description, name; the labeled block is left by break on the first null,
    // with id still set to that view's id.
    missingId: {
      id = R.id.iv_attraction_image;
      ShapeableImageView ivAttractionImage = rootView.findViewById(id);
      if (ivAttractionImage == null) {
        break missingId;
      }

      id = R.id.tv_attraction_des;
      TextView tvAttractionDes = rootView.findViewById(id);
      if (tvAttractionDes == null) {
        break missingId;
      }

      id = R.id.tv_attraction_name;
      TextView tvAttractionName = rootView.findViewById(id);
      if (tvAttractionName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemRecommendServiceAttractionsSubBinding((LinearLayout) rootView, ivAttractionImage,
          tvAttractionDes, tvAttractionName);
    }
    // For example, a missing tv_attraction_name leaves id at R.id.tv_attraction_name, whose full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
