/*
 * Adds nothing to c_2: its constructor only forwards its arguments to c_2.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

import browser.BrowserCallback;

public class d_2 extends c_2
{
    public d_2(Context context, ComponentName componentName, BrowserCallback callback) {
        super(context, componentName, callback);
    }
}
