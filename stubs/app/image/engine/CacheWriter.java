// Stand-in for Glide's DiskCache.Writer: writes an entry's file.
package app.image.engine;

public interface CacheWriter {
}
