// Stand-in for an R8-merged Runnable (name i_2); kind 18 reloads the auth dialog's current page from its web client.
package androidx.activity;

import app.web2.AuthWebViewClient;
import auth.AuthDialog;

public final class i_2 implements Runnable {
    private final int kind;
    private final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 18) {
            AuthDialog dialog = (AuthDialog) ((AuthWebViewClient) target).host;
            if (dialog.webView != null) {
                dialog.webView.loadUrl(dialog.url);
            }
        }
    }
}
