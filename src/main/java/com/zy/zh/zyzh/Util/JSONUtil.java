/*
 * Each getter parses the raw text afresh through parse. Null or invalid input therefore yields
 * that getter's fallback (false, null, "" or 0) rather than an exception.
 */
package com.zy.zh.zyzh.Util;

import org.json.JSONObject;

/**
 * 解析服务端返回的统一格式：
 * {"status":1 成功 / 0 失败, "message":"", "data":任意, "tip":"提示码", "responseCode":200}
 * 无法解析的文本按失败处理。
 */
public class JSONUtil {

    /**
     * Returns null for null text and for anything that is not a JSON object, including a top-level
     * array.
     */
    private static JSONObject parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isStatus(String json) {
        JSONObject object = parse(json);
        // optInt falls back to 0, so a missing status counts as failure.
        return object != null && object.optInt("status", 0) == 1;
    }

    /**
     * data 的文本：对象、数组为 JSON 文本，字符串为其本身；没有 data 或为 null 时返回 null
     */
    public static String getData(String json) {
        JSONObject object = parse(json);
        // isNull is true both when data is absent and when it is JSON null.
        if (object == null || object.isNull("data")) {
            return null;
        }
        // String.valueOf gives the JSON text of an object or array, a string as is, and a number
        // as text, so 5 becomes "5".
        return String.valueOf(object.opt("data"));
    }

    public static String getMessage(String json) {
        JSONObject object = parse(json);
        return object == null ? "" : object.optString("message", "");
    }

    /**
     * 提示码，如 1508 未开户、11006 手机号未注册；没有时返回 ""
     */
    public static String getTipString(String json) {
        JSONObject object = parse(json);
        // isNull is checked first because optString on a JSON null would give the text null
        // instead of "".
        return object == null || object.isNull("tip") ? "" : object.optString("tip", "");
    }

    public static String getResponseCode(String json) {
        JSONObject object = parse(json);
        return object == null ? "" : object.optString("responseCode", "");
    }

    /**
     * 401：未登录或登录过期
     */
    public static boolean isReturnCode(String json) {
        JSONObject object = parse(json);
        return object != null && object.optInt("responseCode", 0) == 401;
    }

    /**
     * 10050：实名认证未通过，需人工处理
     */
    public static boolean isReturnCodeSM(String json) {
        JSONObject object = parse(json);
        return object != null && object.optInt("responseCode", 0) == 10050;
    }

    /**
     * data 中的 status 字段文本，没有时返回 ""
     */
    public static String getStatus(String data) {
        // Expects the data text, as returned by getData, not the whole response.
        JSONObject object = parse(data);
        return object == null ? "" : object.optString("status", "");
    }

    /**
     * data 中的 authLevel，没有时返回 0
     */
    public static int getAuthLevel(String data) {
        JSONObject object = parse(data);
        return object == null ? 0 : object.optInt("authLevel", 0);
    }
}
