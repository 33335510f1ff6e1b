/*
 * Turns the result of an Alipay mini-program payment into a user-facing message and a callback;
 * the result arrives as the errCode and errStr query parameters on the launching intent's URI.
 * onCreate fills the code-to-message table before showMsg reads it. showMsg then shows a tip
 * dialog. When that dialog reports back, it reopens UPayWebActivity through UpayActvitiyfinish,
 * calls the static UPayWebActivity.payResultInterface with "1" or "0", and finishes. Any exception
 * on the way shows a plain dialog whose button closes this activity.
 */
package com.evvilio.xyhunionpay.part_unionpay.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.evvilio.xyhunionpay.BaseActivity;
import com.evvilio.xyhunionpay.R;
import com.evvilio.xyhunionpay.myview.TimLimitDialog;
import com.evvilio.xyhunionpay.utils.DialogUtils;
import com.evvilio.xyhunionpay.utils.NLog;

import java.util.HashMap;

public class AlipayMiniProgramCallbackActivity extends BaseActivity {

    /**
     * Maps result codes to messages; filled once in onCreate and only read after that.
     */
    HashMap<String,String> payResultCode = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        setContentView(R.layout.activity_alipay_mini_program_callback);
        initPayResultCode();
        //消息显示
        showMsg();
    }

    /**
     * 支付宝小程序支付结果集
     */
    private void initPayResultCode() {
        payResultCode.put("0000","支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果。");
        payResultCode.put("1000","用户取消支付");
        payResultCode.put("1001","参数错误");
        payResultCode.put("1002","网络连接错误");
        payResultCode.put("1003","支付客户端未安装");
        payResultCode.put("2001","订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态");
        payResultCode.put("2002","订单号重复");
        payResultCode.put("2003","订单支付失败");
        payResultCode.put("9999","其他支付错误");
    }

    /**
     * 显示消息
     */
    private void showMsg(){
        if(getIntent() != null){
            try {
                // If the activity was opened without a URI, getData returns null and the next line
                // throws, which ends in the catch block's dialog.
                Uri uri = getIntent().getData();//得到从上个页面传过来的数据
                String uriAll = uri.toString();
                String errCode_uri = uri.getQueryParameter("errCode");//错误码
                String errStr_uri = uri.getQueryParameter("errStr");//错误消息
                final String msg = getResultMsg(errCode_uri);
                NLog.e("==>支付结果","errCode = "+errCode_uri+" ------ "+"errStr = "+errStr_uri+"\n 支付状态 ---> "+msg);

                // Only the untrimmed code "0000" counts as success; every other code, including
                // "2001" (order still processing), takes the failure branch. A code of " 0000"
                // gets the success message from getResultMsg, which trims, but still lands in the
                // failure branch. A missing errCode makes equals throw.
                if(errCode_uri.equals("0000")){//成功
                    DialogUtils.showTipDialog(this, "1", "支付成功！", new TimLimitDialog.DialogCallBack() {
                        @Override
                        public void onSuccess() {
                            // Passing 1 makes UpayActvitiyfinish also finish the stored payment
                            // page; the failure branch passes 2, which leaves it open.
                            UPayWebActivity.UpayActvitiyfinish(AlipayMiniProgramCallbackActivity.this, 1);
                            UPayWebActivity.payResultInterface.onPayResult("1",msg);
                            finish();
                        }
                    });
                }else {//失败
                    DialogUtils.showTipDialog(this, "2", msg, new TimLimitDialog.DialogCallBack() {
                        @Override
                        public void onSuccess() {
                            UPayWebActivity.UpayActvitiyfinish(AlipayMiniProgramCallbackActivity.this, 2);
                            UPayWebActivity.payResultInterface.onPayResult("0",msg);
                            finish();
                        }
                    });
                }
            }catch (Exception e){
                e.getStackTrace();
                showMsgDialog(e.getMessage());
            }
        }
    }

    /**
     * 获取支付状态
     * @param key
     * @return
     */
    private String getResultMsg(String key){
        if(!TextUtils.isEmpty(key))
            key = key.trim();
        String msg = payResultCode.get(key);
        // A missing key and a code not in the table both fall back to this text, so msg is never
        // null.
        if(TextUtils.isEmpty(msg))
            msg = "状态不存在";
        return msg;
    }

    private void showMsgDialog(final String msg){
        // Posts to the UI thread so the dialog is built there whatever thread showMsgDialog is
        // called from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog dialog = new AlertDialog.Builder(AlipayMiniProgramCallbackActivity.this)
                        .setMessage(msg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                finish();
                            }
                        }).create();
                // Touching outside cannot close the dialog, so its button, which also finishes the
                // activity, is the only way out.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });

    }
}
