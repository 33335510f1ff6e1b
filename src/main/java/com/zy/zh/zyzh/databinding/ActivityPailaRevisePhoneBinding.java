/*
 * Binds the revise-phone layout to typed public fields: an account field, a code field, the
 * tv_code image, the tv_get_code text, the button and the included action bar. Both inflate
 * overloads end in bind. bind finds each view by id in a fixed order and builds the instance only
 * when all nine are present; otherwise it throws with the missing id's name.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityPailaRevisePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final EditTextWithDel etAccount;

  @NonNull
  public final EditText etCode;

  /**
   * Nested binding for the view with id include rather than the raw view.
   */
  @NonNull
  public final ActivityActionbarBinding include;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final ImageView tvCode;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Called only from bind with views already checked for null; the parameter order must match that
   * call.
   */
  private ActivityPailaRevisePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogout, @NonNull EditTextWithDel etAccount, @NonNull EditText etCode,
      @NonNull ActivityActionbarBinding include, @NonNull ImageView ivName,
      @NonNull RelativeLayout relativePhone, @NonNull RelativeLayout rlCode,
      @NonNull ImageView tvCode, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.include = include;
    this.ivName = ivName;
    this.relativePhone = relativePhone;
    this.rlCode = rlCode;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPailaRevisePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPailaRevisePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout params come from it; adding happens below, so bind is
    // always given the inflated root.
    View root = inflater.inflate(R.layout.activity_paila_revise_phone, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPailaRevisePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditTextWithDel etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      // Example of the failure path: if btn_logout and et_account are found but et_code is not, id
      // equals R.id.et_code at the break, and the exception message carries that id's resource
      // name.
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_include = ActivityActionbarBinding.bind(include);

      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.relative_phone;
      RelativeLayout relativePhone = rootView.findViewById(id);
      if (relativePhone == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      // The tv_code view must be an ImageView; any other type throws ClassCastException at this
      // assignment.
      id = R.id.tv_code;
      ImageView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // All nine lookups passed, but the LinearLayout cast still throws ClassCastException if the
      // root is of another type.
      return new ActivityPailaRevisePhoneBinding((LinearLayout) rootView, btnLogout, etAccount,
          etCode, binding_include, ivName, relativePhone, rlCode, tvCode, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
