// Stand-in for Glide's manager Lifecycle (R8-renamed): e = addListener, m = removeListener.
package com.bumptech.glide.manager;

public interface e_2 {
    void e(g_2 listener);

    void m(g_2 listener);
}
