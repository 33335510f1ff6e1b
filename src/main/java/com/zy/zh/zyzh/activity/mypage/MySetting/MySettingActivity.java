/*
 * Shows a settings screen with a five-entry list that opens account security, payment settings,
 * third-party binding or about-us, or clears the cache, plus buttons to log out and to delete the
 * account. Each onResume reloads the third-party binding list into bindListItem, and the binding
 * entry hands that list to its own screen. Logging out posts a logout request, clears local login
 * state, calls the application's exit(), reloads home-page menu data into the local database and
 * festival config, then opens the login screen. Account deletion goes through a confirmation
 * dialog before its request is posted. A hidden environment selector writes base URLs to
 * preferences and then clears the login.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ta.utdid2.device.UTDevice;
import com.zy.zh.zyzh.Item.BindListItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.adapter.NewRechargeBankAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DataCleanManager;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.activity.mypage.MySetting.item.MySettingBindList;
import com.zy.zh.zyzh.adapter.NewMySettingAdapter;
import com.zy.zh.zyzh.adapter.PayWayListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.activity.PaySettingActivity;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.SimpleDividerItemDecoration;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MySettingActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private NewMySettingAdapter adapter;
    private TextView tv_send;
    private TextView tv_select;
    private TextView tv_close;
 /**
  * Holds the most recently built environment popup; the dismiss handlers in showBottomLayout1 read
  * this field rather than a local.
  */
 private PopupWindow popupWindow;
    /**
     * Labels and icons are parallel arrays, and their order must match the position cases in
     * init's click switch: index 2 is the binding entry and index 4 clears the cache.
     */
    private String[] name= {"账户与密码安全","支付设置","三方授权登录","关于我们","清除缓存"};
    private int[] icon = {R.mipmap.my_setting_security,R.mipmap.pay_setting,R.mipmap.my_setting_sq,
    R.mipmap.my_setting_about,R.mipmap.my_setting_eliminate};
    /**
     * Null until the first bind-list request finishes; a network failure leaves an empty list, and
     * a parse failure keeps the previous value.
     */
    private List<BindListItem> bindListItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        initBarBack();
        setTitle("设置");
        init();
        //隐藏右侧环境选择按钮
        tv_select.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not just on creation, so the binding entry sees data refreshed
        // after the user returns from another screen.
        getBindList();
        String utdid = UTDevice.getUtdid(this);
        Log.e("友盟返回唯一标识--",utdid);
    }

    /**
     * Fills bindListItem from the bind-list endpoint. Neither callback posts back to the UI
     * thread; both only assign the field. A non-success status leaves the field untouched.
     */
    private void getBindList() {
        OkHttp3Util.doPost(this, UrlUtils.BIND_LIST, null, false, new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                OkHttp3Util.closePd();
                // An empty list rather than null, so the binding screen receives a list even when
                // the request fails.
                bindListItem = new ArrayList<>();
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                OkHttp3Util.closePd();
                String stringResult = response.body().string();
                if(JSONUtil.isStatus(stringResult)) {
                    try {
                        // The payload is read from the response's data part and deserialized as a
                        // list of BindListItem; if parsing throws, the method returns and the old
                        // value stays.
                        bindListItem = new Gson().fromJson(JSONUtil.getData(stringResult)
                                , new TypeToken<List<BindListItem>>() {
                                }.getType());
                    } catch (Exception e) {
                        return;
                    }
                }
            }
        });
    }

    private void init() {
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewMySettingAdapter(this,name,icon,true);
        recyclerView.setAdapter(adapter);
        // Positions are 0-based and line up with the name/icon arrays; any position outside 0–4
        // does nothing.
        adapter.setOnItemClickListener(new NewMySettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                switch (position) {
                    case 0:
                        openActivity(AccountSecurityActivity.class);
                        break;
                    case 1:
                        openActivity(PaySettingActivity.class);
                        break;
                    case 2:
                        Bundle bundle = new Bundle();
                        // The cast works because the value is either Gson's list for a List type
                        // or the ArrayList set in onFailure; if no response has arrived yet, null
                        // is put in the bundle.
                        bundle.putSerializable("bindList", (Serializable) bindListItem);
                        openActivity(MySettingBindList.class,bundle);
                        break;
                    case 3:
                        openActivity(AboutUsActivity.class);
                        break;
                    case 4:
                        // The broadcast lets web-view parts clear their own cache before the app's
                        // cache directories are wiped; the toast is shown without checking the
                        // result.
                        sendBroadcast(new Intent("action_clear_cache_h5"));
                        DataCleanManager.clearAllCache(MySettingActivity.this);
                        showToast("清除成功");
                        break;
                }
            }
        });

        tv_send = (TextView)getTextView(R.id.tv_send);
        tv_select = (TextView)getTextView(R.id.tv_select);
        tv_close = (TextView)getTextView(R.id.tv_close);



        // The multi-click listener guards the logout button. The server logout is sent first,
        // while local login data still exists, and only then is local state cleared.
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtil();
                LoginInfo.getInstance(MySettingActivity.this).cancelLogin(MySettingActivity.this);
                MyApp.getApplication().exit();

                // Home menu data and festival config are reloaded for the logged-out state before
                // the login screen opens.
                getNetUtilHome();
                getNationalDay2();

                Bundle bundle = new Bundle();
                // The "mysetting" flag tells the login screen it was reached from settings;
                // finish() removes this screen from the back stack.
                bundle.putBoolean("mysetting",true);
                openActivity(NewLoginActivity.class,bundle);
                finish();


            }
        });
        // 点击注销
        tv_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Records the delete-account click with the current account and fixed codes before
                // any dialog is shown.
                HomePageClickUtil.setLogin(MySettingActivity.this,
                        LoginInfo.getInstance(MyApp.getApplication()).getAccount(),
                        "4","5","0");

                showCustomizeDialog();
            }
        });

        // Three entries shown by the environment selector; their list position plus one selects
        // the case in Select.
        final List<RechargeItem> beanList = new ArrayList<>();
        beanList.add(new RechargeItem("http://dev-admin.example/"));
        beanList.add(new RechargeItem("https://prod-api.example"));
        beanList.add(new RechargeItem("https://test1-api.example"));

        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomLayout1(beanList);
            }
        });

    }

    /**
     * Builds a full-screen popup listing the given environments. Tapping the bottom view or
     * choosing an item dismisses it, and a choice calls Select.
     */
    private void showBottomLayout1(List<RechargeItem> mData) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.commom_list_bank_dialog, null, false);

        contentView.findViewById(R.id.tv_bottom).setOnClickListener(v -> popupWindow.dismiss());//点击底部关闭

        TextView title = (TextView) contentView.findViewById(R.id.tv_bank);
        ZyzhTextUtils.setTextBold(title);
        title.setText("请选择环境");
        TextView bank_add =(TextView)contentView.findViewById(R.id.bankcard_add);
        bank_add.setVisibility(View.GONE);
        RecyclerView recyclerview = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(this, ScreenUtils.dp2px(this,1)));
        // The fixed 230dp height only applies above five entries, so the three-entry list keeps
        // its inflated height.
        if (mData.size() > 5) {//超过5条，设置固定高度
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerview.getLayoutParams();
            params.height = ScreenUtils.dp2px(this, 230);    //固定高度
            recyclerview.setLayoutParams(params);
        }
        NewRechargeBankAdapter mAdapter = new NewRechargeBankAdapter(this, mData, -1);
        mAdapter.setItemClickListener(new PayWayListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Turns the 0-based adapter position into Select's 1-based case: tapping the first
                // row (pos 0) gives case 1.
                Select(pos+1);
                popupWindow.dismiss();
            }

            @Override
            public void onPopDismiss(View v) {

            }
        });
        recyclerview.setAdapter(mAdapter);

        //构建popupwindow
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The half-transparent background fills the whole screen, since the window is MATCH_PARENT
        // both ways; outside-touchable lets taps outside the content dismiss it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);


    }

    /**
     * Saves the chosen API root and H5 base under "root_url" and "url_h5" in preferences. An
     * unmatched value writes nothing, but restartApp still runs.
     */
    public void Select(int view){
        switch (view){
            case 1:
                String rootUrL = "http://dev-api.example";
                SpUtil.getInstance().savaString("root_url", rootUrL);
                String urlH5 = "http://dev-admin.example";
                SpUtil.getInstance().savaString("url_h5", urlH5);
                break;
            case 2:
                String rootUrL1 = "https://prod-api.example";
                SpUtil.getInstance().savaString("root_url", rootUrL1);
                String urlH51 = "https://prod-admin.example";
                SpUtil.getInstance().savaString("url_h5", urlH51);
                break;
            case 3:
                String rootUrL2 = "https://test1-api.example";
                SpUtil.getInstance().savaString("root_url", rootUrL2);
                String urlH52 = "https://test1-h5.example";
                SpUtil.getInstance().savaString("url_h5", urlH52);
                break;
        }
        restartApp(this);

    }

    /**
     * Clears the current login only when a PackageManager is available; the context parameter is
     * used only for that check, while cancelLogin receives this activity.
     */
    public void restartApp(Context context){
        PackageManager packageManager =context.getPackageManager();
        if (packageManager == null) {
            return;
        }
        LoginInfo.getInstance(this).cancelLogin(this);
    }

    /**
     * Reloads festival resources and then runs the base class's initConfig, in that order.
     */
    private void getNationalDay2() {
        HomePageClickUtil.loadFestivalConfig(this);//获取节日资源
        initConfig();
    }
    //加载首页数据
    private void getNetUtilHome() {
        // Posts the home-page request. Both callbacks switch to the UI thread before touching
        // views, the database or broadcasts.
        OkHttp3Util.doPost(this, UrlUtils.HOMEPAGE_INFO, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            // The whole response is parsed as MenuData, not just its data part;
                            // the database is only written when the parsed status equals 1.
                            final MenuData menuData = new Gson().fromJson(result, MenuData.class);
                            if (menuData.getStatus() == 1) {
                                DatabaseHelper.getInstance(MySettingActivity.this).insertFixedAppMenu(menuData.getData().getMenuVo().getFixedAppMenu());
                                DatabaseHelper.getInstance(MySettingActivity.this).insertOrdinaryAppMenu(menuData.getData().getMenuVo().getOrdinaryAppMenus());
                                DatabaseHelper.getInstance(MySettingActivity.this).insertBannerListBean(menuData.getData().getBanner().getBannerList());
                                DatabaseHelper.getInstance(MySettingActivity.this).insertMenuGroupVoListBean(menuData.getData().getBanner().getAppActivityMenuGroupVoList());   //活动配置
                                List<MenuData.DataBean.RecommendMenuGroupVosBean> recommendMenuGroupVos = menuData.getData().getRecommendMenuGroupVos();
                                // Each recommended group gets its nested activity list copied into
                                // a JSON string field, so the inserted group rows carry that list
                                // as a single text value.
                                for (MenuData.DataBean.RecommendMenuGroupVosBean recommendMenuGroupVo : recommendMenuGroupVos) {
                                    List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean> appActivityMenuVos = recommendMenuGroupVo.getAppActivityMenuVos();
                                    recommendMenuGroupVo.setAppActivityMenuVosjaon(new Gson().toJson(appActivityMenuVos));
                                }
                                DatabaseHelper.getInstance(MySettingActivity.this).insertRecommendMenuGroupVosBean(menuData.getData().getRecommendMenuGroupVos());  //为你推荐单应用
                            }
                            // Sent whenever the envelope reports success, even if the parsed
                            // status was not 1, so listeners refresh after each successful
                            // response.
                            sendBroadcast(new Intent("zkt_action_refresh_login"));
                        } else {
                            // The progress dialog is closed only on the error branch here.
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }


    /**
     * Posts the account-deletion request with a fixed remark. On success it follows the same
     * sequence as logout, except that it sends no logout request and does not reload festival
     * config.
     */
    private void getNetUtilClose() {
        Map<String,String> params = new HashMap<>();
        params.put("remark","注销");
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DELETE_ACCOUNT,params,new OkhttpListener(){

            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)){
                    showToast("注销成功");
                    LoginInfo.getInstance(MySettingActivity.this).cancelLogin(MySettingActivity.this);
                    MyApp.getApplication().exit();

                    getNetUtilHome();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("mysetting",true);
                    openActivity(NewLoginActivity.class,bundle);
                    finish();
                }else {
                    // The response code is parsed as an integer; 10060 shows the same notice as
                    // the local real-name check in showCustomizeDialog, and any other failure
                    // shows the server's message.
                    if (10060==Integer.parseInt(JSONUtil.getResponseCode(result))){//实名认证不能注销
                        CommomDialog commomSingle = new CommomDialog(MySettingActivity.this, R.style.dialog, "您已实名认证，暂无法注销", true);
                        commomSingle.setPositiveButton("知道了");
                        commomSingle.show();
                    }else {
                        showToast(JSONUtil.getMessage(result));
                    }
                }
            }

            @Override
            public void No(Exception exception) {
                showToast("连接超时，请检查您的网络");
            }
        });
    }

    /**
     * Sends the logout request. Neither callback changes any state, so the caller's local logout
     * goes ahead whatever the server answers.
     */
    private void getNetUtil() {
        OkHttp3Util.doPost(this, UrlUtils.LOGOUT, null, false, new Callback() {

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                String stringResult = response.body().string();
                if (JSONUtil.isStatus(stringResult)) {
                    JSONUtil.getData(stringResult);
                }
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
            }
        });
    }


    // 注销对话框
    private void showCustomizeDialog() {
        // A stored real-name flag blocks deletion locally without any request; otherwise the
        // two-point warning dialog is shown.
        if (SpUtil.getInstance().getBoolean("is_idcode_user")) {//实名认证不能注销
            CommomDialog commomSingle = new CommomDialog(this, R.style.dialog, "您已实名认证，暂无法注销", true);
            commomSingle.setPositiveButton("知道了");
            commomSingle.show();
        } else {
            CommomDialog commomSingle = new CommomDialog(this, R.style.dialog, "" +
                    "1、账号注销后您将无法继续使用该帐号进行登录；\n" +
                    "2、您帐号的个人资料和历史信息都将无法找回；", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // The delete action is the negative button ("确认注销"), so deletion runs when
                    // confirm is false, and the positive "取消" button does nothing here.
                    if (!confirm){
                        getNetUtilClose();
                    }
                }
            });
            // Left alignment keeps the numbered warning lines aligned as a list.
            commomSingle.setContentGravity(Gravity.LEFT);
            commomSingle.setNegativeButton("确认注销");
            commomSingle.setPositiveButton("取消");
            commomSingle.show();
        }
    }
}
