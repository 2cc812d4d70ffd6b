package app.agreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binding of dialog_agreement_show, the full-screen page dialog: back button, the no-network note
 * and the web view. viewType tells the agreement page (0) from the other pages (1).
 */
public final class DialogAgreementBinding implements k1.a {
    public final FrameLayout rootView;
    public final FrameLayout flBack;
    public final LinearLayoutCompat llNetError;
    public final WebView webviewPrivacy;
    public final int viewType;

    public DialogAgreementBinding(FrameLayout rootView, FrameLayout flBack, LinearLayoutCompat llNetError, WebView webviewPrivacy, int viewType) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.llNetError = llNetError;
        this.webviewPrivacy = webviewPrivacy;
        this.viewType = viewType;
    }

    @Override
    public View b() {
        return rootView;
    }
}
