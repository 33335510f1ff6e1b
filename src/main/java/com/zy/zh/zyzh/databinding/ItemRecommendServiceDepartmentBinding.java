/*
 * Binds the item_recommend_service_department layout: a LinearLayout root with a department name,
 * a "more" text and icon, and a RecyclerView listing entries. Both inflate overloads end in bind,
 * which fetches all four children from the root and either returns them together in one binding or
 * throws naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ItemRecommendServiceDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerDepartment;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvMore;

  private ItemRecommendServiceDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull RecyclerView recyclerDepartment,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.recyclerDepartment = recyclerDepartment;
    this.tvDepartmentName = tvDepartmentName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendServiceDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendServiceDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; addView below attaches it
    // only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_recommend_service_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendServiceDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are limited to rootView's subtree, so ids such as iv_more that other item layouts
    // also use resolve to this layout's views.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recycler_department;
      RecyclerView recyclerDepartment = rootView.findViewById(id);
      if (recyclerDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemRecommendServiceDepartmentBinding((LinearLayout) rootView, ivMore,
          recyclerDepartment, tvDepartmentName, tvMore);
    }
    // For example, with tv_department_name absent, id holds R.id.tv_department_name and the
    // message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
