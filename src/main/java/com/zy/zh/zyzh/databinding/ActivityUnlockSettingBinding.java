/*
 * Holds typed references to the views of the activity_unlock_setting layout so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds eleven child views by id and passes them, with the root cast to LinearLayout,
 * to the private constructor. A missing view ends in a NullPointerException naming its id. The
 * instance keeps no other state, and getRoot returns the same root view that bind received.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MediumBoldTextView;

public final class ActivityUnlockSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch drawableSwitch;

  @NonNull
  public final Switch drawableSwitchF;

  @NonNull
  public final ImageView imageFingerprint;

  @NonNull
  public final ImageView imagePwdGesture;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvFingerpring;

  @NonNull
  public final MediumBoldTextView tvFingerpringTitle;

  @NonNull
  public final MediumBoldTextView tvPwdGesture;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityUnlockSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch drawableSwitch, @NonNull Switch drawableSwitchF,
      @NonNull ImageView imageFingerprint, @NonNull ImageView imagePwdGesture,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeBottom,
      @NonNull RelativeLayout relativeTop, @NonNull TextView tvFingerpring,
      @NonNull MediumBoldTextView tvFingerpringTitle, @NonNull MediumBoldTextView tvPwdGesture,
      @NonNull View view) {
    this.rootView = rootView;
    this.drawableSwitch = drawableSwitch;
    this.drawableSwitchF = drawableSwitchF;
    this.imageFingerprint = imageFingerprint;
    this.imagePwdGesture = imagePwdGesture;
    this.relative = relative;
    this.relativeBottom = relativeBottom;
    this.relativeTop = relativeTop;
    this.tvFingerpring = tvFingerpring;
    this.tvFingerpringTitle = tvFingerpringTitle;
    this.tvPwdGesture = tvPwdGesture;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params.
    // Attaching is done by hand below, which keeps the returned root the layout root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_unlock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.drawableSwitch;
      Switch drawableSwitch = rootView.findViewById(id);
      if (drawableSwitch == null) {
        break missingId;
      }

      id = R.id.drawableSwitchF;
      Switch drawableSwitchF = rootView.findViewById(id);
      if (drawableSwitchF == null) {
        break missingId;
      }

      id = R.id.image_fingerprint;
      ImageView imageFingerprint = rootView.findViewById(id);
      if (imageFingerprint == null) {
        break missingId;
      }

      id = R.id.image_pwd_gesture;
      ImageView imagePwdGesture = rootView.findViewById(id);
      if (imagePwdGesture == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = rootView.findViewById(id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv_fingerpring;
      TextView tvFingerpring = rootView.findViewById(id);
      if (tvFingerpring == null) {
        break missingId;
      }

      id = R.id.tv_fingerpring_title;
      MediumBoldTextView tvFingerpringTitle = rootView.findViewById(id);
      if (tvFingerpringTitle == null) {
        break missingId;
      }

      id = R.id.tv_pwd_gesture;
      MediumBoldTextView tvPwdGesture = rootView.findViewById(id);
      if (tvPwdGesture == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, and it
      // does so only after all lookups have succeeded.
      return new ActivityUnlockSettingBinding((LinearLayout) rootView, drawableSwitch,
          drawableSwitchF, imageFingerprint, imagePwdGesture, relative, relativeBottom, relativeTop,
          tvFingerpring, tvFingerpringTitle, tvPwdGesture, view);
    }
    // getResourceName gives the full package:type/entry form, such as <package>:id/tv_pwd_gesture,
    // and throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
