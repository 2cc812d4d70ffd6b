// Stand-in for the AGConnect key helper: it derives no key and decrypts nothing, so its caller's failure path takes over.
package crypto;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;

public final class KeyCrypto {
    private KeyCrypto() {
    }

    public static SecretKey deriveKey(byte[] first, byte[] second, byte[] third, byte[] salt, int iterations)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        throw new NoSuchAlgorithmException("No key derivation in this stand-in");
    }

    public static byte[] decrypt(SecretKey key, byte[] data) throws GeneralSecurityException {
        throw new GeneralSecurityException("No decryption in this stand-in");
    }
}
