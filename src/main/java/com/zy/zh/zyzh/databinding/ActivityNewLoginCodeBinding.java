/*
 * Binds the activity_new_login_code layout to typed, non-null references, following the same
 * inflate-then-bind path. bind checks sixteen child ids in a fixed order under a RelativeLayout
 * root and stops at the first one missing with a NullPointerException naming it. One id,
 * top_title, refers to an included layout. Its view is wrapped in an
 * ActivityLoginActionbarBinding, and the binding is stored in place of the view, so its children
 * are reached through that nested object.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityNewLoginCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is set from the view given to bind and cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPhoneCodeLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditTextWithDel etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final LinearLayout llPhoneLogin;

  /**
   * Holds a binding for the included layout rather than a View. It is built from whatever view
   * bind finds at top_title.
   */
  @NonNull
  public final ActivityLoginActionbarBinding topTitle;

  @NonNull
  public final TextView tvDepartmentLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPersonLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewFarenLine;

  @NonNull
  public final View viewPersonLine;

  /**
   * Private, so every instance comes from bind with all seventeen references already checked for
   * null.
   */
  private ActivityNewLoginCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPhoneCodeLogin, @NonNull CheckBox checkbox, @NonNull EditTextWithDel etName,
      @NonNull EditText etPwd, @NonNull ImageView image, @NonNull ImageView imageHi,
      @NonNull LinearLayout llPhoneLogin, @NonNull ActivityLoginActionbarBinding topTitle,
      @NonNull TextView tvDepartmentLogin, @NonNull TextView tvForget, @NonNull TextView tvOr,
      @NonNull TextView tvPersonLogin, @NonNull TextView tvRegister, @NonNull TextView tvSend,
      @NonNull TextView tvTips, @NonNull View viewFarenLine, @NonNull View viewPersonLine) {
    this.rootView = rootView;
    this.btnPhoneCodeLogin = btnPhoneCodeLogin;
    this.checkbox = checkbox;
    this.etName = etName;
    this.etPwd = etPwd;
    this.image = image;
    this.imageHi = imageHi;
    this.llPhoneLogin = llPhoneLogin;
    this.topTitle = topTitle;
    this.tvDepartmentLogin = tvDepartmentLogin;
    this.tvForget = tvForget;
    this.tvOr = tvOr;
    this.tvPersonLogin = tvPersonLogin;
    this.tvRegister = tvRegister;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.viewFarenLine = viewFarenLine;
    this.viewPersonLine = viewPersonLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. attachToRoot is forced to false so that
    // adding the view is decided by attachToParent alone.
    View root = inflater.inflate(R.layout.activity_new_login_code, parent, false);
    // attachToParent true needs a non-null parent, because addView on null throws
    // NullPointerException. The root is added before bind runs, so it stays attached even if bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each lookup so that a break leaves it holding the first missing id.
    // Example: if checkbox is absent, id equals R.id.checkbox and none of the later ids are looked
    // up.
    missingId: {
      id = R.id.btn_phone_code_login;
      Button btnPhoneCodeLogin = rootView.findViewById(id);
      if (btnPhoneCodeLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextWithDel etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_hi;
      ImageView imageHi = rootView.findViewById(id);
      if (imageHi == null) {
        break missingId;
      }

      id = R.id.ll_phone_login;
      LinearLayout llPhoneLogin = rootView.findViewById(id);
      if (llPhoneLogin == null) {
        break missingId;
      }

      id = R.id.top_title;
      // The include is looked up as a plain View because it is handed on to another binding class
      // instead of being stored directly.
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // This runs only after the null check above, so ActivityLoginActionbarBinding.bind never
      // receives null from here.
      ActivityLoginActionbarBinding binding_topTitle = ActivityLoginActionbarBinding.bind(topTitle);

      id = R.id.tv_department_login;
      TextView tvDepartmentLogin = rootView.findViewById(id);
      if (tvDepartmentLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_person_login;
      TextView tvPersonLogin = rootView.findViewById(id);
      if (tvPersonLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_faren_line;
      View viewFarenLine = rootView.findViewById(id);
      if (viewFarenLine == null) {
        break missingId;
      }

      id = R.id.view_person_line;
      View viewPersonLine = rootView.findViewById(id);
      if (viewPersonLine == null) {
        break missingId;
      }

      // Reached only when every lookup passed. The cast requires the root to be a RelativeLayout.
      return new ActivityNewLoginCodeBinding((RelativeLayout) rootView, btnPhoneCodeLogin, checkbox,
          etName, etPwd, image, imageHi, llPhoneLogin, binding_topTitle, tvDepartmentLogin,
          tvForget, tvOr, tvPersonLogin, tvRegister, tvSend, tvTips, viewFarenLine,
          viewPersonLine);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
