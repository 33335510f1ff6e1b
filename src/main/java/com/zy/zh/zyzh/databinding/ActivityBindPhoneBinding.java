/*
 * Gives typed access to the views of activity_bind_phone: a Button, an EditTextWithDel, two
 * ImageViews, a LinearLayout, a MediumBoldTextView and a TextView under a RelativeLayout root. An
 * instance is created only through bind, either directly on an existing tree or after one of the
 * inflate methods has built the layout. bind resolves the seven views in field order and throws on
 * the first one it cannot find, so a partly filled binding is never returned.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.MediumBoldTextView;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butSend;

  @NonNull
  public final EditTextWithDel etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final MediumBoldTextView tv;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; bind is the only caller and supplies seven views it has already found.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button butSend,
      @NonNull EditTextWithDel etName, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBind, @NonNull MediumBoldTextView tv, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.butSend = butSend;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llBind = llBind;
    this.tv = tv;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is left to attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the call returns the inflated root rather than the parent; bind
    // must receive the root.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing view's ID can be reported.
    int id;
    missingId: {
      id = R.id.but_send;
      Button butSend = rootView.findViewById(id);
      if (butSend == null) {
        break missingId;
      }

      // The view under et_name must be an EditTextWithDel; any other type fails with
      // ClassCastException, not the missing-view error.
      id = R.id.et_name;
      EditTextWithDel etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = rootView.findViewById(id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.tv;
      MediumBoldTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, butSend, etName, ivBack,
          ivClose, llBind, tv, tvPhone);
    }
    // Example: if ll_bind were absent, the fifth lookup would break out with id holding
    // R.id.ll_bind, and the message would end with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
