/*
 * Shows an account page in a fragment: a balance header that can be masked, an account id that can
 * be copied, a pull-to-refresh list of grouped menu items and a background image that stretches
 * and scrolls. Each refresh starts from shared preferences and the local database, then network
 * calls for account info, face identity state, payment channels and menu groups update
 * preferences, the database and the views on the UI thread. A broadcast receiver is registered in
 * onCreateView and unregistered in onDestroyView, and it re-runs these refreshes when payment or
 * account actions are broadcast. getNetUtilInfo takes a request key that picks which screen or
 * dialog follows the account-info reply; this file passes 0 for silent refreshes and 5 for balance
 * taps.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.Item.CodePayChannelItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.activity.MyBankListActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.WalletActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.phone.CellularPhoneReplenishingActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.AccountManageActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.bjt.activity.MyBJTActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.adapter.LifePageGroupAdapter;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//新版电子账户
@Deprecated
public class AccountPageFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Root view kept across onCreateView calls; once set it is reused, so onCreateView inflates
     * the layout only the first time for this fragment instance.
     */
    private View mView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; each new view
     * creation binds again and overwrites it.
     */
    Unbinder unbinder;
    private TextView account_money;
    private ImageView image_help;
    private TextView tv_right;
    private TextView tv_account_id;
    private TextView tv_fz, tv_balance_, tv_bank_list;
    private RelativeLayout relative_top, relative_account;
    private LinearLayout linear;
    private ImageView image_open;
    /**
     * Rebuilt on every onCreateView call, and the same instance is unregistered in onDestroyView,
     * so registration and unregistration stay paired per view lifetime.
     */
    private BroadcastReceiver receiveBroadCast;
    @BindView(R.id.rv_menuGroup)
    RecyclerView rv_menuGroup;
    private LifePageGroupAdapter lifePageMenuAdapter;
    /**
     * Shared menu data: replaced by database reads, network replies and broadcast handling, then
     * handed to lifePageMenuAdapter; starts empty, so the first adapter shows nothing until data
     * arrives.
     */
    private List<LifeAndMyItem> list = new ArrayList<>();
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.parallax)
    ImageView parallax;
    /**
     * mOffset is half the refresh header's drag offset, mScrollY is the scroll amount capped at
     * the threshold, and parallaxHeight is the image's base layout height read in initView.
     */
    private int mOffset = 0, mScrollY = 0, parallaxHeight;

    /**
     * Read once when the fragment instance is built; it decides whether a stored background image
     * is loaded and is passed to every adapter instance.
     */
    private boolean isNationalDay = SpUtil.getInstance().getBoolean("isConfig");

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_account_page, null);
        }
        // Binding must happen before initView, which reads the bound parallax, rv_menuGroup,
        // refreshLayout and scrollView fields.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        // The background loads only when the flag is set and a non-empty image address is stored;
        // when detached, the application context is used for Picasso instead of the activity.
        if (isNationalDay && !"".equals(SpUtil.getInstance().getString("life_background")))
            Picasso.with(getActivity() == null ? MyApp.getApplication() : getActivity()).load(SpUtil.getInstance().getString("life_background"))
                    .into(parallax);

        receiveBroadCast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Account-click and pay-end broadcasts trigger a full refresh of balance, account
                // id and menu; pay-in-progress only refreshes the balance; close-account refreshes
                // the id row and account info.
                if ("zkt_action_click_account".equals(intent.getAction()) || "action_pay_end".equals(intent.getAction())) {
                    // Only logged-in users get account data: identity-verified users see the
                    // cached balance per the stored mask state and then fetch account info with
                    // key 0; others see the cached balance and run the face check without the
                    // prompt dialog.
                    if (LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                        if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                            image_open.setVisibility(View.VISIBLE);
                            // The database flag, keyed by the stored account, is true when the
                            // balance should be shown unmasked.
                            if (DatabaseHelper.getInstance(MyApp.getApplication()).getAccountOpen(SpUtil.getInstance().getString("account"))) {
                                image_open.setImageResource(R.mipmap.main_zh_open);
                                // With no stored balance the eye toggle and account row are hidden
                                // and the amount reads "- -".
                                if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_balance"))) {
                                    account_money.setText("- -");
                                    image_open.setVisibility(View.GONE);
                                    relative_account.setVisibility(View.GONE);
                                } else {
                                    // Formats the stored balance to two decimals, for example
                                    // "12.5" becomes "¥12.50"; a stored value that is not a number
                                    // makes Double.parseDouble throw NumberFormatException.
                                    account_money.setText("¥" + String.format("%.2f", Double.parseDouble(SpUtil.getInstance().getString("account_balance"))));
                                    image_open.setVisibility(View.VISIBLE);
                                }

                            } else {
                                image_open.setImageResource(R.mipmap.main_zh_close);
                                account_money.setText("¥ *****");
                                image_open.setVisibility(View.VISIBLE);
                            }
                            // Key 0 means the account-info reply shows no open-account dialog when
                            // the account is unopened.
                            getNetUtilInfo(0);
                        } else {
                            showBalance();
                            if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_thirdAcctId"))) {
                                relative_account.setVisibility(View.GONE);
                            } else {
                                tv_account_id.setText(SpUtil.getInstance().getString("account_thirdAcctId"));
                                relative_account.setVisibility(View.VISIBLE);
                            }
                            // false keeps the real-name prompt from appearing if the user turns
                            // out to be unverified.
                            getFaceState(false);
                        }
                    }
                    // The menu is rebuilt from the local cache on these broadcasts whatever the
                    // login state; each item's group list is serialized to JSON before a fresh
                    // adapter is created, and an empty cache falls back to a network fetch.
                    list = DatabaseHelper.getInstance(MyApp.getApplication()).getLifeAndMy();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setAppLifeGroupDTOListJson(new Gson().toJson(list.get(i).getAppLifeGroupDTOList()));
                        }
                        rv_menuGroup.setLayoutManager(new LinearLayoutManager(MyApp.getApplication()));
                        lifePageMenuAdapter = new LifePageGroupAdapter(getActivity(), list, isNationalDay);
                        rv_menuGroup.setAdapter(lifePageMenuAdapter);
                    } else {
                        // initLifeData's callbacks push their result into the current
                        // lifePageMenuAdapter, which here is still the one created in initView or
                        // by an earlier broadcast.
                        initLifeData();
                    }
                } else if ("action_pay_ing".equals(intent.getAction())) {
                    // Shows the balance row and fetches the payment-channel balance, which
                    // getQuery stores and renders.
                    linear.setVisibility(View.VISIBLE);
                    getQuery();
                }
                //解绑银行卡,销户
                else if ("action_close_account".equals(intent.getAction())) {
                    // Close-account can change the stored account id, so the row is resynced
                    // before account info is requested again.
                    if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_thirdAcctId"))) {
                        relative_account.setVisibility(View.GONE);
                    } else {
                        tv_account_id.setText(SpUtil.getInstance().getString("account_thirdAcctId"));
                        relative_account.setVisibility(View.VISIBLE);
                    }
                    getNetUtilInfo(0);
                }
            }
        };
        // The initial menu fetch runs only for logged-in users; otherwise the adapter keeps the
        // empty list until a broadcast loads the cache.
        if (LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            initLifeData();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("zkt_action_click_account");
        intentFilter.addAction("action_pay_end");
        intentFilter.addAction("action_pay_ing");
        intentFilter.addAction("action_close_account");
        // Registration needs an attached activity; the receiver lives as long as the view, until
        // onDestroyView.
        if (getActivity() != null)
            getActivity().registerReceiver(receiveBroadCast, intentFilter);
        return mView;
    }

    //便民生活数据
    private void initLifeData() {
        final Map<String, String> map = new HashMap<>();
        map.put("belongPage", "0");
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.LIFE_AND_MY, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Callbacks run on an OkHttp worker thread; a detached fragment skips all UI work,
                // and everything else is posted to the UI thread.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                        // Network failure shows a timeout toast and then falls back to the cached
                        // menu so the page still has content.
                        list = DatabaseHelper.getInstance(MyApp.getApplication()).getLifeAndMy();
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setAppLifeGroupDTOListJson(new Gson().toJson(list.get(i).getAppLifeGroupDTOList()));
                            }
                        }
                        lifePageMenuAdapter.setList(list);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the worker thread before the detach check; string() consumes
                // it, so it must be captured here once.
                final String res = response.body().string();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            // On success the data array is parsed, each item's group list is
                            // serialized, and a non-empty list is saved so later failures and
                            // broadcasts can reuse it; an empty reply is not saved but is still
                            // given to the adapter.
                            list = new Gson().fromJson(JSONUtil.getData(res), new TypeToken<List<LifeAndMyItem>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setAppLifeGroupDTOListJson(new Gson().toJson(list.get(i).getAppLifeGroupDTOList()));
                                }
                                DatabaseHelper.getInstance(MyApp.getApplication()).insertLifeAndMy(list);
                            }
                        } else {
                            // Server-side error: the message is shown and the cached list is used
                            // instead.
                            showToast(JSONUtil.getMessage(res));
                            list = DatabaseHelper.getInstance(MyApp.getApplication()).getLifeAndMy();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setAppLifeGroupDTOListJson(new Gson().toJson(list.get(i).getAppLifeGroupDTOList()));
                                }
                            }
                        }
                        lifePageMenuAdapter.setList(list);
                    }
                });
            }
        });
    }

    /**
     * Looks up the non-bound views, renders the cached balance and account id, wires click
     * handling, creates the menu adapter and sets up refresh and parallax behaviour.
     */
    private void initView() {
        image_help = getImageView(mView, R.id.image_help);
        tv_right = getTextView(mView, R.id.tv_right);
        account_money = getTextView(mView, R.id.account_money);

        relative_top = mView.findViewById(R.id.relative_top);
        tv_account_id = mView.findViewById(R.id.tv_account_id);
        tv_fz = mView.findViewById(R.id.tv_fz);
        tv_balance_ = mView.findViewById(R.id.tv_balance_);
        tv_bank_list = mView.findViewById(R.id.tv_bank_list);
        relative_account = mView.findViewById(R.id.relative_account);
        linear = mView.findViewById(R.id.linear);
        image_open = mView.findViewById(R.id.image_open);
        // Base height for the stretch effect in onHeaderMoving; read here before any drag has
        // changed the layout params.
        parallaxHeight = parallax.getLayoutParams().height;
        // Uses image_open and account_money, so it must follow their lookups above.
        showBalance();
        if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_thirdAcctId"))) {
            relative_account.setVisibility(View.GONE);
        } else {
            tv_account_id.setText(SpUtil.getInstance().getString("account_thirdAcctId"));
            relative_account.setVisibility(View.VISIBLE);
        }
        linear.setOnClickListener(this);
        image_open.setOnClickListener(this);
        account_money.setOnClickListener(this);
        relative_top.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        image_help.setOnClickListener(this);
        tv_fz.setOnClickListener(this);
        tv_balance_.setOnClickListener(this);
        tv_bank_list.setOnClickListener(this);
        rv_menuGroup.setLayoutManager(new LinearLayoutManager(MyApp.getApplication()));
        // Built with the current list, which is empty on a fresh fragment; later loads call
        // setList or replace the adapter.
        lifePageMenuAdapter = new LifePageGroupAdapter(getActivity(), list, isNationalDay);
        rv_menuGroup.setAdapter(lifePageMenuAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh acts only for logged-in users; verified users go straight to
                // account info, others go through the face check, which itself calls
                // getNetUtilInfo(0) once verified; each path calls finishRefresh in its callbacks.
                if (LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                        getNetUtilInfo(0);
                    } else {
                        getFaceState(false);
                    }
                    //刷新便民生活数据
                    initLifeData();
                }
            }
        });
        //背景图跟随缩放动画
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Stretches the background while the header is dragged, for example an offset of
                // 200px gives mOffset 100 and a height of base plus 200; integer division drops
                // odd pixels, so 201 also gives plus 200. Translation is reset so the image stays
                // anchored at the top.
                mOffset = offset / 2;
                parallax.setTranslationY(0);
                ViewGroup.LayoutParams layoutParams = parallax.getLayoutParams();
                layoutParams.height = parallaxHeight + mOffset * 2;
                parallax.setLayoutParams(layoutParams);
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // 100dp converted to pixels; scrolling past this no longer moves the image.
            private int scrollThreshold = ScreenUtils.dp2px(MyApp.getApplication(), 100);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Moves the image up by the scroll amount while the previous position was under
                // the threshold; with a 300px threshold, scrolling to 120 gives translation
                // mOffset-120 and jumping to 500 from 280 clamps to mOffset-300. lastScrollY is
                // updated every time, so updates resume after scrolling back below the threshold.
                if (lastScrollY < scrollThreshold) {
                    scrollY = Math.min(scrollThreshold, scrollY);
                    mScrollY = scrollY > scrollThreshold ? scrollThreshold : scrollY;
                    parallax.setTranslationY(mOffset - mScrollY);
                }
                lastScrollY = scrollY;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped whenever Utils.isFastClick returns false for this view id.
        if (!Utils.isFastClick(v.getId())) return;
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_right://账户管理
                openActivity(AccountManageActivity.class);
                break;
            case R.id.tv_bank_list://我的银行卡
                HomePageClickUtil.setAppMD(getActivity(), "9", "15", "我的银行卡按钮", 9);
                openActivity(MyBankListActivity.class);
                break;
            // These three ids fall through to one action: a tracking event, then account info with
            // key 5, whose reply opens the wallet or the account-opening flow.
            case R.id.tv_balance_:
            case R.id.linear:

            case R.id.account_money:
                HomePageClickUtil.setAppMD(getActivity(), "9", "11", "电子账户余额按钮", 9);
                getNetUtilInfo(5);
                break;
            case R.id.image_open:
                //系统内部调整，本地存储，用于显示
                DatabaseHelper.getInstance(MyApp.getApplication()).insertAccountOpen(SpUtil.getInstance().getString("account"), !DatabaseHelper.getInstance(MyApp.getApplication()).getAccountOpen(SpUtil.getInstance().getString("account")));
                //本地记录的金额显示状态
                if (DatabaseHelper.getInstance(MyApp.getApplication()).getAccountOpen(SpUtil.getInstance().getString("account"))) {
                    image_open.setImageResource(R.mipmap.main_zh_open);
                    HomePageClickUtil.setAppMD(getActivity(), "9", "13", "显示金额按钮", 9);
                    // If the balance is shown but none is stored, the amount reads "- -" and the
                    // toggle is hidden until a later refresh makes it visible again.
                    if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_balance"))) {
                        account_money.setText("- -");
                        image_open.setVisibility(View.GONE);
                    } else {
                        image_open.setVisibility(View.VISIBLE);
                        account_money.setText("¥" + String.format("%.2f", Double.parseDouble(SpUtil.getInstance().getString("account_balance"))));
                    }

                } else {
                    HomePageClickUtil.setAppMD(getActivity(), "9", "12", "隐藏金额按钮", 9);
                    image_open.setVisibility(View.VISIBLE);
                    image_open.setImageResource(R.mipmap.main_zh_close);
                    account_money.setText("¥ *****");
                }
                // The account row is resynced from preferences after each toggle.
                if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_thirdAcctId"))) {
                    relative_account.setVisibility(View.GONE);
                } else {
                    tv_account_id.setText(SpUtil.getInstance().getString("account_thirdAcctId"));
                    relative_account.setVisibility(View.VISIBLE);
                }
                break;
            // Opens the help page in WebViewActivity, passed under the "url" key.
            case R.id.image_help://查看操作指南电子账户操作提示
                HomePageClickUtil.setAppMD(getActivity(), "9", "16", "点击提示按钮", 9);
                bundle.putString("url", "https://help.example/app/static/tixian.html");
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.tv_fz://复制
                HomePageClickUtil.setAppMD(getActivity(), "9", "14", "复制账号按钮", 9);
                ClipboardManager systemService = (ClipboardManager) MyApp.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed account id text, read through the base class getString
                // helper, to the clipboard.
                systemService.setPrimaryClip(ClipData.newPlainText("Label", getString(tv_account_id)));
                showToast("复制成功");
                break;
            default:
                break;
        }
    }

    /**
     * Asks the user to complete real-name verification; confirming opens NewIdentityInfoActivity
     * with an empty bundle, and the application context stands in for a detached activity.
     */
    private void shopTip() {
        CommomDialog commomDialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "你还未实名认证，请先认证", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    if (getActivity() != null)
                        openActivity(NewIdentityInfoActivity.class, bundle);
                }
            }
        });
        commomDialog.setNegativeButton("取消");
        commomDialog.setPositiveButton("去认证");
        commomDialog.show();
    }

    //银行卡列表
    private void getNetUtilList() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(MyApp.getApplication()).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    List<RechargeItem> list = new Gson().fromJson(JSONUtil.getData(response), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) list);
                        openActivity(MyBankListActivity.class, bundle);
                    } else {
                        shopBankTip();
                    }
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Prompts to bind a card; confirming opens NewAddBankActivity with key 3.
     */
    private void shopBankTip() {
        CommomDialog commomDialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "您未绑定银行卡", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 3);
                    if (getActivity() != null)
                        openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        commomDialog.setNegativeButton("取消");
        commomDialog.setPositiveButton("去绑定");
        commomDialog.show();
    }

    //未开通电子账户
    private void shopBankTipOpen() {
        CommomDialog commomDialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    if (getActivity() != null)
                        openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        commomDialog.setNegativeButton("取消");
        commomDialog.setPositiveButton("去开通");
        commomDialog.show();
    }

    /**
     * With no member number stored, the balance cannot be queried, so account info is requested
     * with key 0 instead.
     */
    private void getQuery() {
        if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_memberNo"))) {
            getNetUtilInfo(0);
            return;
        }
        final Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        // 支付方式列表中"电子账户"一行带余额，与支付方式选择页一样存为 account_balance 后显示
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.HEALTH_PAYMENT_BOUND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // Non-success replies and a detached fragment leave the stored balance as it was.
                if (!JSONUtil.isStatus(result) || getActivity() == null) return;
                CodePayChannelItem item = new Gson().fromJson(JSONUtil.getData(result), CodePayChannelItem.class);
                // Every mode whose description contains the account label writes its balance, so
                // with several matches the last one wins.
                for (CodePayChannelItem.PayModeVOListBean mode : item.getPayModeVOList()) {
                    if (mode.getPayModeDesc().contains("电子账户")) {
                        SpUtil.getInstance().savaString("account_balance", mode.getBalance());
                    }
                }
                // Re-renders the header from the updated preference, keeping the stored mask
                // state.
                showBalance();
            }

            @Override
            public void No(Exception e) {
            }
        });
    }

    /** 本地记录的金额显示状态：显示余额（无余额时 "- -"）或隐藏为 "¥ *****" */
    private void showBalance() {
        //本地记录的金额显示状态
        if (DatabaseHelper.getInstance(MyApp.getApplication()).getAccountOpen(SpUtil.getInstance().getString("account"))) {
            image_open.setImageResource(R.mipmap.main_zh_open);
            // An unmasked state without a stored balance shows "- -" and hides the toggle.
            if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_balance"))) {
                account_money.setText("- -");
                image_open.setVisibility(View.GONE);
            } else {
                image_open.setVisibility(View.VISIBLE);
                account_money.setText("¥" + String.format("%.2f", Double.parseDouble(SpUtil.getInstance().getString("account_balance"))));
            }
        } else {
            image_open.setImageResource(R.mipmap.main_zh_close);
            account_money.setText("¥ *****");
            image_open.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Request keys decide the follow-up: 0 is a silent refresh that may register the member, 1
     * opens recharge, 5 opens the wallet or opening flow, 6 lists bank cards, 7 is silent on
     * errors, and 8 opens MyBJTActivity. The reply may be AES-encrypted; decryption falls back to
     * the raw text when it fails or yields an empty string.
     */
    private void getNetUtilInfo(final int requestKey) {

        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        OkHttp3Util.doPostkey(MyApp.getApplication(), UrlUtils.ACCOUNT_INFO, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // refreshLayout is checked for null because the callback can arrive after
                        // the bound views were released.
                        if (refreshLayout != null) refreshLayout.finishRefresh();
                        // On network failure the stored account id is cleared, so the row check
                        // below hides the account row.
                        SpUtil.getInstance().savaString("account_thirdAcctId", "");
                        if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_thirdAcctId"))) {
                            relative_account.setVisibility(View.GONE);
                        } else {
                            relative_account.setVisibility(View.VISIBLE);
                            tv_account_id.setText(SpUtil.getInstance().getString("account_thirdAcctId"));
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) refreshLayout.finishRefresh();
                        String decrypt = null;
                        try {
                            decrypt = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                            LogUtil.showLog(decrypt);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Covers both a decryption exception and an empty result, letting plain
                        // JSON replies pass through.
                        if (StringUtil.isEmpty(decrypt)) {
                            decrypt = res;
                        }
                        if (JSONUtil.isStatus(decrypt)) {
                            // The raw data JSON is kept in preferences, then parsed and handed to
                            // LoginInfo.saveAccountInfo before the UI branches.
                            SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(decrypt));
                            AccountOpenItem accountItem = new Gson().fromJson(JSONUtil.getData(decrypt), AccountOpenItem.class);
                            if (accountItem != null) {
                                //保存电子账户信息
                                LoginInfo.getInstance(MyApp.getApplication()).saveAccountInfo(accountItem);
                                // Account not opened: the amount shows "- -" and the toggle hides;
                                // keys other than 0 and 5 show the open-account dialog. Inside
                                // this branch getThirdAcc() is false, so key 5 reaches
                                // NewAddBankActivity with key 2, after registerJzb for verified
                                // non-members, or the face check with isPay true for unverified
                                // users.
                                if (!accountItem.getThirdAcc()) {
                                    image_open.setImageResource(R.mipmap.main_zh_open);
                                    account_money.setText("- -");
                                    image_open.setVisibility(View.GONE);
                                    //未开通账户
                                    if (requestKey != 0 && requestKey != 5) {
                                        shopBankTipOpen();
                                    }
                                    if (requestKey == 5) {
                                        if (accountItem.getJzbMember()) {
                                            if (accountItem.getThirdAcc()) {
                                                openActivity(WalletActivity.class);
                                            } else {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("key", 2);
                                                openActivity(NewAddBankActivity.class, bundle);
                                            }
                                        } else {
                                            if (accountItem.getUserReal()) {
                                                registerJzb();
                                                if (accountItem.getThirdAcc()) {
                                                    openActivity(WalletActivity.class);
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("key", 2);
                                                    openActivity(NewAddBankActivity.class, bundle);
                                                }
                                            } else {
                                                getFaceState(true);
                                            }
                                        }
                                    }
                                    //更新账户信息显示
                                    if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_thirdAcctId"))) {
                                        relative_account.setVisibility(View.GONE);
                                    } else {
                                        relative_account.setVisibility(View.VISIBLE);
                                        tv_account_id.setText(SpUtil.getInstance().getString("account_thirdAcctId"));
                                    }
                                    // Returns early because the account row was already synced
                                    // just above.
                                    return;
                                } else {
                                    // Opened account: key 8 opens MyBJTActivity and stops; other
                                    // keys show the balance row and fetch the balance through
                                    // getQuery before the switch picks the next screen.
                                    if (accountItem.getThirdAcc()) {
                                        //邦借条操作
                                        if (requestKey == 8) {
                                            openActivity(MyBJTActivity.class);
                                            return;
                                        } else {
                                            linear.setVisibility(View.VISIBLE);
                                            getQuery();
                                        }
                                    }
                                    switch (requestKey) {
                                        case 1://充值
                                            openActivity(CellularPhoneReplenishingActivity.class);
                                            break;
                                        case 0:
                                            // A silent refresh registers the member only when the
                                            // user is verified and not yet a member.
                                            if (accountItem.getUserReal() && !accountItem.getJzbMember()) {
                                                registerJzb();
                                            }
                                            break;
                                        case 5:
                                            openActivity(WalletActivity.class);
                                            break;
                                        case 6:
                                            getNetUtilList();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else {
                                // Null data clears the stored id and masks the amount; key 8 still
                                // opens MyBJTActivity, while keys 0 and 7 skip the open-account
                                // dialog.
                                SpUtil.getInstance().savaString("account_thirdAcctId", "");
                                image_open.setImageResource(R.mipmap.main_zh_open);
                                account_money.setText("- -");
                                image_open.setVisibility(View.GONE);
                                if (requestKey == 8) {//邦借条操作
                                    openActivity(MyBJTActivity.class);
                                    return;
                                } else {
                                    if (requestKey != 7 && requestKey != 0) {
                                        shopBankTipOpen();
                                    }
                                }
                            }
                        } else {
                            // A return code recognised by JSONUtil.isReturnCode sends the user to
                            // login and leaves the stored id untouched.
                            if (JSONUtil.isReturnCode(decrypt)) {
                                openActivity(NewLoginActivity.class);
                                return;
                            }
                            // Other failure statuses clear the id, mask the amount and, except for
                            // keys 0 and 7, prompt to open the account.
                            SpUtil.getInstance().savaString("account_thirdAcctId", "");
                            image_open.setImageResource(R.mipmap.main_zh_open);
                            account_money.setText("- -");
                            image_open.setVisibility(View.GONE);
                            if (requestKey != 7 && requestKey != 0) {
                                shopBankTipOpen();
                            }
                        }
                        // Final sync of the account row with whatever id the branches above left
                        // in preferences.
                        if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_thirdAcctId"))) {
                            relative_account.setVisibility(View.GONE);
                        } else {
                            relative_account.setVisibility(View.VISIBLE);
                            tv_account_id.setText(SpUtil.getInstance().getString("account_thirdAcctId"));
                        }
                    }
                });
            }
        });
    }

    //注册金账户
    private void registerJzb() {
        // Uses the same possibly-encrypted reply handling as getNetUtilInfo; only a success status
        // writes the boolean preference, and failures are ignored.
        final Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(MyApp.getApplication(), UrlUtils.REGISTER_JZB_MEMBER, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String data = null;
                        try {
                            data = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(data)) {
                            data = res;
                        }
                        if (JSONUtil.isStatus(data)) {
                            //初始化成功
                            SpUtil.getInstance().savaBoolean("account_jzb_memberNo", true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks whether a payment password is set and stores "1" or "0" under account_setPayPwd;
     * optBoolean gives false for a missing field, so that case stores "0", and a malformed data
     * object stores nothing.
     */
    private void queryIsSetPwd() {

        final Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(getActivity() == null ? MyApp.getApplication() : getActivity(), UrlUtils.IS_SET_PWD, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String decrypt = null;
                        try {
                            decrypt = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(decrypt)) decrypt = res;
                        if (JSONUtil.isStatus(decrypt)) {
                            //是否设置过支付密码
                            try {
                                JSONObject jsonObject = new JSONObject(JSONUtil.getData(decrypt));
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

    //图像认证信息
    private void getFaceState(final boolean isPay) {
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) refreshLayout.finishRefresh();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String str = response.body().string();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) refreshLayout.finishRefresh();
                        if (JSONUtil.isStatus(str)) {
                            final FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(str), FaceIdentityItem.class);
                            if (item != null) {
                                try {
                                    // Verified: identity fields and the verified flag are stored,
                                    // then account info is fetched with key 0, which continues the
                                    // refresh.
                                    if (item.getStatus() == 1) {//1为已认证
                                        image_open.setVisibility(View.VISIBLE);
                                        SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(str));
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                        SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                        SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                        getNetUtilInfo(0);
                                    } else {
                                        // Unverified: the amount is masked as "- -", the flag is
                                        // cleared, and the prompt appears only for the pay path.
                                        image_open.setImageResource(R.mipmap.main_zh_open);
                                        account_money.setText("- -");
                                        image_open.setVisibility(View.GONE);
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                        if (isPay) {
                                            shopTip();
                                        }
                                    }
                                } catch (Exception e) {
                                    shopTip();
                                }
                            } else {
                                shopTip();
                            }
                        } else {
                            // A non-success status shows the server message and leaves stored
                            // identity state unchanged.
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null)
            getActivity().unregisterReceiver(receiveBroadCast);
        unbinder.unbind();
    }
}
