/*
 * Builds signed payment request strings from an order JSON string. Each builder copies fields out
 * of the input JSON, fills a parameter map from those fields and fixed constants, signs the map,
 * then copies it into a PostonRequest or WXRequest and returns that object's toString. Signing
 * joins the non-empty parameters in key order through buildSignString, appends the merchant key
 * and hashes the result with Sha256.getSHA256. Every builder also writes the input's channel into
 * the static payType, which is shared by all instances.
 */
package com.evvilio.xyhunionpay.part_unionpay.utils;

import com.evvilio.xyhunionpay.part_unionpay.entity.PostonRequest;
import com.evvilio.xyhunionpay.part_unionpay.entity.WXRequest;
import com.evvilio.xyhunionpay.utils.Sha256;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UnionPayUtils {
    /**
     * Set from the input's channel by whichever builder last parsed one; a non-numeric channel
     * throws NumberFormatException out of the builder, since only JSONException is caught there.
     */
    public static int payType;
    /**
     * Appended after the sorted parameter string before hashing; it is never put into a parameter
     * map, so it does not appear in the request object.
     */
    private String mMd5SecretKey = "YOUR_MERCHANT_SECRET_KEY"; //商户密钥

    /**
     * Returns null when the input is not a JSON object or lacks any of the thirteen keys read
     * below. Of the input, only tid, msgSrc, merOrderId, totalAmount and mobile reach the request;
     * the other values are fixed here or taken from the clock.
     */
    public String getAliPayParm(String orderpatams) {
        Map<String, String> mapUnionParams = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(orderpatams);
            mapUnionParams.put("requestTimestamp", jsonObject.getString("requestTimestamp"));
            mapUnionParams.put("merOrderId", jsonObject.getString("merOrderId"));
            mapUnionParams.put("mid", jsonObject.getString("mid"));
            mapUnionParams.put("tid", jsonObject.getString("tid"));
            mapUnionParams.put("instMid", jsonObject.getString("instMid"));
            mapUnionParams.put("totalAmount", jsonObject.getString("totalAmount"));
            mapUnionParams.put("msgSrc", jsonObject.getString("msgSrc"));
            mapUnionParams.put("secureTransaction", jsonObject.getString("secureTransaction"));
            mapUnionParams.put("channel", jsonObject.getString("channel"));//对应微信付款方式
            mapUnionParams.put("urlStr", jsonObject.getString("urlStr"));
            mapUnionParams.put("divisionFlag", jsonObject.getString("divisionFlag"));
            mapUnionParams.put("subOrders", jsonObject.getString("subOrders"));
            mapUnionParams.put("mobile", jsonObject.getString("mobile"));
            // Parsed after all the getString calls, so payType changes only when every key was
            // found.
            payType = Integer.valueOf(jsonObject.getString("channel"));//对应微信付款方式
        } catch (JSONException e) {
            e.printStackTrace();
            // Stops before any signing, so a missing key gives null instead of a partly filled
            // request.
            return null;
        }
        // A fresh formatter on each call, using the device's default time zone; the stamp has
        // second precision.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Every non-empty value put here enters the signature, so adding, removing or changing a
        // key or value changes the sign; HashMap order does not matter because buildSignString
        // sorts the keys.
        Map<String, String> mToSignMap = new HashMap<>();
        mToSignMap.put("tid", mapUnionParams.get("tid"));//商户终端号
        mToSignMap.put("signType", "SHA256");//签名类型
        mToSignMap.put("msgSrc", mapUnionParams.get("msgSrc"));//消息来源
        // Taken from the clock, not from the input's requestTimestamp, so the same order signed in
        // two different seconds gets two different signs.
        mToSignMap.put("requestTimestamp", format.format(new Date()));//请求时间
        mToSignMap.put("merOrderId", mapUnionParams.get("merOrderId"));//商户订单号
        mToSignMap.put("totalAmount", mapUnionParams.get("totalAmount"));//交易金额，单位为分
        mToSignMap.put("mid", mapUnionParams.get("mid"));//商户号
        mToSignMap.put("msgType", "trade.precreate");//消息类型
        mToSignMap.put("tradeType", "APP");//交易类型
        mToSignMap.put("instMid", "APPDEFAULT");//机构商户号
        mToSignMap.put("mobile", mapUnionParams.get("mobile"));//下单人手机号，用于记录下单人在自己APP唯一标识，具体根据业务需要传值
        mToSignMap.put("msgId", "3028202207081320536210614632");//消息ID
        mToSignMap.put("orderSource", "NETPAY");//下单系统类型，用于标识下单终端
        mToSignMap.put("merchantUserId", "388535555");//商户侧下单人唯一标识，用于标识唯一下单人
        mToSignMap.put("secureTransaction", "false");//是否为担保交易
        // This and the other empty values below are dropped by buildSignString, so they stay out
        // of the signed text but are still copied into the request object.
        mToSignMap.put("instalFlag", "");//花呗分期标识
        mToSignMap.put("srcReserve", "");//上送渠道保留域
        mToSignMap.put("bankCardNo", "");//分期后可入账的卡号
        mToSignMap.put("supportBank", "");//支持此花呗分期支付的发卡方
        mToSignMap.put("invokeType", "");//场景标识
        mToSignMap.put("orderDesc", "");//订单描述
        String mPrivateKey = mMd5SecretKey; //商户密钥
        // If only mid=M and tid=T were non-empty, s would be mid=M&tid=T followed directly by the
        // merchant key, with no & or key name in between.
        String s = buildSignString(mToSignMap) + mPrivateKey;
        String sign = Sha256.getSHA256(s);//密签
        // Added after hashing so the sign never covers itself; buildSignString would skip the sign
        // key anyway.
        mToSignMap.put("sign", sign);
        // Each request field is copied from the map by name; a parameter added to the signed map
        // must also be copied here, or the request carries a sign over a value it does not hold.
        PostonRequest postonRequest = new PostonRequest();
        postonRequest.tid = mToSignMap.get("tid");
        postonRequest.signType = mToSignMap.get("signType");
        postonRequest.msgSrc = mToSignMap.get("msgSrc");
        postonRequest.requestTimestamp = mToSignMap.get("requestTimestamp");
        postonRequest.merOrderId = mToSignMap.get("merOrderId");
        postonRequest.totalAmount = mToSignMap.get("totalAmount");
        postonRequest.mid = mToSignMap.get("mid");
        postonRequest.msgType = mToSignMap.get("msgType");
        postonRequest.tradeType = mToSignMap.get("tradeType");
        postonRequest.instMid = mToSignMap.get("instMid");
        postonRequest.mobile = mToSignMap.get("mobile");
        postonRequest.msgId = mToSignMap.get("msgId");
        postonRequest.orderSource = mToSignMap.get("orderSource");
        postonRequest.merchantUserId = mToSignMap.get("merchantUserId");
        postonRequest.sign = sign;
        postonRequest.secureTransaction = mToSignMap.get("secureTransaction");
        postonRequest.instalFlag = mToSignMap.get("instalFlag");
        postonRequest.srcReserve = mToSignMap.get("srcReserve");
        postonRequest.bankCardNo = mToSignMap.get("bankCardNo");
        postonRequest.supportBank = mToSignMap.get("supportBank");
        postonRequest.invokeType = mToSignMap.get("invokeType");
        postonRequest.orderDesc = mToSignMap.get("orderDesc");
        String jsonStr = postonRequest.toString();//申请扫码参数
        return jsonStr;
    }

    /**
     * Same flow as getAliPayParm, with message type trade.appPreOrder, another fixed msgId and an
     * empty merchantUserId, which leaves that key out of the signed text.
     */
    private String getAliMiniProgramPayParm(String orderpatams) {
        Map<String, String> mapUnionParams = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(orderpatams);
            mapUnionParams.put("requestTimestamp", jsonObject.getString("requestTimestamp"));
            mapUnionParams.put("merOrderId", jsonObject.getString("merOrderId"));
            mapUnionParams.put("mid", jsonObject.getString("mid"));
            mapUnionParams.put("tid", jsonObject.getString("tid"));
            mapUnionParams.put("instMid", jsonObject.getString("instMid"));
            mapUnionParams.put("totalAmount", jsonObject.getString("totalAmount"));
            mapUnionParams.put("msgSrc", jsonObject.getString("msgSrc"));
            mapUnionParams.put("secureTransaction", jsonObject.getString("secureTransaction"));
            mapUnionParams.put("channel", jsonObject.getString("channel"));//对应微信付款方式
            mapUnionParams.put("urlStr", jsonObject.getString("urlStr"));
            mapUnionParams.put("divisionFlag", jsonObject.getString("divisionFlag"));
            mapUnionParams.put("subOrders", jsonObject.getString("subOrders"));
            mapUnionParams.put("mobile", jsonObject.getString("mobile"));
            payType = Integer.valueOf(jsonObject.getString("channel"));//对应微信付款方式
        } catch (JSONException e) {
            // Unlike getAliPayParm, execution continues after a parse error: keys not yet read are
            // absent from mapUnionParams, so their lookups give null, buildSignString skips them
            // and the request fields stay null; payType is left unchanged.
            e.printStackTrace();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, String> mToSignMap = new HashMap<>();
        mToSignMap.put("tid", mapUnionParams.get("tid"));//商户终端号
        mToSignMap.put("signType", "SHA256");//签名类型
        mToSignMap.put("msgSrc", mapUnionParams.get("msgSrc"));//消息来源
        mToSignMap.put("requestTimestamp", format.format(new Date()));//请求时间
        mToSignMap.put("merOrderId", mapUnionParams.get("merOrderId"));//商户订单号
        mToSignMap.put("totalAmount", mapUnionParams.get("totalAmount"));//交易金额，单位为分
        mToSignMap.put("mid", mapUnionParams.get("mid"));//商户号
        mToSignMap.put("msgType", "trade.appPreOrder");//消息类型
        mToSignMap.put("tradeType", "APP");//交易类型
        mToSignMap.put("instMid", "APPDEFAULT");//机构商户号
        mToSignMap.put("mobile", mapUnionParams.get("mobile"));//下单人手机号，用于记录下单人在自己APP唯一标识，具体根据业务需要传值
        mToSignMap.put("msgId", "3028202207081509045934884625");//消息ID
        mToSignMap.put("orderSource", "NETPAY");//下单系统类型，用于标识下单终端
        mToSignMap.put("merchantUserId", "");//商户侧下单人唯一标识，用于标识唯一下单人
        mToSignMap.put("secureTransaction", "false");//是否为担保交易
        mToSignMap.put("instalFlag", "");//花呗分期标识
        mToSignMap.put("srcReserve", "");//上送渠道保留域
        mToSignMap.put("bankCardNo", "");//分期后可入账的卡号
        mToSignMap.put("supportBank", "");//支持此花呗分期支付的发卡方
        mToSignMap.put("invokeType", "");//场景标识
        mToSignMap.put("orderDesc", "");//订单描述
        String mPrivateKey = mMd5SecretKey; //商户密钥
        String s = buildSignString(mToSignMap) + mPrivateKey;
        String sign = Sha256.getSHA256(s);//密签
        mToSignMap.put("sign", sign);
        PostonRequest postonRequest = new PostonRequest();
        postonRequest.tid = mToSignMap.get("tid");
        postonRequest.signType = mToSignMap.get("signType");
        postonRequest.msgSrc = mToSignMap.get("msgSrc");
        postonRequest.requestTimestamp = mToSignMap.get("requestTimestamp");
        postonRequest.merOrderId = mToSignMap.get("merOrderId");
        postonRequest.totalAmount = mToSignMap.get("totalAmount");
        postonRequest.mid = mToSignMap.get("mid");
        postonRequest.msgType = mToSignMap.get("msgType");
        postonRequest.tradeType = mToSignMap.get("tradeType");
        postonRequest.instMid = mToSignMap.get("instMid");
        postonRequest.mobile = mToSignMap.get("mobile");
        postonRequest.msgId = mToSignMap.get("msgId");
        postonRequest.orderSource = mToSignMap.get("orderSource");
        postonRequest.merchantUserId = mToSignMap.get("merchantUserId");
        postonRequest.sign = sign;
        postonRequest.secureTransaction = mToSignMap.get("secureTransaction");
        postonRequest.instalFlag = mToSignMap.get("instalFlag");
        postonRequest.srcReserve = mToSignMap.get("srcReserve");
        postonRequest.bankCardNo = mToSignMap.get("bankCardNo");
        postonRequest.supportBank = mToSignMap.get("supportBank");
        postonRequest.invokeType = mToSignMap.get("invokeType");
        postonRequest.orderDesc = mToSignMap.get("orderDesc");
        String jsonStr = postonRequest.toString();//申请扫码参数
        return jsonStr;
    }

    /**
     * Builds a WXRequest with message type uac.appOrder. Compared with the other builders it reads
     * no mobile, takes secureTransaction, divisionFlag and subOrders from the input, and adds a
     * fixed subAppId plus empty fields for other scenarios.
     */
    private String getCloudQuickPayParm(String orderpatams) {
        Map<String, String> jsonParam = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(orderpatams);
            jsonParam.put("requestTimestamp", jsonObject.getString("requestTimestamp"));
            jsonParam.put("merOrderId", jsonObject.getString("merOrderId"));
            jsonParam.put("mid", jsonObject.getString("mid"));
            jsonParam.put("tid", jsonObject.getString("tid"));
            jsonParam.put("instMid", jsonObject.getString("instMid"));
            jsonParam.put("totalAmount", jsonObject.getString("totalAmount"));
            jsonParam.put("msgSrc", jsonObject.getString("msgSrc"));
            jsonParam.put("secureTransaction", jsonObject.getString("secureTransaction"));
            jsonParam.put("channel", jsonObject.getString("channel"));//对应微信付款方式
            jsonParam.put("urlStr", jsonObject.getString("urlStr"));
            jsonParam.put("divisionFlag", jsonObject.getString("divisionFlag"));
            jsonParam.put("subOrders", jsonObject.getString("subOrders"));
            payType = Integer.valueOf(jsonObject.getString("channel"));//对应微信付款方式
        } catch (JSONException e) {
            // A parse error does not stop the method; keys not yet read give null lookups, which
            // buildSignString leaves out of the signed text.
            e.printStackTrace();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, String> mParams = new HashMap<>();
        mParams.put("instMid", "APPDEFAULT");//机构商户编号
        mParams.put("merOrderId", jsonParam.get("merOrderId"));//商户订单号
        mParams.put("mid", jsonParam.get("mid"));//商户号
        mParams.put("msgId", "dsa2231s");
        mParams.put("msgSrc", jsonParam.get("msgSrc"));//接入渠道
        mParams.put("msgType", "uac.appOrder");//消息类型
        mParams.put("requestTimestamp", format.format(new Date()));//请求时间
        mParams.put("tid", jsonParam.get("tid"));//商户终端号
        mParams.put("totalAmount", jsonParam.get("totalAmount"));//订单总金额
        mParams.put("tradeType", "APP");//交易类型
        mParams.put("signType", "SHA256");//签名方式
        mParams.put("subAppId", "YOUR_WECHAT_APP_ID");//微信公众号id
        // Taken from the input, unlike the fixed "false" of the other two builders, so the input's
        // value is what gets signed.
        mParams.put("secureTransaction", jsonParam.get("secureTransaction"));//是否为担保交易
        mParams.put("instalFlag", "");//花呗分期标识
        mParams.put("srcReserve", "");//上送渠道保留域
        mParams.put("bankCardNo", "");//分期后可入账的卡号
        mParams.put("supportBank", "");//支持此花呗分期支付的发卡方
        mParams.put("invokeType", "");//仅当场景信息为代扣时需要，详见代扣场景标识说明
        mParams.put("name", "");//由于代扣协议客户需提供签署协议的客户姓名
        mParams.put("orderDesc", "");//订单描述
        mParams.put("certType", "");//由于代扣协议客户需提供签署协议的签约人证件类型
        mParams.put("certNo", "");//由于代扣协议客户需提供签署协议的签约人证件号
        mParams.put("fixBuyer", "");//是否固定出资方。1：固定出资方；0：非固定出资方。固定出资方：出资方不能随订单状态的改变而改变。非固定出资方：出资方根据订单状态变化随之改变。
        // divisionFlag and subOrders are signed only when the input gives them non-empty values;
        // platformAmount stays empty and unsigned.
        mParams.put("divisionFlag", jsonParam.get("divisionFlag"));//是否分账标识
        mParams.put("platformAmount", "");//平台分账金额
        mParams.put("subOrders", jsonParam.get("subOrders"));//分账信息
        String mPrivateKey = mMd5SecretKey; //商户密钥
        // Same signing rule as getAliPayParm: sorted non-empty pairs, then the merchant key, then
        // Sha256.getSHA256.
        String s = buildSignString(mParams) + mPrivateKey;
        String sign = Sha256.getSHA256(s);//密签
        mParams.put("sign", sign);
        // All 26 signed-map entries are copied by name and sign comes from the local variable, so
        // the request object mirrors the map exactly.
        WXRequest wxRequest = new WXRequest();
        wxRequest.tid = mParams.get("tid");
        wxRequest.msgSrc = mParams.get("msgSrc");
        wxRequest.requestTimestamp = mParams.get("requestTimestamp");
        wxRequest.merOrderId = mParams.get("merOrderId");
        wxRequest.mid = mParams.get("mid");
        wxRequest.msgType = mParams.get("msgType");
        wxRequest.msgId = mParams.get("msgId");
        wxRequest.totalAmount = mParams.get("totalAmount");
        wxRequest.instMid = mParams.get("instMid");
        wxRequest.tradeType = mParams.get("tradeType");
        wxRequest.signType = mParams.get("signType");
        wxRequest.subAppId = mParams.get("subAppId");
        wxRequest.sign = sign;
        wxRequest.secureTransaction = mParams.get("secureTransaction");
        wxRequest.instalFlag = mParams.get("instalFlag");
        wxRequest.srcReserve = mParams.get("srcReserve");
        wxRequest.bankCardNo = mParams.get("bankCardNo");
        wxRequest.supportBank = mParams.get("supportBank");
        wxRequest.invokeType = mParams.get("invokeType");
        wxRequest.name = mParams.get("name");
        wxRequest.orderDesc = mParams.get("orderDesc");
        wxRequest.certType = mParams.get("certType");
        wxRequest.certNo = mParams.get("certNo");
        wxRequest.fixBuyer = mParams.get("fixBuyer");
        wxRequest.divisionFlag = mParams.get("divisionFlag");
        wxRequest.platformAmount = mParams.get("platformAmount");
        wxRequest.subOrders = mParams.get("subOrders");
        String jsonStr = wxRequest.toString();//申请扫码参数
        return jsonStr;
    }

    /**
     * 根据输入参数，生成待签名的字符串
     */
    public static String buildSignString(Map<String, String> mParaMap) {
        List<String> keys = new ArrayList(mParaMap.size());
        for (String key : mParaMap.keySet()) {
            // Only these exact names are skipped; the signType key used by the builders is not, so
            // it is part of the signed text.
            if ("sign".equals(key) || "sign_type".equals(key)) {//待签名字符串不包括sign 和 sign_type
                continue; //跳过
            }
            // Null and "" are treated alike, so sending a parameter as empty keeps it out of the
            // signature.
            if (mParaMap.get(key) == null || mParaMap.get(key).equals("")) {
                continue; //（空串不参与签名）
            }
            keys.add(key);
        }
        // Natural String order, by UTF-16 code unit, so uppercase sorts before lowercase; e.g.
        // instMid, merOrderId, mid, msgId, since 'e' precedes 'i' and 'i' precedes 's'.
        Collections.sort(keys);//字段名ASCII码从小到大排序
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = mParaMap.get(key);
            // The last pair gets no trailing &: {tid=T, mid=M} gives "mid=M&tid=T".
            if (i == keys.size() - 1) {
                sb.append(key + "=" + value);
            } else {
                sb.append(key + "=" + value + "&");
            }
        }
        return sb.toString();
    }

}
