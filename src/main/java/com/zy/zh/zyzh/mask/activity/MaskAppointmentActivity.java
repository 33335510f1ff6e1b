/*
 * Lets the user reserve a number of masks at a chosen pharmacy and pay from an electronic account
 * balance. onCreate reads the prices, discount and quantity limits from the launching Intent, and
 * init fills the form. The typed quantity, the plus/minus buttons and a text watcher all keep the
 * same state up to date: num, the total and discount labels, and which buttons can be pressed. A
 * pharmacy is picked through PharmacyActivity, and its id comes back in onActivityResult.
 * Submitting checks the form, then fetches the balance. If the balance is too low it offers a
 * top-up; otherwise it creates the order and opens the confirmation screen.
 */
package com.zy.zh.zyzh.mask.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.activity.NewRechargeActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CountDownUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.item.MaskOrderItem;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaskAppointmentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to the most recently created instance in onCreate; being public and static, it lets
     * other classes reach the current screen.
     */
    public static MaskAppointmentActivity maskAppointmentActivity;

    private TextView tv_tips;
    private TextView tv_number;
    private TextView tv_name;
    private TextView tv_idCode;
    private TextView tv_num;
    private TextView tv_pharmacy_name;
    private TextView tv_send;
    /**
     * Pharmacy id; it is set only in onActivityResult and stays null until a pharmacy is chosen,
     * which getNetUtilBalance checks before submitting.
     */
    private String id;

    private ImageView image_jia;
    private ImageView image_jian;

    private TextView et_num;

    private RelativeLayout relative;

    private TextView tv_num_pic;
    private TextView tv_num_num_pic;
    private String priceExplain;//价格说明
    private String subscribeNumExplain;//预约数量说明
    /**
     * Unit price used as price when hasBuy is "0"; amount1 is used when hasBuy is "1".
     */
    private double amount;
    /**
     * Full unit price: it is shown as the unit price, charged for every unit beyond discountsNum,
     * and used for the "原价" (original price) figure.
     */
    private double amount1;
    private String itemId;
    private TextView tv_num_num;
    private int discountsNum;//优惠口罩数量
    private double discountMoney;//优惠金额
    /**
     * Unit price charged for the first discountsNum units. For example, with price 1.0, amount1
     * 2.5, discountsNum 10 and num 15, the total is 1.0*10 + 2.5*5 = 22.5, the original price is
     * 37.5 and the saving is 15.0.
     */
    private double price;//真实单价（用于计算修改）
    private int maxNum;
    private int minNum;
    private String hasBuy;
    /**
     * Current quantity, kept in step with et_num by the text watcher and by the plus/minus
     * handlers.
     */
    private int num;
    private int defaultNum;
    private CountDownUtil countDownUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mask_appointment);
        maskAppointmentActivity = this;
        priceExplain = getIntent().getStringExtra("priceExplain");
        subscribeNumExplain = getIntent().getStringExtra("subscribeNumExplain");
        discountsNum = getIntent().getIntExtra("discountsNum", 0);
        discountMoney = getIntent().getDoubleExtra("discountMoney", 0);
        amount = getIntent().getDoubleExtra("amount",0.0);
        amount1 = getIntent().getDoubleExtra("amount1",0.0);
        // Missing extras default to maxNum 1, minNum 0 and defaultNum 0.
        maxNum = getIntent().getIntExtra("maxNum", 1);
        hasBuy = getIntent().getStringExtra("hasBuy");
        minNum = getIntent().getIntExtra("minNum", 0);
        defaultNum = getIntent().getIntExtra("defaultNum", 0);
        num = defaultNum;
        // hasBuy picks the unit price for the discounted units; any value other than "0" or "1"
        // leaves price at its field default of 0.0.
        switch (hasBuy) {
            case "0":
                price = amount;
                break;
            case "1":
                price = amount1;
                break;
        }
        itemId = getIntent().getStringExtra("itemId");
        setTitle("预约口罩");
        initBarBack();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        tv_tips = getTextView(R.id.tv_tips);
        ZyzhTextUtils.setTextBold(tv_tips);
        tv_number = getTextView(R.id.tv_number);
        tv_name = getTextView(R.id.tv_name);
        tv_idCode = getTextView(R.id.tv_idCode);
        tv_num = getTextView(R.id.tv_num);
        tv_num_num = getTextView(R.id.tv_num_num);
        tv_pharmacy_name = getTextView(R.id.tv_pharmacy_name);
        tv_send = getTextView(R.id.tv_send);
        tv_num_num_pic = getTextView(R.id.tv_num_num_pic);
        ZyzhTextUtils.setTextBold(tv_num_num_pic);
        tv_num_pic = getTextView(R.id.tv_num_pic);
        ZyzhTextUtils.setTextBold(tv_num_pic);
        tv_name.setText(SpUtil.getInstance().getString("idcode_userName"));
        // Masks the stored ID number, keeping the first 4 and the last 2 characters with 12
        // asterisks between them; an 18-character value therefore keeps its length.
        tv_idCode.setText(SpUtil.getInstance().getString("idcode_idcartnum").substring(0, 4) + "************" + SpUtil.getInstance().getString("idcode_idcartnum").substring(SpUtil.getInstance().getString("idcode_idcartnum").length() - 2));
        tv_num.setText(amount1 + "");
        image_jian = getImageView(R.id.image_jian);
        image_jia = getImageView(R.id.image_jia);
        et_num = getTextView(R.id.et_num);
        relative = getRelativeLayout(R.id.relative);
        image_jian.setOnClickListener(this);
        image_jia.setOnClickListener(this);
        relative.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        // Shows the allowed range, for example "(0-50)只".
        tv_number.setText("(" + minNum + "-" + maxNum + ")只");
        et_num.setText(num + "");
        if (StringUtil.isEmpty(priceExplain)) {
            tv_num_pic.setVisibility(View.GONE);
        } else {
            tv_num_pic.setVisibility(View.VISIBLE);
            tv_num_pic.setText("（" + priceExplain + "）");
        }
        if (StringUtil.isEmpty(subscribeNumExplain)) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setText("（" + subscribeNumExplain + "）");
        }
        // Initial total: discounted units at price and the rest at amount1. Unlike the later
        // updates, this value is not formatted to one decimal.
        if (num > discountsNum) {
            tv_num_num.setText((price * discountsNum + amount1 * (num - discountsNum)) + "");
        } else {
            tv_num_num.setText(price * num + "");
        }
        // The saving line is written only when there is a discount quota and a full price; the
        // saving is amount1*num minus the computed total.
        if (!(discountsNum == 0 || amount1 == 0)) {
            tv_num_num_pic.setText("（原价" + amount1 * num + "元，已优惠" + (amount1 * num - (price * Math.min(num, discountsNum) + amount1 * (num - Math.min(num, discountsNum)))) + "元）");
        }
        // Button state is chosen by comparing the field text with maxNum and minNum as strings. At
        // the maximum, plus is dimmed and disabled; at the minimum, minus is.
        if (getString(et_num).equals(maxNum + "")) {
            image_jia.setImageResource(R.mipmap.charging_pile_jia_lack);
            image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
            image_jia.setClickable(false);
            image_jian.setClickable(true);
        } else if (getString(et_num).equals(minNum + "")) {
            image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
            image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
            image_jian.setClickable(false);
            image_jia.setClickable(true);
        } else {
            image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
            image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
            image_jia.setClickable(true);
            image_jian.setClickable(true);
        }
        // The send button doubles as a 30-second countdown; "确定预约" is the label it shows when
        // idle.
        countDownUtil = new CountDownUtil(tv_send).setCountDownMillis(30000)
                .setCountDownColor(android.R.color.white, android.R.color.white);
        countDownUtil.setmHintText("确定预约");
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field sets num to 0 and disables only the minus button; the labels
                // keep their last values.
                if (StringUtil.isEmpty(s.toString())) {
                    num = 0;
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
                    image_jia.setClickable(true);
                    image_jian.setClickable(false);
                } else {
                    int a = Integer.parseInt(s.toString());
                    if (a > maxNum) {
                        // Above maxNum, the last typed digit is dropped. setText fires this
                        // watcher again with the shorter text. For example, with maxNum 50, typing
                        // "505" becomes "50".
                        et_num.setText(s.toString().substring(0, s.length() - 1));
                        showToast("口罩最多预约" + maxNum + "个");
                    } else {
                        // Re-reads the field rather than using a, so that num matches the text
                        // actually shown.
                        num = Integer.parseInt(getString(et_num));
                        if (num > discountsNum) {
                            tv_num_num.setText(String.format("%.1f", price * discountsNum + amount1 * (num - discountsNum)));
                        } else {
                            tv_num_num.setText(String.format("%.1f", price * num));
                        }
                        if (!(discountsNum == 0 || amount1 == 0)) {
                            tv_num_num_pic.setText("（原价" + String.format("%.1f", amount1 * num) + "元，已优惠" + String.format("%.1f", amount1 * num - (price * Math.min(num, discountsNum) + amount1 * (num - Math.min(num, discountsNum)))) + "元）");
                        }
                        if (getString(et_num).equals(maxNum + "")) {
                            image_jia.setImageResource(R.mipmap.charging_pile_jia_lack);
                            image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                            image_jia.setClickable(false);
                            image_jian.setClickable(true);
                        } else if (getString(et_num).equals(minNum + "")) {
                            image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                            image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
                            image_jia.setClickable(true);
                            image_jian.setClickable(false);
                        } else {
                            image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                            image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                            image_jia.setClickable(true);
                            image_jian.setClickable(true);
                        }
                        // Runs after the equality checks so that any value at or below minNum (not
                        // just equal to it) ends with minus disabled.
                        if (a <= minNum) {
                            image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                            image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
                            image_jia.setClickable(true);
                            image_jian.setClickable(false);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 点击
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_jia:
                // Plus steps by 10 and clamps to maxNum. For example, with maxNum 25, num 20
                // becomes 30 and is clamped to 25. The setText below also runs the text watcher,
                // which recomputes the same labels.
                num += 10;
                if (num >= maxNum) {
                    num = maxNum;
                }
                et_num.setText(num + "");
                if (num > discountsNum) {
                    tv_num_num.setText(String.format("%.1f", price * discountsNum + amount1 * (num - discountsNum)));
                    if (!(discountsNum == 0 || amount1 == 0)) {
                        // Saving = original price amount1*num minus the total, which mixes
                        // discounted and full-price units.
                        tv_num_num_pic.setText("（原价" + String.format("%.1f", amount1 * num) + "元，已优惠" + String.format("%.1f", amount1 * num - (price * discountsNum + amount1 * (num - discountsNum))) + "元）");
                    }
                } else {
                    tv_num_num.setText(String.format("%.1f", price * num));
                    if (!(discountsNum == 0 || amount1 == 0)) {
                        // When num is within the discount quota, every unit is at price, so the
                        // saving is (amount1 - price) * num.
                        tv_num_num_pic.setText("（原价" + String.format("%.1f", amount1 * num) + "元，已优惠" + String.format("%.1f", amount1 * num - price * num) + "元）");
                    }
                }
                // Uses >= and <= on num rather than text comparison; a range where minNum equals
                // maxNum takes the maximum branch.
                if (num >= maxNum) {
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_lack);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                    image_jia.setClickable(false);
                    image_jian.setClickable(true);
                } else if (num <= minNum) {
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
                    image_jia.setClickable(true);
                    image_jian.setClickable(false);
                } else {
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                    image_jia.setClickable(true);
                    image_jian.setClickable(true);
                }
                break;
            case R.id.image_jian:
                // Minus steps by 10 and clamps to minNum. For example, with minNum 0, num 5
                // becomes -5 and is clamped to 0. At minNum, only the minus button is disabled.
                num -= 10;
                if (num <= minNum) {
                    num = minNum;
                }
                et_num.setText(num + "");
                if (num > discountsNum) {
                    tv_num_num.setText(String.format("%.1f", price * discountsNum + amount1 * (num - discountsNum)));
                    if (!(discountsNum == 0 || amount1 == 0)) {
                        tv_num_num_pic.setText("（原价" + String.format("%.1f", amount1 * num) + "元，已优惠" + String.format("%.1f", amount1 * num - (price * discountsNum + amount1 * (num - discountsNum))) + "元）");
                    }
                } else {
                    tv_num_num.setText(String.format("%.1f", price * num));
                    if (!(discountsNum == 0 || amount1 == 0)) {
                        tv_num_num_pic.setText("（原价" + String.format("%.1f", amount1 * num) + "元，已优惠" + String.format("%.1f", amount1 * num - price * num) + "元）");
                    }
                }
                if (num <= minNum) {
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
                    image_jia.setClickable(true);
                    image_jian.setClickable(false);
                } else {
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                    image_jia.setClickable(true);
                    image_jian.setClickable(true);
                }
                break;
            case R.id.relative:
                // Passes the current selection (possibly null) to the picker. Request code 1000
                // must match the check in onActivityResult.
                Intent intent = new Intent(this, PharmacyActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 1000);
                break;
            case R.id.tv_send:
                // The 30-second countdown on the send button starts only once the checks in
                // getNetUtilBalance pass.
                getNetUtilBalance();
                break;
        }
    }


    /**
     * 校验预约信息
     */
    private void getNetUtilBalance() {
        // Checks run in order: pharmacy chosen, quantity entered, then quantity not below minNum.
        // The first failure shows a toast and stops.
        if (StringUtil.isEmpty(id)) {
            showToast("请选择药店");
            return;
        }
        if (StringUtil.isEmpty(getString(et_num))) {
            showToast("请输入要购买的个数");
            return;
        }
        // If the text does not parse as an integer, the exception is swallowed and the minimum
        // check is skipped, so the flow continues to the balance request.
        try {
            int a = Integer.parseInt(getString(et_num));
            if (a < minNum) {
                showToast("购买数量不能小于" + minNum + "个");
                return;
            }
        } catch (Exception e) {
        }
        // The countdown starts before the balance request, so the button is in its countdown state
        // while the request and any follow-up order run.
        countDownUtil.start();
        Map<String, String> maps = new HashMap<>();
        maps.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.THIRD_ACCOUNT_BALANCE, maps, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    // Compares the returned balance with the total parsed back from tv_num_num, so
                    // that label must hold a plain number. For example, a balance of 20.0 against
                    // 22.5 shows the top-up dialog instead of ordering.
                    if (Double.parseDouble(JSONUtil.getData(data)) < Double.parseDouble(getString(tv_num_num))) {
                        shopTip();
                    } else {
                        getNetUtil();
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception data) {

            }
        });
    }

    /**
     * 余额不足弹窗
     */
    private void shopTip() {
        // Only the confirm button ("去转入", transfer in) leads on to the top-up flow; cancel just
        // closes the dialog.
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, "电子账户余额不足", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    getNetUtilCZ();
                }
            }
        });
        commomDialog.setNegativeButton("取消");
        commomDialog.setPositiveButton("去转入");
        commomDialog.show();
    }

    /**
     * 充值
     */
    private void getNetUtilCZ() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    Gson gson = new Gson();
                    List<RechargeItem> rechargeItems = gson.fromJson(JSONUtil.getData(data), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    // Opens the recharge screen with the first bound card from the list; an empty
                    // or null list leaves the screen as it is.
                    if (rechargeItems != null && rechargeItems.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", (Serializable) rechargeItems.get(0));
                        openActivity(NewRechargeActivity.class, bundle);
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception data) {

            }
        });
    }

    /**
     * 网络请求
     */
    private void getNetUtil() {
        Map<String, String> maps = new HashMap<>();
        // Sends the unmasked ID number stored under its own key, not the masked text shown in
        // tv_idCode.
        maps.put("documentNo", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
        maps.put("drugstoreId", id);
        maps.put("itemId", itemId);
        try {
            int a = Integer.parseInt(getString(et_num));
            // Checks again against maxNum before creating the order. A non-numeric value skips
            // this check and is sent as it is.
            if (a > maxNum) {
                showToast("口罩最多预约" + maxNum + "个");
                return;
            }
        } catch (Exception e) {
        }
        maps.put("itemNum", getString(et_num));
        // The user name is taken from the displayed label, which init filled from stored
        // preferences.
        maps.put("userName", getString(tv_name));
        maps.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.MASK_ORDER_CREATE, maps, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    Gson gson = new Gson();
                    MaskOrderItem maskOrderItem = gson.fromJson(JSONUtil.getData(data), MaskOrderItem.class);
                    if (null != maskOrderItem) {
                        // Stores the displayed total under "mask_pic_num" for use by later
                        // screens.
                        SpUtil.getInstance().savaString("mask_pic_num", getString(tv_num_num));
                        Bundle bundle = new Bundle();
                        bundle.putString("name", getString(tv_name));
                        // The quantity, amount, pharmacy and pay deadline passed on come from the
                        // server's order response, not from this form.
                        bundle.putString("num", maskOrderItem.getItemNum());
                        bundle.putString("price", maskOrderItem.getOrderAmount().getAmount() + "");
                        bundle.putString("pharmacy", maskOrderItem.getDrugstoreName());
                        bundle.putString("address", maskOrderItem.getDrugstoreAddress());
                        bundle.putString("canPayTime", maskOrderItem.getCanPayTime());
                        openActivity(MaskAppintmentEndActivity.class, bundle);
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception data) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 for request 1000 updates the choice; any other result leaves the
        // previous id and name in place.
        if (requestCode == 1000 && resultCode == 1001) {
            id = data.getStringExtra("id");
            tv_pharmacy_name.setText(data.getStringExtra("name"));
        }
    }
}
