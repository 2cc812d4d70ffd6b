// Stand-in for Glide's ByteBufferUtil (R8-renamed): writes a buffer's remaining bytes to a file.
package bytes;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferUtils {
    private ByteBufferUtils() {
    }

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        // This writes from index 0 to the limit using a copy, so the caller's position is left
        // unchanged, unlike Glide.
        ByteBuffer view = buffer.duplicate();
        view.position(0);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileChannel channel = raf.getChannel()) {
            channel.write(view);
            channel.force(false);
            raf.setLength(view.limit());
        }
    }
}
