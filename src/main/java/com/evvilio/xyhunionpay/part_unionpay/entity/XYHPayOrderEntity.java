/*
 * Serializable order record of eleven strings plus an optional WXLaunchEntity, filled through the
 * constructor or setters and read by OrderPayDataUtils.initPayParamsJson when it builds the order
 * JSON. Each string getter turns a null field into the empty string, while getWxLaunchEntity and
 * toString expose the raw values, nulls included.
 */
package com.evvilio.xyhunionpay.part_unionpay.entity;

import java.io.Serializable;

public class XYHPayOrderEntity implements Serializable {
    private String orderNo;
    private String orgCode;
    private String orderName;
    private String openid;
    private String name;
    private String sex;
    private String idno;
    private String telno;
    /**
     * Kept as text; nothing here parses or checks it, so its format is set by whoever fills it.
     */
    private String payPrice;


    /**
     * payType and outTradeNo are not among the fields initPayParamsJson puts into the JSON.
     */
    private String payType;
    private String outTradeNo;
    /**
     * Not a constructor argument and not printed by toString; stays null until setWxLaunchEntity
     * is called.
     */
    private WXLaunchEntity wxLaunchEntity;

    /**
     * Unlike the string getters, this one returns null when nothing has been attached.
     */
    public WXLaunchEntity getWxLaunchEntity() {
        return wxLaunchEntity;
    }

    public void setWxLaunchEntity(WXLaunchEntity wxLaunchEntity) {
        this.wxLaunchEntity = wxLaunchEntity;
    }

    /**
     * Returning "" for null keeps org.json's put from dropping the key, since put with a null
     * value removes it; every string getter below follows the same rule.
     */
    public String getOrderNo() {
        if (orderNo == null) {
            return "";
        }
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrgCode() {
        if (orgCode == null) {
            return "";
        }
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrderName() {
        if (orderName == null) {
            return "";
        }
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOpenid() {
        if (openid == null) {
            return "";
        }
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        if (sex == null) {
            return "";
        }
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdno() {
        if (idno == null) {
            return "";
        }
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    /**
     * Same null-to-empty rule: an unset telno yields "" and initPayParamsJson writes "telno":"".
     */
    public String getTelno() {
        if (telno == null) {
            return "";
        }
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public String getPayPrice() {
        if (payPrice == null) {
            return "";
        }
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayType() {
        if (payType == null) {
            return "";
        }
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOutTradeNo() {
        if (outTradeNo == null) {
            return "";
        }
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public XYHPayOrderEntity() {
    }

    /**
     * Takes the eleven strings in field order, without checks; wxLaunchEntity is left null.
     */
    public XYHPayOrderEntity(String orderNo, String orgCode, String orderName, String openid, String name, String sex, String idno, String telno, String payPrice, String payType, String outTradeNo) {
        this.orderNo = orderNo;
        this.orgCode = orgCode;
        this.orderName = orderName;
        this.openid = openid;
        this.name = name;
        this.sex = sex;
        this.idno = idno;
        this.telno = telno;
        this.payPrice = payPrice;
        this.payType = payType;
        this.outTradeNo = outTradeNo;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so an unset field prints as null, not as the empty string its
        // getter returns.
        return "XYHPayOrderEntity{" +
                "orderNo='" + orderNo + '\'' +
                ", orgCode='" + orgCode + '\'' +
                ", orderName='" + orderName + '\'' +
                ", openid='" + openid + '\'' +
                ", name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", idno='" + idno + '\'' +
                ", telno='" + telno + '\'' +
                ", payPrice='" + payPrice + '\'' +
                ", payType='" + payType + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                '}';
    }
}
