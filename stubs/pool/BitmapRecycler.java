// Stand-in for Glide's BitmapPool (R8-renamed): a bitmap of a size.
package pool;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    Bitmap createBitmapCopy(int width, int height, Bitmap.Config config);
}
