// Stand-in for a minified class R8 merged into Glide's package: PBKDF2 key derivation (javax.crypto).
package com.bumptech.glide;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class c_2 {
    private c_2() {
    }

    /** PBKDF2 of the password with the salt; HMAC-SHA256 for GCM keys, HMAC-SHA1 otherwise. */
    public static byte[] b(char[] password, byte[] salt, int iterations, int keyLengthBits, boolean gcm) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(gcm ? "PBKDF2WithHmacSHA256" : "PBKDF2WithHmacSHA1");
            return factory.generateSecret(new PBEKeySpec(password, salt, iterations, keyLengthBits)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
