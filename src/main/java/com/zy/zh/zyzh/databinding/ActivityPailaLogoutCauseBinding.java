/*
 * Binds the activity_paila_logout_cause layout, with a LinearLayout root, to a button, an
 * EditTextWithDel field, a text view and a nested ActivityActionbarBinding. inflate builds the
 * tree and passes it to bind. bind checks each of the four ids in order and builds the object only
 * when all of them are present. Otherwise it throws NullPointerException naming the first id it
 * could not find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityPailaLogoutCauseBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind sets it by casting the view it received to LinearLayout after
   * the lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final EditTextWithDel etLogoutCause;

  /**
   * Nested binding for the included layout, built in bind from the view at id include rather than
   * stored as a View.
   */
  @NonNull
  public final ActivityActionbarBinding include;

  @NonNull
  public final TextView tvCauseCount;

  private ActivityPailaLogoutCauseBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull EditTextWithDel etLogoutCause, @NonNull ActivityActionbarBinding include,
      @NonNull TextView tvCauseCount) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.etLogoutCause = etLogoutCause;
    this.include = include;
    this.tvCauseCount = tvCauseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPailaLogoutCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPailaLogoutCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, with attachToRoot forced to false. Adding to parent
    // is left to the check below.
    View root = inflater.inflate(R.layout.activity_paila_logout_cause, parent, false);
    // True with a null parent throws NullPointerException at addView. The root is attached before
    // bind runs, so it remains attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPailaLogoutCauseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is stored before its lookup, so a break leaves the first missing id in place.
    // Example: if et_logout_cause is absent, id equals R.id.et_logout_cause.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.et_logout_cause;
      EditTextWithDel etLogoutCause = rootView.findViewById(id);
      if (etLogoutCause == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Only reached with a non-null include view, which the nested binding wraps.
      ActivityActionbarBinding binding_include = ActivityActionbarBinding.bind(include);

      id = R.id.tv_cause_count;
      TextView tvCauseCount = rootView.findViewById(id);
      if (tvCauseCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivityPailaLogoutCauseBinding((LinearLayout) rootView, btnLogout, etLogoutCause,
          binding_include, tvCauseCount);
    }
    // Reached only through a break. The stored id becomes a package:id/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
