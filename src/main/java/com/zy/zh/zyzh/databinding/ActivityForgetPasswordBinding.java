/*
 * Binds the activity_forget_password layout: a LinearLayout root with four text inputs, three
 * ImageViews named ivName*, two LinearLayout sections, three RelativeLayout rows, an ImageView
 * held as tvCode and three TextViews. An instance is built only through bind, which the inflate
 * methods call after building the tree. bind fetches all sixteen views by ID in field order and
 * reports the first absent one by its resource name. The fields are public and final, so activity
 * code reads and sets up the views directly.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etAccount;

  /**
   * Unlike the other three inputs, et_code is held as a plain EditText, so members of
   * EditTextWithDel are not reachable through this field.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditTextWithDel etIDcode;

  @NonNull
  public final EditTextWithDel etName;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivName1;

  @NonNull
  public final ImageView ivName2;

  @NonNull
  public final LinearLayout llGoFace;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlIDcode;

  @NonNull
  public final RelativeLayout rlName;

  /**
   * Despite its prefix this field is an ImageView, and the view under tv_code must be an ImageView
   * for bind to succeed.
   */
  @NonNull
  public final ImageView tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShow;

  /**
   * Private; bind calls it only after every one of the sixteen lookups has returned a view.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etAccount, @NonNull EditText etCode,
      @NonNull EditTextWithDel etIDcode, @NonNull EditTextWithDel etName,
      @NonNull ImageView ivName, @NonNull ImageView ivName1, @NonNull ImageView ivName2,
      @NonNull LinearLayout llGoFace, @NonNull LinearLayout llHint, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlIDcode, @NonNull RelativeLayout rlName, @NonNull ImageView tvCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvSend, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etIDcode = etIDcode;
    this.etName = etName;
    this.ivName = ivName;
    this.ivName1 = ivName1;
    this.ivName2 = ivName2;
    this.llGoFace = llGoFace;
    this.llHint = llHint;
    this.rlCode = rlCode;
    this.rlIDcode = rlIDcode;
    this.rlName = rlName;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvSend = tvSend;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind expects; attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing view's ID can be reported.
    int id;
    missingId: {
      // If et_account exists but is not an EditTextWithDel, this assignment throws
      // ClassCastException rather than the missing-view exception below.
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

      id = R.id.et_name;
      EditTextWithDel etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_name1;
      ImageView ivName1 = rootView.findViewById(id);
      if (ivName1 == null) {
        break missingId;
      }

      id = R.id.iv_name2;
      ImageView ivName2 = rootView.findViewById(id);
      if (ivName2 == null) {
        break missingId;
      }

      id = R.id.ll_goFace;
      LinearLayout llGoFace = rootView.findViewById(id);
      if (llGoFace == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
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

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      // The result is assigned to an ImageView, so a text view under tv_code would throw
      // ClassCastException here.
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

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // All sixteen views are resolved; a layout whose root is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etAccount, etCode,
          etIDcode, etName, ivName, ivName1, ivName2, llGoFace, llHint, rlCode, rlIDcode, rlName,
          tvCode, tvGetCode, tvSend, tvShow);
    }
    // Example: if rl_name were absent, the first eleven lookups succeed, the block is left at the
    // twelfth with id set to R.id.rl_name, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
