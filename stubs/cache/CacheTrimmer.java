// Stand-in for Glide's MemoryCache trim callbacks as R8 named them.
package cache;

public interface CacheTrimmer {
    void onLevelChanged(int level);

    void onReset();
}
