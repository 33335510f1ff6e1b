/*
 * Binds the activity_paila_logout_result layout, with a LinearLayout root, to a nested
 * ActivityActionbarBinding and two text views. inflate builds the tree and passes it to bind. bind
 * checks the three ids in order and throws NullPointerException naming the first one missing, so
 * every instance holds non-null references.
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

public final class ActivityPailaLogoutResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout. It is built in bind from the view at id include, so
   * its children are reached through it.
   */
  @NonNull
  public final ActivityActionbarBinding include;

  @NonNull
  public final TextView tvGoMain;

  @NonNull
  public final TextView tvLogoutUser;

  private ActivityPailaLogoutResultBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPailaLogoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPailaLogoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paila_logout_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the root stays in parent even when a missing view makes bind
    // throw.
    return bind(root);
  }

  @NonNull
  public static ActivityPailaLogoutResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each lookup, so after a break it holds the first missing id. Example: if
    // include is absent, id equals R.id.include and neither text view is looked up.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after include is confirmed non-null.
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

      // Reached only when all three lookups succeeded. The cast needs the root to be a
      // LinearLayout.
      return new ActivityPailaLogoutResultBinding((LinearLayout) rootView, binding_include,
          tvGoMain, tvLogoutUser);
    }
    // Reached only through a break. getResourceName gives the package:id/entry name of the stored
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
