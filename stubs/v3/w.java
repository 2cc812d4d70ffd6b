// Stand-in for Glide's minified RoundedCorners transformation (Glide's own class is final, so the work is handed to TransformationUtils).
package v3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class w extends BitmapTransformation {
    private final int roundingRadius;

    public w(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof w && ((w) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return ("v3.w" + roundingRadius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("v3.w" + roundingRadius).getBytes(StandardCharsets.UTF_8));
    }
}
