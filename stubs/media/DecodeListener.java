// Stand-in for Glide's Downsampler.DecodeCallbacks (R8-renamed).
package media;

import android.graphics.Bitmap;

import pool.BitmapRecycler;

public interface DecodeListener {
    void onObtainBounds();

    void onDecoded(Bitmap bitmap, BitmapRecycler recycler);
}
