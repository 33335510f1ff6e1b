/*
 * Carries one prepay order as nine text fields, read through getters only; the class declares no
 * setters or constructor, so values reach the fields from outside its own code.
 */
package com.zy.zh.zyzh.beas;

/**
 * Prepay order handed over by the web page (saveXYHOrderInfo).
 */
public class XYHOrderBean {
    private String orderNo;
    private String orgCode;
    private String orderName;
    private String name;
    private String sex;
    private String idno;
    private String telno;
    /**
     * The price is kept as text, so any numeric parsing or formatting is up to the caller.
     */
    private String payPrice;
    private String transparent;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getIdno() {
        return idno;
    }

    public String getTelno() {
        return telno;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getTransparent() {
        return transparent;
    }
}
