/*
 * Encrypts and decrypts UTF-8 text with a raw AES key, using Base64 ciphertext. Any cipher error,
 * such as a wrong key length or bad padding, is thrown to the caller.
 */
package com.zy.zh.zyzh.Util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding，密文为 Base64。密钥为 WelcomeActivity 与服务端交换得到的 16 字节 aes_key。
 */
public class AesUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(byte[] key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // SecretKeySpec takes the bytes as given; AES then accepts only 16, 24 or 32 byte keys.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] bytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP gives one line with no line breaks, which suits form fields and JSON.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(byte[] key, String base64) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        // The DEFAULT decoder also accepts Base64 containing line breaks.
        byte[] bytes = cipher.doFinal(Base64.decode(base64, Base64.DEFAULT));
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
