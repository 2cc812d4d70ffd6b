// Stand-in for Glide's minified RequestBuilder: z = load, u = the resource form of a load, d = diskCacheStrategy,
// m = skipMemoryCache, q = transform, x = into.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k_2 {
    public final RequestBuilder<Drawable> builder;

    public k_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public k_2 z(Object model) {
        return new k_2(builder.load(model));
    }

    public k_2 u(k_2 loaded) {
        return loaded;
    }

    public k_2 d(DiskCacheStrategy strategy) {
        return new k_2(builder.diskCacheStrategy(strategy));
    }

    public k_2 m(boolean skip) {
        return new k_2(builder.skipMemoryCache(skip));
    }

    @SafeVarargs
    public final k_2 q(Transformation<android.graphics.Bitmap>... transformations) {
        return new k_2(builder.transform(transformations));
    }

    public void x(ImageView view) {
        builder.into(view);
    }
}
