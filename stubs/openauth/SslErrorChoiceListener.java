// Stand-in for the Tencent open SDK's SSL-warning buttons: choice 0 proceeds, 1 cancels.
package openauth;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public class SslErrorChoiceListener implements DialogInterface.OnClickListener {
    private final Object client;
    private final SslErrorHandler handler;
    private final int choice;

    public SslErrorChoiceListener(Object client, SslErrorHandler handler, int choice) {
        this.client = client;
        this.handler = handler;
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (choice == 0) {
            handler.proceed();
        } else {
            handler.cancel();
        }
    }
}
