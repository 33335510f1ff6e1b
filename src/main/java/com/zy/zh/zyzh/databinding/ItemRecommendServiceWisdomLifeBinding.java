/*
 * Binds a layout rooted in a ConstraintLayout and keeps references to seventeen required child
 * views: image buttons, shapeable images, plain images, text views and a guideline. Both inflate
 * overloads build the view tree and hand its root to bind. bind resolves each id in a fixed order,
 * stops at the first one it cannot find and throws NullPointerException with that id's resource
 * name. Otherwise it passes every found view to the private constructor, so a returned instance
 * has no null fields and getRoot gives back the view bind received.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.zh.zyzh.R;

/**
 * A view binding class for the layout R.layout.item_recommend_service_wisdom_life.
 */
public final class ItemRecommendServiceWisdomLifeBinding implements ViewBinding {
  /**
   * The exact view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnHostMenuDetail;

  /**
   * A Guideline only positions other views inside the ConstraintLayout, but bind still requires
   * it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final ShapeableImageView ivHostMenuImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShapeableImageView ivSubMenuOneImage;

  @NonNull
  public final ShapeableImageView ivSubMenuTwoImage;

  @NonNull
  public final TextView tvHostMenuDes;

  @NonNull
  public final TextView tvHostMenuTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubMenuOneMore;

  @NonNull
  public final TextView tvSubMenuOneTitle;

  /**
   * The field and its id both keep the spelling "tow"; bind looks up R.id.tv_sub_menu_tow_title by
   * that exact name, so renaming the layout id means changing that lookup as well.
   */
  @NonNull
  public final TextView tvSubMenuTowTitle;

  @NonNull
  public final TextView tvSubMenuTwoMore;

  @NonNull
  public final TextView tvWisdomLifeName;

  @NonNull
  public final ImageView viewHostMenu;

  @NonNull
  public final ImageView viewSubMenuOne;

  @NonNull
  public final ImageView viewSubMenuTwo;

