// Stand-in for Glide's BitmapPool (R8-renamed) with no called members.
package pool;

public interface BitmapRecycler {
}
