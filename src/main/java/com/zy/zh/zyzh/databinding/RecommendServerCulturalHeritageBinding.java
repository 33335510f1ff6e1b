/*
 * Binds a layout rooted in a LinearLayout and keeps references to its seven required children: a
 * banner image, an icon, a LinearLayout container, two AutoPollRecyclerView lists and two
 * TextViews. Both inflate overloads build the view tree and hand its root to bind. bind resolves
 * the ids one at a time and throws NullPointerException naming the first id it cannot find.
 * Otherwise it passes all seven views to the private constructor, so a returned instance has no
 * null fields and getRoot returns the view bind was given.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.homepage.vm.AutoPollRecyclerView;

/**
 * A view binding class for the layout R.layout.recommend_server_cultural_heritage.
 */
public final class RecommendServerCulturalHeritageBinding implements ViewBinding {
  /**
   * The exact view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivMainBanner;

  @NonNull
  public final ImageView ivSubIcon;

  @NonNull
  public final LinearLayout linearClock;

  /**
   * Both recyclers are typed AutoPollRecyclerView, so the layout must declare
   * recycler_cultural_one and recycler_cultural_two with that class or a subclass; any other view
   * type makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final AutoPollRecyclerView recyclerCulturalOne;

  @NonNull
  public final AutoPollRecyclerView recyclerCulturalTwo;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubDes;

  /**
   * Arguments are positional, and the two AutoPollRecyclerViews and the two TextViews each share a
   * type, so swapping either pair still compiles but binds each field to the other view.
   */
  private RecommendServerCulturalHeritageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivMainBanner, @NonNull ImageView ivSubIcon,
      @NonNull LinearLayout linearClock, @NonNull AutoPollRecyclerView recyclerCulturalOne,
      @NonNull AutoPollRecyclerView recyclerCulturalTwo, @NonNull TextView tvMainTitle,
      @NonNull TextView tvSubDes) {
    this.rootView = rootView;
    this.ivMainBanner = ivMainBanner;
    this.ivSubIcon = ivSubIcon;
    this.linearClock = linearClock;
    this.recyclerCulturalOne = recyclerCulturalOne;
    this.recyclerCulturalTwo = recyclerCulturalTwo;
    this.tvMainTitle = tvMainTitle;
    this.tvSubDes = tvSubDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendServerCulturalHeritageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendServerCulturalHeritageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the false flag makes inflate return the layout's own
    // root rather than the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.recommend_server_cultural_heritage, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendServerCulturalHeritageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, so when several views are missing the
    // alphabetically first one is reported; for example, if both tv_sub_des and linear_clock are
    // absent, the message names linear_clock and the later lookups are skipped.
    missingId: {
      id = R.id.iv_main_banner;
      ShapeableImageView ivMainBanner = rootView.findViewById(id);
      if (ivMainBanner == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon;
      ImageView ivSubIcon = rootView.findViewById(id);
      if (ivSubIcon == null) {
        break missingId;
      }

      id = R.id.linear_clock;
      LinearLayout linearClock = rootView.findViewById(id);
      if (linearClock == null) {
        break missingId;
      }

      id = R.id.recycler_cultural_one;
      AutoPollRecyclerView recyclerCulturalOne = rootView.findViewById(id);
      if (recyclerCulturalOne == null) {
        break missingId;
      }

      id = R.id.recycler_cultural_two;
      AutoPollRecyclerView recyclerCulturalTwo = rootView.findViewById(id);
      if (recyclerCulturalTwo == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_des;
      TextView tvSubDes = rootView.findViewById(id);
      if (tvSubDes == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException after all
      // seven lookups succeed.
      return new RecommendServerCulturalHeritageBinding((LinearLayout) rootView, ivMainBanner,
          ivSubIcon, linearClock, recyclerCulturalOne, recyclerCulturalTwo, tvMainTitle, tvSubDes);
    }
    // getResourceName turns the int id into its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
