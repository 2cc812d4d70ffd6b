// Stand-in for Glide's RequestManagerFragment (R8-renamed), only printed by its holder.
package com.bumptech.glide.manager;

public class k_2 {
}
