/*
 * Gives typed access to the six child views of the activity_health_card layout plus its
 * LinearLayout root. The inflate overloads inflate that layout and delegate to bind. bind resolves
 * every id in turn and constructs the object only when all six are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityHealthCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCId;

  @NonNull
  public final TextView tvGoWeb;

  @NonNull
  public final MediumBoldTextView tvHealthCardR;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowCode;

  private ActivityHealthCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull TextView tvCId, @NonNull TextView tvGoWeb, @NonNull MediumBoldTextView tvHealthCardR,
      @NonNull TextView tvName, @NonNull TextView tvShowCode) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvCId = tvCId;
    this.tvGoWeb = tvGoWeb;
    this.tvHealthCardR = tvHealthCardR;
    this.tvName = tvName;
    this.tvShowCode = tvShowCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects. Adding to
    // parent happens only when asked, and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_health_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order iv_code, tv_cId, tv_goWeb, tv_healthCard_r, tv_name, tv_showCode.
    // If iv_code and tv_name are both missing, only iv_code is reported because the block exits at
    // the first null.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_cId;
      TextView tvCId = rootView.findViewById(id);
      if (tvCId == null) {
        break missingId;
      }

      id = R.id.tv_goWeb;
      TextView tvGoWeb = rootView.findViewById(id);
      if (tvGoWeb == null) {
        break missingId;
      }

      id = R.id.tv_healthCard_r;
      MediumBoldTextView tvHealthCardR = rootView.findViewById(id);
      if (tvHealthCardR == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_showCode;
      TextView tvShowCode = rootView.findViewById(id);
      if (tvShowCode == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; findViewById also searches the root, so a matching
      // id on the root would bind the root into that field.
      return new ActivityHealthCardBinding((LinearLayout) rootView, ivCode, tvCId, tvGoWeb,
          tvHealthCardR, tvName, tvShowCode);
    }
    // Resolves the numeric id back to its resource name for the error text. getResources throws
    // Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
