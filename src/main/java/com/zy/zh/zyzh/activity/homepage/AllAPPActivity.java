/*
 * Shows every menu entry fetched from the menu endpoint on one screen. The first group's entries
 * appear in a grid of at most six at the top, and each remaining group becomes an AnchorView
 * section in a scroll view. A side list of group titles jumps to a section when tapped and follows
 * the scroll position. getNetUtil drives the whole page: it refills grids, grids_all, lists,
 * titles and anchorList, rebuilds the sections, then adds a one-shot layout listener that sizes a
 * bottom spacer, wires scroll tracking and jumps to the requested group. Grid taps pass through
 * login, identity and account checks before opening a web page, a native action or a mini program,
 * and both the edit screen's result and a login-refresh broadcast run the fetch again.
 */
package com.zy.zh.zyzh.activity.homepage;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.videogo.openapi.EZOpenSDK;
import com.zy.zh.zyzh.Item.HomePageAppItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.adapter.AllAppAdapter;
import com.zy.zh.zyzh.adapter.MainHomeFragemtAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.activity.NewSearchActivity;
import com.zy.zh.zyzh.view.AnchorView;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CustomScrollView;
import com.zy.zh.zyzh.view.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllAPPActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Header container; its measured height is subtracted from the screen height when the bottom
     * spacer is sized.
     */
    private LinearLayout linear;
    private ListView mylistView;
    private MyGridView mygridView;
    /**
     * Entries shown in the top grid: either all of grids_all or its first six. The grid adapter
     * holds this same list, so it is only cleared and refilled in place, each time followed by
     * notifyDataSetChanged.
     */
    private List<GridBean> grids = new ArrayList<>();
    /**
     * Every entry of the first (featured) group; passed to the edit screen as "list_top".
     */
    private List<GridBean> grids_all = new ArrayList<>();
    private TextView tv_name;
    private TextView tv_dian;
    private TextView tv_city;
    private TextView tv_edit;
    private LinearLayout linear_edit;
    private CustomScrollView scrollview;
    private LinearLayout container;
    private LinearLayout linear_bottom;
    /**
     * Name of the featured group, shown in tv_name and passed to the edit screen.
     */
    private String title;
    /**
     * Groups left after the featured one is removed; index i here matches titles i and anchorList
     * i, because all three are filled in the same loop.
     */
    private List<HomePageAppItem.DataBean> lists = new ArrayList<>();
    /**
     * One section view per group in lists, in the same order; used as jump targets and for the
     * scroll highlighting.
     */
    private List<AnchorView> anchorList = new ArrayList<>();
    /**
     * Set to false just before each programmatic smooth scroll and back to true on every touch
     * down on the scroll view.
     */
    private boolean isScroll = true;
    private AllAppAdapter allAppAdapter;
    /**
     * Backing list of the side adapter; cleared and refilled in place on each load.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Index of the group to open at, from the "pos" extra with default 0; it indexes anchorList,
     * so it must be below the number of groups.
     */
    private int pos;
    private boolean faceState;
    /**
     * The one-shot global layout listener from the latest load; it removes itself after its first
     * run.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * Together with mIsAllScreenDevice this caches the screen-shape result in static fields, so it
     * is computed once per process and shared by every instance.
     */
    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;
    /**
     * Grid adapter over grids, created in init before the first fetch so the response has
     * something to notify.
     */
    private MainHomeFragemtAdapter adapter;
    // 是否是国庆样式
    private boolean isNationalDay = SpUtil.getInstance().getBoolean("isConfig");


    /**
     * Sets the layout, then init binds views and starts the first fetch, and the login-refresh
     * receiver is registered (it is released in onDestroy).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_app);

        init();
        initBroadCastReceiver();
        // Navigation bar color needs API 21; older devices keep the default color.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {//api21及以上
            getWindow().setNavigationBarColor(Color.parseColor("#000000"));
        }
        // The stored "index_see_more" string must be a color that Color.parseColor accepts, such
        // as "#RRGGBB"; otherwise it throws IllegalArgumentException.
        if (isNationalDay){
            tv_edit.setTextColor(Color.parseColor(SpUtil.getInstance().getString("index_see_more")));
        }
    }

    /**
     * Overrides the base activity hook, so the translucent status flag is added only on KitKat and
     * newer; on older devices nothing is changed.
     */
    @Override
    protected void setWindowTranslucentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** 隐藏虚拟按键，并且全屏 */
    protected void hideBottomUIMenu() {
        // API 12 to 18 set the hide-navigation flag on the decor view; API 19 and newer set the
        // immersive and hide-navigation flags through the window attributes.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // IMMERSIVE together with HIDE_NAVIGATION keeps the navigation bar hidden until the
            // user swipes it back.
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            window.setAttributes(params);
        }
    }

    /**
     * The extras are read first because pos is handed to getNetUtil below; the grid adapter is
     * attached before that call so the response can refresh it.
     */
    private void init() {
        pos = getIntent().getIntExtra("pos", 0);
        faceState = getIntent().getBooleanExtra("authStatus", false);
        linear = getLinearLayout(R.id.linear);
        scrollview = findViewById(R.id.scrollview);
        container = getLinearLayout(R.id.container);
        mygridView = findViewById(R.id.mygridView);
        tv_name = getTextView(R.id.tv_name);
        tv_dian = getTextView(R.id.tv_dian);
        adapter = new MainHomeFragemtAdapter(this, grids, true);
        mygridView.setAdapter(adapter);
        tv_city = getTextView(R.id.tv_city);
        tv_edit = getTextView(R.id.tv_edit);
        linear_edit = getLinearLayout(R.id.linear_edit);
        linear_edit.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        getNetUtil(pos);
        // The checks run in a fixed order and the first one that fails shows its prompt and stops
        // the launch. The two analytics calls at the end run on every tap, even when a check
        // blocked the launch.
        mygridView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // Records the tap with the entry's name before any checks.
                HomePageClickUtil.setAppMD(AllAPPActivity.this, "2", "2", grids.get(position).getName(), 2);
                // 登录判断
                if (grids.get(position).getLoginStatus() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    // An entry with loginStatus 1 needs a logged-in user, so without auto-login
                    // the login screen opens instead.
                    openLoginActivity();
                    // 实名认证判断
                } else if (grids.get(position).getAuthStatus() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0 && grids.get(position).getAuthLevel() == 1) {
                    // Shown only when the entry needs identity verification (authStatus 1,
                    // authLevel 1) and the stored authentication_level is 0.
                    HomePageClickUtil.showIdentityDialog(AllAPPActivity.this);
                    // 实名升级判断
                } else if (grids.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    // An entry with authLevel 3 needs the stored level to be exactly 3; any other
                    // stored value gets the upgrade dialog.
                    HomePageClickUtil.showIdentityUpDialog(AllAPPActivity.this);
                    // 账户认证判断
                } else if (grids.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    // An entry with tradeStatus 1 needs "account_Status3" to be true; otherwise
                    // the user is asked to open an account.
                    shopBankTipOpen();
                } else {
                    // applicationType must not be null here; any value other than "0" or "1" opens
                    // nothing, although the analytics below still run.
                    if (grids.get(position).getApplicationType().equals("0")) {
                        // 应用类型：0原生、1小程序
                        int type = grids.get(position).getClickType();
                        // clickType 1 opens a web page and 2 runs a native action; any other value
                        // opens nothing.
                        if (type == 1) {
                            // An entry with no URL gets a hint toast instead of an empty page.
                            if (TextUtils.isEmpty(grids.get(position).getWebUrl())) {
                                DialogUtil.getInstance().showToast(AllAPPActivity.this, getString(R.string.no_open_hint));
                            } else if (grids.get(position).getWebUrl().contains("action=location")) {
                                // URLs containing "action=location" go through the location
                                // permission check first, and that method opens the same URL once
                                // permission is granted.
                                getLocationPermission(position);
                            } else {
                                // The "[用户标识]" placeholder in the URL is replaced with the user's
                                // sysUserId; for example "a?u=[用户标识]" becomes "a?u=42" for user
                                // 42.
                                Bundle bundle = new Bundle();
                                bundle.putString("url", grids.get(position).getWebUrl().replace("[用户标识]",
                                        LoginInfo.getInstance(AllAPPActivity.this).getUser().getSysUserId()));
                                openActivity(WebViewActivity.class, bundle);
                            }
                        } else if (type == 2) {
                            // Two action names fetch a token through getNetUtilToken, with the
                            // flag false for the first and true for the second; every other name
                            // goes to openAction unchanged.
                            if (grids.get(position).getAndroidAction().equals("雪亮工程1")) {
                                HomePageClickUtil.getNetUtilToken(false, AllAPPActivity.this, String.valueOf(grids.get(position).getId()));
                            } else if (grids.get(position).getAndroidAction().equals("视频共享")) {
                                HomePageClickUtil.getNetUtilToken(true, AllAPPActivity.this, String.valueOf(grids.get(position).getId()));
                            } else {
                                HomePageClickUtil.openAction(AllAPPActivity.this, grids.get(position).getAndroidAction());
                            }
                        }
                    } else if (grids.get(position).getApplicationType().equals("1")) {
                        // openChannel "0", "1" and "2" choose the WeChat, Alipay or openYSF
                        // launcher, each given the entry's page URL; other values open nothing.
                        if (grids.get(position).getOpenChannel().equals("0")) {
                            HomePageClickUtil.openWxMiniProgram(AllAPPActivity.this, grids.get(position).getAppletId(), grids.get(position).getPageUrl());
                        } else if (grids.get(position).getOpenChannel().equals("1")) {
                            HomePageClickUtil.openAliPayMiniProgram(AllAPPActivity.this, grids.get(position).getAppletId(), grids.get(position).getPageUrl());
                        } else if (grids.get(position).getOpenChannel().equals("2")) {
                            HomePageClickUtil.openYSF(AllAPPActivity.this, grids.get(position).getPageUrl());
                        }
                    }
                }
                // Sits outside the check chain, so the click is recorded whichever branch ran.
                HomePageClickUtil.activitClick(String.valueOf(grids.get(position).getId()), "position", AllAPPActivity.this);
                HomePageClickUtil.onStatistics(AllAPPActivity.this, "2", grids.get(position).getId() + "", grids.get(position).getName());
            }
        });
        mylistView = findViewById(R.id.mylistView);
        allAppAdapter = new AllAppAdapter(this, titles, isNationalDay);
        mylistView.setAdapter(allAppAdapter);
        // A title tap scrolls the page to the matching section; the title index doubles as the
        // anchorList index.
        mylistView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // Posted so the scroll runs after any pending layout, once the section tops are
                // final. isScroll goes false so the scroll callback can tell this jump from a user
                // drag.
                scrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        isScroll = false;
                        int scrollY = 0;
                        if (position > 0) {
                            // Scrolls to the section's top plus dp_2; for example a top of 1200 px
                            // with dp_2 at 6 px gives 1206. Position 0 always scrolls to the very
                            // top.
                            scrollY = anchorList.get(position).getTop();
                            scrollY = scrollY + (int) getResources().getDimension(R.dimen.dp_2);
                            scrollview.smoothScrollTo(0, scrollY);
                        } else {
                            scrollview.smoothScrollTo(0, 0);
                        }
                    }
                });
            }
        });
    }

    /**
     * The pos parameter hides the field: it is the grid index captured at tap time, and it is read
     * again inside onGranted.
     */
    private void getLocationPermission(int pos) {
        PermissionCheckUtil.checkLocationPermission(this, 202,
                new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                // Only request code 202, the code passed to the permission check above, opens the
                // page.
                if (requestCode == 202) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", grids.get(pos).getWebUrl().replace("[用户标识]",
                            LoginInfo.getInstance(AllAPPActivity.this).getUser().getSysUserId()));
                    openActivity(WebViewActivity.class, bundle);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                // On denial only a toast is shown and no page opens.
                showToast("未同意获取定位权限");
            }
        });
    }

    /**
     * Confirming opens the bank-account screen with key 2; cancelling does nothing more inside the
     * listener.
     */
    public void shopBankTipOpen() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle b = new Bundle();
                    b.putInt("key", 2);
                    openActivity(NewAddBankActivity.class, b);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // A click is ignored unless Utils.isFastClick, keyed by this view's id, returns true.
        if (!Utils.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.tv_city://返回
                // The tv_city view acts as the back button and just closes the screen.
                finish();
                break;
            case R.id.tv_edit:
                // Editing needs a logged-in user; otherwise the login screen opens.
                if (LoginInfo.getInstance(AllAPPActivity.this).isAutoLogin()) {
                    Intent intent = new Intent(AllAPPActivity.this, ALLAPPEditActivity.class);
                    // Both lists are ArrayLists and so pass as Serializable; their elements must
                    // be serializable too, or putting the extras fails.
                    intent.putExtra("list_top", (Serializable) grids_all);
                    intent.putExtra("lists", (Serializable) lists);
                    intent.putExtra("title", title);
                    // Request code 0 is the one onActivityResult checks before reloading.
                    startActivityForResult(intent, 0);
                    // Called right after starting the edit screen so the slide-in animation
                    // replaces the default transition.
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    openLoginActivity();
                }
                break;
            case R.id.linear_edit://搜索
                Bundle bundle = new Bundle();
                // Opens search with type 8 and records the tap as a type-8 event.
                bundle.putInt("type", 8);
                openActivity(NewSearchActivity.class, bundle);
                HomePageClickUtil.setAppMD(this, "8", "8", "点击搜索框", 8);
                break;
        }
    }

    /**
     * Posts to MENU_INFO with no parameters. The first group of the response fills the top grid,
     * and the remaining groups become sections. pos is the group to jump to once layout is done.
     */
    private void getNetUtil(int pos) {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.MENU_INFO, null, true, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                // A success status fills the page; a return-code response opens the login screen
                // with from "all"; anything else shows the server message.
                if (JSONUtil.isStatus(json)) {
                    Log.d("返回数据", json);
                    // The grid is emptied before parsing, so a response with an empty data array
                    // returns with an empty grid while the title and sections from any earlier
                    // load stay in place.
                    grids.clear();
                    adapter.notifyDataSetChanged();
                    grids_all.clear();
                    HomePageAppItem allAPPItem = new Gson().fromJson(json, HomePageAppItem.class);
                    if (allAPPItem != null) {
                        if (allAPPItem.getData().size() == 0) return;
                        List<GridBean> list_new = new ArrayList<>();
                        // The grid is only refilled when the featured group has entries; otherwise
                        // tv_dian keeps its earlier visibility.
                        if (allAPPItem.getData().get(0).getMenuVoList() != null && allAPPItem.getData().get(0).getMenuVoList().size() > 0) {
                            grids_all.addAll(allAPPItem.getData().get(0).getMenuVoList());
                            // Fewer than seven entries fill the grid and tv_dian is hidden;
                            // otherwise only the first six are shown and tv_dian appears. With 9
                            // entries the grid shows entries 0 to 5; with 6 entries it shows all
                            // six.
                            if (grids_all.size() < 7) {
                                tv_dian.setVisibility(View.GONE);
                                grids.addAll(grids_all);
                            } else {
                                tv_dian.setVisibility(View.VISIBLE);
                                for (int i = 0; i < 6; i++) {
                                    grids.add(grids_all.get(i));
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // The title comes from the featured group even when that group has no
                        // entries.
                        title = allAPPItem.getData().get(0).getName();
                        tv_name.setText(title);
                        // Dropping the featured group makes lists, titles and anchorList all start
                        // at the second group, which keeps side-list positions equal to section
                        // indexes.
                        allAPPItem.getData().remove(0);
                        // Old sections are removed before rebuilding, so repeated loads from the
                        // edit result or the broadcast do not stack duplicates.
                        lists.clear();
                        anchorList.clear();
                        container.removeAllViews();
                        anchorList.clear();
                        lists.addAll(allAPPItem.getData());
                        titles.clear();
                        for (int i = 0; i < lists.size(); i++) {
                            AnchorView view = new AnchorView(AllAPPActivity.this);
                            view.setAnchorTxt(lists.get(i).getName());
                            titles.add(lists.get(i).getName());
                            // A group with a null menu list still gets a section, with an empty
                            // adapter, so the indexes stay aligned.
                            if (lists.get(i).getMenuVoList() == null) {
                                view.setContentAdapter(new ArrayList<>());
                            } else {
                                // Entries of every group whose id differs from the first fixed id
                                // are collected into list_new for the database; the featured group
                                // was removed above and is never included.
                                if (!"126085636088992998".equals(lists.get(i).getMenuGroupId()) || "126085636088992563".equals(lists.get(i).getMenuGroupId())) {
                                    list_new.addAll(lists.get(i).getMenuVoList());
                                }
                                view.setContentAdapter(lists.get(i).getMenuVoList());
                            }
                            // Each section is told its own index in the list.
                            view.setPos(i);
                            anchorList.add(view);
                            container.addView(view);
                        }
                        // Saved only after every group has been walked, so list_new holds the
                        // entries of all sections that passed the id test.
                        DatabaseHelper.getInstance(AllAPPActivity.this).insertMenu(list_new);
                        // Highlights the requested group before any scrolling happens.
                        allAppAdapter.setPos(pos);
                        // A spacer added after the last section. The layout listener sizes it so
                        // the last section plus the spacer cover the room below the header, which
                        // lets a jump to the last group still reach its scroll target.
                        linear_bottom = new LinearLayout(AllAPPActivity.this);
                        linear_bottom.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linear_bottom.setLayoutParams(params1);
                        container.addView(linear_bottom);
                        // Runs on the first layout after the sections are added, when real heights
                        // are known, and removes itself at the end, so it runs once per load.
                        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                int screenHeight = getScreenHeight();
                                int heightStatus = getStatusBarHeight(AllAPPActivity.this);
                                int tableHeight = linear.getHeight();
                                int editHeight = (int) getResources().getDimension(R.dimen.dp_78);
                                int logoHeight = (int) getResources().getDimension(R.dimen.dp_8);
                                // The room left below the header: screen height minus header minus
                                // dp_78 minus dp_8. For example 2340 - 300 - 234 - 24 = 1782 px.
                                int value = screenHeight - tableHeight - editHeight - logoHeight;
                                // With no groups there is no last section, so the spacer keeps
                                // WRAP_CONTENT and, having no children, takes no height.
                                AnchorView anchorView = anchorList.isEmpty() ? null : anchorList.get(anchorList.size() - 1);
                                // Only a last section shorter than that room gets padding. With a
                                // 600 px section the spacer is 1782 - 600 = 1182 px, or on an
                                // all-screen device 1182 plus the status bar height, for example
                                // 80 px, giving 1262.
                                if (anchorView != null && anchorView.getHeight() < value) {
                                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    if (isAllScreenDevice(AllAPPActivity.this)) {
                                        value -= anchorView.getHeight();
                                        params2.height = value + heightStatus;
                                    } else {
                                        params2.height = value - anchorView.getHeight();
                                    }
                                    linear_bottom.setLayoutParams(params2);
                                }
                                // A touch down marks any following scroll as user-driven.
                                // Returning false lets the scroll view still handle the touch.
                                scrollview.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        switch (event.getAction()) {
                                            case MotionEvent.ACTION_DOWN:
                                                isScroll = true;
                                                break;
                                        }
                                        return false;
                                    }
                                });
                                // For 3 to 10 sections, the first section whose bottom (top plus
                                // height) is greater than t - oldl gets highlighted. With tops 0,
                                // 500, 900, heights 500, 400, 600, t 700 and oldl 0, the first
                                // section fails (700 < 500 is false) and the second is chosen (700
                                // < 900). Other section counts leave the highlight unchanged while
                                // scrolling.
                                scrollview.setCallbacks(new CustomScrollView.Callbacks() {
                                    @Override
                                    public void onScrollChanged(int l, int t, int oldl, int oldt) {
                                        switch (anchorList.size()) {
                                            case 10:
                                                if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                    allAppAdapter.setPos(0);
                                                } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                    allAppAdapter.setPos(1);
                                                } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                    allAppAdapter.setPos(2);
                                                } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                    allAppAdapter.setPos(3);
                                                } else if (t - oldl < anchorList.get(4).getTop() + anchorList.get(4).getHeight()) {
                                                    allAppAdapter.setPos(4);
                                                } else if (t - oldl < anchorList.get(5).getTop() + anchorList.get(5).getHeight()) {
                                                    allAppAdapter.setPos(5);
                                                } else if (t - oldl < anchorList.get(6).getTop() + anchorList.get(6).getHeight()) {
                                                    allAppAdapter.setPos(6);
                                                } else if (t - oldl < anchorList.get(7).getTop() + anchorList.get(7).getHeight()) {
                                                    allAppAdapter.setPos(7);
                                                } else if (t - oldl < anchorList.get(8).getTop() + anchorList.get(8).getHeight()) {
                                                    allAppAdapter.setPos(8);
                                                } else if (t - oldl < anchorList.get(9).getTop() + anchorList.get(9).getHeight()) {
                                                    allAppAdapter.setPos(9);
                                                }
                                                break;
                                            case 9:
                                                if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                    allAppAdapter.setPos(0);
                                                } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                    allAppAdapter.setPos(1);
                                                } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                    allAppAdapter.setPos(2);
                                                } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                    allAppAdapter.setPos(3);
                                                } else if (t - oldl < anchorList.get(4).getTop() + anchorList.get(4).getHeight()) {
                                                    allAppAdapter.setPos(4);
                                                } else if (t - oldl < anchorList.get(5).getTop() + anchorList.get(5).getHeight()) {
                                                    allAppAdapter.setPos(5);
                                                } else if (t - oldl < anchorList.get(6).getTop() + anchorList.get(6).getHeight()) {
                                                    allAppAdapter.setPos(6);
                                                } else if (t - oldl < anchorList.get(7).getTop() + anchorList.get(7).getHeight()) {
                                                    allAppAdapter.setPos(7);
                                                } else if (t - oldl < anchorList.get(8).getTop() + anchorList.get(8).getHeight()) {
                                                    allAppAdapter.setPos(8);
                                                }
                                                break;
                                            case 8:
                                                if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                    allAppAdapter.setPos(0);
                                                } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                    allAppAdapter.setPos(1);
                                                } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                    allAppAdapter.setPos(2);
                                                } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                    allAppAdapter.setPos(3);
                                                } else if (t - oldl < anchorList.get(4).getTop() + anchorList.get(4).getHeight()) {
                                                    allAppAdapter.setPos(4);
                                                } else if (t - oldl < anchorList.get(5).getTop() + anchorList.get(5).getHeight()) {
                                                    allAppAdapter.setPos(5);
                                                } else if (t - oldl < anchorList.get(6).getTop() + anchorList.get(6).getHeight()) {
                                                    allAppAdapter.setPos(6);
                                                } else if (t - oldl < anchorList.get(7).getTop() + anchorList.get(7).getHeight()) {
                                                    allAppAdapter.setPos(7);
                                                }
                                                break;
                                            case 7:
                                                if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                    allAppAdapter.setPos(0);
                                                } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                    allAppAdapter.setPos(1);
                                                } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                    allAppAdapter.setPos(2);
                                                } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                    allAppAdapter.setPos(3);
                                                } else if (t - oldl < anchorList.get(4).getTop() + anchorList.get(4).getHeight()) {
                                                    allAppAdapter.setPos(4);
                                                } else if (t - oldl < anchorList.get(5).getTop() + anchorList.get(5).getHeight()) {
                                                    allAppAdapter.setPos(5);
                                                } else if (t - oldl < anchorList.get(6).getTop() + anchorList.get(6).getHeight()) {
                                                    allAppAdapter.setPos(6);
                                                }
                                                break;
                                            case 6:
                                                if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                    allAppAdapter.setPos(0);
                                                } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                    allAppAdapter.setPos(1);
                                                } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                    allAppAdapter.setPos(2);
                                                } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                    allAppAdapter.setPos(3);
                                                } else if (t - oldl < anchorList.get(4).getTop() + anchorList.get(4).getHeight()) {
                                                    allAppAdapter.setPos(4);
                                                } else if (t - oldl < anchorList.get(5).getTop() + anchorList.get(5).getHeight()) {
                                                    allAppAdapter.setPos(5);
                                                }
                                                break;
                                            case 5:
                                                if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                    allAppAdapter.setPos(0);
                                                } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                    allAppAdapter.setPos(1);
                                                } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                    allAppAdapter.setPos(2);
                                                } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                    allAppAdapter.setPos(3);
                                                } else if (t - oldl < anchorList.get(4).getTop() + anchorList.get(4).getHeight()) {
                                                    allAppAdapter.setPos(4);
                                                }
                                                break;
                                            case 4:
                                                if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                    allAppAdapter.setPos(0);
                                                } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                    allAppAdapter.setPos(1);
                                                } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                    allAppAdapter.setPos(2);
                                                } else if (t - oldl < anchorList.get(3).getTop() + anchorList.get(3).getHeight()) {
                                                    allAppAdapter.setPos(3);
                                                }
                                                break;
                                            case 3:
                                                if (t - oldl < anchorList.get(0).getTop() + anchorList.get(0).getHeight()) {
                                                    allAppAdapter.setPos(0);
                                                } else if (t - oldl < anchorList.get(1).getTop() + anchorList.get(1).getHeight()) {
                                                    allAppAdapter.setPos(1);
                                                } else if (t - oldl < anchorList.get(2).getTop() + anchorList.get(2).getHeight()) {
                                                    allAppAdapter.setPos(2);
                                                }
                                                break;
                                        }
                                        if (isScroll) {
                                            for (int i = lists.size() - 1; i >= 0 && t <= anchorList.get(i).getTop() - 1; i--) {
                                            }
                                        }
                                    }
                                });

                                // The initial jump to the requested group, posted after layout.
                                // For pos above 0 it scrolls to the section top plus dp_24 plus
                                // dp_2: a top of 1200 px with 72 and 6 px gives 1278. This offset
                                // is larger than the one used by the title tap.
                                scrollview.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        isScroll = false;
                                        int scrollY = 0;
                                        if (pos > 0) {
                                            scrollY = anchorList.get(pos).getTop();
                                            scrollY = scrollY + (int) getResources().getDimension(R.dimen.dp_24);
                                            scrollview.smoothScrollTo(0, scrollY + (int) getResources().getDimension(R.dimen.dp_2));
                                        } else {
                                            scrollview.smoothScrollTo(0, 0);
                                        }
                                    }
                                });
                                // Unregisters itself so later layout passes do not re-pad the
                                // spacer, re-add the listeners or jump again.
                                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        };
                        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                    }
                } else if (JSONUtil.isReturnCode(json)) {
                    // A return-code response opens the login screen and marks it as coming from
                    // this page with from "all".
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "all");
                    openActivity(NewLoginActivity.class, bundle);
                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            // A failed request is ignored, so the page keeps whatever it last showed.
            @Override
            public void No(Exception e) {

            }
        });
    }

    private int getScreenHeight() {
        // Height of the display in pixels from the resource display metrics.
        return this.getResources().getDisplayMetrics().heightPixels; //得到屏幕高
    }

    /**
     * Reads the platform "status_bar_height" dimension by name and returns 0 when that resource is
     * not found.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initSDK(String accessToken) {
        // 萤石云sdk初始化
        EZOpenSDK.enableP2P(true);
        EZOpenSDK.initLib(MyApp.getApplication(), accessToken);
    }

    /**
     * The first call fills the static cache and later calls return it. The cache flag is set
     * before the checks, so a false result from API below 21 or a missing WindowManager is also
     * cached.
     */
    public static boolean isAllScreenDevice(Context context) {
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < 21) {
            return false;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width, height;
            // Sorting the real size into short and long sides makes the test the same in portrait
            // and landscape.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            // A long-to-short ratio of at least 1.97 counts as all-screen: 2340/1080 is about 2.17
            // and passes, while 1920/1080 is about 1.78 and does not.
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the edit screen. Only a result whose "from" extra is "edit" reloads,
        // and it uses pos 0, so the page returns to the top.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String from = data.getExtras().getString("from");
            if (from.equals("edit")) {
                getNetUtil(0);
            }
        }
    }

    /**
     * Listens for the login-refresh action so the menu reloads after a login. The receiver is
     * registered in onCreate and released in onDestroy.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("zkt_action_refresh_login");
        registerReceiver(receiveBroadCast, filter);
    }

    /**
     * Held so that onDestroy can unregister the same receiver instance.
     */
    private BroadcastReceiver receiveBroadCast;

    /**
     * A non-static inner class so it can call getNetUtil on this activity.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("zkt_action_refresh_login")) {
                // Reloads at the group index this screen was opened with.
                getNetUtil(pos);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadCastReceiver; without it the receiver would stay
        // registered after the activity is gone.
        unregisterReceiver(receiveBroadCast);
    }
}
