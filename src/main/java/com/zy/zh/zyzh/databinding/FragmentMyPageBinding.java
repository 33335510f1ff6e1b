/*
 * Binds the fragment_my_page layout to typed references: each of its 44 required child views is
 * found once by id and kept in a final field, so callers reach them without repeated lookups or
 * casts. Either inflate overload builds the view tree and hands it to bind, and bind can also be
 * called directly on a tree built elsewhere. bind looks ids up in a fixed order and stops at the
 * first one that is absent, throwing an exception that names it, so an instance exists only when
 * every view was found. The root of the tree must be a RelativeLayout, because bind casts it to
 * one.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyGridView;
import com.zy.zh.zyzh.view.MyListView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root and child views of one inflated tree; the fields are final and point into that
 * single hierarchy, so each separately inflated tree needs its own instance.
 */
@SuppressWarnings("ALL")
public final class FragmentMyPageBinding implements ViewBinding {
  /**
   * The view bind was called on, already cast to RelativeLayout there; it is private so outside
   * code reaches it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is assigned exactly once in the constructor, from a lookup that
   * bind checked against null, so it can be read without null checks for as long as this binding
   * is kept.
   */
  @NonNull
  public final MyGridView gridview;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final CircleImageView imageHare;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imageMysetting;

  @NonNull
  public final ImageView imgBankCard;

  @NonNull
  public final ImageView imgBankNext;

  @NonNull
  public final ImageView imgBjtCard;

  @NonNull
  public final ImageView imgBjtCardNext;

  @NonNull
  public final ImageView imgElecAccount;

  @NonNull
  public final ImageView imgElecAccountNext;

  @NonNull
  public final ImageView imgIdentify;

  @NonNull
  public final ImageView imgIdentifyNext;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final LinearLayout linearBroadcast;

  @NonNull
  public final LinearLayout linearRecommendService;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llBjtCard;

  @NonNull
  public final LinearLayout llElecAccount;

  @NonNull
  public final LinearLayout llIdentify;

  @NonNull
  public final RecyclerView recyclerDocuments;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeDocuments;

  @NonNull
  public final RelativeLayout rlMyInfos;

  @NonNull
  public final RelativeLayout rlMyPageInfo;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RoundRelativeLayout rrlMyPageMessage;

  @NonNull
  public final RecyclerView rvMyPageMenu;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBjtCard;

  @NonNull
  public final TextView tvElecAccount;

  @NonNull
  public final TextView tvGoBjtCard;

  @NonNull
  public final TextView tvGoElecAccount;

  @NonNull
  public final TextView tvGoIdentify;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMyIdentify;

  @NonNull
  public final TextView tvNoElecAccount;

  @NonNull
  public final TextView tvNoIdentify;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate; the
   * arguments arrive in the same order bind looks them up and are stored without further checks.
   */
  private FragmentMyPageBinding(@NonNull RelativeLayout rootView, @NonNull MyGridView gridview,
      @NonNull ClassicsHeader header, @NonNull CircleImageView imageHare,
      @NonNull ImageView imageMessage, @NonNull ImageView imageMysetting,
      @NonNull ImageView imgBankCard, @NonNull ImageView imgBankNext, @NonNull ImageView imgBjtCard,
      @NonNull ImageView imgBjtCardNext, @NonNull ImageView imgElecAccount,
      @NonNull ImageView imgElecAccountNext, @NonNull ImageView imgIdentify,
      @NonNull ImageView imgIdentifyNext, @NonNull ImageView imgTop,
      @NonNull ImageView ivNoticeIcon, @NonNull LinearLayout linearBroadcast,
      @NonNull LinearLayout linearRecommendService, @NonNull MyListView listView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llBankCard, @NonNull LinearLayout llBjtCard,
      @NonNull LinearLayout llElecAccount, @NonNull LinearLayout llIdentify,
      @NonNull RecyclerView recyclerDocuments, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeDocuments, @NonNull RelativeLayout rlMyInfos,
      @NonNull RelativeLayout rlMyPageInfo, @NonNull RelativeLayout rlSetting,
      @NonNull RoundRelativeLayout rrlMyPageMessage, @NonNull RecyclerView rvMyPageMenu,
      @NonNull TextView tvBankCard, @NonNull TextView tvBjtCard, @NonNull TextView tvElecAccount,
      @NonNull TextView tvGoBjtCard, @NonNull TextView tvGoElecAccount,
      @NonNull TextView tvGoIdentify, @NonNull TextView tvIdentify, @NonNull TextView tvMessage,
      @NonNull TextView tvMyIdentify, @NonNull TextView tvNoElecAccount,
      @NonNull TextView tvNoIdentify, @NonNull TextView tvNotice, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.header = header;
    this.imageHare = imageHare;
    this.imageMessage = imageMessage;
    this.imageMysetting = imageMysetting;
    this.imgBankCard = imgBankCard;
    this.imgBankNext = imgBankNext;
    this.imgBjtCard = imgBjtCard;
    this.imgBjtCardNext = imgBjtCardNext;
    this.imgElecAccount = imgElecAccount;
    this.imgElecAccountNext = imgElecAccountNext;
    this.imgIdentify = imgIdentify;
    this.imgIdentifyNext = imgIdentifyNext;
    this.imgTop = imgTop;
    this.ivNoticeIcon = ivNoticeIcon;
    this.linearBroadcast = linearBroadcast;
    this.linearRecommendService = linearRecommendService;
    this.listView = listView;
    this.ll1 = ll1;
    this.llBankCard = llBankCard;
    this.llBjtCard = llBjtCard;
    this.llElecAccount = llElecAccount;
    this.llIdentify = llIdentify;
    this.recyclerDocuments = recyclerDocuments;
    this.refreshLayout = refreshLayout;
    this.relativeDocuments = relativeDocuments;
    this.rlMyInfos = rlMyInfos;
    this.rlMyPageInfo = rlMyPageInfo;
    this.rlSetting = rlSetting;
    this.rrlMyPageMessage = rrlMyPageMessage;
    this.rvMyPageMenu = rvMyPageMenu;
    this.tvBankCard = tvBankCard;
    this.tvBjtCard = tvBjtCard;
    this.tvElecAccount = tvElecAccount;
    this.tvGoBjtCard = tvGoBjtCard;
    this.tvGoElecAccount = tvGoElecAccount;
    this.tvGoIdentify = tvGoIdentify;
    this.tvIdentify = tvIdentify;
    this.tvMessage = tvMessage;
    this.tvMyIdentify = tvMyIdentify;
    this.tvNoElecAccount = tvNoElecAccount;
    this.tvNoIdentify = tvNoIdentify;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
  }

