// Stand-in for Glide's Key as the disk cache uses it.
package app.image;

public interface CacheKey {
}
