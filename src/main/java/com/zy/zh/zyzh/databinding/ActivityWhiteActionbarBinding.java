/*
 * Binds the activity_white_actionbar layout, whose root is a RelativeLayout. bind resolves five
 * child views by id and also exposes the root itself a second time as actionbarLayoutId, so that
 * field and getRoot() return the same object. A missing child stops bind at the first absent id
 * and raises a NullPointerException with that id's resource name. inflate only adds the option of
 * attaching the root to a parent.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MediumBoldTextView;

public final class ActivityWhiteActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; it is not looked up by id, so it can never cause a missing-view
   * failure.
   */
  @NonNull
  public final RelativeLayout actionbarLayoutId;

  @NonNull
  public final MediumBoldTextView barTitle;

  @NonNull
  public final TextView barTitleRight;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView titleDown;

  private ActivityWhiteActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarLayoutId, @NonNull MediumBoldTextView barTitle,
      @NonNull TextView barTitleRight, @NonNull ImageView imageBack, @NonNull ImageView imageRight,
      @NonNull ImageView titleDown) {
    this.rootView = rootView;
    this.actionbarLayoutId = actionbarLayoutId;
    this.barTitle = barTitle;
    this.barTitleRight = barTitleRight;
    this.imageBack = imageBack;
    this.imageRight = imageRight;
    this.titleDown = titleDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhiteActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent fails at addView, since parent is used unchecked.
    View root = inflater.inflate(R.layout.activity_white_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteActionbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Taken straight from rootView before any lookup. If the root is not a RelativeLayout, this
      // cast throws ClassCastException before any id is checked and without the missing-view
      // message.
      RelativeLayout actionbarLayoutId = (RelativeLayout) rootView;

      // Lookups start here and run bar_title, bar_title_right, image_back, image_right,
      // title_down; only the first absent id in that order is reported.
      id = R.id.bar_title;
      MediumBoldTextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.bar_title_right;
      TextView barTitleRight = rootView.findViewById(id);
      if (barTitleRight == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.title_down;
      ImageView titleDown = rootView.findViewById(id);
      if (titleDown == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts refer to the same object.
      return new ActivityWhiteActionbarBinding((RelativeLayout) rootView, actionbarLayoutId,
          barTitle, barTitleRight, imageBack, imageRight, titleDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
