/*
 * The app's server stand-in: its own 3DES codec for the `data` field of replies, with the same
 * settings as the app's util.DES3 (DESede/CBC/PKCS5Padding, key and IV as UTF-8 text, standard
 * Base64 ciphertext, UTF-8 plaintext).
 */
package driverserver;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Base64;

final class Des3 {

    private final String key;
    private final String iv;

    Des3(String key, String iv) {
        this.key = key;
        this.iv = iv;
    }

    String encode(String plain) {
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8)));
    }

    private byte[] run(int mode, byte[] input) {
        try {
            Key secret = SecretKeyFactory.getInstance("desede")
                    .generateSecret(new DESedeKeySpec(key.getBytes(StandardCharsets.UTF_8)));
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(mode, secret, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalStateException("3DES failed", e);
        }
    }
}
