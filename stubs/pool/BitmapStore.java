// Stand-in for Glide's BitmapPool as R8 named it: a bitmap of a size, and trimming on memory pressure.
package pool;

import android.graphics.Bitmap;

public interface BitmapStore {
    Bitmap createBitmapCopy(int width, int height, Bitmap.Config config);
}
