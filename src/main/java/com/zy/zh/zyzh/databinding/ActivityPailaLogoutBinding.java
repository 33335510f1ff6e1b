/*
 * Binds the activity_paila_logout layout, whose root is a NestedScrollView, to a button, a
 * checkbox, a text view and a nested ActivityActionbarBinding. Instances come from inflate, which
 * inflates and then calls bind, or from bind on an existing tree. bind checks four ids in order
 * and throws NullPointerException naming the first one missing.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityPailaLogoutBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which is cast to NestedScrollView only after all four lookups
   * succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnRequestLogout;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Holds a binding for the included layout, not a View. It is built in bind from the view found
   * at id include.
   */
  @NonNull
  public final ActivityActionbarBinding include;

  @NonNull
  public final TextView tvTips;

  private ActivityPailaLogoutBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnRequestLogout, @NonNull CheckBox checkbox,
      @NonNull ActivityActionbarBinding include, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnRequestLogout = btnRequestLogout;
    this.checkbox = checkbox;
    this.include = include;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPailaLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPailaLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens below, and only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_paila_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPailaLogoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. Example:
    // if checkbox is missing, id equals R.id.checkbox and include and tv_tips are never looked up.
    missingId: {
      id = R.id.btn_request_logout;
      Button btnRequestLogout = rootView.findViewById(id);
      if (btnRequestLogout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after include was found non-null, so the nested bind always receives a view.
      ActivityActionbarBinding binding_include = ActivityActionbarBinding.bind(include);

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityPailaLogoutBinding((NestedScrollView) rootView, btnRequestLogout, checkbox,
          binding_include, tvTips);
    }
    // Reached only through a break. The stored id is turned into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
