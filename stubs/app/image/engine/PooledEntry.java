// Stand-in for a Glide pooled entry made by its factory.
package app.image.engine;

public final class PooledEntry {
}
