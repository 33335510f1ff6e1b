/*
 * Binds the revise-phone result layout, which holds the included action bar and two text views.
 * inflate hands the fresh view tree to bind. bind checks the three ids in order and either returns
 * a filled binding or throws a NullPointerException naming the first id not found.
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

import com.zy.zh.zyzh.R;

public final class ActivityPailaRevisePhoneResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by passing the view with id include to ActivityActionbarBinding.bind, which happens only
   * after that view was found.
   */
  @NonNull
  public final ActivityActionbarBinding include;

  @NonNull
  public final TextView tvGoMain;

  @NonNull
  public final TextView tvLogoutUser;

  private ActivityPailaRevisePhoneResultBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityActionbarBinding include, @NonNull TextView tvGoMain,
      @NonNull TextView tvLogoutUser) {
    this.rootView = rootView;
    this.include = include;
    this.tvGoMain = tvGoMain;
    this.tvLogoutUser = tvLogoutUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPailaRevisePhoneResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the inflated root is added to parent, which must then be non-null;
   * either way the binding's root is the inflated view, not parent.
   */
  @NonNull
  public static ActivityPailaRevisePhoneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paila_revise_phone_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPailaRevisePhoneResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // include is checked first, so a layout missing both include and tv_go_main reports include.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_include = ActivityActionbarBinding.bind(include);

      id = R.id.tv_go_main;
      TextView tvGoMain = rootView.findViewById(id);
      if (tvGoMain == null) {
        break missingId;
      }

      id = R.id.tv_logout_user;
      TextView tvLogoutUser = rootView.findViewById(id);
      if (tvLogoutUser == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all three lookups succeed.
      return new ActivityPailaRevisePhoneResultBinding((LinearLayout) rootView, binding_include,
          tvGoMain, tvLogoutUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
