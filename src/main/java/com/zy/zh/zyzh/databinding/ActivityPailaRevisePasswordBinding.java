/*
 * Holds typed references to every view of the revise-password layout: three password fields with
 * their image views and container rows, two hint texts, the submit button and the included action
 * bar. inflate builds the view tree and hands it to bind, which is the only path to the private
 * constructor. bind resolves ids one by one and either returns a fully filled instance or throws
 * naming the first id it could not find.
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

public final class ActivityPailaRevisePasswordBinding implements ViewBinding {
  /**
   * The LinearLayout root; bind casts the view it is given to this type, so bind must receive the
   * layout's top view, not a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRevisePassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etRawPassword;

  @NonNull
  public final EditText etSurePassword;

  @NonNull
  public final ImageView imageNewHi;

  @NonNull
  public final ImageView imageRawHi;

  @NonNull
  public final ImageView imageSureHi;

  /**
   * Wraps the view with id include in its own binding; code that needs the header's views goes
   * through this object.
   */
  @NonNull
  public final ActivityActionbarBinding include;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlRawPassword;

  @NonNull
  public final RelativeLayout rlSurePassword;

  /**
   * tv_new_password, tv_password and tv_raw_password are all looked up into ImageView variables,
   * so each must be an ImageView or a subclass in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvNewPassword;

  @NonNull
  public final ImageView tvPassword;

  @NonNull
  public final TextView tvPasswordFormatHint;

  @NonNull
  public final ImageView tvRawPassword;

  @NonNull
  public final TextView tvSurePasswordHint;

  /**
   * Receives only non-null views from bind. The argument order must match the call at the end of
   * bind, because several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityPailaRevisePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRevisePassword, @NonNull EditText etNewPassword,
      @NonNull EditText etRawPassword, @NonNull EditText etSurePassword,
      @NonNull ImageView imageNewHi, @NonNull ImageView imageRawHi,
      @NonNull ImageView imageSureHi, @NonNull ActivityActionbarBinding include,
      @NonNull RelativeLayout rlNewPassword, @NonNull RelativeLayout rlRawPassword,
      @NonNull RelativeLayout rlSurePassword, @NonNull ImageView tvNewPassword,
      @NonNull ImageView tvPassword, @NonNull TextView tvPasswordFormatHint,
      @NonNull ImageView tvRawPassword, @NonNull TextView tvSurePasswordHint) {
    this.rootView = rootView;
    this.btnRevisePassword = btnRevisePassword;
    this.etNewPassword = etNewPassword;
    this.etRawPassword = etRawPassword;
    this.etSurePassword = etSurePassword;
    this.imageNewHi = imageNewHi;
    this.imageRawHi = imageRawHi;
    this.imageSureHi = imageSureHi;
    this.include = include;
    this.rlNewPassword = rlNewPassword;
    this.rlRawPassword = rlRawPassword;
    this.rlSurePassword = rlSurePassword;
    this.tvNewPassword = tvNewPassword;
    this.tvPassword = tvPassword;
    this.tvPasswordFormatHint = tvPasswordFormatHint;
    this.tvRawPassword = tvRawPassword;
    this.tvSurePasswordHint = tvSurePasswordHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: with no parent and nothing attached, the returned root has no layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPailaRevisePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPailaRevisePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching is done by hand below so that
    // bind always gets the inflated root itself, and not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_paila_revise_password, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolution order is the order of the blocks below, and a layout missing several views reports
   * only the first of them; for example, with et_raw_password and tv_password both absent, only
   * et_raw_password is named.
   */
  @NonNull
  public static ActivityPailaRevisePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_revise_password;
      Button btnRevisePassword = rootView.findViewById(id);
      if (btnRevisePassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_raw_password;
      EditText etRawPassword = rootView.findViewById(id);
      if (etRawPassword == null) {
        break missingId;
      }

      id = R.id.et_sure_password;
      EditText etSurePassword = rootView.findViewById(id);
      if (etSurePassword == null) {
        break missingId;
      }

      id = R.id.image_new_hi;
      ImageView imageNewHi = rootView.findViewById(id);
      if (imageNewHi == null) {
        break missingId;
      }

      id = R.id.image_raw_hi;
      ImageView imageRawHi = rootView.findViewById(id);
      if (imageRawHi == null) {
        break missingId;
      }

      id = R.id.image_sure_hi;
      ImageView imageSureHi = rootView.findViewById(id);
      if (imageSureHi == null) {
        break missingId;
      }

      // include must be found before the action-bar binding is made. Its bind is called with the
      // found view, and the remaining lookups continue only after it returns.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_include = ActivityActionbarBinding.bind(include);

      id = R.id.rl_new_password;
      RelativeLayout rlNewPassword = rootView.findViewById(id);
      if (rlNewPassword == null) {
        break missingId;
      }

      id = R.id.rl_raw_password;
      RelativeLayout rlRawPassword = rootView.findViewById(id);
      if (rlRawPassword == null) {
        break missingId;
      }

      id = R.id.rl_sure_password;
      RelativeLayout rlSurePassword = rootView.findViewById(id);
      if (rlSurePassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      ImageView tvNewPassword = rootView.findViewById(id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      ImageView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_format_hint;
      TextView tvPasswordFormatHint = rootView.findViewById(id);
      if (tvPasswordFormatHint == null) {
        break missingId;
      }

      id = R.id.tv_raw_password;
      ImageView tvRawPassword = rootView.findViewById(id);
      if (tvRawPassword == null) {
        break missingId;
      }

      id = R.id.tv_sure_password_hint;
      TextView tvSurePasswordHint = rootView.findViewById(id);
      if (tvSurePasswordHint == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast of rootView to LinearLayout
      // happens here, after the lookups.
      return new ActivityPailaRevisePasswordBinding((LinearLayout) rootView, btnRevisePassword,
          etNewPassword, etRawPassword, etSurePassword, imageNewHi, imageRawHi, imageSureHi,
          binding_include, rlNewPassword, rlRawPassword, rlSurePassword, tvNewPassword, tvPassword,
          tvPasswordFormatHint, tvRawPassword, tvSurePasswordHint);
    }
    // id still holds the value set just before the failed lookup, and its resource name is
    // appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
