// Stand-in for the Alipay SDK's certificate-warning button listener: the insecure page is not loaded (the SSL handler cancels) and the pay page closes unpaid.
package certdialog;

import android.content.DialogInterface;
import android.support.v4.media.g_2;
import android.webkit.SslErrorHandler;

import app.web2.H5PayManager;

public class CertWarningClickListener implements DialogInterface.OnClickListener {
    public final g_2 owner;

    public CertWarningClickListener(g_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.c instanceof SslErrorHandler) {
            ((SslErrorHandler) owner.c).cancel();
        }
        if (owner.d instanceof H5PayManager) {
            ((H5PayManager) owner.d).close(false);
        }
        dialog.dismiss();
    }
}
