// Stand-in for the Tencent open SDK's APK comment reader: the zip comment at the end of the APK, or null.
package apkchannel;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class ApkCommentReader {
    private ApkCommentReader() {
    }

    public static byte[] readComment(RandomAccessFile file) throws IOException {
        long length = file.length();
        // The end-of-central-directory record is 22 bytes plus a comment of up to 65535 bytes.
        long start = Math.max(0, length - 22 - 65535);
        for (long pos = length - 22; pos >= start; pos--) {
            file.seek(pos);
            if (Integer.reverseBytes(file.readInt()) == 0x06054b50) {
                file.seek(pos + 20);
                int commentLength = Short.reverseBytes(file.readShort()) & 0xffff;
                if (commentLength == 0) {
                    return null;
                }
                byte[] comment = new byte[commentLength];
                file.readFully(comment);
                return comment;
            }
        }
        return null;
    }
}
