// Stand-in for androidx.core's FontRequestCallback: a font was retrieved, or its retrieval failed with a reason.
package font;

import android.graphics.Typeface;

public interface FontRetrievalCallback {
    void onFontRetrieved(Typeface typeface);

    void onFontRetrievalFailed(int reason);
}
