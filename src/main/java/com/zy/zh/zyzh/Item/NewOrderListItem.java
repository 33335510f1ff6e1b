/*
 * Carries the display fields of one order row: business type, goods summary, two status texts,
 * logo path, creation time and paid amount. All are strings, so the amount and time must be parsed
 * before any sum or sort.
 */
package com.zy.zh.zyzh.Item;

/**
 * One order row of the order list.
 */
public class NewOrderListItem {
    //业务类型
    private String subject;
    private String statusMsg;
    private String statusDescribe;
    //商品简介
    private String body;
    private String logoUri;
    private String createTime;
    private String payAmount;

    public String getSubject() {
        return subject;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getStatusDescribe() {
        return statusDescribe;
    }

    public String getBody() {
        return body;
    }

    public String getLogoUri() {
        return logoUri;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayAmount() {
        return payAmount;
    }
}