  /**
   * Implements ViewBinding's getRoot with the narrower RelativeLayout return type, so callers get
   * the root as a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root is
   * detached, gets no layout params from a parent, and must be placed in a container by the
   * caller.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_my_page and binds it; when attachToParent is false, parent only supplies
   * layout params for the root, and when it is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true: attaching
    // inside inflate would make it return the parent instead of the new root, and bind must
    // receive the layout's own root to find its children and cast it to RelativeLayout. Adding the
    // root by hand afterwards keeps both behaviours.
    View root = inflater.inflate(R.layout.fragment_my_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Finds all 44 child views under rootView in field order and builds the binding. The lookups
   * only read the tree, so calling bind twice on the same tree yields two bindings that share the
   * same view objects.
   */
  @NonNull
  public static FragmentMyPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the return and landing on the
    // throw below; the only normal exit is the return at its end, once all 44 views are found.
    missingId: {
      id = R.id.gridview;
      // findViewById searches rootView and all of its descendants and returns null when none has
      // the id. Assigning the result to a typed local adds a cast, so a view that has the id but a
      // different class fails here with ClassCastException rather than through the null check.
      MyGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      // Every later step follows the same pattern: set id, look up, break on null. That keeps id
      // naming the view that was not found; moving the assignment after the lookup would report
      // the previous id instead.
      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_hare;
      CircleImageView imageHare = rootView.findViewById(id);
      if (imageHare == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = rootView.findViewById(id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.image_mysetting;
      ImageView imageMysetting = rootView.findViewById(id);
      if (imageMysetting == null) {
        break missingId;
      }

      id = R.id.img_bank_card;
      ImageView imgBankCard = rootView.findViewById(id);
      if (imgBankCard == null) {
        break missingId;
      }

      id = R.id.img_bank_next;
      ImageView imgBankNext = rootView.findViewById(id);
      if (imgBankNext == null) {
        break missingId;
      }

      id = R.id.img_bjt_card;
      ImageView imgBjtCard = rootView.findViewById(id);
      if (imgBjtCard == null) {
        break missingId;
      }

      id = R.id.img_bjt_card_next;
      ImageView imgBjtCardNext = rootView.findViewById(id);
      if (imgBjtCardNext == null) {
        break missingId;
      }

      id = R.id.img_elec_account;
      ImageView imgElecAccount = rootView.findViewById(id);
      if (imgElecAccount == null) {
        break missingId;
      }

      id = R.id.img_elec_account_next;
      ImageView imgElecAccountNext = rootView.findViewById(id);
      if (imgElecAccountNext == null) {
        break missingId;
      }

      id = R.id.img_identify;
      ImageView imgIdentify = rootView.findViewById(id);
      if (imgIdentify == null) {
        break missingId;
      }

      id = R.id.img_identify_next;
      ImageView imgIdentifyNext = rootView.findViewById(id);
      if (imgIdentifyNext == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.iv_notice_icon;
      ImageView ivNoticeIcon = rootView.findViewById(id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.linear_broadcast;
      LinearLayout linearBroadcast = rootView.findViewById(id);
      if (linearBroadcast == null) {
        break missingId;
      }

      id = R.id.linear_recommend_service;
      LinearLayout linearRecommendService = rootView.findViewById(id);
      if (linearRecommendService == null) {
        break missingId;
      }

      id = R.id.listView;
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      LinearLayout llBankCard = rootView.findViewById(id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.ll_bjt_card;
      LinearLayout llBjtCard = rootView.findViewById(id);
      if (llBjtCard == null) {
        break missingId;
      }

      id = R.id.ll_elec_account;
      LinearLayout llElecAccount = rootView.findViewById(id);
      if (llElecAccount == null) {
        break missingId;
      }

      id = R.id.ll_identify;
      LinearLayout llIdentify = rootView.findViewById(id);
      if (llIdentify == null) {
        break missingId;
      }

      id = R.id.recycler_documents;
      RecyclerView recyclerDocuments = rootView.findViewById(id);
      if (recyclerDocuments == null) {
        break missingId;
      }

      // If two views in the tree share an id, findViewById returns the first one it reaches, and
      // only that one is bound.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_documents;
      RelativeLayout relativeDocuments = rootView.findViewById(id);
      if (relativeDocuments == null) {
        break missingId;
      }

      id = R.id.rl_my_infos;
      RelativeLayout rlMyInfos = rootView.findViewById(id);
      if (rlMyInfos == null) {
        break missingId;
      }

      id = R.id.rl_my_page_info;
      RelativeLayout rlMyPageInfo = rootView.findViewById(id);
      if (rlMyPageInfo == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rrl_my_page_message;
      RoundRelativeLayout rrlMyPageMessage = rootView.findViewById(id);
      if (rrlMyPageMessage == null) {
        break missingId;
      }

      id = R.id.rv_my_page_menu;
      RecyclerView rvMyPageMenu = rootView.findViewById(id);
      if (rvMyPageMenu == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = rootView.findViewById(id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_bjt_card;
      TextView tvBjtCard = rootView.findViewById(id);
      if (tvBjtCard == null) {
        break missingId;
      }

      id = R.id.tv_elec_account;
      TextView tvElecAccount = rootView.findViewById(id);
      if (tvElecAccount == null) {
        break missingId;
      }

      id = R.id.tv_go_bjt_card;
      TextView tvGoBjtCard = rootView.findViewById(id);
      if (tvGoBjtCard == null) {
        break missingId;
      }

      id = R.id.tv_go_elec_account;
      TextView tvGoElecAccount = rootView.findViewById(id);
      if (tvGoElecAccount == null) {
        break missingId;
      }

      id = R.id.tv_go_identify;
      TextView tvGoIdentify = rootView.findViewById(id);
      if (tvGoIdentify == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = rootView.findViewById(id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_identify;
      TextView tvMyIdentify = rootView.findViewById(id);
      if (tvMyIdentify == null) {
        break missingId;
      }

      id = R.id.tv_no_elec_account;
      TextView tvNoElecAccount = rootView.findViewById(id);
      if (tvNoElecAccount == null) {
        break missingId;
      }

      id = R.id.tv_no_identify;
      TextView tvNoIdentify = rootView.findViewById(id);
      if (tvNoIdentify == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Last lookup: if tv_phone were the only view missing, the 43 earlier lookups would succeed,
      // id would hold R.id.tv_phone, and the break would send control to the throw with that id.
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast to RelativeLayout is not guarded
      // by any id check, so a layout whose root is another type throws ClassCastException here
      // even though all the children were found.
      return new FragmentMyPageBinding((RelativeLayout) rootView, gridview, header, imageHare,
          imageMessage, imageMysetting, imgBankCard, imgBankNext, imgBjtCard, imgBjtCardNext,
          imgElecAccount, imgElecAccountNext, imgIdentify, imgIdentifyNext, imgTop, ivNoticeIcon,
          linearBroadcast, linearRecommendService, listView, ll1, llBankCard, llBjtCard,
          llElecAccount, llIdentify, recyclerDocuments, refreshLayout, relativeDocuments, rlMyInfos,
          rlMyPageInfo, rlSetting, rrlMyPageMessage, rvMyPageMenu, tvBankCard, tvBjtCard,
          tvElecAccount, tvGoBjtCard, tvGoElecAccount, tvGoIdentify, tvIdentify, tvMessage,
          tvMyIdentify, tvNoElecAccount, tvNoIdentify, tvNotice, tvPhone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, ending in
    // id/tv_phone in the case above, so the message shows a readable name instead of a number.
    // Only the first missing id is reported, so a layout lacking several views reveals them one
    // per run.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try/catch; the failure surfaces at
    // bind time instead of as a later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
