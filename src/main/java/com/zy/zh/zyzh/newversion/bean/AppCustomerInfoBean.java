/*
 * Holds the customer service details from the server: text content, phone, a status string and a
 * position, exposed through getters only.
 */
package com.zy.zh.zyzh.newversion.bean;

/**
 * Customer service info (/app-server/appCustomer/findCustomerInfo).
 */
public class AppCustomerInfoBean {
    private String content;
    private String phone;
    //"1" 启用
    private String status;
    private String position;

    public String getContent() {
        return content;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }

    public String getPosition() {
        return position;
    }
}
