/*
 * Binds the activity_apply_card_sele layout, whose LinearLayout root holds two RelativeLayout
 * containers and a MediumBoldTextView. Either inflate method builds the view tree and hands its
 * root to bind, which looks the three views up by ID in turn and stops at the first one absent.
 * The resulting object only carries references and does not change the views.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MediumBoldTextView;

public final class ActivityApplyCardSeleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final MediumBoldTextView tvName;

  private ActivityApplyCardSeleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relative2,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardSeleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardSeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout root,
    // which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_apply_card_sele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardSeleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing view's ID can be reported.
    int id;
    missingId: {
      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      // The view under tv_name must be a MediumBoldTextView; a view of another type with that ID
      // makes this assignment throw ClassCastException.
      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field handed to the constructor is
      // non-null; the root must be a LinearLayout.
      return new ActivityApplyCardSeleBinding((LinearLayout) rootView, relative1, relative2,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
