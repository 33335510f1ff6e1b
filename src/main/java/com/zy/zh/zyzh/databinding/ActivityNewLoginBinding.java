/*
 * Binds the activity_new_login layout to typed references so callers can reach its views without
 * looking each one up again. Callers get an instance from either inflate overload, which inflates
 * the layout and hands the root to bind. They can also call bind directly on a view tree that
 * already contains the layout. bind looks up every required id in a fixed order and builds the
 * object only when all of them are found. The first id that is absent ends the lookup with a
 * NullPointerException naming that id, so each instance holds a RelativeLayout root and twenty-two
 * non-null child views.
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

public final class ActivityNewLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is set from the view passed to bind, which is
   * cast to RelativeLayout only after every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once by the constructor from a lookup that bind has already
   * checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final Button btnPhoneCodeLogin;

  @NonNull
  public final EditTextWithDel etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageGesture;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearAli;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final LinearLayout linearQq;

  @NonNull
  public final LinearLayout linearWx;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tv;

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
  public final View viewFarenLine;

  @NonNull
  public final View viewPersonLine;

  /**
   * Private, so bind is the only way to create an instance. Arguments are stored as given, with no
   * checks of their own, because bind has already rejected null.
   */
  private ActivityNewLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPhoneCodeLogin,
      @NonNull EditTextWithDel etName, @NonNull EditText etPwd, @NonNull ImageView image,
      @NonNull ImageView imageClose, @NonNull ImageView imageGesture, @NonNull ImageView imageHi,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearAli,
      @NonNull LinearLayout linearPhone, @NonNull LinearLayout linearQq,
      @NonNull LinearLayout linearWx, @NonNull LinearLayout llLogin, @NonNull TextView tv,
      @NonNull TextView tvDepartmentLogin, @NonNull TextView tvForget, @NonNull TextView tvOr,
      @NonNull TextView tvPersonLogin, @NonNull TextView tvRegister, @NonNull TextView tvSend,
      @NonNull View viewFarenLine, @NonNull View viewPersonLine) {
    this.rootView = rootView;
    this.btnPhoneCodeLogin = btnPhoneCodeLogin;
    this.etName = etName;
    this.etPwd = etPwd;
    this.image = image;
    this.imageClose = imageClose;
    this.imageGesture = imageGesture;
    this.imageHi = imageHi;
    this.linear = linear;
    this.linearAli = linearAli;
    this.linearPhone = linearPhone;
    this.linearQq = linearQq;
    this.linearWx = linearWx;
    this.llLogin = llLogin;
    this.tv = tv;
    this.tvDepartmentLogin = tvDepartmentLogin;
    this.tvForget = tvForget;
    this.tvOr = tvOr;
    this.tvPersonLogin = tvPersonLogin;
    this.tvRegister = tvRegister;
    this.tvSend = tvSend;
    this.viewFarenLine = viewFarenLine;
    this.viewPersonLine = viewPersonLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The other fields were found within this view, so this is the view to place on screen for
    // them to be visible.
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_* attributes get none until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view, so attaching is decided separately below.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    // With attachToParent true, parent must not be null, because a null parent makes this addView
    // call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores its id before the lookup, so after a break, id holds the first id that was
    // not found and later ids are never checked. Example: if et_name is absent but
    // btn_phone_code_login exists, id equals R.id.et_name when the block exits at the second
    // check.
    missingId: {
      id = R.id.btn_phone_code_login;
      // findViewById searches rootView and its descendants. A view of the wrong type at this id
      // fails with ClassCastException at the assignment rather than breaking out.
      Button btnPhoneCodeLogin = rootView.findViewById(id);
      if (btnPhoneCodeLogin == null) {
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

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_gesture;
      ImageView imageGesture = rootView.findViewById(id);
      if (imageGesture == null) {
        break missingId;
      }

      id = R.id.image_hi;
      ImageView imageHi = rootView.findViewById(id);
      if (imageHi == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_ali;
      LinearLayout linearAli = rootView.findViewById(id);
      if (linearAli == null) {
        break missingId;
      }

      id = R.id.linear_phone;
      LinearLayout linearPhone = rootView.findViewById(id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.linear_qq;
      LinearLayout linearQq = rootView.findViewById(id);
      if (linearQq == null) {
        break missingId;
      }

      id = R.id.linear_wx;
      LinearLayout linearWx = rootView.findViewById(id);
      if (linearWx == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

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

      // Reached only when all twenty-two lookups succeeded. The cast needs the root itself to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityNewLoginBinding((RelativeLayout) rootView, btnPhoneCodeLogin, etName,
          etPwd, image, imageClose, imageGesture, imageHi, linear, linearAli, linearPhone, linearQq,
          linearWx, llLogin, tv, tvDepartmentLogin, tvForget, tvOr, tvPersonLogin, tvRegister,
          tvSend, viewFarenLine, viewPersonLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message reads, for example, Missing required view with ID: followed
    // by that name ending in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
