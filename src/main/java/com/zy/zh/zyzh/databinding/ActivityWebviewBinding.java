/*
 * Binds the activity_webview layout, whose root must be a LinearLayout. inflate produces the view
 * tree and passes its root to bind. bind resolves seven child views by id in declaration order and
 * either builds the holder or throws a NullPointerException carrying the resource name of the
 * first unresolved id. Fields are final and set once in the private constructor, so a binding
 * keeps the tree it was built from; the webview field uses the WebView class from
 * com.tencent.smtt.sdk.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.zy.zh.zyzh.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final RelativeLayout imgLoading;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final RelativeLayout rlWebview;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull RelativeLayout imgLoading,
      @NonNull ImageView imgback, @NonNull ImageView ivError, @NonNull LinearLayout linearError,
      @NonNull RelativeLayout rlWebview, @NonNull WebView webview) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.imgLoading = imgLoading;
    this.imgback = imgback;
    this.ivError = ivError;
    this.linearError = linearError;
    this.rlWebview = rlWebview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the return value the layout root;
    // inflating with true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in the order flVideoContainer, img_loading, imgback, iv_error, linear_error,
      // rl_webview, webview. For example, if only iv_error and webview are missing, the break
      // happens at iv_error and the later lookups never run.
      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      // img_loading is read as a RelativeLayout, so the view with that id must be a RelativeLayout
      // or a subclass, or the assignment throws ClassCastException.
      id = R.id.img_loading;
      RelativeLayout imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = rootView.findViewById(id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.linear_error;
      LinearLayout linearError = rootView.findViewById(id);
      if (linearError == null) {
        break missingId;
      }

      id = R.id.rl_webview;
      RelativeLayout rlWebview = rootView.findViewById(id);
      if (rlWebview == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, flVideoContainer, imgLoading,
          imgback, ivError, linearError, rlWebview, webview);
    }
    // Reached only through a break, so id holds exactly the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
