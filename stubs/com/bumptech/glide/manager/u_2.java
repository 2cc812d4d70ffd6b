// Stand-in for Glide's SupportRequestManagerFragment (R8-renamed), only printed by its holder.
package com.bumptech.glide.manager;

public class u_2 {
}
