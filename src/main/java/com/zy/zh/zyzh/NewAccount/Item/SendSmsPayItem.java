package com.zy.zh.zyzh.NewAccount.Item;

/**
 * Reply of the recharge SMS request (/upp/sms/send_otp_sms).
 */
public class SendSmsPayItem {
    private String businessNo;
    private String otpOrderNo;

    public String getBusinessNo() {
        return businessNo;
    }

    public String getOtpOrderNo() {
        return otpOrderNo;
    }
}
