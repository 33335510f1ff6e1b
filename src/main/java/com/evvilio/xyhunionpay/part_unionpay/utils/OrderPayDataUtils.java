/*
 * Turns an XYHPayOrderEntity into an order payload: initPayParamsJson writes nine of its fields
 * into JSON, and initOrderPayParams encrypts that JSON with the public key from RSAUtil. Both
 * methods pass any exception to DataUtils.showErrorMsg and then return the empty string.
 */
package com.evvilio.xyhunionpay.part_unionpay.utils;

import com.evvilio.xyhunionpay.part_unionpay.entity.XYHPayOrderEntity;
import com.evvilio.xyhunionpay.utils.DataUtils;
import com.evvilio.xyhunionpay.utils.NLog;
import com.evvilio.xyhunionpay.utils.RSAUtil;

import org.json.JSONObject;

import java.security.interfaces.RSAPublicKey;

public class OrderPayDataUtils {

    /**
     * 组装参数
     */
    public String initPayParamsJson(XYHPayOrderEntity xyhOrderEntity) {
        try {
            JSONObject json = new JSONObject();
            // The getters never return null, so all nine keys are always present, with "" for
            // unset fields.
            json.put("orderNo", xyhOrderEntity.getOrderNo());
            json.put("orgCode", xyhOrderEntity.getOrgCode());
            json.put("orderName", xyhOrderEntity.getOrderName());
            json.put("name", xyhOrderEntity.getName());
            json.put("sex", xyhOrderEntity.getSex());
            json.put("idno", xyhOrderEntity.getIdno());
            json.put("telno", xyhOrderEntity.getTelno());
            json.put("payPrice", xyhOrderEntity.getPayPrice());
            json.put("openid", xyhOrderEntity.getOpenid());
            String patams = json.toString();
            NLog.e("==>orderPatams", patams);
            return patams;
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
        return "";
    }

    /**
     * 获取加密参数
     */
    public String initOrderPayParams(XYHPayOrderEntity xyhOrderEntity) {
        try {
            String params = initPayParamsJson(xyhOrderEntity);
            // The key is parsed from RSAUtil.publicKey on each call; a failure here or in encrypt
            // ends in the "" return below.
            RSAPublicKey key = RSAUtil.getPublicKey(RSAUtil.publicKey);
            String encryptData = RSAUtil.encrypt(params, key);
            NLog.e("==>encryptData", encryptData);
            return encryptData;
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
        return "";
    }
}
