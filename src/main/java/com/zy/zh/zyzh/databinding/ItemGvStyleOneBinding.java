/*
 * Binds the item_gv_style_one layout, resolving an ImageView, two TextViews and a
 * RoundRelativeLayout under its LinearLayout root. The inflate overloads feed their inflated root
 * into bind. bind checks each id in declaration order and either builds the binding or throws
 * naming the first id not found. The lookup at R.id.rl_bg also needs the layout to declare a
 * RoundRelativeLayout at that id.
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
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class ItemGvStyleOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gvItemIv;

  @NonNull
  public final TextView gvItemTv;

  @NonNull
  public final TextView gvItemTvContent;

  /**
   * Typed as the app's RoundRelativeLayout; findViewById casts to the assignment target, so a view
   * of another type under rl_bg throws ClassCastException in bind.
   */
  @NonNull
  public final RoundRelativeLayout rlBg;

  private ItemGvStyleOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView gvItemIv,
      @NonNull TextView gvItemTv, @NonNull TextView gvItemTvContent,
      @NonNull RoundRelativeLayout rlBg) {
    this.rootView = rootView;
    this.gvItemIv = gvItemIv;
    this.gvItemTv = gvItemTv;
    this.gvItemTvContent = gvItemTvContent;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gv_style_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvStyleOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Four lookups share one id variable; if gv_item_iv and gv_item_tv resolve but
    // gv_item_tv_content does not, rl_bg is never looked up and the error names
    // gv_item_tv_content.
    missingId: {
      id = R.id.gv_item_iv;
      ImageView gvItemIv = rootView.findViewById(id);
      if (gvItemIv == null) {
        break missingId;
      }

      id = R.id.gv_item_tv;
      TextView gvItemTv = rootView.findViewById(id);
      if (gvItemTv == null) {
        break missingId;
      }

      id = R.id.gv_item_tv_content;
      TextView gvItemTvContent = rootView.findViewById(id);
      if (gvItemTvContent == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RoundRelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      return new ItemGvStyleOneBinding((LinearLayout) rootView, gvItemIv, gvItemTv, gvItemTvContent,
          rlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
