/*
 * Builds the home screen: a banner carousel, two menu grids, a list of recommended menu groups,
 * two horizontal activity strips, a notice ticker, a service-category pager with two synced tab
 * strips, and a news pager. onCreateView first fills the banner, grids and recycler lists from the
 * DatabaseHelper cache. delayed() then fetches each section from the server, and getMenuList
 * writes what it receives back to the cache and into the existing adapters. Every tappable item
 * goes through the same chain of checks: login, identity level, then account status, and then it
 * opens either a web page or a native action. Broadcasts, pull-to-refresh and the scroll listener
 * start reloads again or switch between the two title bars.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.adapter.FirstMenuAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AADate;
import com.zy.zh.zyzh.Util.CommonUtils;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.GlideUtils;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.SubstepDelayedLoad;
import com.zy.zh.zyzh.Util.TimeUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.Util.gson.GsonUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.adapter.ViewPagerFragmentAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.activity.NewSearchActivity;
import com.zy.zh.zyzh.newversion.adapter.BottomBannerAdapter;
import com.zy.zh.zyzh.newversion.adapter.MenuGroupAdapter;
import com.zy.zh.zyzh.newversion.bean.FirstCenterNewsStatusBean;
import com.zy.zh.zyzh.newversion.bean.MainPageNewsRecommendBean;
import com.zy.zh.zyzh.newversion.bean.MainPageRecommendClass;
import com.zy.zh.zyzh.view.BannerCustom;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.MyGridView;
import com.zy.zh.zyzh.view.MyHeaderView;
import com.zy.zh.zyzh.view.ObservableScrollView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;
import com.zy.zh.zyzh.view.notice.NoticeAdapter;
import com.zy.zh.zyzh.view.notice.NoticeModel;
import com.zy.zh.zyzh.view.notice.NoticeView;
import com.zy.zh.zyzh.view.viewpager.WrapContentHeightViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Acts as the ObservableScrollView listener, which drives the title-bar swap and fade, and as the
 * carousel's click listener through OnBannerClick.
 */