  /**
   * Arguments are positional and many share a type, such as the eight TextViews and the three
   * ShapeableImageViews, so swapping two of them still compiles but wires fields to the wrong
   * views; the call in bind must keep this parameter order.
   */
  private ItemRecommendServiceWisdomLifeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnHostMenuDetail, @NonNull Guideline guideLineVertical,
      @NonNull ShapeableImageView ivHostMenuImage, @NonNull ImageView ivMore,
      @NonNull ShapeableImageView ivSubMenuOneImage, @NonNull ShapeableImageView ivSubMenuTwoImage,
      @NonNull TextView tvHostMenuDes, @NonNull TextView tvHostMenuTitle, @NonNull TextView tvMore,
      @NonNull TextView tvSubMenuOneMore, @NonNull TextView tvSubMenuOneTitle,
      @NonNull TextView tvSubMenuTowTitle, @NonNull TextView tvSubMenuTwoMore,
      @NonNull TextView tvWisdomLifeName, @NonNull ImageView viewHostMenu,
      @NonNull ImageView viewSubMenuOne, @NonNull ImageView viewSubMenuTwo) {
    this.rootView = rootView;
    this.btnHostMenuDetail = btnHostMenuDetail;
    this.guideLineVertical = guideLineVertical;
    this.ivHostMenuImage = ivHostMenuImage;
    this.ivMore = ivMore;
    this.ivSubMenuOneImage = ivSubMenuOneImage;
    this.ivSubMenuTwoImage = ivSubMenuTwoImage;
    this.tvHostMenuDes = tvHostMenuDes;
    this.tvHostMenuTitle = tvHostMenuTitle;
    this.tvMore = tvMore;
    this.tvSubMenuOneMore = tvSubMenuOneMore;
    this.tvSubMenuOneTitle = tvSubMenuOneTitle;
    this.tvSubMenuTowTitle = tvSubMenuTowTitle;
    this.tvSubMenuTwoMore = tvSubMenuTwoMore;
    this.tvWisdomLifeName = tvWisdomLifeName;
    this.viewHostMenu = viewHostMenu;
    this.viewSubMenuOne = viewSubMenuOne;
    this.viewSubMenuTwo = viewSubMenuTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendServiceWisdomLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendServiceWisdomLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent but still
    // return the layout's own root; with true, inflate would return the parent and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_recommend_service_wisdom_life, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendServiceWisdomLifeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, not layout order, so when several views are
    // missing the exception names the alphabetically first one; for example, losing both
    // view_sub_menu_two and iv_more reports iv_more.
    missingId: {
      id = R.id.btn_host_menu_detail;
      ImageButton btnHostMenuDetail = rootView.findViewById(id);
      if (btnHostMenuDetail == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical;
      Guideline guideLineVertical = rootView.findViewById(id);
      if (guideLineVertical == null) {
        break missingId;
      }

      id = R.id.iv_host_menu_image;
      // findViewById takes its target type from the variable, so if the layout declares
      // iv_host_menu_image as a plain ImageView this line throws ClassCastException instead of
      // reaching the null check.
      ShapeableImageView ivHostMenuImage = rootView.findViewById(id);
      if (ivHostMenuImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_sub_menu_one_image;
      ShapeableImageView ivSubMenuOneImage = rootView.findViewById(id);
      if (ivSubMenuOneImage == null) {
        break missingId;
      }

      id = R.id.iv_sub_menu_two_image;
      ShapeableImageView ivSubMenuTwoImage = rootView.findViewById(id);
      if (ivSubMenuTwoImage == null) {
        break missingId;
      }

      id = R.id.tv_host_menu_des;
      TextView tvHostMenuDes = rootView.findViewById(id);
      if (tvHostMenuDes == null) {
        break missingId;
      }

      id = R.id.tv_host_menu_title;
      TextView tvHostMenuTitle = rootView.findViewById(id);
      if (tvHostMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sub_menu_one_more;
      TextView tvSubMenuOneMore = rootView.findViewById(id);
      if (tvSubMenuOneMore == null) {
        break missingId;
      }

      id = R.id.tv_sub_menu_one_title;
      TextView tvSubMenuOneTitle = rootView.findViewById(id);
      if (tvSubMenuOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_menu_tow_title;
      TextView tvSubMenuTowTitle = rootView.findViewById(id);
      if (tvSubMenuTowTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_menu_two_more;
      TextView tvSubMenuTwoMore = rootView.findViewById(id);
      if (tvSubMenuTwoMore == null) {
        break missingId;
      }

      id = R.id.tv_wisdom_life_name;
      TextView tvWisdomLifeName = rootView.findViewById(id);
      if (tvWisdomLifeName == null) {
        break missingId;
      }

      id = R.id.view_host_menu;
      ImageView viewHostMenu = rootView.findViewById(id);
      if (viewHostMenu == null) {
        break missingId;
      }

      id = R.id.view_sub_menu_one;
      ImageView viewSubMenuOne = rootView.findViewById(id);
      if (viewSubMenuOne == null) {
        break missingId;
      }

      id = R.id.view_sub_menu_two;
      ImageView viewSubMenuTwo = rootView.findViewById(id);
      if (viewSubMenuTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all seventeen lookups succeed.
      return new ItemRecommendServiceWisdomLifeBinding((ConstraintLayout) rootView,
          btnHostMenuDetail, guideLineVertical, ivHostMenuImage, ivMore, ivSubMenuOneImage,
          ivSubMenuTwoImage, tvHostMenuDes, tvHostMenuTitle, tvMore, tvSubMenuOneMore,
          tvSubMenuOneTitle, tvSubMenuTowTitle, tvSubMenuTwoMore, tvWisdomLifeName, viewHostMenu,
          viewSubMenuOne, viewSubMenuTwo);
    }
    // getResourceName turns the int id into its full "package:id/name" form, so the message points
    // to the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
