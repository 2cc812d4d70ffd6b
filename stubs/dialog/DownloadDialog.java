// Stand-in for the Tencent open SDK's "download QQ" dialog: a plain dialog naming the download page.
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import openapi.IUiListener;
import qqauth.QQToken;

public final class DownloadDialog extends Dialog {
    public final String url;

    public DownloadDialog(Activity activity, String url, IUiListener listener, QQToken token) {
        super(activity);
        this.url = url;
        TextView text = new TextView(activity);
        text.setText(url);
        setContentView(text);
    }
}
