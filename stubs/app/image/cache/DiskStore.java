// Stand-in for Glide's DiskCache: read and write entries by key.
package app.image.cache;

import java.io.File;

import app.image.CacheKey;
import app.image.engine.CacheWriter;

public interface DiskStore {
    File get(CacheKey key);

    void put(CacheKey key, CacheWriter writer);
}
