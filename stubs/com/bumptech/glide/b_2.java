// Stand-in for Glide's minified entry point: e(context) = Glide.with(context).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static m_2 e(Context context) {
        return new m_2(Glide.with(context));
    }
}
