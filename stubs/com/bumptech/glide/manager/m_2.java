// Stand-in for a Glide data-fetcher type (R8-renamed): cleanup releases what a load held.
package com.bumptech.glide.manager;

public interface m_2 {
    void cleanup();
}
