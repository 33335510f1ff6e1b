/*
 * Drives the personal-center tab. The layout is inflated once into mView, init binds its views,
 * and content comes from cached SharedPreferences JSON plus POST requests for the life menus, the
 * notice and document settings, and a recommended-service group. Taps on the shortcut grid, the
 * three recommended cards and life-menu children pass a login gate and identity-level gates (grid
 * and menus also an electronic-account gate), then route to an H5 page, a native action or a
 * mini-program helper. Callback responses return through runOnUiThread and stop when getActivity()
 * is null. An application-context receiver refreshes the header, unread dot, grid and menus until
 * onDestroy unregisters it.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.MyMenuItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.activity.MyBankListActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.NewAccount.activity.WalletActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.GlideUtils;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.UmengEventUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.homepage.vm.DocumentAdapter;
import com.zy.zh.zyzh.activity.homepage.vm.PersonCenterConfigBean;
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.activity.mypage.MyInfoActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.MySettingActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityAuthenticationActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.adapter.MyPageGridAdapter;
import com.zy.zh.zyzh.adapter.MyPageListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.healthCode.activity.HealthCardActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.adapter.MyPageMenuAdapter;
import com.zy.zh.zyzh.newversion.imp.OnItemChildClickListener;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.MyGridView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPageFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Views of the three recommended-service cards. The host views show menu item 0, the sub-one
     * views item 1 and the sub-two views item 2 of recommendServiceBean's menu list. The
     * vHostMenu, vSubOneMenu and vSubTwoMenu containers carry the click listeners and the
     * background color.
     */
    private ShapeableImageView ivHostImage;
    private TextView tvHostDes;
    private TextView tvHostName;
    private ShapeableImageView ivSubOneImage;
    private TextView tvSubOneDes;
    private TextView tvSubOneName;
    private ShapeableImageView ivSubTwoImage;
    private TextView tvSubTwoDes;
    private TextView tvSubTwoName;
    private View vHostMenu;
    private View vSubOneMenu;
    private View vSubTwoMenu;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated only once per instance.
     * The view fields below are looked up from this same tree in init, and the receiver keeps
     * updating them between onCreateView calls.
     */
    private View mView;
    private MyGridView gridview;
    private ImageView mysettingImageView;
    private ImageView messageImageView;
    private ImageView image_hare;
    private RoundRelativeLayout messageRedRoundView;
    private MyPageGridAdapter myPageGridAdapter;
    private RelativeLayout infoRelativeLayout;
    private TextView identifyTextView;
    /**
     * Created once by initBroadCastReceiver. The null check in onCreateView prevents a second
     * registration, and onDestroy unregisters this same instance.
     */
    private BroadcastReceiver receiveBroadCast;
    private String[] gridName = {"通知消息", "我的订单", "电子健康码", "电子社保卡"};
    private int[] gridIcon = {R.mipmap.my_page_message, R.mipmap.my_page_order, R.mipmap.my_page_ewm, R.mipmap.my_page_social_card};
    private ImageView img_top;
    private ImageView img_identify;
    private TextView tv_go_identify;
    private TextView tv_identify;
    private TextView tv_elec_account;
    private TextView tv_go_elec_account;
    private TextView tv_no_elec_account;
    private ImageView img_elec_account;
    private ImageView img_bjt_card;
    private TextView tv_go_bjt_card;
    private TextView tv_bjt_card;
    private TextView tv_phone;
    private LinearLayout linearRecommendService;
    private TextView tvServiceName;
    private ImageButton btnHostMenuDetail;
    private LinearLayout linearNotice;
    private TextView tvNotice;
    private RelativeLayout relativeDocuments;
    private RecyclerView recyclerDocument;
    /**
     * Read once when the fragment instance is created, so a change to "is_festival_config" takes
     * effect only in a new instance. When true, the card backgrounds, header image, link colors
     * and detail button take colors and images from other SharedPreferences keys.
     */
    private boolean isNationalDay = SpUtil.getInstance().getBoolean("is_festival_config");
    /**
     * Shortcut-grid items parsed from the cached "bjb_action_mymenu_push" JSON. The grid click
     * handler indexes this list by adapter position, so it has to be replaced together with the
     * adapter's data, as the receiver does.
     */
    private List<MyMenuItem.DataBean> data;
    /**
     * Adapter for the life-menu RecyclerView. It is attached to recyclerView only after initMyData
     * receives a non-empty list.
     */
    private MyPageMenuAdapter menuadapter;
    private RecyclerView recyclerView;
    /**
     * This is the list the menu adapter shows and child taps index into. It is replaced on every
     * successful initMyData that returns a non-empty list.
     */
    private List<LifeAndMyItem> list = new ArrayList<>();
    private List<LifeAndMyItem.AppLifeGroupDTOListBean> list1 = new ArrayList<>();
    private List<LifeAndMyItem.AppLifeGroupDTOListBean.LifeMenuDTOListBean> list2 = new ArrayList<>();
    private MyPageListAdapter myPageListAdapter;
    private SmartRefreshLayout refreshLayout;


    /**
     * First recommended-service group from loadRecommendService, null until that response arrives;
     * the card click handlers return early while it is null. A later empty response hides the
     * section but leaves this value unchanged.
     */
    private MenuData.DataBean.RecommendMenuGroupVosBean recommendServiceBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root gets no layout params from container. Returning the stored
        // view means a second call hands back the same tree rather than a fresh one.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_my_page, null);
        }
        // Runs on every call, even with a reused view. Listeners and adapters are therefore
        // rebuilt, and the settings and recommended-service requests are sent again.
        init();
        // Guards against a second registration, which would deliver each broadcast twice while
        // onDestroy unregisters only one instance.
        if (receiveBroadCast == null) {
            initBroadCastReceiver();
        }
        return mView;
    }

    private void init() {
        messageRedRoundView = mView.findViewById(R.id.rrl_my_page_message);
        messageRedRoundView.setRectAdius(90);
        recyclerView = mView.findViewById(R.id.rv_my_page_menu);
        // Vertical list for the life menus. Its adapter is set inside the initMyData response, so
        // the list stays empty until that request succeeds.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = mView.findViewById(R.id.refreshLayout);
        mysettingImageView = (ImageView) mView.findViewById(R.id.image_mysetting);
        messageImageView = (ImageView) mView.findViewById(R.id.image_message);
        mysettingImageView.setOnClickListener(this);
        messageImageView.setOnClickListener(this);
        image_hare = getImageView(mView, R.id.image_hare);
        image_hare.setOnClickListener(this);
        img_top = getImageView(mView, R.id.img_top);
        infoRelativeLayout = (RelativeLayout) mView.findViewById(R.id.rl_my_page_info);
        tv_phone = getTextView(mView, R.id.tv_phone);
        ZyzhTextUtils.setTextBold(tv_phone);
        gridview = (MyGridView) mView.findViewById(R.id.gridview);
        identifyTextView = (TextView) mView.findViewById(R.id.tv_my_identify);
        identifyTextView.setOnClickListener(this);
        tv_no_elec_account = getTextView(mView, R.id.tv_no_elec_account);
        tv_go_elec_account = getTextView(mView, R.id.tv_go_elec_account);
        img_identify = (ImageView) mView.findViewById(R.id.img_identify);
        img_elec_account = (ImageView) mView.findViewById(R.id.img_elec_account);
        mView.findViewById(R.id.ll_elec_account).setOnClickListener(this);
        img_bjt_card = (ImageView) mView.findViewById(R.id.img_bjt_card);
        tv_go_bjt_card = (TextView) mView.findViewById(R.id.tv_go_bjt_card);
        tv_go_identify = (TextView) mView.findViewById(R.id.tv_go_identify);
        tv_identify = (TextView) mView.findViewById(R.id.tv_identify);
        tv_elec_account = (TextView) mView.findViewById(R.id.tv_elec_account);
        tv_bjt_card = (TextView) mView.findViewById(R.id.tv_bjt_card);
        linearNotice = mView.findViewById(R.id.linear_broadcast);
        tvNotice = mView.findViewById(R.id.tv_notice);
        relativeDocuments = mView.findViewById(R.id.relative_documents);
        recyclerDocument = mView.findViewById(R.id.recycler_documents);
        linearRecommendService = mView.findViewById(R.id.linear_recommend_service);
        tvServiceName = mView.findViewById(R.id.tv_wisdom_life_name);
        tvServiceName.setVisibility(View.GONE);
        tvHostName = mView.findViewById(R.id.tv_host_menu_title);
        tvHostDes = mView.findViewById(R.id.tv_host_menu_des);
        ivHostImage = mView.findViewById(R.id.iv_host_menu_image);
        tvSubOneName = mView.findViewById(R.id.tv_sub_menu_one_title);
        tvSubOneDes = mView.findViewById(R.id.tv_sub_menu_one_more);
        ivSubOneImage = mView.findViewById(R.id.iv_sub_menu_one_image);
        tvSubTwoName = mView.findViewById(R.id.tv_sub_menu_tow_title);
        tvSubTwoDes = mView.findViewById(R.id.tv_sub_menu_two_more);
        ivSubTwoImage = mView.findViewById(R.id.iv_sub_menu_two_image);
        vHostMenu = mView.findViewById(R.id.view_host_menu);
        vSubOneMenu = mView.findViewById(R.id.view_sub_menu_one);
        vSubTwoMenu = mView.findViewById(R.id.view_sub_menu_two);
        btnHostMenuDetail = mView.findViewById(R.id.btn_host_menu_detail);
        btnHostMenuDetail.setVisibility(View.VISIBLE);
        //背景色
        vHostMenu.setBackgroundResource(R.drawable.shape_wisdom_life_bg_gray);
        vSubOneMenu.setBackgroundResource(R.drawable.shape_wisdom_life_bg_gray);
        vSubTwoMenu.setBackgroundResource(R.drawable.shape_wisdom_life_bg_gray);
        //设置国庆节色彩
        if (isNationalDay) {
            // Festival mode recolors the three shape backgrounds in place; the cast assumes the
            // drawable resource yields a GradientDrawable. An empty or unparsable
            // "config_index_server" value makes Color.parseColor throw IllegalArgumentException
            // out of init.
            GradientDrawable drawable1 = (GradientDrawable) vHostMenu.getBackground();
            drawable1.setColor(Color.parseColor(SpUtil.getInstance().getString("config_index_server")));
            GradientDrawable drawable2 = (GradientDrawable) vSubOneMenu.getBackground();
            drawable2.setColor(Color.parseColor(SpUtil.getInstance().getString("config_index_server")));
            GradientDrawable drawable3 = (GradientDrawable) vSubTwoMenu.getBackground();
            drawable3.setColor(Color.parseColor(SpUtil.getInstance().getString("config_index_server")));
        }
        // Hides the "more" link of the recommended-service section.
        mView.findViewById(R.id.tv_more).setVisibility(View.GONE);
        // Both the notice strip and its text post the string "jump_handler" on the default
        // EventBus; whichever subscriber handles that event does the navigation. Tapping the text
        // also records a click statistic first.
        linearNotice.setOnClickListener(v -> {
            EventBus.getDefault().post("jump_handler");
        });
        tvNotice.setOnClickListener(v -> {
            HomePageClickUtil.onRecommendMenuLickStatistics(requireActivity(), "消息通知", "xiaoxitongzhi_id", "消息通知", "xiaoxitongzhi_id", "8");
            EventBus.getDefault().post("jump_handler");
        });
        //应用推荐
        vHostMenu.setOnClickListener(v -> {
            // Card 0 opens the first menu item of the recommended group; the size check stops an
            // empty menu list before get(0). The item's eleven fields go to verifyAndHandler,
            // which applies the gates and the routing.
            if (recommendServiceBean == null) {
                return;
            }
            int size = recommendServiceBean.getAppActivityMenuVos().size();
            if (size < 1) return;
            verifyAndHandler(recommendServiceBean.getAppActivityMenuVos().get(0).getLoginEnabled(), recommendServiceBean.getAppActivityMenuVos().get(0).getAuthEnabled(), recommendServiceBean.getAppActivityMenuVos().get(0).getAuthLevel(), recommendServiceBean.getAppActivityMenuVos().get(0).getClickType(), recommendServiceBean.getAppActivityMenuVos().get(0).getAndroidAction(), recommendServiceBean.getAppActivityMenuVos().get(0).getWebUrl(), recommendServiceBean.getAppActivityMenuVos().get(0).getApplicationType(), recommendServiceBean.getAppActivityMenuVos().get(0).getOpenChannel(), recommendServiceBean.getAppActivityMenuVos().get(0).getAppletId(), recommendServiceBean.getAppActivityMenuVos().get(0).getPageUrl(), recommendServiceBean.getAppActivityMenuVos().get(0).getOpenType());
        });
        // The second card needs at least two menu items. With a size of 1, the size <= 1 check
        // returns and the tap does nothing.
        vSubOneMenu.setOnClickListener(v -> {
            if (recommendServiceBean == null) {
                return;
            }
            int size = recommendServiceBean.getAppActivityMenuVos().size();
            if (size <= 1) return;
            verifyAndHandler(recommendServiceBean.getAppActivityMenuVos().get(1).getLoginEnabled(), recommendServiceBean.getAppActivityMenuVos().get(1).getAuthEnabled(), recommendServiceBean.getAppActivityMenuVos().get(1).getAuthLevel(), recommendServiceBean.getAppActivityMenuVos().get(1).getClickType(), recommendServiceBean.getAppActivityMenuVos().get(1).getAndroidAction(), recommendServiceBean.getAppActivityMenuVos().get(1).getWebUrl(), recommendServiceBean.getAppActivityMenuVos().get(1).getApplicationType(), recommendServiceBean.getAppActivityMenuVos().get(1).getOpenChannel(), recommendServiceBean.getAppActivityMenuVos().get(1).getAppletId(), recommendServiceBean.getAppActivityMenuVos().get(1).getPageUrl(), recommendServiceBean.getAppActivityMenuVos().get(1).getOpenType());
        });
        // The third card needs at least three items. A size of 2 returns at the size <= 2 check,
        // so the index 2 lookup is reached only when that item exists.
        vSubTwoMenu.setOnClickListener(v -> {
            if (recommendServiceBean == null) {
                return;
            }
            int size = recommendServiceBean.getAppActivityMenuVos().size();
            if (size <= 2) return;
            verifyAndHandler(recommendServiceBean.getAppActivityMenuVos().get(2).getLoginEnabled(), recommendServiceBean.getAppActivityMenuVos().get(2).getAuthEnabled(), recommendServiceBean.getAppActivityMenuVos().get(2).getAuthLevel(), recommendServiceBean.getAppActivityMenuVos().get(2).getClickType(), recommendServiceBean.getAppActivityMenuVos().get(2).getAndroidAction(), recommendServiceBean.getAppActivityMenuVos().get(2).getWebUrl(), recommendServiceBean.getAppActivityMenuVos().get(2).getApplicationType(), recommendServiceBean.getAppActivityMenuVos().get(2).getOpenChannel(), recommendServiceBean.getAppActivityMenuVos().get(2).getAppletId(), recommendServiceBean.getAppActivityMenuVos().get(2).getPageUrl(), recommendServiceBean.getAppActivityMenuVos().get(2).getOpenType());
        });

        // The "more" descriptions of both sub cards are shown here, while their titles and images
        // are filled later by loadRecommendService.
        tvSubOneDes.setVisibility(View.VISIBLE);
        tvSubTwoDes.setVisibility(View.VISIBLE);

        // Settings and the recommended service load on every init, regardless of login. The life
        // menus load here only for a logged-in user, through the check at the end of init.
        initLoadSetting();
        loadRecommendService();
        // Pull-to-refresh re-sends the three requests and finishes the refresh animation straight
        // away, without waiting for their responses, which update the views later on the UI
        // thread. The parameter named refreshLayout shadows the field of the same name.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initMyData();
                initLoadSetting();
                loadRecommendService();
                refreshLayout.finishRefresh();
            }
        });


        // Grid items come from JSON cached under "bjb_action_mymenu_push"; an empty string leaves
        // the grid with an empty list. The column count follows the item count: 5 items give 4
        // columns, 3 items give 3.
        String menu_json = SpUtil.getInstance().getString("bjb_action_mymenu_push");
        if (!menu_json.equals("")) {
            MyMenuItem menuItem = new Gson().fromJson(menu_json, MyMenuItem.class);
            data = menuItem.getData();
            if (menuItem.getData().size() > 3) {
                gridview.setNumColumns(4);
            } else {
                gridview.setNumColumns(3);
            }
        } else {
            data = new ArrayList<>();
        }
        // The header background image is replaced only in festival mode, and only when
        // "config_mine_background" holds a non-empty string. Picasso loads it into img_top
        // asynchronously.
        if (isNationalDay) {
            if (!"".equals(SpUtil.getInstance().getString("config_mine_background"))) {
                //设置背景
                Picasso.with(getActivity()).load(SpUtil.getInstance().getString("config_mine_background")).into(img_top);
            }
        }
        // The grid adapter starts with the unread-message count from DatabaseHelper; the receiver
        // updates that count later through setMessageNum.
        myPageGridAdapter = new MyPageGridAdapter(MyApp.getApplication(), data, DatabaseHelper.getInstance(MyApp.getApplication()).getIsMessage());
        gridview.setAdapter(myPageGridAdapter);
        infoRelativeLayout.setOnClickListener(this);
        // Gates run in order, and the first that matches ends the routing. loginStatus 1 while
        // logged out opens login; authLevel 1 with stored level 0 shows the identity dialog;
        // authLevel 3 with a stored level other than 3 shows the upgrade dialog; tradeStatus 1
        // without "account_Status3" offers to open an account. Otherwise applicationType "0" or
        // "1" selects the route. The statistic at the end is recorded whichever branch ran.
        gridview.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> adapterView, View view, int i, long l) {
                if (data.get(i).getLoginStatus() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    //判断登录
                    openLoginActivity(NewLoginActivity.class);
                } else if (data.get(i).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
                    HomePageClickUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                } else if (data.get(i).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    HomePageClickUtil.showIdentityUpDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                } else if (data.get(i).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    shopBankTipOpen();
                } else if (data.get(i).getApplicationType().equals("0")) {
                    // clickType 1 opens a web page and 2 runs a native action through
                    // HomePageClickUtil.openAction. Other values fall through the switch and open
                    // nothing.
                    switch (data.get(i).getClickType()) {
                        case 1:
                            //H5
                            String url = data.get(i).getWebUrl();
                            // Before opening, "[用户标识]" is replaced with the logged-in user's
                            // sysUserId; for example, "page?uid=[用户标识]" becomes "page?uid="
                            // followed by that id. URLs containing "action=location" first go
                            // through the location-permission request.
                            if (data.get(i).getWebUrl() != null && !data.get(i).getWebUrl().equals("")) {
                                if (data.get(i).getWebUrl().contains("action=location")) {
                                    //展现用户标识
                                    String url1 = data.get(i).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId());
                                    getLocationPermission(url1);
                                } else {
                                    String url1 = data.get(i).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId());
                                    jumpWebViewActivity(url1);
                                }
                            } else {
                                // A null or empty webUrl shows the no_open_hint toast instead of
                                // opening a page.
                                DialogUtil.getInstance().showToast(getActivity() == null ? MyApp.getApplication() : getActivity(), getString(R.string.no_open_hint));
                            }
                            break;
                        case 2:
                            HomePageClickUtil.openAction(getActivity(), data.get(i).getAndroidAction());
                            break;
                    }
                } else if (data.get(i).getApplicationType().equals("1")) {
                    // applicationType "1" picks a mini-program helper by openChannel: "0" calls
                    // openWxMiniProgram, "1" calls openAliPayMiniProgram and "2" calls openYSF
                    // with the page URL alone. Other channels do nothing.
                    if (data.get(i).getOpenChannel().equals("0")) {
                        //微信小程序
                        HomePageClickUtil.openWxMiniProgram(requireActivity(), data.get(i).getAppletId(), data.get(i).getPageUrl());
                    } else if (data.get(i).getOpenChannel().equals("1")) {
                        HomePageClickUtil.openAliPayMiniProgram(requireActivity(), data.get(i).getAppletId(), data.get(i).getPageUrl());
                    } else if (data.get(i).getOpenChannel().equals("2")) {
                        HomePageClickUtil.openYSF(requireActivity(), data.get(i).getPageUrl());
                    }
                }
                HomePageClickUtil.onRecommendMenuLickStatistics(requireActivity(), "个人中心", "gerenzhongxin_id", data.get(i).getName(), String.valueOf(data.get(i).getId()), "8");
            }
        });
        // Child taps are resolved against the list field at tap time, so after initMyData swaps in
        // a new list the same listener follows it. Only the first group (index 0) of each parent
        // item is consulted, and childPosition indexes that group's menu list.
        menuadapter = new MyPageMenuAdapter(getActivity());
        menuadapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemClick(int parentPosition, int childPosition) {
                // Unlike the grid handler, this records the statistic before the gates, so taps
                // that end in a login or identity prompt are counted too.
                HomePageClickUtil.onRecommendMenuLickStatistics(requireActivity(), list.get(parentPosition).getName(), String.valueOf(list.get(parentPosition).getId()),
                        list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getName(), list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getId(),
                        "8");
                // The gate fields here are strings compared with "1" and "3", and each failed gate
                // returns early instead of using an else-if chain. The order is still login,
                // identity level, then electronic account.
                if (list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getLoginEnabled().equals("1")) {
                    //判断登录
                    if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                        openLoginActivity(NewLoginActivity.class);
                        return;
                    }
                }
                // An authLevel of "1" needs a stored level other than 0, and "3" needs exactly 3;
                // any other value skips both identity checks. For example, authLevel "3" with
                // stored level 1 shows the upgrade dialog.
                if (list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getAuthLevel().equals("1")) {
                    if (SpUtil.getInstance().getInteger("authentication_level") == 0) {
                        HomePageClickUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                        return;
                    }
                } else if (list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getAuthLevel().equals("3")) {
                    if (3 != SpUtil.getInstance().getInteger("authentication_level")) {
                        HomePageClickUtil.showIdentityUpDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                        return;
                    }
                }
                if (list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getTradeStatus().equals("1")) {
                    if (!SpUtil.getInstance().getBoolean("account_Status3")) {
                        shopBankTipOpen();
                        return;
                    }
                }
                if (list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getApplicationType().equals("0")) {
                    // Routing here uses loadType and getJumpUrl, where the grid uses clickType and
                    // getWebUrl. The values mean the same: 1 opens a web page and 2 runs a native
                    // action.
                    switch (list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getLoadType()) {
                        case 1:
                            //H5
                            if ((list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getJumpUrl() != null && !list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getJumpUrl().equals(""))) {
                                if (list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getJumpUrl().contains("action=location")) {
                                    //展现用户标识
                                    String url1 = list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getJumpUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId());
                                    getLocationPermission(url1);
                                } else {
                                    String url1 = list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getJumpUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId());
                                    jumpWebViewActivity(url1);
                                }
                            } else {
                                DialogUtil.getInstance().showToast(getActivity() == null ? MyApp.getApplication() : getActivity(), getString(R.string.no_open_hint));
                            }
                            break;
                        case 2:
                            HomePageClickUtil.openAction(getActivity(), list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getAndroidAction());
                            break;

                    }

                } else if (list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getApplicationType().equals("1")) {
                    // Same openChannel mapping as the grid handler. For channel "0" the page URL
                    // is also logged before opening.
                    if (list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getOpenChannel().equals("0")) {
                        //微信小程序
                        Log.d("MyPageFragment", "onItemClick: " + list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getPageUrl());
                        HomePageClickUtil.openWxMiniProgram(requireActivity(), list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getAppletId(), list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getPageUrl());
                    } else if (list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getOpenChannel().equals("1")) {
                        HomePageClickUtil.openAliPayMiniProgram(requireActivity(), list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getAppletId(), list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getPageUrl());
                    } else if (list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getOpenChannel().equals("2")) {
                        HomePageClickUtil.openYSF(requireActivity(), list.get(parentPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getPageUrl());
                    }
                }
            }
        });

        // Life menus are requested here only for a logged-in user. Otherwise the request comes
        // from the receiver's tab-selection branch or from a pull-to-refresh, neither of which
        // checks login.
        if (LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            initMyData();
        }
        // The unread dot reflects the DatabaseHelper count at init time; push broadcasts call
        // refreshDot again.
        refreshDot();
    }

    /**
     * Request code 205 is passed to the permission check and matched again in onGranted, so the
     * page opens only for this request. A denial shows a toast and opens nothing.
     */
    private void getLocationPermission(String url1) {
        PermissionCheckUtil.checkLocationPermission(getActivity(), 205, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 205) {
                    jumpWebViewActivity(url1);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                showToast("未同意获取定位权限");
            }
        });
    }

    /**
     * Opens WebViewActivity with the final URL in the bundle under the key "url", the same key
     * verifyAndHandler and getNetUtilSelect use.
     */
    private void jumpWebViewActivity(String url1) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url1);
        openActivity(WebViewActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Header refresh on every resume. An empty nickname shows the app name, four spaces and
        // the phone; otherwise the nickname is shown. The photo loads only when non-empty. Any
        // exception, such as a null user or a null photo string, is swallowed; with a null photo
        // the name text has already been updated.
        try {
            if (StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getUser().getNickName())) {
                tv_phone.setText(getResources().getString(R.string.app_name) + "    " + LoginInfo.getInstance(MyApp.getApplication()).getUser().getPhone());
            } else {
                tv_phone.setText(LoginInfo.getInstance(MyApp.getApplication()).getUser().getNickName());
            }
            if (!LoginInfo.getInstance(MyApp.getApplication()).getUser().getPhoto().isEmpty()) {
                Picasso.with(MyApp.getApplication()).load(LoginInfo.getInstance(MyApp.getApplication()).getUser().getPhoto()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(image_hare);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Parses comma-separated "k=v" pairs after removing every space; for example, "a = 1, b = 2"
     * becomes {a=1, b=2}. Spaces inside values disappear too, and a value containing "=" keeps
     * only the part before it ("k=x=y" maps k to x). An entry with nothing after "=", such as
     * "a=", or an empty input string throws ArrayIndexOutOfBoundsException.
     */
    public static Map transStringToMap(String mapString) {
        Map map = new HashMap();
        mapString = mapString.replace(" ", "");
        String[] arrStrings = mapString.split(",");
        for (int i = 0; i < arrStrings.length; i++) {
            String[] arrStrings1 = arrStrings[i].split("=");
            map.put(arrStrings1[0], arrStrings1[1]);
        }
        return map;
    }

    /**
     * 我的
     **/
    private void initMyData() {
        Map<String, String> params = new HashMap<>();
        // belongPage "1" is the only parameter sent to LIFE_AND_MY.
        params.put("belongPage", "1");
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.LIFE_AND_MY, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once in the callback before switching threads, since OkHttp's
                // string() consumes it. It is logged in 4000-character slices to stay under
                // logcat's line limit. A 9500-character body logs [0,4000), [4000,8000) and
                // [8000,9500); the last slice is taken when i + 4000 is not below the length.
                String res = response.body().string();
                int max_length = 4000;
                for (int i = 0; i < res.length(); i += max_length) {
                    if (i + max_length < res.length()) {
                        Log.d("MyPageFragment", "onResponse: " + res.substring(i, i + max_length));
                    } else {
                        Log.d("MyPageFragment", "onResponse: " + res.substring(i, res.length()));
                    }
                }
                // Returning here drops the response when the fragment has detached, so no view is
                // touched without an activity.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A success status parses the data array, and a null or empty list leaves
                        // the previous menus on screen. A failed status only reports the server
                        // message as an analytics event through UmengEventUtils, with no toast.
                        if (JSONUtil.isStatus(res)) {
                            Gson gson = new Gson();
                            // The list that child taps index into and the adapter are replaced
                            // together, only when the new list is non-empty.
                            List<LifeAndMyItem> newList = gson.fromJson(JSONUtil.getData(res), new TypeToken<List<LifeAndMyItem>>() {
                            }.getType());
                            //设置信息
                            if (newList != null && newList.size() > 0) {
                                list = newList;
                                menuadapter.setList(list);
                                recyclerView.setAdapter(menuadapter);
                                menuadapter.notifyDataSetChanged();
                            }
                        } else {
                            Map<String, String> params = new HashMap<>();
                            params.put("error", JSONUtil.getMessage(res));
                            UmengEventUtils.onEvent(getActivity(), params, "android-myPage-appLife_list");
                        }

                    }
                });
            }
        });
    }

    private void initLoadSetting() {
        // The settings request sends no parameters. Network failures are only printed, so the
        // notice and document views keep their current state.
        OkHttp3Util.doPost(getActivity(), UrlUtils.PERSONAL_CENTER_CONFIGS, new HashMap<>(), false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseBody = response.body().string();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    // getString throws JSONException when "data" is missing. That exception and
                    // others in this block, such as a null certificateUrl, are printed and leave
                    // the views as they were; a failed status also changes nothing.
                    try {
                        if (JSONUtil.isStatus(responseBody)) {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            String data = jsonObject.getString("data");
                            // newsOpen controls both the notice strip and the documents row. True
                            // shows both, with newsContent as the notice text and certificateUrl
                            // split into document entries; false hides both.
                            PersonCenterConfigBean bean = GsonUtils.fromJson(data, PersonCenterConfigBean.class);
                            //通知开关
                            if (bean.getNewsOpen()) {
                                linearNotice.setVisibility(View.VISIBLE);
                                tvNotice.setText(bean.getNewsContent());
                                relativeDocuments.setVisibility(View.VISIBLE);
                                initDocumentRecycler(bean.getCertificateUrl());
                            } else {
                                linearNotice.setVisibility(View.GONE);
                                relativeDocuments.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * certificateUrl is a comma-separated list shown in a horizontal RecyclerView; for example,
     * "a.png,b.png" gives two entries. String.split drops trailing empties, so "a.png,b.png," also
     * gives two, while an empty string gives one empty entry.
     */
    private void initDocumentRecycler(String url) {
        String[] strings = url.split(",");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerDocument.setLayoutManager(linearLayoutManager);
        DocumentAdapter adapter = new DocumentAdapter(Arrays.asList(strings));
        recyclerDocument.setAdapter(adapter);
    }

    /**
     * Shared gate and router for the recommended cards, fed by one menu item's fields, with the
     * stored authentication_level read once up front. The identity dialog needs authEnabled 1,
     * authLevel 1 and stored level 0 together. The upgrade dialog checks authLevel 3 against the
     * stored level without looking at authEnabled. No electronic-account gate applies here, unlike
     * the grid and life-menu handlers.
     */
    private void verifyAndHandler(int loginEnabled, int authEnabled, int authLevel, int clickType, String androidAction, String webUrl, String applicationType, String openChannel, String appletId, String pageUrl, String openType) {
        int authLevelType = SpUtil.getInstance().getInteger("authentication_level");
        if (loginEnabled == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            openLoginActivity(NewLoginActivity.class);
        } else if (authEnabled == 1 && authLevelType == 0 && authLevel == 1) {
            HomePageClickUtil.showIdentityDialog(requireActivity());
        } else if (authLevel == 3 && 3 != authLevelType) {
            HomePageClickUtil.showIdentityUpDialog(requireActivity());
        } else {
            if (applicationType.equals("0")) {
                if (clickType == 1) {
                    //H5
                    if (webUrl.isEmpty()) {
                        DialogUtil.getInstance().showToast(requireActivity(), getString(R.string.no_open_hint));
                    } else {
                        // A webUrl ending in "_ysf" loses those four characters and goes to the
                        // system as an ACTION_VIEW intent; for example, "abc_ysf" becomes "abc".
                        // When no installed app handles the URI, ActivityNotFoundException is
                        // caught and a toast asks the user to install the app.
                        if (webUrl.endsWith("_ysf")) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                String urlStr = webUrl.substring(0, webUrl.length() - 4);
                                intent.setData(Uri.parse(urlStr));
                                startActivity(intent);
                            } catch (ActivityNotFoundException throwable) {
                                ToastUtils.showShort("手机未安装云闪付app，请安装后再试");
                            }
                        } else {
                            // Other URLs get the "[用户标识]" placeholder replaced with the user's
                            // sysUserId and open in WebViewActivity. This path has no
                            // location-permission step, unlike the grid and menu handlers.
                            Bundle bundle = new Bundle();
                            //userId
                            String url1 = webUrl.replace("[用户标识]", LoginInfo.getInstance(requireActivity()).getUser().getSysUserId());
                            bundle.putString("url", url1);
                            openActivity(WebViewActivity.class, bundle);
                        }
                    }

                } else if (clickType == 2) {
                    //这两项不在此处打开
                    if (!"雪亮工程1".equals(androidAction) && !"视频共享".equals(androidAction)) {
                        HomePageClickUtil.openAction(requireActivity(), androidAction);
                    }
                }

            } else if (applicationType.equals("1")) {
                // Same openChannel mapping as the grid: "0", "1" and "2" select the three
                // mini-program helpers, and other values do nothing.
                if (openChannel.equals("0")) {
                    //微信小程序
                    HomePageClickUtil.openWxMiniProgram(requireActivity(), appletId, pageUrl);
                } else if (openChannel.equals("1")) {
                    HomePageClickUtil.openAliPayMiniProgram(requireActivity(), appletId, pageUrl);
                } else if (openChannel.equals("2")) {
                    HomePageClickUtil.openYSF(requireActivity(), pageUrl);
                }
            }
        }
    }

    private void loadRecommendService() {
        // No parameters are sent. requireActivity() is evaluated when the request is built, so
        // this method expects the fragment to be attached, as it is when init or the refresh
        // listener calls it.
        OkHttp3Util.doPost(requireActivity(), UrlUtils.PERSONAL_CENTER_RECOMMEND_SERVICE, new HashMap<>(), false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is logged whole here, without the slicing initMyData uses.
                String responseBody = response.body().string();
                Log.i("MyPageFragment", "onResponse: " + responseBody);
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    try {
                        if (JSONUtil.isStatus(responseBody)) {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            // "data" must be a JSON array; otherwise getJSONArray throws, and the
                            // catch below prints it and leaves the section as it was. Only the
                            // first group is used: its name and first menu item fill the host card
                            // unconditionally, and sub cards one and two are filled only when the
                            // menu list has more than one or two items.
                            JSONArray data = jsonObject.getJSONArray("data");
                            List<MenuData.DataBean.RecommendMenuGroupVosBean> recommendList = GsonUtils.fromJson(data.toString(), GsonUtils.getListType(MenuData.DataBean.RecommendMenuGroupVosBean.class));
                            if (!recommendList.isEmpty()) {
                                recommendServiceBean = recommendList.get(0);
                                linearRecommendService.setVisibility(View.VISIBLE);
                                tvServiceName.setText(recommendServiceBean.getName());
                                tvHostName.setText(recommendServiceBean.getAppActivityMenuVos().get(0).getName());
                                GlideUtils.showImageView(requireActivity(), recommendServiceBean.getAppActivityMenuVos().get(0).getPicUrl(), ivHostImage);
                                tvHostDes.setText(recommendServiceBean.getAppActivityMenuVos().get(0).getDescription());
                                // With exactly two items, only sub card one changes. Sub card two
                                // keeps whatever text and image it had before, for example from an
                                // earlier response with three items.
                                if (recommendServiceBean.getAppActivityMenuVos().size() > 1) {
                                    tvSubOneName.setText(recommendServiceBean.getAppActivityMenuVos().get(1).getName());
                                    GlideUtils.showImageView(requireActivity(), recommendServiceBean.getAppActivityMenuVos().get(1).getPicUrl(), ivSubOneImage);
                                }
                                if (recommendServiceBean.getAppActivityMenuVos().size() > 2) {
                                    tvSubTwoName.setText(recommendServiceBean.getAppActivityMenuVos().get(2).getName());
                                    GlideUtils.showImageView(requireActivity(), recommendServiceBean.getAppActivityMenuVos().get(2).getPicUrl(), ivSubTwoImage);
                                }
                                // In festival mode the detail button's image is loaded from the
                                // URL in "config_home_service_type"; otherwise a bundled drawable
                                // is used.
                                if (isNationalDay) {
                                    GlideUtils.showImageView(requireActivity(), SpUtil.getInstance().getString("config_home_service_type"), btnHostMenuDetail);
                                } else {
                                    btnHostMenuDetail.setImageResource(R.drawable.btn_go_look_more);
                                }
                            } else {
                                // An empty group list hides the whole section.
                                // recommendServiceBean keeps its previous value, but its cards are
                                // not visible to tap.
                                linearRecommendService.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            }
        });
    }

    /**
     * Looks up the identity record and mirrors it into the identify label and SharedPreferences.
     * "ori_info" is saved on any success response before the status is checked. Status 1 shows the
     * identified label, caches card numbers and names, sets "is_idcode_user" true and rewrites the
     * stored user's name with oriName. Any other status shows the not-identified label and clears
     * that flag.
     */
    private void initFaceState() {
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(json));
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(json), FaceIdentityItem.class);
                    if (item != null) {
                        // Exceptions inside the switch, such as a null user from LoginInfo, are
                        // swallowed, so earlier writes in the same case stay applied.
                        try {
                            switch (item.getStatus()) {
                                case 1:
                                    identifyTextView.setText(R.string.yes_identify);
                                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(json));
                                    SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                    SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                    SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                    SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                                    SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                    UserItem userItem = LoginInfo.getInstance(MyApp.getApplication()).getUser();
                                    userItem.setName(item.getOriName());
                                    LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(new Gson().toJson(userItem), MyApp.getApplication());
                                    break;
                                default:
                                    identifyTextView.setText(R.string.no_identify);
                                    SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // A failed status reports the server message as an analytics event. A
                    // transport failure reaches No, which does nothing.
                    Map<String, String> params = new HashMap<>();
                    params.put("error", JSONUtil.getMessage(json));
                    UmengEventUtils.onEvent(getActivity(), params, "android-myPage-findUserIdentityFace");
                }
            }

            @Override
            public void No(Exception ex) {
            }
        });
    }

    /**
     * Fetches account info with frontChannel "0" through doPostkey. The response is decrypted with
     * OkHttp3Util.decryptBytes; when decryption throws or yields an empty string, the raw text is
     * used instead, so a plain JSON body also parses.
     */
    private void initIsThirdAccount() {
        Map<String, String> params = new HashMap<>();
        params.put("frontChannel", "0");
        OkHttp3Util.doPostkey(MyApp.getApplication(), UrlUtils.ACCOUNT_INFO, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures show a timeout toast on the UI thread, unless the fragment
                // has already detached.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String jsonStr = null;
                        try {
                            jsonStr = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                            LogUtil.showLog(jsonStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(jsonStr)) {
                            jsonStr = res;
                        }
                        // On success, the data is cached under "account_member_INFO" and saved
                        // into LoginInfo, and an item with getThirdAcc true goes on to initAccount
                        // with its userReal flag. A false getThirdAcc, a null item or a failed
                        // status shows the no-account hint and the "去开通" label. Only the failed
                        // status also records an analytics event.
                        if (JSONUtil.isStatus(jsonStr)) {
                            SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(jsonStr));
                            AccountOpenItem accountOpenItem = new Gson().fromJson(JSONUtil.getData(jsonStr), AccountOpenItem.class);
                            if (accountOpenItem != null) {
                                LoginInfo.getInstance(MyApp.getApplication()).saveAccountInfo(accountOpenItem);
                                if (accountOpenItem.getThirdAcc()) {
                                    initAccount(accountOpenItem.getUserReal());
                                } else {
                                    tv_no_elec_account.setVisibility(View.VISIBLE);
                                    tv_go_elec_account.setText("去开通");
                                }

                            } else {
                                tv_no_elec_account.setVisibility(View.VISIBLE);
                                tv_go_elec_account.setText("去开通");
                            }
                        } else {
                            tv_no_elec_account.setVisibility(View.VISIBLE);
                            tv_go_elec_account.setText("去开通");
                            Map<String, String> params = new HashMap<>();
                            params.put("error", JSONUtil.getMessage(jsonStr));
                            UmengEventUtils.onEvent(getActivity(), params, "android-myPage-member_register");
                        }
                        // Link colors: in festival mode with a non-empty "mine_link", all three
                        // link labels take that color. Otherwise only the electronic-account label
                        // is set to ez_c1, and the identify and card labels keep their current
                        // color.
                        if (isNationalDay && !"".equals(SpUtil.getInstance().getString("mine_link"))) {
                            tv_go_elec_account.setTextColor(Color.parseColor(SpUtil.getInstance().getString("mine_link")));
                            tv_go_identify.setTextColor(Color.parseColor(SpUtil.getInstance().getString("mine_link")));
                            tv_go_bjt_card.setTextColor(Color.parseColor(SpUtil.getInstance().getString("mine_link")));
                        } else {
                            tv_go_elec_account.setTextColor(getResources().getColor(R.color.ez_c1));
                        }
                        if (isNationalDay && !"".equals(SpUtil.getInstance().getString("mine_link"))) {
                            tv_go_elec_account.setTextColor(Color.parseColor(SpUtil.getInstance().getString("mine_link")));
                            tv_go_identify.setTextColor(Color.parseColor(SpUtil.getInstance().getString("mine_link")));
                            tv_go_bjt_card.setTextColor(Color.parseColor(SpUtil.getInstance().getString("mine_link")));
                        } else {
                            tv_go_elec_account.setTextColor(getResources().getColor(R.color.ez_c1));
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks whether a payment password exists for the cached "account_memberNo" and stores "1" or
     * "0" under "account_setPayPwd". Decryption falls back to the raw text as in
     * initIsThirdAccount. optBoolean returns false when "payPwd" is missing, so such a response
     * stores "0". Transport failures and failed statuses leave the stored value unchanged.
     */
    private void queryIsSetPwd() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(getActivity() == null ? MyApp.getApplication() : getActivity(), UrlUtils.IS_SET_PWD, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String jsonStr = null;
                        try {
                            jsonStr = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(jsonStr)) {
                            jsonStr = res;
                        }
                        if (JSONUtil.isStatus(jsonStr)) {
                            try {
                                JSONObject jsonObject = new JSONObject(JSONUtil.getData(jsonStr));
                                boolean payPwd = jsonObject.optBoolean("payPwd");
                                LogUtil.showLog("是否设置过支付密码=" + payPwd);
                                if (payPwd) {
                                    SpUtil.getInstance().savaString("account_setPayPwd", "1");
                                } else {
                                    SpUtil.getInstance().savaString("account_setPayPwd", "0");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    private void initAccount(boolean falg) {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
    }


    /**
     * Checks identity, then opens a destination chosen by index: 1 opens HealthCardActivity, 2
     * opens WebViewActivity with CREDENTIA_INDEX, 3 opens NewIdentityAuthenticationActivity. Any
     * other index caches the identity data and opens nothing. A null record or status 2 shows the
     * identity dialog, other statuses do nothing, and a failed status shows the server message as
     * a toast. Unlike initFaceState, this touches neither "is_idcode_user" nor the identify label.
     */
    private void getNetUtilSelect(int index) {
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(json), FaceIdentityItem.class);
                    if (item == null) {
                        SkipBoundaryUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                    } else {
                        switch (item.getStatus()) {
                            case 1:
                                SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(json));
                                SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                                UserItem userItem = LoginInfo.getInstance(MyApp.getApplication()).getUser();
                                userItem.setName(item.getOriName());
                                LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(new Gson().toJson(userItem), MyApp.getApplication());
                                switch (index) {
                                    case 1:
                                        openActivity(HealthCardActivity.class);
                                        break;
                                    case 2:
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", UrlUtils.CREDENTIA_INDEX);
                                        openActivity(WebViewActivity.class, bundle);
                                        break;
                                    case 3:
                                        openActivity(NewIdentityAuthenticationActivity.class);
                                        break;
                                }
                                break;
                            case 2:
                                SkipBoundaryUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                                break;
                        }
                    }

                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception ex) {

            }
        });
    }

    /**
     * Prompts for a payment password; confirming opens SetPayPassWordActivity. The application
     * context stands in when the fragment has no activity.
     */
    private void showCustomizeDialog() {

        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    openActivity(SetPayPassWordActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks for which Utils.isFastClick returns false, given the view's id, are dropped
        // before the switch.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.rl_my_page_info:
                openActivity(MyInfoActivity.class);

                break;
            case R.id.image_mysetting:
                //设置
                openActivity(MySettingActivity.class);
                break;
            case R.id.image_message:
                openActivity(MyMessageActivity.class);
                break;
            case R.id.ll_elec_account:
                LogUtil.showLog("是否是见证宝用户" + SpUtil.getInstance().getBoolean("account_jzb_memberNo"));

                // The wallet path depends on cached flags. With "account_jzb_memberNo" set,
                // "account_Status3" chooses between WalletActivity and NewAddBankActivity with key
                // 2. Without it, an identified user ("is_idcode_user") starts registerJzb and
                // navigates at once using the current "account_Status3"; the same tap does not
                // wait for registration, which sets "account_jzb_memberNo" only on a successful
                // response. Unidentified users get the identity dialog.
                if (SpUtil.getInstance().getBoolean("account_jzb_memberNo")) {
                    if (SpUtil.getInstance().getBoolean("account_Status3")) {
                        openActivity(WalletActivity.class);
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("key", 2);
                        openActivity(NewAddBankActivity.class, bundle1);
                    }
                } else {
                    if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                        //开通电子账户
                        registerJzb();
                        if (SpUtil.getInstance().getBoolean("account_Status3")) {
                            openActivity(WalletActivity.class);
                        } else {
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("key", 2);
                            openActivity(NewAddBankActivity.class, bundle1);
                        }
                    } else {
                        //去认证
                        SkipBoundaryUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                    }
                }
                break;
            case R.id.tv_my_identify:
                // The identify label decides the destination: text equal to no_identify after
                // trimming opens NewIdentityInfoActivity, and any other text opens
                // NewIdentityAuthenticationActivity. initFaceState and the receiver set that
                // label.
                if (getString(R.string.no_identify).equals(identifyTextView.getText().toString().trim())) {
                    openActivity(NewIdentityInfoActivity.class);
                } else {
                    openActivity(NewIdentityAuthenticationActivity.class);
                }
                break;
        }
    }

    /**
     * Prompt for unverified users. On confirm, the getActivity() check skips navigation if the
     * fragment detached while the dialog was open; otherwise NewIdentityInfoActivity opens.
     */
    private void shopTip() {
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "你还未实名认证，请先认证", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (getActivity() == null) return;
                    openActivity(NewIdentityInfoActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去认证");
        dialog.show();
    }

    /**
     * Loads bound bank cards for the cached member number. A non-empty list goes to
     * MyBankListActivity as a Serializable extra; the cast holds because Gson builds an ArrayList
     * for a List type. A null or empty list shows the bind-card prompt, a failed status shows the
     * server message, and a transport failure does nothing. The local list shadows the menu field.
     */
    private void getNetUtilList() {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(MyApp.getApplication()).doPostkey(UrlUtils.BIND_CARD_LIST, params, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    List<RechargeItem> list = new Gson().fromJson(JSONUtil.getData(json), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) list);
                        openActivity(MyBankListActivity.class, bundle);
                    } else shopBankTip();
                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception ex) {

            }
        });
    }

    /**
     * Confirming opens NewAddBankActivity with key 3, after the same detached-fragment check;
     * shopBankTipOpen opens that screen with key 2.
     */
    private void shopBankTip() {
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "您未绑定银行卡", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (getActivity() == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 3);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去绑定");
        dialog.show();
    }


    /**
     * Registers the cached "account_memberNo". Success sets "account_jzb_memberNo" true, which
     * sends later electronic-account taps straight to the wallet or bind-card branch. A failed
     * status is reported as an analytics event, and a transport failure is ignored.
     */
    private void registerJzb() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(MyApp.getApplication(), UrlUtils.REGISTER_JZB_MEMBER, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String jsonStr = null;
                        try {
                            jsonStr = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(jsonStr)) {
                            jsonStr = res;
                        }
                        if (JSONUtil.isStatus(jsonStr)) {
                            SpUtil.getInstance().savaBoolean("account_jzb_memberNo", true);
                        } else {
                            Map<String, String> params = new HashMap<>();
                            params.put("error", JSONUtil.getMessage(jsonStr));
                            UmengEventUtils.onEvent(getActivity(), params, "android-myPage-jzb_register");
                        }

                    }
                });
            }
        });
    }

    /**
     * Registered on the application context without a handler, so onReceive runs on the main
     * thread and can update views directly. It keeps receiving while the fragment's view is
     * detached, updating the retained view fields until onDestroy unregisters it.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Login and profile changes rewrite the header as onResume does; if reading the user
            // throws, only the app name is shown. The photo is loaded when a user exists and the
            // photo string is non-empty.
            if (intent.getAction().equals("zkt_action_refresh_login") || intent.getAction().equals("zkt_action_me_info")) {
                try {
                    if (StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getUser().getNickName())) {
                        tv_phone.setText(getResources().getString(R.string.app_name) + "    " + LoginInfo.getInstance(MyApp.getApplication()).getUser().getPhone());
                    } else {
                        tv_phone.setText(LoginInfo.getInstance(MyApp.getApplication()).getUser().getNickName());
                    }
                } catch (Exception e) {
                    //用户未登录
                    tv_phone.setText(getResources().getString(R.string.app_name));
                }
                if (LoginInfo.getInstance(MyApp.getApplication()).getUser() != null && !StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getUser().getPhoto())) {
                    Picasso.with(MyApp.getApplication()).load(LoginInfo.getInstance(MyApp.getApplication()).getUser().getPhoto()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(image_hare);
                }
            } else if (intent.getAction().equals("zkt_action_push_type_read") || intent.getAction().equals("zkt_action_getui_push_dialog") || intent.getAction().equals("zkt_action_getui_push")) {
                //收到通知
                refreshDot();
            } else if (intent.getAction().equals("action_pay_ing") || intent.getAction().equals("action_close_account") || intent.getAction().equals("action_pay_end") || intent.getAction().equals("action_account_success")) {
                //支付及账户事件在此不做处理
            } else if (intent.getAction().equals("bjb_action_mymenu_push")) {
                // A menu push rereads the cached JSON and replaces data and the adapter's list
                // together, keeping grid positions and click indexes in step; the column rule
                // matches init. An empty cache string leaves the grid unchanged.
                String menu_json = SpUtil.getInstance().getString("bjb_action_mymenu_push");
                if (!menu_json.equals("")) {
                    MyMenuItem menuItem = new Gson().fromJson(menu_json, MyMenuItem.class);
                    if (menuItem.getData().size() > 3) {
                        gridview.setNumColumns(4);
                    } else {
                        gridview.setNumColumns(3);
                    }
                    data = menuItem.getData();
                    myPageGridAdapter.setData(menuItem.getData());
                    myPageGridAdapter.notifyDataSetChanged();
                }
            } else if (intent.getAction().equals("zkt_action_click_my") || intent.getAction().equals("action_name_success")) {
                // When the "my" tab is selected, the unread count, identity label, e-account and
                // life menus are refreshed. The identity lookup is skipped when is_idcode_user is
                // already cached as true.
                myPageGridAdapter.setMessageNum(DatabaseHelper.getInstance(context).getIsMessage());
                myPageGridAdapter.notifyDataSetChanged();
                HomePageClickUtil.getStatus(getActivity());
                if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                    identifyTextView.setText(R.string.yes_identify);
                } else {
                    initFaceState();
                }
                // Account info and life menus are requested here without the login check that init
                // applies before initMyData.
                initIsThirdAccount();
                initMyData();
            }
        }
    }

    /**
     * Thirteen actions are registered: login and profile changes, push and read events, payment
     * and account events, menu pushes, tab selection and identity success. Because registration is
     * on the application context, the receiver's lifetime ends only with the unregister call in
     * onDestroy.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("zkt_action_refresh_login");
        intentFilter.addAction("zkt_action_me_info");
        intentFilter.addAction("zkt_action_getui_push_dialog");
        intentFilter.addAction("zkt_action_push_type_read");
        intentFilter.addAction("action_pay_end");
        intentFilter.addAction("action_pay_ing");
        intentFilter.addAction("zkt_action_click_my");
        intentFilter.addAction("action_close_account");
        intentFilter.addAction("action_account_success");
        intentFilter.addAction("zkt_action_getui_push");
        intentFilter.addAction("bjb_action_mymenu_push");
        intentFilter.addAction("zkt_action_getui_push_add_family");
        intentFilter.addAction("action_name_success");
        MyApp.getApplication().registerReceiver(receiveBroadCast, intentFilter);
    }

    /**
     * Shows the red dot when DatabaseHelper reports an unread count above 0; a count of 2 shows it
     * and 0 hides it.
     */
    private void refreshDot() {
        if (DatabaseHelper.getInstance(getActivity()).getIsMessage() > 0) {
            messageRedRoundView.setVisibility(View.VISIBLE);
        } else {
            messageRedRoundView.setVisibility(View.GONE);
        }
    }

    /**
     * Offered when a grid or life-menu item requires the electronic account and "account_Status3"
     * is false. Confirming opens NewAddBankActivity with key 2, unless the fragment has detached.
     */
    private void shopBankTipOpen() {
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (getActivity() == null) return;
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
    public void onDestroy() {
        // Pairs with the single registration made in onCreateView, so no receiver from this
        // instance stays registered after it is destroyed.
        super.onDestroy();
        MyApp.getApplication().unregisterReceiver(receiveBroadCast);
    }
}
