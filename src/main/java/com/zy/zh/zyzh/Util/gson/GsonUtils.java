/*
 * Converts JSON text to objects, with one Gson instance reused by every call.
 */
package com.zy.zh.zyzh.Util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * JSON 数组转为列表，json 为空时返回空列表
     */
    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        // Throws IllegalStateException when the top-level value is not an array, for example an
        // object.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            // Each element is mapped to the class cls alone, so generic type parameters inside it
            // are not known.
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
