// Stand-in for the minified hex digit table R8 kept from a library (lower-case hex digits).
package hex;

public final class HexChars {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexChars() {
    }
}
