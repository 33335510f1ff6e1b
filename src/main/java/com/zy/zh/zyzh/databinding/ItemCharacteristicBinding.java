/*
 * Binds the item_characteristic layout, rooted in a LinearLayout, to its two RecyclerViews found
 * by id, so callers can set up both lists without looking them up again. Both inflate overloads
 * end in bind, which throws an exception naming the first id that is absent, so a built binding
 * always holds both lists.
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

@SuppressWarnings("ALL")
public final class ItemCharacteristicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBanner;

  @NonNull
  public final RecyclerView recyclerCharacteristic;

  private ItemCharacteristicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerBanner, @NonNull RecyclerView recyclerCharacteristic) {
    this.rootView = rootView;
    this.recyclerBanner = recyclerBanner;
    this.recyclerCharacteristic = recyclerCharacteristic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns this layout's own root for bind; when
   * attachToParent is true the root is added afterwards through addView, which requires a non-null
   * parent.
   */
  @NonNull
  public static ItemCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacteristicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_banner;
      RecyclerView recyclerBanner = rootView.findViewById(id);
      if (recyclerBanner == null) {
        break missingId;
      }

      // Reached only if recycler_banner was found; if both lists are missing, the exception names
      // recycler_banner alone.
      id = R.id.recycler_characteristic;
      RecyclerView recyclerCharacteristic = rootView.findViewById(id);
      if (recyclerCharacteristic == null) {
        break missingId;
      }

      return new ItemCharacteristicBinding((LinearLayout) rootView, recyclerBanner,
          recyclerCharacteristic);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
