/*
 * Decrypts Base64 text with DESede in CBC mode with PKCS5 padding, and returns the plain bytes
 * read as UTF-8. The key and IV are read as UTF-8 bytes from system properties on every call, with
 * fallbacks written in the code when a property is unset.
 */
package com.brilevik.driver.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES 解密接口返回的 data 字段（DESede/CBC/PKCS5Padding，密文为 Base64）。
 * The key and IV are settings shared with the server: system properties "driver.des3.key"
 * (24 bytes) and "driver.des3.iv" (8 bytes).
 */
public class DES3 {
    private static final String ALGORITHM = "DESede";
    private static final String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    public static String decode(String encryptText) throws Exception {
        byte[] key = System.getProperty("driver.des3.key", "brilevikdriver3deskey024").getBytes(StandardCharsets.UTF_8);
        byte[] iv = System.getProperty("driver.des3.iv", "20190601").getBytes(StandardCharsets.UTF_8);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // DESedeKeySpec needs at least 24 key bytes and the IV must be 8 bytes, otherwise init
        // throws. A wrong key or damaged text normally fails in doFinal with a padding error,
        // which is passed up to the caller.
        cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESedeKeySpec(key)), new IvParameterSpec(iv));
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(encryptText.trim()));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
