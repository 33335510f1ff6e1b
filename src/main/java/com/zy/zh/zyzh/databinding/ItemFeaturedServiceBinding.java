/*
 * Binds the item_featured_service layout, whose LinearLayout root holds a RecyclerView and a
 * TextView. inflate builds the view tree and passes its root to bind. bind resolves both children
 * by id in a fixed order, then returns a binding holding them or throws with the resource name of
 * the first one it cannot find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ItemFeaturedServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFeaturedService;

  @NonNull
  public final TextView tvFeaturedServiceName;

  private ItemFeaturedServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFeaturedService, @NonNull TextView tvFeaturedServiceName) {
    this.rootView = rootView;
    this.recyclerFeaturedService = recyclerFeaturedService;
    this.tvFeaturedServiceName = tvFeaturedServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_featured_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The id variable is reassigned before each lookup, so at a break it holds the id that failed;
    // if the RecyclerView is found but the TextView is not, id is R.id.tv_featured_service_name
    // and the message names that entry.
    missingId: {
      id = R.id.recycler_featured_service;
      RecyclerView recyclerFeaturedService = rootView.findViewById(id);
      if (recyclerFeaturedService == null) {
        break missingId;
      }

      id = R.id.tv_featured_service_name;
      TextView tvFeaturedServiceName = rootView.findViewById(id);
      if (tvFeaturedServiceName == null) {
        break missingId;
      }

      return new ItemFeaturedServiceBinding((LinearLayout) rootView, recyclerFeaturedService,
          tvFeaturedServiceName);
    }
    // getResourceName returns the full package:type/entry name, so the error points at the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
