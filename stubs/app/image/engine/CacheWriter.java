// Stand-in for Glide's DiskCache.Writer: writes an entry's file.
package app.image.engine;

import java.io.File;

public interface CacheWriter {
    boolean write(File file);
}
