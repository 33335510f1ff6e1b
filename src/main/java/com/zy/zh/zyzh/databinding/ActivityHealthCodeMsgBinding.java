/*
 * Gives typed access to the sixteen child views of the activity_health_code_msg layout and its
 * LinearLayout root. The fields include three ForbidEmojiEditText inputs, three ImageViews, a
 * Button, a MediumBoldTextView and a plain View. Both inflate overloads inflate the layout and
 * pass its root to bind. bind fetches each id in a fixed order and constructs the object only
 * after every view is found. A missing view stops bind with a NullPointerException naming the
 * first id not found, and a non-LinearLayout root fails the cast.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.ForbidEmojiEditText;
import com.zy.zh.zyzh.view.MediumBoldTextView;

public final class ActivityHealthCodeMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; never null once construction succeeds, since bind only reaches the
   * constructor after every lookup passes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSend;

  @NonNull
  public final ForbidEmojiEditText etAddress;

  @NonNull
  public final ForbidEmojiEditText etPhone;

  @NonNull
  public final ForbidEmojiEditText etWork;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAge0;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MediumBoldTextView tvName0;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSex0;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so bind accepts whatever view class carries the v_0 id; callers
   * needing a subtype must cast it themselves.
   */
  @NonNull
  public final View v0;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityHealthCodeMsgBinding(@NonNull LinearLayout rootView, @NonNull Button butSend,
      @NonNull ForbidEmojiEditText etAddress, @NonNull ForbidEmojiEditText etPhone,
      @NonNull ForbidEmojiEditText etWork, @NonNull ImageView ivAddress, @NonNull ImageView ivPhone,
      @NonNull ImageView ivWork, @NonNull TextView tvAge, @NonNull TextView tvAge0,
      @NonNull TextView tvIdCode, @NonNull TextView tvName, @NonNull MediumBoldTextView tvName0,
      @NonNull TextView tvSex, @NonNull TextView tvSex0, @NonNull TextView tvTime, @NonNull View v0) {
    this.rootView = rootView;
    this.butSend = butSend;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etWork = etWork;
    this.ivAddress = ivAddress;
    this.ivPhone = ivPhone;
    this.ivWork = ivWork;
    this.tvAge = tvAge;
    this.tvAge0 = tvAge0;
    this.tvIdCode = tvIdCode;
    this.tvName = tvName;
    this.tvName0 = tvName0;
    this.tvSex = tvSex;
    this.tvSex0 = tvSex0;
    this.tvTime = tvTime;
    this.v0 = v0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCodeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied and nothing is
    // attached; use the three-argument form to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCodeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually, so root is always the layout's own top view, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_health_code_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCodeMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With sixteen lookups, only the first failure is reported. If et_phone and tv_time are both
    // absent, id stops at R.id.et_phone and the later lookups are skipped.
    missingId: {
      id = R.id.but_send;
      Button butSend = rootView.findViewById(id);
      if (butSend == null) {
        break missingId;
      }

      id = R.id.et_address;
      ForbidEmojiEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ForbidEmojiEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_work;
      ForbidEmojiEditText etWork = rootView.findViewById(id);
      if (etWork == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = rootView.findViewById(id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age0;
      TextView tvAge0 = rootView.findViewById(id);
      if (tvAge0 == null) {
        break missingId;
      }

      id = R.id.tv_idCode;
      TextView tvIdCode = rootView.findViewById(id);
      if (tvIdCode == null) {
        break missingId;
      }

      // If several views in the tree share an id, findViewById returns the first one it meets in
      // its traversal, so only that one is bound here.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name0;
      MediumBoldTextView tvName0 = rootView.findViewById(id);
      if (tvName0 == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex0;
      TextView tvSex0 = rootView.findViewById(id);
      if (tvSex0 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The resource id is v_0 while the field is v0; the lookup must keep using R.id.v_0 for bind
      // to find the view.
      id = R.id.v_0;
      View v0 = rootView.findViewById(id);
      if (v0 == null) {
        break missingId;
      }

      // Reached only when none of the sixteen lookups returned null; the argument order must match
      // the constructor's parameter order.
      return new ActivityHealthCodeMsgBinding((LinearLayout) rootView, butSend, etAddress, etPhone,
          etWork, ivAddress, ivPhone, ivWork, tvAge, tvAge0, tvIdCode, tvName, tvName0, tvSex,
          tvSex0, tvTime, v0);
    }
    // Builds the message from the resource name of the failed id, e.g. "Missing required view with
    // ID: com.zy.zh.zyzh:id/v_0" when v_0 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
