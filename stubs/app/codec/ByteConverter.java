// Stand-in for the minified string-to-bytes helper R8 left in the app (UTF-8 encoding).
package app.codec;

import java.nio.charset.StandardCharsets;

public final class ByteConverter {
    private ByteConverter() {
    }

    public static byte[] toBytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
