/*
 * Wraps the logout-verify layout as typed view references held in final public fields. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing view tree
 * to bind, and both routes end in bind. bind looks up every required view by id and wraps the
 * included header in its own binding. It then builds the instance only when all lookups succeed,
 * and otherwise throws naming the first absent id. The private constructor just stores what bind
 * found, so every instance has all fields filled.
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

public final class ActivityPailaLogoutVerifyBinding implements ViewBinding {
  /**
   * Top view of the layout; bind requires it to be a LinearLayout, and getRoot hands back this
   * same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final EditTextWithDel etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditTextWithDel etIDcode;

  @NonNull
  public final EditText etPassword;

  /**
   * Holds a nested binding built from the view with id include rather than the raw view, so the
   * header's children are reached through this object.
   */
  @NonNull
  public final ActivityActionbarBinding include;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivName2;

  @NonNull
  public final View linePasswordVerify;

  @NonNull
  public final View linePhoneVerify;

  @NonNull
  public final LinearLayout linearVerifyHint;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlIDcode;

  @NonNull
  public final RelativeLayout rlPassword;

  /**
   * The view under tv_code must be an ImageView: bind assigns the found view to an ImageView
   * variable, so any other widget type fails with ClassCastException at that assignment.
   */
  @NonNull
  public final ImageView tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final ImageView tvPassword;

  @NonNull
  public final TextView tvPasswordVerify;

  @NonNull
  public final TextView tvPhoneVerify;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument is already a
   * found descendant of rootView and nothing here checks for null.
   */
  private ActivityPailaLogoutVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull EditTextWithDel etAccount, @NonNull EditText etCode,
      @NonNull EditTextWithDel etIDcode, @NonNull EditText etPassword,
      @NonNull ActivityActionbarBinding include, @NonNull ImageView ivName,
      @NonNull ImageView ivName2, @NonNull View linePasswordVerify,
      @NonNull View linePhoneVerify, @NonNull LinearLayout linearVerifyHint,
      @NonNull RelativeLayout relativePhone, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlIDcode, @NonNull RelativeLayout rlPassword,
      @NonNull ImageView tvCode, @NonNull TextView tvGetCode, @NonNull ImageView tvPassword,
      @NonNull TextView tvPasswordVerify, @NonNull TextView tvPhoneVerify) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etIDcode = etIDcode;
    this.etPassword = etPassword;
    this.include = include;
    this.ivName = ivName;
    this.ivName2 = ivName2;
    this.linePasswordVerify = linePasswordVerify;
    this.linePhoneVerify = linePhoneVerify;
    this.linearVerifyHint = linearVerifyHint;
    this.relativePhone = relativePhone;
    this.rlCode = rlCode;
    this.rlIDcode = rlIDcode;
    this.rlPassword = rlPassword;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvPassword = tvPassword;
    this.tvPasswordVerify = tvPasswordVerify;
    this.tvPhoneVerify = tvPhoneVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityPailaLogoutVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPailaLogoutVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view, so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.activity_paila_logout_verify, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside the labeled block; the first lookup that
   * returns null breaks out with id still holding that view's id.
   */
  @NonNull
  public static ActivityPailaLogoutVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      // For example, if btn_logout and et_account exist but et_code does not, the break after the
      // third lookup leaves id equal to R.id.et_code, and the message reports that name.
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

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_IDcode;
      EditTextWithDel etIDcode = rootView.findViewById(id);
      if (etIDcode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // The included header is checked for null first, so ActivityActionbarBinding.bind only ever
      // receives a found view, and it runs before the later lookups.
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

      id = R.id.iv_name2;
      ImageView ivName2 = rootView.findViewById(id);
      if (ivName2 == null) {
        break missingId;
      }

      id = R.id.line_password_verify;
      View linePasswordVerify = rootView.findViewById(id);
      if (linePasswordVerify == null) {
        break missingId;
      }

      id = R.id.line_phone_verify;
      View linePhoneVerify = rootView.findViewById(id);
      if (linePhoneVerify == null) {
        break missingId;
      }

      id = R.id.linear_verify_hint;
      LinearLayout linearVerifyHint = rootView.findViewById(id);
      if (linearVerifyHint == null) {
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

      id = R.id.rl_IDcode;
      RelativeLayout rlIDcode = rootView.findViewById(id);
      if (rlIDcode == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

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

      id = R.id.tv_password;
      ImageView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_verify;
      TextView tvPasswordVerify = rootView.findViewById(id);
      if (tvPasswordVerify == null) {
        break missingId;
      }

      id = R.id.tv_phone_verify;
      TextView tvPhoneVerify = rootView.findViewById(id);
      if (tvPhoneVerify == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another type passes every id
      // check and then throws ClassCastException here.
      return new ActivityPailaLogoutVerifyBinding((LinearLayout) rootView, btnLogout, etAccount,
          etCode, etIDcode, etPassword, binding_include, ivName, ivName2, linePasswordVerify,
          linePhoneVerify, linearVerifyHint, relativePhone, rlCode, rlIDcode, rlPassword, tvCode,
          tvGetCode, tvPassword, tvPasswordVerify, tvPhoneVerify);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and the NullPointerException propagates to whoever
    // called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
