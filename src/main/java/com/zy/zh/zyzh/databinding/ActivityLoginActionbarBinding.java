/*
 * Gives typed access to the login bar's views. Both inflate forms build the view tree from the
 * layout and hand it to bind. bind looks up six child ids one by one, then either builds the
 * binding from all of them or throws, naming the first id it could not find.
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
import com.zy.zh.zyzh.view.MediumBoldTextView;

/**
 * Binds R.layout.activity_login_actionbar, whose root must be a LinearLayout: the bar of the code
 * login and register screens with its divider and the title row below it.
 */
public final class ActivityLoginActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView barTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneClick;

  private ActivityLoginActionbarBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView barTitle, @NonNull View divider, @NonNull ImageView imageBack,
      @NonNull ImageView imageRight, @NonNull TextView tvPhone, @NonNull TextView tvPhoneClick) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.divider = divider;
    this.imageBack = imageBack;
    this.imageRight = imageRight;
    this.tvPhone = tvPhone;
    this.tvPhoneClick = tvPhoneClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters be generated for it, while attaching is
    // done separately by addView; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginActionbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if both divider and tv_phone are missing,
      // only divider appears in the message.
      id = R.id.bar_title;
      MediumBoldTextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_click;
      TextView tvPhoneClick = rootView.findViewById(id);
      if (tvPhoneClick == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once every child was found.
      return new ActivityLoginActionbarBinding((LinearLayout) rootView, barTitle, divider,
          imageBack, imageRight, tvPhone, tvPhoneClick);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
