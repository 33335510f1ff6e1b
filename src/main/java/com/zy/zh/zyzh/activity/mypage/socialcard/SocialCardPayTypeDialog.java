/*
 * Shows a bottom-sheet style list of payment options for one merchant. The merchant number comes
 * from the launching intent and the list is fetched from the server. onCreate binds the views,
 * starts the asynchronous list request and wires the close and add-card buttons. The response
 * fills the RecyclerView and decides whether the add-card row is visible. Picking an option with a
 * non-zero balance broadcasts the choice under action "choosePayType" and closes the activity. A
 * zero balance shows a warning and keeps the list open, and adding a card goes through a
 * pay-password check first.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zy.zh.zyzh.NewAccount.Item.CodePayChannelItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.AddBankPaymentActivity;
import com.zy.zh.zyzh.adapter.PayWayListAdapter;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs as an Activity rather than a Dialog, so the chosen option goes back through a broadcast
 * instead of a callback or setResult.
 */
public class SocialCardPayTypeDialog extends Activity {
    @BindView(R.id.close_iv)
    RelativeLayout close_iv;
    @BindView(R.id.balance_no)
    TextView balance_no;
    @BindView(R.id.bankcard_add)
    LinearLayout bankcard_add;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Payment options from the last successful response; the whole list is replaced, never
     * appended to.
     */
    private List<CodePayChannelItem.PayModeVOListBean> item = new ArrayList<>();
    /**
     * Index of the last clicked option. It starts at 0 and is handed to the adapter as the initial
     * selection.
     */
    private int position;
    /**
     * Balance string of the last clicked option; it is assigned only in the click handler.
     */
    private String balance;
    /**
     * Channel code sent back with the choice: "3" for the electronic account, "11" for a bank
     * card.
     */
    private String channel = "3";
    private String logoUrl;
    private String bankCardId;
    private String mchNo;
    /**
     * Server flag that decides whether the add-bank-card row is shown.
     */
    private boolean supportForUnion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_payway);
        ButterKnife.bind(this);
        // The merchant number is sent as mchNo in the list request.
        mchNo = getIntent().getStringExtra("mchNo");
        LogUtil.showLog("接收商户号="+mchNo);
        // The request is asynchronous, so initView runs before the list arrives and the
        // RecyclerView stays empty until Ok fills it.
        getPayTypeList();
        initView();
    }

    private void getPayTypeList() {
        Map<String, String> map = new HashMap<>();
        // This "0" is a request parameter and is separate from the channel field that is returned
        // with the user's choice.
        map.put("channel", "0");
        map.put("mchNo", mchNo);
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));

        OkhttpUtils.getInstance(this).doPost(UrlUtils.HEALTH_PAYMENT_BOUND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    CodePayChannelItem item = new Gson().fromJson(JSONUtil.getData(result), CodePayChannelItem.class);
                    // An empty option list is handled like a failure: the server message is shown
                    // as a toast and no list is built.
                    if (item != null && item.getPayModeVOList().size() > 0) {
                        supportForUnion = item.isSupportForUnion();
                        LogUtil.showLog("支付方式页面接收是否支持银联、三类户，是否拥有三类户=="+supportForUnion+"||");
                        if (supportForUnion) {
                            bankcard_add.setVisibility(View.VISIBLE);
                        } else {
                            bankcard_add.setVisibility(View.GONE);
                        }
                        // balance holds the last clicked option's value, so this check only
                        // repeats the warning for a selection already made.
                        if (!StringUtil.isEmpty(balance) && Double.parseDouble(balance) == 0) {
                            balance_no.setText("电子账户余额不足");
                            balance_no.setVisibility(View.VISIBLE);
                        }
                        SocialCardPayTypeDialog.this.item = item.getPayModeVOList();
                        recyclerview.setLayoutManager(new LinearLayoutManager(SocialCardPayTypeDialog.this));
                        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(SocialCardPayTypeDialog.this, ScreenUtils.dp2px(SocialCardPayTypeDialog.this, 1)));
                        // The adapter receives the current position as the pre-selected row, which
                        // is 0 on the first load.
                        PayWayListAdapter adapter = new PayWayListAdapter(SocialCardPayTypeDialog.this,
                                SocialCardPayTypeDialog.this.item, SocialCardPayTypeDialog.this.position);
                        adapter.setItemClickListener(new PayWayListAdapter.ItemClickListener() {

                            @Override
                            public void onItemClick(View v, int position) {
                                SocialCardPayTypeDialog.this.position = position;

                                /**
                                 * 金额
                                 * */
                                balance = SocialCardPayTypeDialog.this.item.get(position).getBalance();
                                // Zero is tested numerically, so "0", "0.0" and "0.00" all count
                                // as empty while "0.01" passes. On zero, the tapped row's checkbox
                                // is cleared and the list stays open.
                                if (!StringUtil.isEmpty(balance) && Double.parseDouble(balance) == 0) {
                                    balance_no.setText("电子账户余额不足");
                                    balance_no.setVisibility(View.VISIBLE);
                                    CheckBox select_cb = v.findViewById(R.id.payway_select);
                                    select_cb.setChecked(false);
                                    LogUtil.showLog("余额不足");
                                } else {
                                    String payType = SocialCardPayTypeDialog.this.item.get(position).getPayModeDesc();
                                    // position was just set above, so this reads the same option
                                    // as payType. A description containing "电子账户" (electronic
                                    // account) takes the account branch.
                                    if (SocialCardPayTypeDialog.this.item.get(SocialCardPayTypeDialog.this.position).getPayModeDesc().contains("电子账户")) {
                                        // The account's balance is kept in shared preferences
                                        // under account_balance.
                                        SpUtil.getInstance().savaString("account_balance", SocialCardPayTypeDialog.this.item.get(SocialCardPayTypeDialog.this.position).getBalance());
                                        channel = "3";//点选支付方式之后，切换，3、11
                                        logoUrl = SocialCardPayTypeDialog.this.item.get(position).getLogoUrl();
                                    } else {
                                        // bankCardId is assigned only here, and both branches
                                        // finish the activity right after sending. A broadcast for
                                        // channel "3" therefore carries a bankCardId that was
                                        // never set.
                                        channel = "11";
                                        bankCardId = SocialCardPayTypeDialog.this.item.get(position).getBankCardId();
                                        logoUrl = SocialCardPayTypeDialog.this.item.get(position).getBankLogoUrl();
                                    }
                                    LogUtil.showLog("选择的支付方式是=" + payType);
                                    LogUtil.showLog("账户余额充足");
                                    // The choice is broadcast before finish(), so receivers get it
                                    // whether or not this screen is still showing.
                                    Intent intent = new Intent("choosePayType");
                                    intent.putExtra("logoUrl", logoUrl);
                                    intent.putExtra("payType", payType);
                                    intent.putExtra("channel", channel);
                                    intent.putExtra("bankCardId", bankCardId);
                                    sendBroadcast(intent);
                                    finish();
                                }
                            }

                            // Second adapter callback: opens NewAddBankActivity with key 2 and
                            // closes the list.
                            @Override
                            public void onPopDismiss(View v) {
                                Intent intent = new Intent(SocialCardPayTypeDialog.this, NewAddBankActivity.class);
                                intent.putExtra("key", 2);
                                startActivity(intent);
                                finish();
                            }
                        });
                        recyclerview.setAdapter(adapter);
                    } else {
                        showToast(JSONUtil.getMessage(result));
                    }
                }
            }

            @Override
            public void No(Exception ex) {

            }
        });
    }

    /**
     * The close button only finishes the activity; the add-card listener is set below.
     */
    private void initView() {
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bankcard_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A pay-password flag of "1" goes straight to AddBankPaymentActivity with flag
                // "0" and closes the picker. Any other value asks the user to set a password
                // first, and the picker stays open under the prompt.
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    Intent intent = new Intent(SocialCardPayTypeDialog.this, AddBankPaymentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "0");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    showCustomizeDialog();
                }
            }
        });

    }

    /**
     * Confirming opens SetPayPassWordActivity and cancelling only closes the prompt. The list
     * itself is not finished in either case.
     */
    private void showCustomizeDialog() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Intent intent = new Intent(SocialCardPayTypeDialog.this, SetPayPassWordActivity.class);
                    startActivity(intent);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }

    /**
     * Empty messages are dropped, so a response without a message shows nothing.
     */
    public void showToast(String msg) {
        if (!StringUtil.isEmpty(msg)) {
            DialogUtil.getInstance().showToast(getApplicationContext(), msg);
        }
    }
}
