/*
 * Binds the item_main_shortcut_menu layout, where the LinearLayout root doubles as the more-menu
 * container and one RecyclerView is looked up beneath it. inflate builds the tree and defers to
 * bind. bind casts the root, finds the list, and either returns the binding or throws naming the
 * missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ItemMainShortcutMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root view.
   */
  @NonNull
  public final LinearLayout linearMainMoreMenu;

  @NonNull
  public final RecyclerView recyclerSubMenu;

  private ItemMainShortcutMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMainMoreMenu, @NonNull RecyclerView recyclerSubMenu) {
    this.rootView = rootView;
    this.linearMainMoreMenu = linearMainMoreMenu;
    this.recyclerSubMenu = recyclerSubMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainShortcutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainShortcutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_shortcut_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainShortcutMenuBinding bind(@NonNull View rootView) {
    // The root layout itself is the "more menu" view; a missing child breaks out with its id.
    LinearLayout linearMainMoreMenu = (LinearLayout) rootView;
    // Only the RecyclerView is looked up, so it is the only id this error path can report.
    int id;
    missingId: {
      id = R.id.recycler_sub_menu;
      RecyclerView recyclerSubMenu = rootView.findViewById(id);
      if (recyclerSubMenu == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object as linearMainMoreMenu for both
      // constructor slots.
      return new ItemMainShortcutMenuBinding((LinearLayout) rootView, linearMainMoreMenu,
          recyclerSubMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
