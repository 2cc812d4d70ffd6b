/*
 * Final subclass of d_2 whose constructor passes the context, component and callback straight
 * through.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

import browser.BrowserCallback;

public final class e_2 extends d_2
{
    public e_2(Context context, ComponentName componentName, BrowserCallback callback) {
        super(context, componentName, callback);
    }
}
