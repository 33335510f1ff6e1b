/*
 * Encrypts order parameters with an RSA public key. getPublicKey decodes a Base64 X.509 key.
 * encrypt splits the UTF-8 bytes into chunks that each fit one PKCS#1 block, encrypts each chunk,
 * joins the ciphertexts and Base64-encodes the result.
 */
package com.evvilio.xyhunionpay.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密下单参数
 */
public class RSAUtil {
    /**
     * 收银台公钥（Base64 X.509）
     */
    public static final String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkmMyfwU6eIy53HtkqnXbb1acHeHWMW4bPq4+gWLk9WSrvnQfqxVlxxzVDGf//EiU6GZ9Ku9MbRT0zanXltCI5P9RHiU7kfBPxojP9XgLUu+gGIujqVPunbYnUIh/NLOUM+f1YCRXtY6q310eDvUg23EEhsQzq8zfaLlEeClncUAKgAsXozHACqTLPLscuOHu0jzLG8lIy2gg2iK+Q6DNDuAM6hZOLAU1ki3nLv+wrji0rovRQPwZYfOJw0oEs46h+0mSvU7OeA8dEqSz/juIs03P6vfniS5Y0Ld4muR05r9Ma+6hi797YoYpM7cy55V8CervPy+gxpqaK6L/W38zMwIDAQAB";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Base64 公钥字符串转公钥
     */
    public static RSAPublicKey getPublicKey(String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    /**
     * 公钥加密，超过单次长度时分段加密，返回 Base64
     */
    public static String encrypt(String data, RSAPublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
        // PKCS#1 v1.5 padding uses 11 bytes of each block, so a 2048-bit key gives 256 - 11 = 245
        // plaintext bytes per chunk.
        int maxBlock = publicKey.getModulus().bitLength() / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each chunk yields one full block of ciphertext: 300 bytes under a 2048-bit key become
        // two 256-byte blocks, and empty input gives an empty string.
        for (int offset = 0; offset < dataBytes.length; offset += maxBlock) {
            int len = Math.min(maxBlock, dataBytes.length - offset);
            out.write(cipher.doFinal(dataBytes, offset, len));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
