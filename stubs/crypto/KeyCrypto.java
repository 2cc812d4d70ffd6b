// Stand-in for the AGConnect key helper: a PBKDF2 AES key from three parts and a salt, and AES-GCM decryption (12-byte IV first).
package crypto;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class KeyCrypto {
    private KeyCrypto() {
    }

    public static SecretKey deriveKey(byte[] first, byte[] second, byte[] third, byte[] salt, int iterations)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        int length = Math.min(first.length, Math.min(second.length, third.length));
        char[] password = new char[length];
        for (int i = 0; i < length; i++) {
            password[i] = (char) ((first[i] ^ second[i] ^ third[i]) & 0xff);
        }
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password, salt, iterations, 128)).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    public static byte[] decrypt(SecretKey key, byte[] data) throws GeneralSecurityException {
        if (data.length < 12) {
            throw new IllegalArgumentException("Ciphertext too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Arrays.copyOfRange(data, 0, 12)));
        return cipher.doFinal(Arrays.copyOfRange(data, 12, data.length));
    }
}
