/*
 * Binds the item_homepage_header layout, gathering two BannerCustom views, three RecyclerViews and
 * a TextView from under its LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves the six views in order and returns a binding only when every one is present; otherwise
 * it throws with the resource name of the first absent id. Callers then reach each part of the
 * header through the public final fields.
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
import com.zy.zh.zyzh.view.BannerCustom;

public final class ItemHomepageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Main banner; subBanner below is a second, separate BannerCustom with its own id, so the two
   * are not interchangeable.
   */
  @NonNull
  public final BannerCustom banner;

  /**
   * Shares its id name with the featured-service item layout, but the lookup runs only under this
   * header's root, so the two never clash.
   */
  @NonNull
  public final RecyclerView recyclerFeaturedService;

  @NonNull
  public final RecyclerView recyclerFixedMenu;

  @NonNull
  public final RecyclerView recyclerShortcutMenu;

  @NonNull
  public final BannerCustom subBanner;

  @NonNull
  public final TextView tvFeaturedServiceName;

  private ItemHomepageHeaderBinding(@NonNull LinearLayout rootView, @NonNull BannerCustom banner,
      @NonNull RecyclerView recyclerFeaturedService, @NonNull RecyclerView recyclerFixedMenu,
      @NonNull RecyclerView recyclerShortcutMenu, @NonNull BannerCustom subBanner,
      @NonNull TextView tvFeaturedServiceName) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerFeaturedService = recyclerFeaturedService;
    this.recyclerFixedMenu = recyclerFixedMenu;
    this.recyclerShortcutMenu = recyclerShortcutMenu;
    this.subBanner = subBanner;
    this.tvFeaturedServiceName = tvFeaturedServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homepage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Six lookups share id; a header that has the banner and all three lists but lacks sub_banner
    // reports R.id.sub_banner, and tv_featured_service_name is then not checked at all.
    missingId: {
      id = R.id.banner;
      BannerCustom banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recycler_featured_service;
      RecyclerView recyclerFeaturedService = rootView.findViewById(id);
      if (recyclerFeaturedService == null) {
        break missingId;
      }

      id = R.id.recycler_fixed_menu;
      RecyclerView recyclerFixedMenu = rootView.findViewById(id);
      if (recyclerFixedMenu == null) {
        break missingId;
      }

      id = R.id.recycler_shortcut_menu;
      RecyclerView recyclerShortcutMenu = rootView.findViewById(id);
      if (recyclerShortcutMenu == null) {
        break missingId;
      }

      id = R.id.sub_banner;
      BannerCustom subBanner = rootView.findViewById(id);
      if (subBanner == null) {
        break missingId;
      }

      id = R.id.tv_featured_service_name;
      TextView tvFeaturedServiceName = rootView.findViewById(id);
      if (tvFeaturedServiceName == null) {
        break missingId;
      }

      return new ItemHomepageHeaderBinding((LinearLayout) rootView, banner,
          recyclerFeaturedService, recyclerFixedMenu, recyclerShortcutMenu, subBanner,
          tvFeaturedServiceName);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
