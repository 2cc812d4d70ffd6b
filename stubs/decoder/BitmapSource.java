// Stand-in for Glide's GifDecoder.BitmapProvider as R8 named it: hands out and takes back frame bitmaps.
package decoder;

import android.graphics.Bitmap;

public interface BitmapSource {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);
}
