/*
 * Binds the handle-page layout: inflate builds R.layout.fragment_handle_page and passes its root
 * to bind. bind finds the loading LinearLayout and the CustomWebView by id, throws a
 * NullPointerException naming the first one absent, and otherwise keeps both with the
 * RelativeLayout root in final fields.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.CustomWebView;

public final class FragmentHandlePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout textLoading;

  @NonNull
  public final CustomWebView webview;

  private FragmentHandlePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout textLoading, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.textLoading = textLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_handle_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandlePageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted id, so after a break the message names text_loading if both are
    // absent, since it is checked first.
    missingId: {
      id = R.id.text_loading;
      LinearLayout textLoading = rootView.findViewById(id);
      if (textLoading == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root throws ClassCastException even
      // after both lookups succeed.
      return new FragmentHandlePageBinding((RelativeLayout) rootView, textLoading, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
