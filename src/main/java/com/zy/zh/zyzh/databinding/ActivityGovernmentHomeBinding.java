/*
 * Turns the activity_government_home layout into one object whose public final fields give typed
 * access to ten child views, with getRoot returning the LinearLayout at the top. Either inflate
 * overload inflates the layout and hands the result to bind. bind looks up each required id in a
 * fixed order and builds the object only after all ten lookups succeed, so no field ever holds
 * null. If a view is missing, bind throws a NullPointerException naming the first absent id. If
 * the root is not a LinearLayout, the cast in bind fails.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MediumBoldTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityGovernmentHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as LinearLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView faceGif;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ActivityGovernmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView faceGif, @NonNull ImageView imageSend, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeTop, @NonNull LinearLayout top, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvSend,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.faceGif = faceGif;
    this.imageSend = imageSend;
    this.relative = relative;
    this.relativeTop = relativeTop;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_* attributes on the layout's root have no parent to resolve
   * against, and the new tree is attached nowhere.
   */
  @NonNull
  public static ActivityGovernmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovernmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent, while parent still supplies layout params. Attaching is done separately just
    // below, and a null parent with attachToParent true raises a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_government_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovernmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each findViewById, so a break leaves it holding the failed id. For
    // example, if tv_send is absent, id ends as R.id.tv_send and tv_title is never looked up.
    missingId: {
      id = R.id.face_gif;
      GifImageView faceGif = rootView.findViewById(id);
      if (faceGif == null) {
        break missingId;
      }

      id = R.id.image_send;
      ImageView imageSend = rootView.findViewById(id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. If the root view is not a
      // LinearLayout, the cast throws ClassCastException instead.
      return new ActivityGovernmentHomeBinding((LinearLayout) rootView, faceGif, imageSend,
          relative, relativeTop, top, tv1, tv2, tv3, tvSend, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.zy.zh.zyzh:id/tv_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
