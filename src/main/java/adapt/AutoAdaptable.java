package adapt;

import android.graphics.Point;

/** Told when a configuration change has re-run the screen adaptation. */
public interface AutoAdaptable {
    void onAdaptResult(int orientation, int sizeInDp, Point sizeInPixels);
}
