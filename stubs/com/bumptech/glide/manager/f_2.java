// Stand-in for a Glide manager marker interface (R8-renamed) with no called members.
package com.bumptech.glide.manager;

public interface f_2 {
}
