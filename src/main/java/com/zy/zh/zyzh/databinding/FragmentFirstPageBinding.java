/*
 * Holds typed references to the views of the first-page layout, so callers can reach them without
 * repeated lookups. An instance comes from inflate, which builds R.layout.fragment_first_page and
 * hands its root to bind, or from bind directly with a root that is already inflated. bind looks
 * up each required child by id in a fixed order. At the first one absent it throws a
 * NullPointerException naming that id; otherwise it passes every view to the private constructor,
 * which stores them in final fields. The root must be a RelativeLayout and is exposed through
 * getRoot.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.BannerCustom;
import com.zy.zh.zyzh.view.IconView;
import com.zy.zh.zyzh.view.MyGridView;
import com.zy.zh.zyzh.view.MyHeaderView;
import com.zy.zh.zyzh.view.ObservableScrollView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;
import com.zy.zh.zyzh.view.notice.NoticeView;
import com.zy.zh.zyzh.view.viewpager.WrapContentHeightViewPager;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot; all
 * other access goes through the public final fields, each set once and non-null for the life of
 * the instance.
 */
public final class FragmentFirstPageBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout, kept private and returned only by getRoot;
   * relativeTopTop refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerCustom banner;

  @NonNull
  public final RecyclerView bottomBannerRecyclerview;

  @NonNull
  public final MyHeaderView header;

  @NonNull
  public final HorizontalScrollView hsMain;

  @NonNull
  public final HorizontalScrollView hsMainScroll;

  @NonNull
  public final ImageView imgFirstPageAddressBlue;

  @NonNull
  public final ImageView imgFirstPageAddressWhite;

  @NonNull
  public final ImageView imgFirstPageLogo;

  @NonNull
  public final ImageView imgFirstPageLogoBlue;

  @NonNull
  public final ImageView imgFirstPageMsgBlue;

  @NonNull
  public final ImageView imgFirstPageMsgWhite;

  @NonNull
  public final ImageView imgNoticeLeft;

  @NonNull
  public final IconView ivMsg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llMainCenterTitle;

  @NonNull
  public final LinearLayout llMainCenterTitleScroll;

  @NonNull
  public final LinearLayout llMainNews;

  @NonNull
  public final LinearLayout llMainNotice;

  @NonNull
  public final RelativeLayout messageRela;

  @NonNull
  public final RelativeLayout messageRela2;

  @NonNull
  public final MyGridView mygridView;

  @NonNull
  public final MyGridView mytopgridView;

  @NonNull
  public final NoticeView nvMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeMessage;

  @NonNull
  public final RelativeLayout relativeMessage2;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout relativeTopTop;

  @NonNull
  public final RoundRelativeLayout rrlFirstMessage;

  @NonNull
  public final RoundRelativeLayout rrlFirstMessage2;

  @NonNull
  public final RecyclerView rvFirstPageActivity;

  @NonNull
  public final RecyclerView rvMenuGroup;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ImageView searchIv2;

  /**
   * Declared as plain View, so bind accepts whatever widget carries R.id.title_mask without a cast
   * that could fail; callers get only View methods unless they cast.
   */
  @NonNull
  public final View titleMask;

  @NonNull
  public final RelativeLayout titleRela;

  @NonNull
  public final RelativeLayout titleRela2;

  @NonNull
  public final RelativeLayout titleSearch;

  @NonNull
  public final RelativeLayout titleSearch2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvFirstPageAddressBlue;

  @NonNull
  public final TextView tvFirstPageAddressWhite;

  @NonNull
  public final TextView tvFirstPageBottomTheme;

  @NonNull
  public final WrapContentHeightViewPager vpMain;

  @NonNull
  public final WrapContentHeightViewPager vpMainNews;

  /**
   * Private, so instances come only from bind; it stores the references without checking them and
   * relies on bind having already rejected every null.
   */
  private FragmentFirstPageBinding(@NonNull RelativeLayout rootView, @NonNull BannerCustom banner,
      @NonNull RecyclerView bottomBannerRecyclerview, @NonNull MyHeaderView header,
      @NonNull HorizontalScrollView hsMain, @NonNull HorizontalScrollView hsMainScroll,
      @NonNull ImageView imgFirstPageAddressBlue, @NonNull ImageView imgFirstPageAddressWhite,
      @NonNull ImageView imgFirstPageLogo, @NonNull ImageView imgFirstPageLogoBlue,
      @NonNull ImageView imgFirstPageMsgBlue, @NonNull ImageView imgFirstPageMsgWhite,
      @NonNull ImageView imgNoticeLeft, @NonNull IconView ivMsg, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llMainCenterTitle,
      @NonNull LinearLayout llMainCenterTitleScroll, @NonNull LinearLayout llMainNews,
      @NonNull LinearLayout llMainNotice, @NonNull RelativeLayout messageRela,
      @NonNull RelativeLayout messageRela2, @NonNull MyGridView mygridView,
      @NonNull MyGridView mytopgridView, @NonNull NoticeView nvMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeMessage,
      @NonNull RelativeLayout relativeMessage2, @NonNull RelativeLayout relativeTopTop,
      @NonNull RoundRelativeLayout rrlFirstMessage, @NonNull RoundRelativeLayout rrlFirstMessage2,
      @NonNull RecyclerView rvFirstPageActivity, @NonNull RecyclerView rvMenuGroup,
      @NonNull ObservableScrollView scrollView, @NonNull ImageView searchIv,
      @NonNull ImageView searchIv2, @NonNull View titleMask, @NonNull RelativeLayout titleRela,
      @NonNull RelativeLayout titleRela2, @NonNull RelativeLayout titleSearch,
      @NonNull RelativeLayout titleSearch2, @NonNull TextView tvCount, @NonNull TextView tvCount2,
      @NonNull TextView tvFirstPageAddressBlue, @NonNull TextView tvFirstPageAddressWhite,
      @NonNull TextView tvFirstPageBottomTheme, @NonNull WrapContentHeightViewPager vpMain,
      @NonNull WrapContentHeightViewPager vpMainNews) {
    // Only references are copied, so a field and the on-screen view are the same object, and
    // changes made through a field show in the hierarchy.
    this.rootView = rootView;
    this.banner = banner;
    this.bottomBannerRecyclerview = bottomBannerRecyclerview;
    this.header = header;
    this.hsMain = hsMain;
    this.hsMainScroll = hsMainScroll;
    this.imgFirstPageAddressBlue = imgFirstPageAddressBlue;
    this.imgFirstPageAddressWhite = imgFirstPageAddressWhite;
    this.imgFirstPageLogo = imgFirstPageLogo;
    this.imgFirstPageLogoBlue = imgFirstPageLogoBlue;
    this.imgFirstPageMsgBlue = imgFirstPageMsgBlue;
    this.imgFirstPageMsgWhite = imgFirstPageMsgWhite;
    this.imgNoticeLeft = imgNoticeLeft;
    this.ivMsg = ivMsg;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llMainCenterTitle = llMainCenterTitle;
    this.llMainCenterTitleScroll = llMainCenterTitleScroll;
    this.llMainNews = llMainNews;
    this.llMainNotice = llMainNotice;
    this.messageRela = messageRela;
    this.messageRela2 = messageRela2;
    this.mygridView = mygridView;
    this.mytopgridView = mytopgridView;
    this.nvMain = nvMain;
    this.refreshLayout = refreshLayout;
    this.relativeMessage = relativeMessage;
    this.relativeMessage2 = relativeMessage2;
    this.relativeTopTop = relativeTopTop;
    this.rrlFirstMessage = rrlFirstMessage;
    this.rrlFirstMessage2 = rrlFirstMessage2;
    this.rvFirstPageActivity = rvFirstPageActivity;
    this.rvMenuGroup = rvMenuGroup;
    this.scrollView = scrollView;
    this.searchIv = searchIv;
    this.searchIv2 = searchIv2;
    this.titleMask = titleMask;
    this.titleRela = titleRela;
    this.titleRela2 = titleRela2;
    this.titleSearch = titleSearch;
    this.titleSearch2 = titleSearch2;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvFirstPageAddressBlue = tvFirstPageAddressBlue;
    this.tvFirstPageAddressWhite = tvFirstPageAddressWhite;
    this.tvFirstPageBottomTheme = tvFirstPageBottomTheme;
    this.vpMain = vpMain;
    this.vpMainNews = vpMainNews;
  }

  /**
   * Returns the object stored at construction, the same instance as relativeTopTop; it cannot be
   * null once bind has succeeded.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater ignores the
   * root element's layout_ attributes, so whoever later adds this root must supply its
   * LayoutParams.
   */
  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so that the root's layout parameters are built for
   * that parent type, but attachToRoot is always false. This makes inflate return the layout's own
   * root rather than parent; attaching, when requested, is done afterwards by addView.
   */
  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_page, parent, false);
    // attachToParent true requires a non-null parent, because this branch calls addView on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. The root is cast when relativeTopTop
   * is filled, so a root that is not a RelativeLayout fails there with ClassCastException once the
   * earlier lookups have passed.
   */
  @NonNull
  public static FragmentFirstPageBinding bind(@NonNull View rootView) {
    // id is written before every lookup and read only after the labeled block ends; after a break
    // it therefore still holds the id of the view that was not found.
    int id;
    // A labeled block used as a forward jump: any break skips to the error path after the block,
    // while the success path leaves through the return and never reaches it.
    missingId: {
      id = R.id.banner;
      // findViewById checks rootView itself and then its descendants. The result is cast
      // implicitly to the declared type, so a view with this id but of another class throws
      // ClassCastException instead of being treated as missing. Lookups run in the alphabetical
      // order of the field names, so when several ids are absent the error names the earliest one:
      // with both header and vp_main missing, the message names header.
      BannerCustom banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_banner_recyclerview;
      RecyclerView bottomBannerRecyclerview = rootView.findViewById(id);
      if (bottomBannerRecyclerview == null) {
        break missingId;
      }

      id = R.id.header;
      MyHeaderView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hs_main;
      HorizontalScrollView hsMain = rootView.findViewById(id);
      if (hsMain == null) {
        break missingId;
      }

      id = R.id.hs_main_scroll;
      HorizontalScrollView hsMainScroll = rootView.findViewById(id);
      if (hsMainScroll == null) {
        break missingId;
      }

      id = R.id.img_first_page_address_blue;
      ImageView imgFirstPageAddressBlue = rootView.findViewById(id);
      if (imgFirstPageAddressBlue == null) {
        break missingId;
      }

      id = R.id.img_first_page_address_white;
      ImageView imgFirstPageAddressWhite = rootView.findViewById(id);
      if (imgFirstPageAddressWhite == null) {
        break missingId;
      }

      id = R.id.img_first_page_logo;
      ImageView imgFirstPageLogo = rootView.findViewById(id);
      if (imgFirstPageLogo == null) {
        break missingId;
      }

      id = R.id.img_first_page_logo_blue;
      ImageView imgFirstPageLogoBlue = rootView.findViewById(id);
      if (imgFirstPageLogoBlue == null) {
        break missingId;
      }

      id = R.id.img_first_page_msg_blue;
      ImageView imgFirstPageMsgBlue = rootView.findViewById(id);
      if (imgFirstPageMsgBlue == null) {
        break missingId;
      }

      id = R.id.img_first_page_msg_white;
      ImageView imgFirstPageMsgWhite = rootView.findViewById(id);
      if (imgFirstPageMsgWhite == null) {
        break missingId;
      }

      id = R.id.img_notice_left;
      ImageView imgNoticeLeft = rootView.findViewById(id);
      if (imgNoticeLeft == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      IconView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_main_center_title;
      LinearLayout llMainCenterTitle = rootView.findViewById(id);
      if (llMainCenterTitle == null) {
        break missingId;
      }

      id = R.id.ll_main_center_title_scroll;
      LinearLayout llMainCenterTitleScroll = rootView.findViewById(id);
      if (llMainCenterTitleScroll == null) {
        break missingId;
      }

      id = R.id.ll_main_news;
      LinearLayout llMainNews = rootView.findViewById(id);
      if (llMainNews == null) {
        break missingId;
      }

      id = R.id.ll_main_notice;
      LinearLayout llMainNotice = rootView.findViewById(id);
      if (llMainNotice == null) {
        break missingId;
      }

      id = R.id.message_rela;
      RelativeLayout messageRela = rootView.findViewById(id);
      if (messageRela == null) {
        break missingId;
      }

      id = R.id.message_rela2;
      RelativeLayout messageRela2 = rootView.findViewById(id);
      if (messageRela2 == null) {
        break missingId;
      }

      id = R.id.mygridView;
      MyGridView mygridView = rootView.findViewById(id);
      if (mygridView == null) {
        break missingId;
      }

      id = R.id.mytopgridView;
      MyGridView mytopgridView = rootView.findViewById(id);
      if (mytopgridView == null) {
        break missingId;
      }

      id = R.id.nv_main;
      NoticeView nvMain = rootView.findViewById(id);
      if (nvMain == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_message;
      RelativeLayout relativeMessage = rootView.findViewById(id);
      if (relativeMessage == null) {
        break missingId;
      }

      id = R.id.relative_message2;
      RelativeLayout relativeMessage2 = rootView.findViewById(id);
      if (relativeMessage2 == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself fills this slot; id keeps the
      // previous value, and the unchecked cast requires rootView to be a RelativeLayout.
      RelativeLayout relativeTopTop = (RelativeLayout) rootView;

      id = R.id.rrl_first_message;
      RoundRelativeLayout rrlFirstMessage = rootView.findViewById(id);
      if (rrlFirstMessage == null) {
        break missingId;
      }

      id = R.id.rrl_first_message2;
      RoundRelativeLayout rrlFirstMessage2 = rootView.findViewById(id);
      if (rrlFirstMessage2 == null) {
        break missingId;
      }

      id = R.id.rv_first_page_activity;
      RecyclerView rvFirstPageActivity = rootView.findViewById(id);
      if (rvFirstPageActivity == null) {
        break missingId;
      }

      id = R.id.rv_menuGroup;
      RecyclerView rvMenuGroup = rootView.findViewById(id);
      if (rvMenuGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_iv2;
      ImageView searchIv2 = rootView.findViewById(id);
      if (searchIv2 == null) {
        break missingId;
      }

      id = R.id.title_mask;
      // Typed as View, so any widget with this id passes, and only a missing id can stop bind at
      // this step.
      View titleMask = rootView.findViewById(id);
      if (titleMask == null) {
        break missingId;
      }

      id = R.id.title_rela;
      RelativeLayout titleRela = rootView.findViewById(id);
      if (titleRela == null) {
        break missingId;
      }

      id = R.id.title_rela2;
      RelativeLayout titleRela2 = rootView.findViewById(id);
      if (titleRela2 == null) {
        break missingId;
      }

      id = R.id.title_search;
      RelativeLayout titleSearch = rootView.findViewById(id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.title_search2;
      RelativeLayout titleSearch2 = rootView.findViewById(id);
      if (titleSearch2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_first_page_address_blue;
      TextView tvFirstPageAddressBlue = rootView.findViewById(id);
      if (tvFirstPageAddressBlue == null) {
        break missingId;
      }

      id = R.id.tv_first_page_address_white;
      TextView tvFirstPageAddressWhite = rootView.findViewById(id);
      if (tvFirstPageAddressWhite == null) {
        break missingId;
      }

      id = R.id.tv_first_page_bottom_theme;
      TextView tvFirstPageBottomTheme = rootView.findViewById(id);
      if (tvFirstPageBottomTheme == null) {
        break missingId;
      }

      id = R.id.vp_main;
      WrapContentHeightViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every id checked in this block was present.
      id = R.id.vp_main_news;
      WrapContentHeightViewPager vpMainNews = rootView.findViewById(id);
      if (vpMainNews == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is passed twice, once as the
      // private root and once as relativeTopTop.
      return new FragmentFirstPageBinding((RelativeLayout) rootView, banner,
          bottomBannerRecyclerview, header, hsMain, hsMainScroll, imgFirstPageAddressBlue,
          imgFirstPageAddressWhite, imgFirstPageLogo, imgFirstPageLogoBlue, imgFirstPageMsgBlue,
          imgFirstPageMsgWhite, imgNoticeLeft, ivMsg, ll1, ll2, llMainCenterTitle,
          llMainCenterTitleScroll, llMainNews, llMainNotice, messageRela, messageRela2, mygridView,
          mytopgridView, nvMain, refreshLayout, relativeMessage, relativeMessage2, relativeTopTop,
          rrlFirstMessage, rrlFirstMessage2, rvFirstPageActivity, rvMenuGroup, scrollView,
          searchIv, searchIv2, titleMask, titleRela, titleRela2, titleSearch, titleSearch2,
          tvCount, tvCount2, tvFirstPageAddressBlue, tvFirstPageAddressWhite, tvFirstPageBottomTheme,
          vpMain, vpMainNews);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so an absent banner gives a message ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout missing a required view fails
    // at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
