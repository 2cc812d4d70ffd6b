// Stand-in for the Tencent open SDK's "download QQ" dialog.
package download;

import android.app.Activity;
import android.app.Dialog;

import auth.SessionToken;
import ui.UiListener;

public class DownloadDialog extends Dialog {
    public static Object current;
    public final String url;
    public final UiListener listener;
    public final SessionToken token;

    public DownloadDialog(Activity activity, String url, UiListener listener, SessionToken token) {
        super(activity);
        this.url = url;
        this.listener = listener;
        this.token = token;
        current = this;
    }
}
