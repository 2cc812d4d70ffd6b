// Stand-in for the Alipay SDK's H5 pay page controller: its activity, session and web view; without Alipay it only keeps the page state.
package app.web2;

import android.app.Activity;
import android.webkit.WebView;

import biz.BizSession;

public class H5PayManager {
    public Activity activity;
    public BizSession bizContext = new BizSession();
    public WebView webLoader;
    public boolean receivedError;
    public boolean closed;

    public void dismissLoading() {
    }

    /** A call from the page's JS bridge; nothing here answers it. */
    public void handleJsBridge(String payload) {
    }

    public void close(boolean paid) {
        closed = true;
        if (activity != null) {
            activity.finish();
        }
    }
}
