// Stand-in for the Tencent open SDK's "download QQ" dialog: a plain dialog naming the download page.
package download;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import openapi.IUiListener;
import qqauth.QQToken;

public class DownloadDialog extends Dialog {
    public static Object current;

    public DownloadDialog(Activity activity, String url, IUiListener listener, QQToken token) {
        super(activity);
        TextView text = new TextView(activity);
        text.setText(url);
        setContentView(text);
        current = this;
    }
}
