/*
 * Encrypts and decrypts locally stored user text with a fixed built-in DES key, using Base64
 * ciphertext. Both methods return "" for text that StringUtil.isEmpty accepts and for any cipher
 * error, so an empty result cannot tell failure from empty input.
 */
package com.zy.zh.zyzh.Util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地保存用户信息时的 DES 加解密（DES/ECB/PKCS5Padding，Base64）。
 * 空文本原样返回；无法解密的文本返回 ""。
 */
public class DesUtil {
    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";
    /**
     * DES needs exactly 8 key bytes, and this UTF-8 text yields 8.
     */
    private static final byte[] KEY = "zyzh2020".getBytes(StandardCharsets.UTF_8);

    public static String encode(String text) {
        if (StringUtil.isEmpty(text)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "DES"));
            // NO_WRAP output has no line breaks, so it stores as one value.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decode(String text) {
        if (StringUtil.isEmpty(text)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "DES"));
            // Text encrypted with another key, or not valid Base64, fails here and gives "".
            return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
