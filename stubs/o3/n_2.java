// Stand-in for Glide's minified DiskCacheStrategy constants: a = NONE.
package o3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class n_2 {
    public static final m_2 a = new m_2(DiskCacheStrategy.NONE);

    private n_2() {
    }
}
