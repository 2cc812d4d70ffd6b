/*
 * Wraps a single BrowserCallback, set once by the constructor.
 */
package android.support.v4.media;

import browser.BrowserCallback;

public final class b_2 {
    public final BrowserCallback a;

    public b_2(BrowserCallback callback) {
        this.a = callback;
    }
}
