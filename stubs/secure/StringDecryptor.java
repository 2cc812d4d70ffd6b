// Stand-in for the AGConnect string decryptor: the plain value of an encrypted one, or the fallback.
package secure;

public interface StringDecryptor {
    String lookup(String input, String fallback);
}
