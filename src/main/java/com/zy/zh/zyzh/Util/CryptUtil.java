/*
 * Creates and stores the RSA key pair used for bank operations, and decrypts data with a private
 * key. Both helpers keep failures to themselves: key creation only logs them, and decryption
 * returns null.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.util.Base64;

import com.zy.zh.zyzh.myUtils.SharedPreferanceKey;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;

import javax.crypto.Cipher;

public class CryptUtil {

    /**
     * 生成 RSA 密钥对，公钥（X.509）和私钥（PKCS#8）以 Base64 保存到
     * mPublicKeyStringBank / mPrivateKeyStringBank
     */
    public static void rsaInitBank(Context context) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair keyPair = generator.generateKeyPair();
            SpUtil.getInstance().savaString(SharedPreferanceKey.PUBLIC_KEY_STRING_BANK,
                    Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP));
            SpUtil.getInstance().savaString(SharedPreferanceKey.PRIVATE_KEY_STRING_BANK,
                    Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP));
        } catch (Exception e) {
            // On failure, nothing is saved and any earlier keys stay in place.
            LogUtil.showLog("rsaInitBank", e.toString());
        }
    }

    /**
     * RSA/ECB/PKCS1Padding 解密，失败时返回 null
     */
    public static byte[] rsaDecrypt(byte[] data, PrivateKey privateKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
