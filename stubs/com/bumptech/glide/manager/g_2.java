// Stand-in for Glide's LifecycleListener (R8-renamed): j = onStart.
package com.bumptech.glide.manager;

public interface g_2 {
    void j();
}
