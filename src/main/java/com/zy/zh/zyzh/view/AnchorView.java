/*
 * Builds one labelled section of an app grid: a header TextView, a divider view and a MyGridView,
 * inflated from all_app_list_item into this LinearLayout. setContentAdapter fills the grid with
 * GridBean entries through MainHomeFragemtAdapter and installs a click handler. The handler first
 * passes the click to setAppMD, then walks a fixed chain of gate checks for login, identity level,
 * upgraded identity and electronic account. Only when no gate stops it does the handler open the
 * entry, as a web page, an in-app action or a mini program, and it reports click statistics after
 * whichever branch ran. The Context must be an Activity, since the handler casts it for several
 * HomePageClickUtil calls.
 */
package com.zy.zh.zyzh.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.adapter.MainHomeFragemtAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;

import java.util.List;

public class AnchorView extends LinearLayout {
    private TextView tvAnchor;
    private Context context;
    private View mview;
    private MyGridView mygridView;


    public AnchorView(Context context) {
        this(context, null);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so the layout is inflated whether the view is
     * created in code or from XML.
     */
    public AnchorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // With attachToRoot true the inflated children are added directly to this LinearLayout,
        // and the returned view is this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.all_app_list_item, this, true);

        tvAnchor = (TextView) view.findViewById(R.id.tv_name);
        mview = (View) view.findViewById(R.id.view);
        mygridView = view.findViewById(R.id.mygridView);
    }

    /**
     * 设置锚点文字
     *
     * @param text
     */
    public void setAnchorTxt(String text) {
        tvAnchor.setText(text);
    }

    /**
     * Hides the divider for the first section (pos 0) and shows it for every later section, so
     * dividers only separate sections.
     */
    public void setPos(int pos) {
        if (pos == 0) {
            mview.setVisibility(GONE);
        } else {
            mview.setVisibility(VISIBLE);
        }
    }

