/*
 * Turns Base64 PKCS#8 text into an RSA private key. Any decode or key-spec failure, including null
 * input, gives null.
 */
package com.zy.zh.zyzh.Util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

public class RSAUtil {

    /**
     * Base64 的 PKCS#8 私钥文本转为 PrivateKey，无法转换时返回 null
     */
    public static PrivateKey keyStrToPrivate(String privateKey) {
        try {
            byte[] bytes = Base64.decode(privateKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(bytes));
        } catch (Exception e) {
            return null;
        }
    }
}
