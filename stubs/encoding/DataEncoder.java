// Stand-in for Glide's Encoder (R8-renamed): writes data to a file.
package encoding;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object data, File file, LoadOptions options);
}