    /**
     * 未开通余额类型账户提示框
     *
     */
    public void shopBankTipOpen() {
        // Confirming opens NewAddBankActivity with key set to 2; the handler does nothing when
        // confirm is false.
        CommomDialog dialog = new CommomDialog(context, R.style.dialog,
                "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key",2);
                    HomePageClickUtil.openActivity(NewAddBankActivity.class,bundle,context);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    public void setContentAdapter(List<GridBean> list) {
        MainHomeFragemtAdapter adapter = new MainHomeFragemtAdapter(context, list);
        mygridView.setAdapter(adapter);
        mygridView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // Runs on every click, before any gate check.
                HomePageClickUtil.setAppMD((Activity) context, "2",
                        "2", list.get(position).getName(), 2);
                //判断是否需要登录
                if (list.get(position).getLoginStatus() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    // Gate 1: an entry with loginStatus 1, clicked while auto-login is off, opens
                    // NewLoginActivity with loginType 1 instead of the entry. The gates are tested
                    // in order, and only the first that matches acts.
                    Bundle bundle = new Bundle();
                    bundle.putInt("loginType", 1);
                    HomePageClickUtil.openActivity(NewLoginActivity.class, bundle, context);
                } else if (list.get(position).getAuthStatus() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0 && list.get(position).getAuthLevel() == 1) {
                    // Gate 2: an entry with authStatus 1 and authLevel 1 needs a stored
                    // authentication_level other than 0, otherwise the identity dialog is shown.
                    HomePageClickUtil.showIdentityDialog(context);
                } else if (list.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    // Gate 3: an entry with authLevel 3 needs a stored level of exactly 3; for
                    // example, a stored level of 2 shows the upgrade dialog.
                    HomePageClickUtil.showIdentityUpDialog(context);


                } else if (list.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    // Gate 4: an entry with tradeStatus 1 needs account_Status3 to be true;
                    // otherwise the open-account prompt is shown.
                    shopBankTipOpen();
                } else {
                    Log.d("AnchorView", "OnMultiCLickItem: " + list.get(position).getApplicationType());
                    Log.d("AnchorView", "OnMultiCLickItem: " + list.get(position).getClickType());
                    Log.d("AnchorView", "OnMultiCLickItem: " + list.get(position).getWebUrl());
                    // applicationType 0 is an H5 page or an in-app action and 1 is a mini program;
                    // any other value opens nothing.
                    if (list.get(position).getApplicationType().equals("0")) {//H5&内部应用
                        switch (list.get(position).getClickType()) {
                            case 1://H5
                                if (TextUtils.isEmpty(list.get(position).getWebUrl())) {
                                    // An empty URL shows the not-open hint instead of launching
                                    // the web view.
                                    DialogUtil.getInstance().showToast(context, context.getString(R.string.no_open_hint));
                                } else {
                                    // URLs containing action=location are opened only after the
                                    // location permission is granted through
                                    // getLocationPermission.
                                    if (list.get(position).getWebUrl().contains("action=location")) {
                                        //获取定位权限
                                        getLocationPermission(position, list);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        // The [用户标识] placeholder in the URL is replaced with the
                                        // logged-in user's sysUserId before the page opens.
                                        bundle.putString("url", list.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(context).getUser().getSysUserId()));
                                        HomePageClickUtil.openActivity(WebViewActivity.class, bundle, context);
                                    }
                                }
                                break;
                            case 2://内部应用
                                // Two named actions go to getNetUtilToken with a false or true
                                // flag and the entry id; any other action string is passed to
                                // openAction.
                                if (list.get(position).getAndroidAction().equals("雪亮工程1")) {
                                    HomePageClickUtil.getNetUtilToken(false, (Activity) context, String.valueOf(list.get(position).getId()));
                                } else if (list.get(position).getAndroidAction().equals("视频共享")) {
                                    HomePageClickUtil.getNetUtilToken(true, (Activity) context, String.valueOf(list.get(position).getId()));
                                } else {
                                    HomePageClickUtil.openAction((Activity) context, list.get(position).getAndroidAction());
                                }
                                break;
                        }

                    } else if (list.get(position).getApplicationType().equals("1")) {//小程序
                        // openChannel 0 opens a WeChat mini program and 1 an Alipay one, both with
                        // appletId and pageUrl; 2 calls openYSF with the page URL only; other
                        // channels open nothing.
                        if (list.get(position).getOpenChannel().equals("0")) {//微信
                            HomePageClickUtil.openWxMiniProgram(context, list.get(position).getAppletId(), list.get(position).getPageUrl());
                        } else if (list.get(position).getOpenChannel().equals("1")) {//支付宝
                            HomePageClickUtil.openAliPayMiniProgram(context, list.get(position).getAppletId(), list.get(position).getPageUrl());
                        } else if (list.get(position).getOpenChannel().equals("2")) {//云商服
                            HomePageClickUtil.openYSF(context, list.get(position).getPageUrl());
                        }

                    }


                }
                //统计点击事件
                HomePageClickUtil.activitClick(String.valueOf(list.get(position).getId()), "position", (Activity) context);
                // This call, together with activitClick just above, runs after every branch, so
                // clicks stopped by a gate are counted too.
                HomePageClickUtil.onStatistics(context, "2", String.valueOf(list.get(position).getId()), list.get(position).getName());

            }
        });


    }

    /**
     * Request code 203 links the callback to this request, and onGranted opens the page only for
     * that code. The page is built the same way as in the branch that needs no location.
     */
    private void getLocationPermission(int position, List<GridBean> list) {
        PermissionCheckUtil.checkLocationPermission(context, 203, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 203){
                    //获取到了定位权限
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url", list.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(context).getUser().getSysUserId()));
                    HomePageClickUtil.openActivity(WebViewActivity.class, bundle1, context);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                //未获取到定位权限
                DialogUtil.getInstance().showToast(context, "未同意获取定位权限");
            }
        });
    }
}
