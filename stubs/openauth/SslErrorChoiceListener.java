// Stand-in for the Tencent open SDK's SSL-warning buttons: either button cancels the request.
package openauth;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public class SslErrorChoiceListener implements DialogInterface.OnClickListener {
    private final SslErrorHandler handler;

    public SslErrorChoiceListener(Object client, SslErrorHandler handler, int choice) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
