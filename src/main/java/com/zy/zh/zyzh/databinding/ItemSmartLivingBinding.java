/*
 * Holds references to a guideline, two LinearLayout containers and a TextView inside a layout
 * rooted in a ConstraintLayout. inflate builds the view tree and passes its root to bind, which
 * resolves the four ids in turn and throws NullPointerException naming the first one it cannot
 * find. A returned instance therefore has all four fields set, and getRoot returns the view bind
 * was given.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * A view binding class for the layout R.layout.item_smart_living.
 */
public final class ItemSmartLivingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideVerticalCenter;

  /**
   * Both menu fields are typed LinearLayout, so the layout must declare linear_menu1 and
   * linear_menu2 as LinearLayout or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearMenu1;

  @NonNull
  public final LinearLayout linearMenu2;

  @NonNull
  public final TextView tvSmart;

  private ItemSmartLivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideVerticalCenter, @NonNull LinearLayout linearMenu1,
      @NonNull LinearLayout linearMenu2, @NonNull TextView tvSmart) {
    this.rootView = rootView;
    this.guideVerticalCenter = guideVerticalCenter;
    this.linearMenu1 = linearMenu1;
    this.linearMenu2 = linearMenu2;
    this.tvSmart = tvSmart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but not attached, so the layout's own root comes back for
    // bind; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_smart_living, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartLivingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; if linear_menu2 is missing, guide_vertical_center and
    // linear_menu1 have already been found, the block exits with id still holding linear_menu2,
    // and tv_smart is never searched.
    missingId: {
      id = R.id.guide_vertical_center;
      Guideline guideVerticalCenter = rootView.findViewById(id);
      if (guideVerticalCenter == null) {
        break missingId;
      }

      id = R.id.linear_menu1;
      LinearLayout linearMenu1 = rootView.findViewById(id);
      if (linearMenu1 == null) {
        break missingId;
      }

      id = R.id.linear_menu2;
      LinearLayout linearMenu2 = rootView.findViewById(id);
      if (linearMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_smart;
      TextView tvSmart = rootView.findViewById(id);
      if (tvSmart == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException after
      // all four lookups succeed.
      return new ItemSmartLivingBinding((ConstraintLayout) rootView, guideVerticalCenter,
          linearMenu1, linearMenu2, tvSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