public class FirstPageFragment extends BaseFragment implements ObservableScrollView.ScrollViewListener, OnBannerListener {
    /**
     * Mode values passed to FirstMenuAdapter: MENULIST goes with the ordinary-menu grid and
     * TOPMENU with the fixed-menu grid.
     */
    public static final int MENULIST = 2;
    public static final int TOPMENU = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.header)
    MyHeaderView header;
    Unbinder unbinder;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    /**
     * Two badge views, one for each title bar. titleRela and titleRela2 swap as the page scrolls,
     * so refreshDot always sets both badges to the same visibility.
     */
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.relative_message)
    RelativeLayout relativeMessage;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.relative_message2)
    RelativeLayout relativeMessage2;
    @BindView(R.id.banner)
    BannerCustom banner;
    @BindView(R.id.mygridView)
    MyGridView mygridView;
    @BindView(R.id.mytopgridView)
    MyGridView mytopgridView;
    /**
     * titleRela is the header shown near the top of the page and titleRela2 replaces it once the
     * scroll passes half of imageHeight; onScrollChanged keeps exactly one of them visible.
     */
    @BindView(R.id.title_rela)
    RelativeLayout titleRela;
    @BindView(R.id.title_rela2)
    RelativeLayout titleRela2;
    /**
     * The first strip sits inside the page. The second strip holds an identical copy of the tabs
     * and is shown as a pinned bar after the page scrolls past the first one. getRecommendClass
     * fills both and changeViewPager restyles both.
     */
    @BindView(R.id.hs_main)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.ll_main_center_title)
    LinearLayout horizontalLinearLayout;
    @BindView(R.id.hs_main_scroll)
    HorizontalScrollView horizontalScrollView2;
    @BindView(R.id.ll_main_center_title_scroll)
    LinearLayout horizontalLinearLayout2;
    @BindView(R.id.vp_main)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.img_first_page_logo_blue)
    ImageView blueLogoImageView;
    @BindView(R.id.img_first_page_address_blue)
    ImageView blueAddressImageView;
    @BindView(R.id.tv_first_page_address_blue)
    TextView addressBlueTextView;
    @BindView(R.id.img_first_page_msg_blue)
    ImageView blueMsgImageView;
    @BindView(R.id.img_first_page_logo)
    ImageView logoImageView;
    @BindView(R.id.tv_first_page_address_white)
    TextView addressWhiteTextView;
    /**
     * Overlay whose alpha goes from 0 to 1 over the first half of imageHeight of scrolling.
     */
    @BindView(R.id.title_mask)
    View titleMask;
    @BindView(R.id.bottom_banner_recyclerview)
    RecyclerView bottomBannerRecyclerview;
    @BindView(R.id.rv_menuGroup)
    RecyclerView rv_menuGroup;
    @BindView(R.id.ll_main_notice)
    LinearLayout noticeLinearLayout;
    @BindView(R.id.img_notice_left)
    ImageView noticeLeftImageView;
    @BindView(R.id.nv_main)
    NoticeView noticeView;

    @BindView(R.id.rrl_first_message)
    RoundRelativeLayout messageRoundView;
    @BindView(R.id.rrl_first_message2)
    RoundRelativeLayout messageRoundView2;
    @BindView(R.id.rv_first_page_activity)
    RecyclerView activityRecyclerView;
    @BindView(R.id.vp_main_news)
    WrapContentHeightViewPager newsViewPager;
    @BindView(R.id.ll_main_news)
    LinearLayout newsTitleLinearLayout;
    @BindView(R.id.tv_first_page_bottom_theme)
    TextView bottomThemeTextView;
    /**
     * Keeps the inflated layout, so a second onCreateView on the same fragment reuses the view
     * instead of inflating again.
     */
    private View mView;
    /**
     * Width of one service tab, taken in changeViewPager and used to scroll both tab strips; it
     * stays 0 until the tabs have been laid out.
     */
    int horizontalScrollViewWidth;
    private ViewPagerFragmentAdapter mViewPagerFragmentAdapter;
    /**
     * Read once when the fragment is constructed. Later changes to the stored flag do not affect
     * this field, although other code calls CommonUtils.getIsConfig each time instead.
     */
    private boolean isConfig = SpUtil.getInstance().getBoolean("isConfig");
    /**
     * Picture URLs and titles of the carousel, kept parallel to bannerListBeans: index i in each
     * list refers to the same banner, and OnBannerClick relies on that.
     */
    List<String> urlPaths = new ArrayList<>();
    List<String> urlTitles = new ArrayList<>();
    private BottomBannerAdapter bottomBannerAdapter;
    private MenuGroupAdapter menuGroupAdapter;
    private BottomBannerAdapter activityBannerAdapter;

    /**
     * Recommended groups shown by menuGroupAdapter. It is replaced by RefreshUI from the cache and
     * by getMenuList from the server, and click handlers index it when the tap happens.
     */
    private List<MenuData.DataBean.RecommendMenuGroupVosBean> groupVosBeans = new ArrayList<>();
    /**
     * Items of the bottom strip. The strip's click handler reads this field when the tap happens,
     * so after a reload, positions refer to the new list.
     */
    private List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> groupVoListBeans;
    private List<MenuData.DataBean.BannerBean.BannerListBean> bannerListBeans;
    /**
     * Lets getNoticeList fetch one extra time after its first non-empty load.
     */
    private boolean isFirst = true;
    int offset = 0;

    public FirstPageFragment() {
    }

    /**
     * Updates the unread badge each time the fragment starts, so messages read on another screen
     * clear the dot when the user returns.
     */
    @Override
    public void onStart() {
        super.onStart();
        refreshDot();
    }

    /**
     * 广播接收者
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The network-ready action rebuilds the recycler adapters from the cache before it
            // fetches the menu again, so the response has adapters to update. The push actions
            // only recount unread messages, the menu-change action reloads the menu, and the login
            // actions reload the other sections.
            if ("zkt_action_home_net_ok".equals(intent.getAction())) {
                RefreshUI();
                getMenuList();
            } else if ("zkt_action_getui_push".equals(intent.getAction()) || "zkt_action_getui_push_dialog".equals(intent.getAction()) || "zkt_action_getui_push_add_family".equals(intent.getAction()) || "zkt_action_push_type_read".equals(intent.getAction())) {
                refreshDot();
            } else if ("zkt_action_and_or_del_app".equals(intent.getAction())) {//添加第一页菜单 重新刷
                getMenuList();
            } else if ("action_name_success".equals(intent.getAction()) || "zkt_action_refresh_login".equals(intent.getAction())) {
                initData();
            }
        }
    };
    /**
     * Step queue filled by delayed() and emptied in onDestroyView and onDestroy, so queued loads
     * do not run against a view that has been torn down.
     */
    private SubstepDelayedLoad delayedLoad = new SubstepDelayedLoad();
    /**
     * Set only once the delayed step has registered the receiver. This lets onDestroyView skip
     * unregisterReceiver when that step never ran.
     */
    private boolean receiverRegistered;
    /**
     * Holds the strip list that a location-gated tap came from, because bannerItemClick serves
     * both the bottom strip and the activity strip. Case 2 of getLocationPermission reads the item
     * from here.
     */
    private List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> locationGroupList;
    /**
     * The names are crossed: adapter drives mygridView with the ordinary menus (menulist), and
     * menuAdapter drives mytopgridView with the fixed menus (list).
     */
    private FirstMenuAdapter adapter;
    private FirstMenuAdapter menuAdapter;
    private List<MenuData.DataBean.MenuVoBean.FixedAppMenuBean> list;
    private List<MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean> menulist;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only on the first call, but ButterKnife binds on every call,
        // because onDestroyView unbinds each time.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_first_page, null);
        }
        unbinder = ButterKnife.bind(this, mView);
        // Runs once after the first layout pass and then removes itself. It sets imageHeight to 75
        // dp in pixels and only then registers the scroll listener, so onScrollChanged never runs
        // while imageHeight is still 0.
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = ScreenUtils.dp2px(getActivity(), 75);
                scrollView.setScrollViewListener(FirstPageFragment.this);
            }
        });
        // Posted so that it runs after layout; this scrolls the page back to the top in case a
        // child view took focus and moved it down.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
        banner.setBannerStyle(1);
        banner.setImageLoader(new MyLoader());
        banner.setBannerAnimation(Transformer.Default);
        // The carousel advances every 5000 ms and plays on its own.
        banner.setDelayTime(5000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);
        // Shows cached banners right away. The click listener is attached only when the cache has
        // entries. With an empty cache the carousel starts with no images until getMenuList fills
        // it.
        bannerListBeans = DatabaseHelper.getInstance(getActivity()).getBannerListBean();
        if (bannerListBeans != null && bannerListBeans.size() > 0) {
            for (MenuData.DataBean.BannerBean.BannerListBean b : bannerListBeans) {
                urlPaths.add(b.getPicUrl());
                urlTitles.add(b.getName());
            }
            banner.setBannerTitles(urlTitles);
            banner.setImages(urlPaths).setOnBannerListener(this).start();
        } else {
            banner.start();
        }
        float widthScreen = ScreenUtils.getScreenWidth(getActivity());
        // Keeps a 375:216 ratio to the screen width. For example, width 1080 px gives 1080 / 375 ×
        // 216 = 622.08, which is cast to a height of 622 px.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams((int) widthScreen, (int) ((widthScreen / 375) * 216));
        banner.setLayoutParams(linearParams);

        messageRoundView.setRectAdius(90);
        messageRoundView2.setRectAdius(90);

        // With the config flag set, the logo, address and notice icons and the badge background
        // colours come from stored settings. Color.parseColor throws IllegalArgumentException if
        // the stored string is not a colour.
        if (isConfig) {
            GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_index_icon"), blueAddressImageView);
            GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_app_logo"), blueLogoImageView);
            GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_announcement_message"), noticeLeftImageView);
            messageRoundView.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_msg_icon")));
            messageRoundView2.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_msg_icon")));
        }

        // Both grids start from the cached menus and are refreshed later in getMenuList. The click
        // handlers read list and menulist when a tap happens, so they always index whatever the
        // grid shows at that moment.
        list = DatabaseHelper.getInstance(getActivity()).getFixedAppMenu();
        menulist = DatabaseHelper.getInstance(getActivity()).getOrdinaryAppMenu();
        adapter = new FirstMenuAdapter(MyApp.getApplication(), menulist, MENULIST);
        menuAdapter = new FirstMenuAdapter(MyApp.getApplication(), list, TOPMENU);
        mygridView.setAdapter(adapter);
        mytopgridView.setAdapter(menuAdapter);
        // Click handler for the ordinary grid. The checks run in order and the first match wins:
        // login needed while logged out, then identity level 1 needed while the stored level is 0,
        // then level 3 needed while the stored level is not 3, then an account needed while
        // account_Status3 is false. For example, an item needing both login and level 3 sends a
        // logged-out user to login, not to the upgrade dialog.
        mygridView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View v, int position, long id) {
                // Records the tap for analytics with a label made of the group name and the item
                // name joined by "_".
                HomePageClickUtil.setAppMD(getActivity(), "2", "2", menulist.get(position).getGroupName() + "_" + menulist.get(position).getName(), 11);
                if (menulist.get(position).getLoginStatus() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openLoginActivity(NewLoginActivity.class);
                } else if (menulist.get(position).getAuthStatus() == 1 && menulist.get(position).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
                    HomePageClickUtil.showIdentityDialog(getActivity());
                } else if (menulist.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    HomePageClickUtil.showIdentityUpDialog(getActivity());
                } else if (menulist.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    shopBankTipOpen1();
                } else {
                    // Only click types 1 and 2 do anything; any other value falls through the
                    // switch and nothing opens.
                    switch (menulist.get(position).getClickType()) {//类型 1网页 2原生
                        case 1:
                            if (menulist.get(position).getWebUrl() != null && !menulist.get(position).getWebUrl().equals("")) {
                                // A web URL containing "action=location" waits for location
                                // permission. Type 1 tells getLocationPermission to look the
                                // position up again in menulist once permission is granted.
                                if (menulist.get(position).getWebUrl().contains("action=location")) {
                                    getLocationPermission(1, position, 0);
                                } else {
                                    Bundle bundle = new Bundle();//创建Bundle对象
                                    // The literal "[用户标识]" in the URL is replaced with the
                                    // logged-in user's system id before the web page opens.
                                    bundle.putString("url", menulist.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));//装入数据
                                    openActivity(WebViewActivity.class, bundle);
                                }
                            } else {
                                DialogUtil.getInstance().showToast(getActivity(), getString(R.string.no_open_hint));
                            }
                            break;
                        case 2:
                            // The two action strings "雪亮工程1" and "视频共享" go to getNetUtilToken with
                            // false and true respectively, together with the item id; every other
                            // action string goes to openAction.
                            if (menulist.get(position).getAndroidAction().equals("雪亮工程1")) {
                                HomePageClickUtil.getNetUtilToken(false, getActivity(), String.valueOf(menulist.get(position).getId()));
                            } else if (menulist.get(position).getAndroidAction().equals("视频共享")) {
                                HomePageClickUtil.getNetUtilToken(true, getActivity(), String.valueOf(menulist.get(position).getId()));
                            } else {
                                HomePageClickUtil.openAction(getActivity(), menulist.get(position).getAndroidAction());
                            }
                            break;
                    }
                }
            }
        });
        // Same order of checks as the ordinary grid, but for the fixed grid: the analytics label
        // is only the item name, and location-gated URLs use type 0, which reads from list.
        mytopgridView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View v, int position, long id) {
                HomePageClickUtil.setAppMD(getActivity(), "1", "1", list.get(position).getName(), 1);
                if (list.get(position).getLoginStatus() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openLoginActivity(NewLoginActivity.class);
                } else if (list.get(position).getAuthStatus() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0 && list.get(position).getAuthLevel() == 1) {
                    HomePageClickUtil.showIdentityDialog(getActivity());
                } else if (list.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    HomePageClickUtil.showIdentityUpDialog(getActivity());
                } else if (list.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    shopBankTipOpen1();
                } else {
                    switch (list.get(position).getClickType()) {//类型 1网页 2原生
                        case 1:
                            if (list.get(position).getWebUrl() != null && !list.get(position).getWebUrl().equals("")) {
                                if (list.get(position).getWebUrl().contains("action=location")) {
                                    getLocationPermission(0, position, 0);
                                } else {
                                    Bundle bundle = new Bundle();//创建Bundle对象
                                    bundle.putString("url", list.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));//装入数据
                                    openActivity(WebViewActivity.class, bundle);
                                }

                            } else {
                                DialogUtil.getInstance().showToast(getActivity(), getString(R.string.no_open_hint));
                            }
                            break;
                        case 2:
                            if (list.get(position).getAndroidAction().equals("雪亮工程1")) {
                                HomePageClickUtil.getNetUtilToken(false, getActivity(), String.valueOf(list.get(position).getId()));
                            } else if (list.get(position).getAndroidAction().equals("视频共享")) {
                                HomePageClickUtil.getNetUtilToken(true, getActivity(), String.valueOf(list.get(position).getId()));
                            } else {
                                HomePageClickUtil.openAction(getActivity(), list.get(position).getAndroidAction());
                            }
                            break;
                    }
                }
            }
        });
        // RefreshUI has to create menuGroupAdapter and bottomBannerAdapter before getMenuList's
        // response arrives, because that response calls setList on both. delayed() starts the
        // fetches 100 ms later, and isOpenCenterNews is sent right away.
        RefreshUI();
        delayed();
        isOpenCenterNews();
        initSmartRefreshLayout();
        return mView;
    }

    //定位权限
    public void getLocationPermission(int type, int position, int gvPosition) {
        // Request code 201 links the callback to this request; onGranted ignores any other code,
        // and the web page opens only on the 201 path.
        PermissionCheckUtil.checkLocationPermission(getActivity(), 201, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 201) {
                    Bundle bundle = new Bundle();//创建Bundle对象
                    // type selects the list that position points into: 0 the fixed grid (list), 1
                    // the ordinary grid (menulist), 2 the tapped row's list, 3 groupVosBeans with
                    // gvPosition as the child index, 4 bannerListBeans. The list is read when
                    // permission is granted, not when it is requested. If getMenuList replaces a
                    // list in between, position indexes the new one.
                    switch (type) {
                        case 1://普通菜单
                            bundle.putString("url", menulist.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));//装入数据
                            openActivity(WebViewActivity.class, bundle);
                            break;
                        case 2://活动
                            bundle.putString("url", locationGroupList.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));//装入数据
                            openActivity(WebViewActivity.class, bundle);
                            break;
                        case 3://活动内项目
                            bundle.putString("url", groupVosBeans.get(position).getAppActivityMenuVosjaon().get(gvPosition).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));//装入数据
                            openActivity(WebViewActivity.class, bundle);
                            break;
                        case 0: // 宫格页面
                            bundle.putString("url", list.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));//装入数据
                            openActivity(WebViewActivity.class, bundle);
                            break;
                        case 4: // banner
                            bundle.putString("url", bannerListBeans.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                            openActivity(WebViewActivity.class, bundle);
                            break;
                    }
                }
            }

            @Override
            public void onDenied(int requestCode) {
                // When permission is denied, only this toast is shown and no page opens.
                showToast("未同意获取定位权限");
            }
        });
    }

    /**
     * Sets up the pull-to-refresh header label and the handlers for both pagers. It runs at the
     * end of onCreateView, after the views are bound.
     */
    private void initSmartRefreshLayout() {
        // 获取本地刷新时间并格式化
        String updateTime = SpUtil.getInstance().getString("UPDATETIME");
        // An empty "UPDATETIME" (no refresh stored yet) falls back to the current time before it
        // is formatted by TimeUtils.getDateYesterday.
        header.setLastUpdateText("最后更新：" + TimeUtils.getDateYesterday(updateTime.equals("") ? AADate.getCurrentTime("yyyy-MM-dd HH:mm") : updateTime));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() { //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The label shows the previous refresh time and then the current time is saved.
                // For example, with 10:00 stored and a pull at 10:30, the header shows the 10:00
                // value and 10:30 is stored for the next pull.
                header.setmProgressView(getResources().getDrawable(R.drawable.default_ptr_rotate));
                // 触发刷新后刷新时间
                String time = AADate.getCurrentTime("yyyy-MM-dd HH:mm");
                // 读取上次刷新时间
                String s = SpUtil.getInstance().getString("UPDATETIME");
                String date = s.equals("") ? AADate.getCurrentTime("yyyy-MM-dd HH:mm") : SpUtil.getInstance().getString("UPDATETIME");
                // 格式化刷新时间
                header.setLastUpdateText("最后更新：" + TimeUtils.getDateYesterday(date));
                SpUtil.getInstance().savaString("UPDATETIME", time);
                // When offline, the spinner stops at once and nothing is fetched; the new time has
                // already been saved at this point.
                if (!OkHttp3Util.isNetworkConnected(MyApp.getApplication().getmContext())) {
                    DialogUtil.getInstance().showToast(MyApp.getApplication().getmContext(), "网络不可用，请检查您的网络");
                    refreshlayout.finishRefresh();
                    return;
                }
                // getMenuList ends the spinner in both its failure and success callbacks;
                // initData's requests do not touch the spinner.
                getMenuList();
                initData();
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {//其他状态监听
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        // A swipe in the service pager calls changeViewPager, so both tab strips follow the page
        // even when no tab was tapped.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeViewPager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        // The news pager works the same way: a swipe restyles the news title row through
        // changeNewsViewPager.
        newsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeNewsViewPager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    //点击量 逻辑在后台
    private void detailClick(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkHttp3Util.doPost(getActivity(), UrlUtils.DETAIL, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("TAG", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("TAG", response.body().string());
            }
        });
    }

    /**
     * If the fragment is detached, the method still ends the refresh spinner, so a pull never
     * stays stuck, and then returns without a request.
     */
    private void getMenuList() {
        if (getActivity() == null) {
            refreshLayout.finishRefresh();
            return;
        }
        OkHttp3Util.doPost(getActivity(), UrlUtils.HOMEPAGE_INFO, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("TAG", e.toString());
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The spinner is stopped before the body is read, so it stops even if parsing
                // fails later.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                String string = response.body().string();
                Log.d("TAG", string);
                // The activity is checked again because the fragment may have been detached while
                // the request was running. The update runs on the UI thread because it touches
                // adapters and views.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Only a response that JSONUtil.isStatus accepts changes anything;
                            // otherwise the cached content stays on screen.
                            if (JSONUtil.isStatus(string)) {
                                MenuData menuData = new Gson().fromJson(string, MenuData.class);
                                // The fixed menu is cached and shown exactly as received. The
                                // ordinary menu is saved and then read back from the database, so
                                // that grid shows the database's copy rather than the raw
                                // response.
                                list = menuData.getData().getMenuVo().getFixedAppMenu();
                                DatabaseHelper.getInstance(getActivity()).insertFixedAppMenu(list);
                                menuAdapter.setList(list);
                                menuAdapter.notifyDataSetChanged();
                                DatabaseHelper.getInstance(getActivity()).insertOrdinaryAppMenu(menuData.getData().getMenuVo().getOrdinaryAppMenus());
                                menulist = DatabaseHelper.getInstance(getActivity()).getOrdinaryAppMenu();
                                adapter.setList(menulist);
                                adapter.notifyDataSetChanged();
                                // The URL and title lists are cleared before the loop refills them
                                // from the new bannerListBeans, which keeps all three lists
                                // aligned by index.
                                urlTitles.clear();
                                urlPaths.clear();
                                bannerListBeans = menuData.getData().getBanner().getBannerList();
                                DatabaseHelper.getInstance(getActivity()).insertBannerListBean(bannerListBeans);
                                for (MenuData.DataBean.BannerBean.BannerListBean b : bannerListBeans) {
                                    Log.d("TAG", b.getPicUrl());
                                    urlPaths.add(b.getPicUrl());
                                    urlTitles.add(b.getName());
                                }
                                banner.setBannerTitles(urlTitles);
                                banner.setImages(urlPaths).setOnBannerListener(FirstPageFragment.this).start();
                                groupVoListBeans = menuData.getData().getBanner().getAppActivityMenuGroupVoList();
                                DatabaseHelper.getInstance(getActivity()).insertMenuGroupVoListBean(groupVoListBeans);
                                bottomBannerAdapter.setList(groupVoListBeans);
                                bottomBannerAdapter.notifyDataSetChanged();
                                // Each group's child items are turned into a JSON string and
                                // stored through setAppActivityMenuVosjaon. The group click
                                // handlers read children back through getAppActivityMenuVosjaon,
                                // so this must happen before the cache insert and before the
                                // adapter update.
                                groupVosBeans = menuData.getData().getRecommendMenuGroupVos();
                                for (MenuData.DataBean.RecommendMenuGroupVosBean r : menuData.getData().getRecommendMenuGroupVos()) {
                                    String jsonStr = new Gson().toJson(r.getAppActivityMenuVos());
                                    r.setAppActivityMenuVosjaon(jsonStr);
                                }
                                DatabaseHelper.getInstance(getActivity()).insertRecommendMenuGroupVosBean(groupVosBeans);
                                menuGroupAdapter.setList(groupVosBeans);
                                menuGroupAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            LogUtil.showLog("getMenuList==error==", e.toString());
                        }
                    }
                });
            }
        });
    }

    private LinearLayoutManager linearLayoutManager;

    //更新UI
    private void RefreshUI() {
        refreshDot();
        linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //解决ScrollView里存在多个RecyclerView时滑动卡顿的问题
                //如果你的RecyclerView是水平滑动的话，这里return false;如果是垂直滑动的话，这return true;
                return false;
            }
        };
        // The bottom strip scrolls sideways, while its vertical scrolling is turned off by the
        // override above.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bottomBannerRecyclerview.setLayoutManager(linearLayoutManager);
        rv_menuGroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Loaded from the cache so the group list appears before the network answers; getMenuList
        // later replaces both this field and the adapter's list.
        groupVosBeans = DatabaseHelper.getInstance(getActivity()).getRecommendMenuGroupVosBean();
        menuGroupAdapter = new MenuGroupAdapter(getActivity(), groupVosBeans, isConfig);
        rv_menuGroup.setAdapter(menuGroupAdapter);
        menuGroupAdapter.setOnItemClicker(new MenuGroupAdapter.OnItemClicker() {
            @Override
            public void onItemClick(int groupPosition, int childPosition) {
                // The analytics label takes the child name from getAppActivityMenuVos, while the
                // checks and the navigation below read the same child through
                // getAppActivityMenuVosjaon.
                HomePageClickUtil.setAppMD(getActivity(), "5", "6", groupVosBeans.get(groupPosition).getName() + "_" + groupVosBeans.get(groupPosition).getAppActivityMenuVos().get(childPosition).getName(), 11);
                // Same order of checks as the grids, applied to the child item inside the group at
                // groupPosition.
                if (groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getLoginEnabled() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openLoginActivity(NewLoginActivity.class);
                } else if (groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getAuthEnabled() == 1 && groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
                    HomePageClickUtil.showIdentityDialog(getActivity());
                } else if (groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    HomePageClickUtil.showIdentityUpDialog(getActivity());
                } else if (groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    shopBankTipOpen1();
                } else {
                    switch (groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getClickType()) {//1网页 2原生
                        case 1:
                            if (groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getWebUrl() != null && !groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getWebUrl().equals("")) {
                                if (groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getWebUrl().contains("action=location")) {
                                    // Type 3 passes both indices, so getLocationPermission can
                                    // look up the same group and child once permission is granted.
                                    getLocationPermission(3, groupPosition, childPosition);
                                } else {
                                    Bundle bundle = new Bundle();//创建Bundle对象
                                    bundle.putString("url", groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));//装入数据
                                    openActivity(WebViewActivity.class, bundle);
                                }
                            } else {
                                DialogUtil.getInstance().showToast(getActivity(), getString(R.string.no_open_hint));
                            }
                            // Web clicks on a group child are reported with the group's id and
                            // "2", even when the URL was empty and only the toast appeared; native
                            // clicks are not reported here.
                            HomePageClickUtil.activitClick(String.valueOf(groupVosBeans.get(groupPosition).getId()), "2", getActivity());
                            break;
                        case 2:
                            // Both special action strings go through one getNetUtilToken call; the
                            // boolean is true only for "视频共享".
                            if (groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getAndroidAction().equals("雪亮工程1") || groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getAndroidAction().equals("视频共享")) {
                                HomePageClickUtil.getNetUtilToken(groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getAndroidAction().equals("视频共享"), getActivity(), String.valueOf(groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getId()));
                            } else {
                                HomePageClickUtil.openAction(getActivity(), groupVosBeans.get(groupPosition).getAppActivityMenuVosjaon().get(childPosition).getAndroidAction());
                            }
                            break;
                    }
                }
            }

            @Override
            public void onAllClick(int position) {
                HomePageClickUtil.setAppMD(getActivity(), "5", "6", "查看更多", 6);
                if (groupVosBeans.get(position).getLoginEnabled() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openLoginActivity(NewLoginActivity.class);
                } else if (groupVosBeans.get(position).getAuthEnabled() == 1 && groupVosBeans.get(position).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
                    HomePageClickUtil.showIdentityDialog(getActivity());
                } else if (groupVosBeans.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    HomePageClickUtil.showIdentityUpDialog(getActivity());
                } else if (groupVosBeans.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    shopBankTipOpen1();
                } else {
                    Bundle bundle = new Bundle();//创建Bundle对象
                    bundle.putString("url", groupVosBeans.get(position).getWebUrl());//装入数据
                    openActivity(WebViewActivity.class, bundle);
                }
            }
        });

        // The click handler below calls bannerItemClick with the field, not with this local value,
        // so taps after a reload index the list from getMenuList.
        groupVoListBeans = DatabaseHelper.getInstance(getActivity()).getMenuGroupVoListBean();
        bottomBannerAdapter = new BottomBannerAdapter(getActivity());
        bottomBannerAdapter.setList(groupVoListBeans);
        bottomBannerAdapter.setOnItemClicker(new BottomBannerAdapter.OnItemClicker() {
            @Override
            public void onItemClick(int position) {
                bannerItemClick(groupVoListBeans, position);
            }
        });
        bottomBannerRecyclerview.setAdapter(bottomBannerAdapter);
        // The strip is made visible only when the cache has items. getMenuList never changes this
        // visibility, so a strip that was empty at first stays as the layout set it.
        if (groupVoListBeans != null && groupVoListBeans.size() > 0) {
            bottomBannerRecyclerview.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Handles taps on both the bottom strip and the activity strip; list is whichever list the
     * tapped adapter shows. The analytics event is recorded before the fast-click check, so a tap
     * that is then dropped is still counted.
     */
    private void bannerItemClick(List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> list,int position) {
        HomePageClickUtil.setAppMD(getActivity(), "3", "3", list.get(position).getDescription(), 3);
        // When Utils.isFastClick returns false for this position, the tap ends here and nothing
        // opens.
        if (!Utils.isFastClick(position)) {
            return;
        }
        if (list.get(position).getLoginEnabled() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            openLoginActivity(NewLoginActivity.class);
        } else if (list.get(position).getAuthEnabled() == 1 && list.get(position).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
            HomePageClickUtil.showIdentityDialog(getActivity());
        } else if (list.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
            HomePageClickUtil.showIdentityUpDialog(getActivity());
        } else if (list.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
            shopBankTipOpen1();
        } else {
            // Click type 1 opens a web page. Every other value is handled as a native action,
            // unlike the grids, which ignore values other than 1 and 2.
            switch (list.get(position).getClickType()) {//1网页 其他原生
                case 1:
                    if (list.get(position).getWebUrl() != null && !list.get(position).getWebUrl().equals("")) {
                        if (list.get(position).getWebUrl().contains("action=location")) {
                            // The list is saved in a field because the permission callback runs
                            // later and case 2 needs to know which of the two strips the position
                            // belongs to.
                            locationGroupList = list;
                            getLocationPermission(2, position, 0);
                        } else {
                            Bundle bundle = new Bundle();//创建Bundle对象
                            bundle.putString("url", list.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));//装入数据
                            openActivity(WebViewActivity.class, bundle);
                        }
                    } else {
                        DialogUtil.getInstance().showToast(getActivity(), getString(R.string.no_open_hint));
                    }
                    break;
                default:
                    if (list.get(position).getAndroidAction().equals("雪亮工程1")) {
                        HomePageClickUtil.getNetUtilToken(false, getActivity(), String.valueOf(list.get(position).getId()));
                    } else if (list.get(position).getAndroidAction().equals("视频共享")) {
                        HomePageClickUtil.getNetUtilToken(true, getActivity(), String.valueOf(list.get(position).getId()));
                    } else {
                        HomePageClickUtil.openAction(getActivity(), list.get(position).getAndroidAction());
                    }
                    break;
            }
            // Every tap that gets through the checks is reported with the item id and "1",
            // whatever it opened.
            HomePageClickUtil.activitClick(String.valueOf(list.get(position).getId()), "1", getActivity());
        }
    }

    /**
     * Queues three steps on delayedLoad with delays of 100, 200 and 300: the network loads first,
     * then the login status and receiver, then location. onDestroyView and onDestroy drop any step
     * that has not run yet.
     */
    private void delayed() {
        delayedLoad.delayed(100).run(new Runnable() {
            @Override
            public void run() {
                // The first step sends four independent requests. Each one updates its own section
                // when it returns, and they can finish in any order.
                getMenuList();
                getRecommendClass();
                getActivities();
                getNewsRecommendList();
            }
        }).delayed(200).run(new Runnable() {// 监听数据服务
            @Override
            public void run() {
                // The status request is sent only when LoginInfo reports a logged-in user.
                if (LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    HomePageClickUtil.getStatus(getActivity());
                }
                IntentFilter filter = new IntentFilter();
                filter.addAction("zkt_action_and_or_del_app");
                filter.addAction("zkt_action_home_net_ok");
                filter.addAction("zkt_action_sele_city");
                filter.addAction("zkt_action_getui_push");
                filter.addAction("zkt_action_getui_push_dialog");
                filter.addAction("zkt_action_getui_push_add_family");
                filter.addAction("zkt_action_push_type_read");
                filter.addAction("action_name_success");
                filter.addAction("zkt_action_refresh_login");
                // The receiver is registered on the application context, which outlives the
                // fragment, so onDestroyView must unregister it. The flag set next tells it to do
                // so.
                MyApp.getApplication().registerReceiver(receiver, filter);
                receiverRegistered = true;
            }
        }).delayed(300).run(new Runnable() {// 启动定位服务
            @Override
            public void run() {
                startLocation();
            }
        }).start();
    }

    // 收到广播或下拉刷新时更新数据
    private void initData() {
        getRecommendClass();
        isOpenCenterNews();
        getActivities();
        getNewsRecommendList();
    }

    /**
     * 75 dp in pixels. It is set by the first-layout callback in onCreateView and is the scroll
     * distance over which the title bar fades in.
     */
    private int imageHeight;

    //首页消息标志
    private void refreshDot() {
        // Any count above 0 from DatabaseHelper.getIsMessage shows the badge on both title bars; 0
        // hides both.
        if (DatabaseHelper.getInstance(getActivity()).getIsMessage() > 0) {
            relativeMessage.setVisibility(View.VISIBLE);
            relativeMessage2.setVisibility(View.VISIBLE);
        } else {
            relativeMessage.setVisibility(View.GONE);
            relativeMessage2.setVisibility(View.GONE);
        }
    }

    /**
     * Shown when an item needs an account and account_Status3 is false. Confirming opens
     * NewAddBankActivity with "key" set to 2; cancelling opens nothing.
     */
    private void shopBankTipOpen1() {
        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Queued steps are dropped before ButterKnife unbinds, so no delayed step runs against
        // views that are already unbound. Each onCreateView queues a new set and registers the
        // receiver again.
        delayedLoad.clearAllRunable();
        unbinder.unbind();
        if (receiverRegistered) {
            MyApp.getApplication().unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    /**
     * Fades the mask while the scroll y is below half of imageHeight, then swaps in the second
     * title bar. For example, with imageHeight 225, half is 112 because of integer division: y =
     * 56 gives alpha 112 / 225 ≈ 0.5, and y = 112 or more shows titleRela2 at full alpha.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            titleMask.setAlpha(0);
            titleRela2.setVisibility(View.GONE);
            titleRela.setVisibility(View.VISIBLE);
        } else if (y > 0 && y < imageHeight / 2) {
            titleRela2.setVisibility(View.GONE);
            titleRela.setVisibility(View.VISIBLE);
            titleMask.setAlpha((float) y * 2 / imageHeight);
        } else {
            titleRela2.setVisibility(View.VISIBLE);
            titleRela.setVisibility(View.GONE);
            titleMask.setAlpha(1f);
        }
        // The pinned tab strip appears once y passes the first strip's top plus 200 px. The first
        // strip is faded to alpha 0 rather than hidden, so it keeps its space and the content
        // below does not jump.
        if (y > horizontalScrollView.getY() + 200) {
            horizontalScrollView2.setVisibility(View.VISIBLE);
            horizontalScrollView.setAlpha(0f);
        } else {
            horizontalScrollView2.setVisibility(View.GONE);
            horizontalScrollView.setAlpha(1f);
        }
    }

    /**
     * Carousel tap: position indexes bannerListBeans, which matches the order of urlPaths. It uses
     * the same analytics, fast-click check and order of checks as the strips, and reports the tap
     * with "0" once an item has been dispatched.
     */
    @Override
    public void OnBannerClick(int position) {
        HomePageClickUtil.setAppMD(getActivity(), "0", "0", bannerListBeans.get(position).getDescription(), 3);
        if (!Utils.isFastClick(position)) {
            return;
        }
        if (bannerListBeans.get(position).getLoginEnabled() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            openLoginActivity(NewLoginActivity.class);
        } else if (bannerListBeans.get(position).getAuthEnabled() == 1 && bannerListBeans.get(position).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
            HomePageClickUtil.showIdentityDialog(getActivity());
        } else if (bannerListBeans.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
            HomePageClickUtil.showIdentityUpDialog(getActivity());
        } else if (bannerListBeans.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
            shopBankTipOpen1();
        } else {
            switch (bannerListBeans.get(position).getClickType()) {//1网页 其他原生
                case 1:
                    if (bannerListBeans.get(position).getWebUrl() != null && !bannerListBeans.get(position).getWebUrl().equals("")) {
                        if (bannerListBeans.get(position).getWebUrl().contains("action=location")) {
                            // Type 4 makes the permission callback read the banner again from
                            // bannerListBeans.
                            getLocationPermission(4, position, 0);
                        } else {
                            loadWebView(bannerListBeans.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                        }
                    } else {
                        DialogUtil.getInstance().showToast(getActivity(), getString(R.string.no_open_hint));
                    }
                    break;
                default:
                    if (bannerListBeans.get(position).getAndroidAction().equals("雪亮工程1")) {
                        HomePageClickUtil.getNetUtilToken(false, getActivity(), String.valueOf(bannerListBeans.get(position).getId()));
                    } else if (bannerListBeans.get(position).getAndroidAction().equals("视频共享")) {
                        HomePageClickUtil.getNetUtilToken(true, getActivity(), String.valueOf(bannerListBeans.get(position).getId()));
                    } else {
                        HomePageClickUtil.openAction(getActivity(), bannerListBeans.get(position).getAndroidAction());
                    }
                    break;
            }
            HomePageClickUtil.activitClick(String.valueOf(bannerListBeans.get(position).getId()), "0", getActivity());
        }
    }

    /**
     * Posts the item id and a position code to ACTIVITY_CLICK. The response is closed without
     * being read, and failures are ignored.
     */
    private void activitClick(String id, String position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("position", position);
        OkHttp3Util.doPost(getActivity(), UrlUtils.ACTIVITY_CLICK, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    /**
     * Opens WebViewActivity with the given URL under the "url" key, the same key used by every
     * other web navigation here.
     */
    private void loadWebView(String url) {
        //创建Bundle对象
        Bundle bundle = new Bundle();
        //装入数据
        bundle.putString("url", url);
        openActivity(WebViewActivity.class, bundle);
    }

    /**
     * Static, so the loader holds no reference to the fragment. Any exception, including a path
     * that is not a String, falls back to the skeleton placeholder image.
     */
    private static class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            try {
                ImageUtil.getDownImageUrl((String) path, imageView, R.mipmap.banner_skeleton);
            } catch (Exception e) {
                imageView.setImageResource(R.mipmap.banner_skeleton);
            }
        }
    }

    @OnClick({R.id.message_rela2, R.id.message_rela, R.id.nv_main, R.id.title_search, R.id.title_search2, R.id.tv_first_page_address_white, R.id.tv_first_page_address_blue})
    public void onViewClicked(View view) {
        // Taps are filtered per view id through Utils.isFastClick, so a quick second tap on the
        // same control is dropped.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.message_rela:
            case R.id.message_rela2:
                // Both message buttons open the message list only for a logged-in user; otherwise
                // they open the login screen instead.
                if (LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    HomePageClickUtil.setAppMD(getActivity(), "6", "7", "点击消息", 7);
                    openActivity(MyMessageActivity.class);
                } else {
                    openLoginActivity(NewLoginActivity.class);
                }
                break;
            case R.id.title_search:
            case R.id.title_search2:
                HomePageClickUtil.setAppMD(getActivity(), "7", "8", "点击搜索框", 8);
                openActivity(NewSearchActivity.class);
                break;
            case R.id.nv_main:
                // The notice ticker opens APP_NEWS2 when URL_H5 equals that fixed host string, and
                // APP_NEWS otherwise.
                if (UrlUtils.URL_H5.equals("https://admin.example")) {
                    loadWebView(UrlUtils.APP_NEWS2);
                } else {
                    loadWebView(UrlUtils.APP_NEWS);
                }
                break;
            case R.id.tv_first_page_address_blue:
            case R.id.tv_first_page_address_white:
                // Tapping either address label asks for a fresh location, which updates both
                // labels with the city name.
                startLocation();
                break;
        }
    }

    //获取所有推荐分类
    private void getRecommendClass() {
        OkhttpUtils.getInstance(getActivity()).doPost(UrlUtils.MAIN_PAGE_RECOMMEND_CLASS, null, false, new OkhttpListener() {
            @Override
            public void Ok(String results) {
                if (JSONUtil.isStatus(results)) {
                    List<MainPageRecommendClass> list = GsonUtils.GsonToList(JSONUtil.getData(results), MainPageRecommendClass.class);
                    // Both strips are cleared first, so a reload replaces the tabs instead of
                    // adding to them.
                    horizontalLinearLayout.removeAllViews();
                    horizontalLinearLayout2.removeAllViews();
                    for (int i = 0; i < list.size(); i++) {
                        View firstPageCenterTitleView = LayoutInflater.from(getActivity()).inflate(R.layout.item_first_page_center_title, null);
                        LinearLayout linearLayout = firstPageCenterTitleView.findViewById(R.id.ll_item_first_page_center_bg);
                        TextView titleTextView = firstPageCenterTitleView.findViewById(R.id.tv_item_first_page_center_title);
                        ZyzhTextUtils.setTextBold(titleTextView);
                        TextView subTextView = firstPageCenterTitleView.findViewById(R.id.tv_item_first_page_center_dec);
                        ImageView bgImageView = firstPageCenterTitleView.findViewById(R.id.img_item_first_page_center_dec);
                        ImageView imageView = firstPageCenterTitleView.findViewById(R.id.img_item_first_page_center_select);
                        titleTextView.setText(list.get(i).getName());
                        subTextView.setText(list.get(i).getRemark());
                        // The first tab is styled as selected while it is built, matching the
                        // changeViewPager(0) call at the end; later tabs keep the layout's default
                        // style until changeViewPager restyles them.
                        if (i == 0) {
                            imageView.setVisibility(View.VISIBLE);
                            if (CommonUtils.getIsConfig(getActivity())) {
                                GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type"), bgImageView);
                                GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type_icon"), imageView);
                            } else {
                                bgImageView.setImageResource(R.mipmap.first_page_item_bg);
                                imageView.setImageResource(R.mipmap.first_page_item_bootom_blue);
                            }
                            subTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            titleTextView.setTextSize(17);
                        }
                        horizontalLinearLayout.addView(firstPageCenterTitleView);
                        // A copy of i that the listener can capture, because the loop variable
                        // itself changes.
                        int finalI = i;
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                changeViewPager(finalI);
                            }
                        });
                    }

                    for (int i = 0; i < list.size(); i++) {
                        View firstPageCenterTitleView = LayoutInflater.from(getActivity()).inflate(R.layout.item_first_page_center_title, null);
                        LinearLayout linearLayout = firstPageCenterTitleView.findViewById(R.id.ll_item_first_page_center_bg);
                        TextView titleTextView = firstPageCenterTitleView.findViewById(R.id.tv_item_first_page_center_title);
                        ZyzhTextUtils.setTextBold(titleTextView);
                        TextView subTextView = firstPageCenterTitleView.findViewById(R.id.tv_item_first_page_center_dec);
                        ImageView bgImageView = firstPageCenterTitleView.findViewById(R.id.img_item_first_page_center_dec);
                        ImageView imageView = firstPageCenterTitleView.findViewById(R.id.img_item_first_page_center_select);
                        titleTextView.setText(list.get(i).getName());
                        subTextView.setText(list.get(i).getRemark());
                        if (i == 0) {
                            imageView.setVisibility(View.VISIBLE);
                            if (CommonUtils.getIsConfig(getActivity())) {
                                GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type"), bgImageView);
                                GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type_icon"), imageView);
                            } else {
                                bgImageView.setImageResource(R.mipmap.first_page_item_bg);
                                imageView.setImageResource(R.mipmap.first_page_item_bootom_blue);
                            }
                            subTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            titleTextView.setTextSize(17);
                        }
                        horizontalLinearLayout2.addView(firstPageCenterTitleView);
                        int finalI = i;
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                changeViewPager(finalI);
                            }
                        });
                    }

                    List<Fragment> fragmentList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // Each page fragment gets the pager and its index; changeViewPager calls
                        // viewPager.resetHeight with the same index when a page is selected.
                        fragmentList.add(new FirstPageItemFragment(viewPager, list.get(i), i));
                    }
                    FragmentManager fragmentManager = getParentFragmentManager();
                    if (mViewPagerFragmentAdapter != null) {
                        mViewPagerFragmentAdapter = null;
                    }
                    mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(fragmentManager, fragmentList);

                    // This pager's adapter uses the parent fragment manager, unlike the news
                    // pager, which uses the child manager. A new adapter replaces the old one on
                    // every successful load.
                    viewPager.setOffscreenPageLimit(1);
                    viewPager.setAdapter(mViewPagerFragmentAdapter);
                    // With an empty category list, the strips and the pager are left empty and no
                    // tab is selected.
                    if (fragmentList.size() > 0) {
                        changeViewPager(0);
                    }
                }
            }

            @Override
            public void No(Exception exp) {

            }
        });
    }

    //获取活动列表
    private void getActivities() {
        OkhttpUtils.getInstance(getActivity()).doPost(UrlUtils.MAIN_PAGE_ACTIVITIES, null, false, new OkhttpListener() {
            @Override
            public void Ok(String results) {
                if (JSONUtil.isStatus(results)) {
                    Gson gson = new Gson();
                    List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> list = gson.fromJson(JSONUtil.getData(results), new TypeToken<List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean>>() {
                    }.getType());
                    if (list.isEmpty() || list.size() <= 0 || list.get(0).getPicUrl().length() <= 0) {
                        activityRecyclerView.setVisibility(View.GONE);
                        return;
                    }
                    activityBannerAdapter = new BottomBannerAdapter(getActivity());
                    activityBannerAdapter.setList(list);
                    // Type 1 is what sets this strip's adapter apart from the bottom strip's
                    // adapter; the rest of the setup is the same.
                    activityBannerAdapter.setType(1);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
                        @Override
                        public boolean canScrollVertically() {
                            //解决ScrollView里存在多个RecyclerView时滑动卡顿的问题
                            //如果你的RecyclerView是水平滑动的话，这里return false;如果是垂直滑动的话，这return true;
                            return false;
                        }
                    };
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    activityRecyclerView.setLayoutManager(linearLayoutManager);
                    activityBannerAdapter.setOnItemClicker(new BottomBannerAdapter.OnItemClicker() {
                        @Override
                        public void onItemClick(int position) {
                            bannerItemClick(list,position);
                        }
                    });
                    activityRecyclerView.setAdapter(activityBannerAdapter);
                    activityRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    activityRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void No(Exception exp) {

            }
        });
    }

    //是否展示中央资讯
    private void isOpenCenterNews() {
        OkhttpUtils.getInstance(getActivity()).doPost(UrlUtils.IS_OPEN_NEWS, null, false, new OkhttpListener() {
            @Override
            public void Ok(String results) {
                if (JSONUtil.isStatus(results)) {
                    FirstCenterNewsStatusBean bean = GsonUtils.GsonToBean(JSONUtil.getData(results), FirstCenterNewsStatusBean.class);
                    if (bean.getEnabled() == 0) {
                        getNoticeList();
                        if (CommonUtils.getIsConfig(getActivity())) {
                            GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_announcement_message"), noticeLeftImageView);
                        } else {
                            GlideUtils.showImageView(getActivity(), bean.getPicUrl(), noticeLeftImageView);
                        }
                    } else {
                        noticeLinearLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void No(Exception exp) {

            }
        });
    }

    //获取中央资讯列表
    private void getNoticeList() {
        OkhttpUtils.getInstance(getActivity()).doPost(UrlUtils.MAIN_PAGE_NOTICE_NEWS_LIST, null, false, new OkhttpListener() {
            @Override
            public void Ok(String results) {
                if (JSONUtil.isStatus(results)) {
                    Gson gson = new Gson();
                    List<NoticeModel> noticeList = gson.fromJson(JSONUtil.getData(results), new TypeToken<List<NoticeModel>>() {
                    }.getType());
                    if (noticeList != null && noticeList.size() > 0) {
                        NoticeAdapter adapter = new NoticeAdapter(noticeList, getContext());
                        noticeView.setAdapter(adapter);
                        //防止刷新错乱
                        if (noticeView != null) {
                            noticeView.stop();
                            noticeView.start();
                            noticeLinearLayout.setVisibility(View.VISIBLE);
                        }
                        // isFirst makes the first non-empty load fetch the list once more. Later
                        // calls from a refresh or a broadcast load only once.
                        if (isFirst) {
                            isFirst = false;
                            getNoticeList();
                        }
                    } else {
                        noticeLinearLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void No(Exception exp) {

            }
        });
    }

    //获取底部主题
    private void getBottomTheme() {
        OkhttpUtils.getInstance(getActivity()).doPost(UrlUtils.MAIN_PAGE_BOTTOM_THEME, null, false, new OkhttpListener() {
            @Override
            public void Ok(String results) {
                if (JSONUtil.isStatus(results)) {
                    String data = JSONUtil.getData(results);
                    if (!TextUtils.isEmpty(data)) {
                        bottomThemeTextView.setVisibility(View.VISIBLE);
                        bottomThemeTextView.setText(data);
                        ZyzhTextUtils.setTextBold(bottomThemeTextView);
                    } else {
                        bottomThemeTextView.setVisibility(View.GONE);
                    }
                } else {
                    bottomThemeTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void No(Exception exp) {
                bottomThemeTextView.setVisibility(View.GONE);
            }
        });
    }

    //获取底部资讯分类
    private void getNewsRecommendList() {
        Map<String, String> map = new HashMap<>();
        map.put("homeShow", "1");
        OkhttpUtils.getInstance(getActivity()).doGet(UrlUtils.MAIN_PAGE_BOTTOM_RECOMMEND_LIST, map, false, new OkhttpListener() {
            @Override
            public void Ok(String results) {
                if (JSONUtil.isStatus(results)) {
                    newsTitleLinearLayout.removeAllViews();
                    Gson gson = new Gson();
                    List<MainPageNewsRecommendBean> list = gson.fromJson(JSONUtil.getData(results), new TypeToken<List<MainPageNewsRecommendBean>>() {
                    }.getType());
                    if (list == null || list.size() <= 0) {
                        newsTitleLinearLayout.setVisibility(View.GONE);
                        newsViewPager.setVisibility(View.GONE);
                        bottomThemeTextView.setVisibility(View.GONE);
                        return;
                    }
                    newsTitleLinearLayout.setVisibility(View.VISIBLE);
                    newsViewPager.setVisibility(View.VISIBLE);
                    getBottomTheme();
                    for (int i = 0; i < list.size(); i++) {
                        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_first_page_news_recommend, null);
                        TextView textView = view1.findViewById(R.id.tv_item_first_page_news_recommend_name);
                        textView.setText(list.get(i).getName());
                        // The first title is pre-styled as selected at size 16. Unselected titles
                        // keep the layout's style until changeNewsViewPager sets them to size 15
                        // in black.
                        if (i == 0) {
                            textView.setTextSize(16);
                            if (CommonUtils.getIsConfig(getActivity())) {
                                textView.setTextColor(Color.parseColor(SpUtil.getInstance().getString("config_home_news_title")));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_deep));
                            }
                        }
                        newsTitleLinearLayout.addView(view1);
                        int finalI = i;
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                changeNewsViewPager(finalI);
                            }
                        });
                    }

                    List<Fragment> fragmentList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        fragmentList.add(new FirstPageNewsItemFragment(newsViewPager, list.get(i), i));
                    }
                    // The news pager uses this fragment's child fragment manager, so its page
                    // fragments are owned by this fragment.
                    FragmentManager fragmentManager = getChildFragmentManager();
                    ViewPagerFragmentAdapter pagerFragmentAdapter = new ViewPagerFragmentAdapter(fragmentManager, fragmentList);

                    newsViewPager.setOffscreenPageLimit(1);
                    newsViewPager.setAdapter(pagerFragmentAdapter);
                    if (fragmentList.size() > 0) {
                        changeNewsViewPager(0);
                    }
                } else {
                    newsTitleLinearLayout.setVisibility(View.GONE);
                    newsViewPager.setVisibility(View.GONE);
                    bottomThemeTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void No(Exception exp) {
                newsTitleLinearLayout.setVisibility(View.GONE);
                newsViewPager.setVisibility(View.GONE);
                bottomThemeTextView.setVisibility(View.GONE);
            }
        });
    }

    //viewpaper联动不同状态
    private void changeViewPager(int position) {
        viewPager.resetHeight(position);
        for (int i = 0; i < horizontalLinearLayout.getChildCount(); i++) {
            View childView = horizontalLinearLayout.getChildAt(i);
            ImageView imageView = childView.findViewById(R.id.img_item_first_page_center_select);
            TextView titleTextView = childView.findViewById(R.id.tv_item_first_page_center_title);
            TextView subTextView = childView.findViewById(R.id.tv_item_first_page_center_dec);
            ImageView bgImageView = childView.findViewById(R.id.img_item_first_page_center_dec);
            LinearLayout bgLinearLayout = childView.findViewById(R.id.ll_item_first_page_center_bg);
            // Each pass overwrites the width, so after the loop it holds the width of the last tab
            // in the first strip. Before layout it is 0 and the strips scroll to 0.
            horizontalScrollViewWidth = bgLinearLayout.getWidth();
            if (position == i) {
                imageView.setVisibility(View.VISIBLE);
                if (CommonUtils.getIsConfig(getActivity())) {
                    GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type"), bgImageView);
                    GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type_icon"), imageView);
                } else {
                    bgImageView.setImageResource(R.mipmap.first_page_item_bg);
                    imageView.setImageResource(R.mipmap.first_page_item_bootom_blue);
                }
                subTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                titleTextView.setTextSize(17);
            } else {
                imageView.setVisibility(View.GONE);
                bgImageView.setImageResource(R.color.transparent);
                subTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_light));
                titleTextView.setTextSize(15);
            }
        }

        for (int i = 0; i < horizontalLinearLayout2.getChildCount(); i++) {
            View childView = horizontalLinearLayout2.getChildAt(i);
            ImageView imageView = childView.findViewById(R.id.img_item_first_page_center_select);
            TextView titleTextView = childView.findViewById(R.id.tv_item_first_page_center_title);
            TextView subTextView = childView.findViewById(R.id.tv_item_first_page_center_dec);
            ImageView bgImageView = childView.findViewById(R.id.img_item_first_page_center_dec);
            LinearLayout bgLinearLayout = childView.findViewById(R.id.ll_item_first_page_center_bg);

            if (position == i) {
                imageView.setVisibility(View.VISIBLE);
                if (CommonUtils.getIsConfig(getActivity())) {
                    GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type"), bgImageView);
                    GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type_icon"), imageView);
                } else {
                    bgImageView.setImageResource(R.mipmap.first_page_item_bg);
                    imageView.setImageResource(R.mipmap.first_page_item_bootom_blue);
                }
                subTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                titleTextView.setTextSize(17);
            } else {
                imageView.setVisibility(View.GONE);
                bgImageView.setImageResource(R.color.transparent);
                subTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_light));
                titleTextView.setTextSize(15);
            }
        }
        // The scroll leaves the selected tab about one tab from the left edge. For example, with
        // tabs 300 px wide, position 3 scrolls to 600. Position 0 gives −300, which
        // HorizontalScrollView.scrollTo clamps to 0.
        horizontalScrollView.scrollTo(horizontalScrollViewWidth * (position - 1), 0);
        horizontalScrollView2.scrollTo(horizontalScrollViewWidth * (position - 1), 0);
        viewPager.setCurrentItem(position);
    }

    /**
     * Same pattern for the news titles: the pager is resized for the page, the title at position
     * is set to size 16 in the configured or deep-blue colour, the others to size 15 in black, and
     * then the page is selected.
     */
    private void changeNewsViewPager(int position) {
        newsViewPager.resetHeight(position);
        for (int i = 0; i < newsTitleLinearLayout.getChildCount(); i++) {
            View childView = newsTitleLinearLayout.getChildAt(i);
            TextView textView = childView.findViewById(R.id.tv_item_first_page_news_recommend_name);
            if (position == i) {
                textView.setTextSize(16);
                if (CommonUtils.getIsConfig(getActivity())) {
                    textView.setTextColor(Color.parseColor(SpUtil.getInstance().getString("config_home_news_title")));
                } else {
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_deep));
                }
            } else {
                textView.setTextSize(15);
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }
        }
        newsViewPager.setCurrentItem(position);
    }

    //启动定位服务
    private void startLocation() {
        TencentLocationManager locationManager = TencentLocationManager.getInstance(getActivity());
        TencentLocationListener locationListener = new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                if (tencentLocation == null) {
                    return;
                }
                if (!TextUtils.isEmpty(tencentLocation.getCity())) {
                    addressWhiteTextView.setText(tencentLocation.getCity());
                    addressBlueTextView.setText(tencentLocation.getCity());
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        };
        locationManager.requestSingleFreshLocation(null, locationListener, Looper.getMainLooper());
    }

    /**
     * Clears the queue again, in case steps were queued after onDestroyView cleared it.
     */
    @Override
    public void onDestroy() {
        //清除队列中未执行的任务
        delayedLoad.clearAllRunable();
        super.onDestroy();
    }
}
