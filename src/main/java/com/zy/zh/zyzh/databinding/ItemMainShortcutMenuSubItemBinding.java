/*
 * Binds the item_main_shortcut_menu_sub_item layout, an ImageView and a TextView under a
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind, which
 * resolves the image and then the text and returns a binding or throws naming the first missing
 * id. bind can also be given an existing row view to wrap it without inflating again.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ItemMainShortcutMenuSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainShortcutMenuImage;

  /**
   * A TextView, found under R.id.iv_main_shortcut_menu_name; a view of another type at that id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivMainShortcutMenuName;

  private ItemMainShortcutMenuSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMainShortcutMenuImage, @NonNull TextView ivMainShortcutMenuName) {
    this.rootView = rootView;
    this.ivMainShortcutMenuImage = ivMainShortcutMenuImage;
    this.ivMainShortcutMenuName = ivMainShortcutMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainShortcutMenuSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainShortcutMenuSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_shortcut_menu_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainShortcutMenuSubItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_main_shortcut_menu_image;
      ImageView ivMainShortcutMenuImage = rootView.findViewById(id);
      if (ivMainShortcutMenuImage == null) {
        break missingId;
      }

      id = R.id.iv_main_shortcut_menu_name;
      TextView ivMainShortcutMenuName = rootView.findViewById(id);
      if (ivMainShortcutMenuName == null) {
        break missingId;
      }

      return new ItemMainShortcutMenuSubItemBinding((LinearLayout) rootView,
          ivMainShortcutMenuImage, ivMainShortcutMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
