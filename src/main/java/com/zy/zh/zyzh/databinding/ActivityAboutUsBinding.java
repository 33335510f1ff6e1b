/*
 * Gives typed, ready-made references to the views of the activity_about_us layout, so callers need
 * no repeated lookups. Both inflate methods build the tree and then call bind, and bind is also
 * used directly on a tree that already exists. bind finds every required view by ID in a fixed
 * order and passes them to the private constructor. The title bar is held as its own
 * ActivityActionbarBinding, not as a plain view, and every field is final and set once.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imageRed;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final RelativeLayout relative4;

  /**
   * Holds the view found under R.id.top_title after it has been wrapped by
   * ActivityActionbarBinding.bind, so its children are reached through that binding.
   */
  @NonNull
  public final ActivityActionbarBinding topTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTopCode;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageView imageNext, @NonNull ImageView imageRed, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull LinearLayout linear, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relative2, @NonNull RelativeLayout relative3,
      @NonNull RelativeLayout relative4, @NonNull ActivityActionbarBinding topTitle,
      @NonNull TextView tvCode, @NonNull TextView tvPhone, @NonNull TextView tvTopCode) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.imageNext = imageNext;
    this.imageRed = imageRed;
    this.line1 = line1;
    this.line2 = line2;
    this.linear = linear;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.relative4 = relative4;
    this.topTitle = topTitle;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvTopCode = tvTopCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attach stays false
    // so that the inflated root itself, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing view's ID can be reported.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; if a view with this ID exists but is
      // not an ImageView, the assignment throws ClassCastException instead of taking the
      // missing-ID path.
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.image_red;
      ImageView imageRed = rootView.findViewById(id);
      if (imageRed == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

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

      id = R.id.relative3;
      RelativeLayout relative3 = rootView.findViewById(id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.relative4;
      RelativeLayout relative4 = rootView.findViewById(id);
      if (relative4 == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Anything thrown by this nested bind passes straight out of this method and does not reach
      // the missing-ID report below.
      ActivityActionbarBinding binding_topTitle = ActivityActionbarBinding.bind(topTitle);

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_top_code;
      TextView tvTopCode = rootView.findViewById(id);
      if (tvTopCode == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout's root to be
      // a RelativeLayout.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, appLogo, imageNext, imageRed,
          line1, line2, linear, relative1, relative2, relative3, relative4, binding_topTitle,
          tvCode, tvPhone, tvTopCode);
    }
    // id is set before each lookup, so here it still holds the ID that failed; getResourceName
    // turns it into a package:type/entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
