/*
 * Base media browser connection. Its constructor builds the platform MediaBrowser for a component,
 * passing hints that carry a client version of 1, and registers itself as the callback's
 * connection before the browser is created. Its mode-0 handler d holds it weakly, and compares
 * Messenger g and looks up map e when children replies arrive.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import browser.BrowserCallback;

import collection.KeyedMap;

import app.report.BillingErrorReporter;

public abstract class c_2 implements i_2
{
    public BillingErrorReporter f;
    public Messenger g;
    public MediaSessionCompat$Token h;
    public final a d = new a(this);
    public final KeyedMap e = new KeyedMap();
    public final Context a;
    public final Bundle c;
    public final MediaBrowser b;
    
    public c_2(final Context context, final ComponentName componentName, final BrowserCallback callback) {
        this.a = context;
        (this.c = new Bundle()).putInt("extra_client_version", 1);
        callback.connection = this;
        this.b = new MediaBrowser(context, componentName, (MediaBrowser.ConnectionCallback)callback.platformCallback, this.c);
    }
}
