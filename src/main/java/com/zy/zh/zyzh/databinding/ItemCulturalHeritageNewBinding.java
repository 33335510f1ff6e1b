/*
 * Binds the item_cultural_heritage_new layout, whose root must be a ConstraintLayout, to six child
 * views found once by id: a ShapeableImageView, an ImageView, a RatingBar, two TextViews and a
 * plain View. Both inflate overloads build the tree and pass it to bind, which looks the ids up in
 * a fixed order and throws an exception naming the first one absent, so every field of a built
 * binding is non-null.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.zh.zyzh.R;

@SuppressWarnings("ALL")
public final class ItemCulturalHeritageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCulture;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvCultureMenuTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so any view class carrying the view4 id passes the lookup; callers that
   * need a specific type must cast it themselves.
   */
  @NonNull
  public final View view4;

  private ItemCulturalHeritageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCulture, @NonNull ImageView ivPlayer,
      @NonNull RatingBar ratingBar, @NonNull TextView tvCultureMenuTitle,
      @NonNull TextView tvName, @NonNull View view4) {
    this.rootView = rootView;
    this.ivCulture = ivCulture;
    this.ivPlayer = ivPlayer;
    this.ratingBar = ratingBar;
    this.tvCultureMenuTitle = tvCultureMenuTitle;
    this.tvName = tvName;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCulturalHeritageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching turned off so the inflater returns this item's root rather than
   * parent, then adds it by hand when attachToParent is true, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ItemCulturalHeritageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cultural_heritage_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCulturalHeritageNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_culture;
      // ShapeableImageView comes from the Material Components library; a plain ImageView with this
      // id would pass the null check but fail the cast at this assignment with ClassCastException.
      ShapeableImageView ivCulture = rootView.findViewById(id);
      if (ivCulture == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_culture_menu_title;
      TextView tvCultureMenuTitle = rootView.findViewById(id);
      if (tvCultureMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only once all six lookups return views; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemCulturalHeritageNewBinding((ConstraintLayout) rootView, ivCulture, ivPlayer,
          ratingBar, tvCultureMenuTitle, tvName, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
