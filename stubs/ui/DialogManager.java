// Stand-in for the Tencent open SDK's TDialog: its context (held weakly), listener, content view, and the progress dialog and toast it shares.
package ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import openapi.IUiListener;

public class DialogManager extends Dialog {
    public static WeakReference<ProgressDialog> progressDialogRef;
    public static Toast toast;
    public final WeakReference<Context> contextRef;
    public final IUiListener listener;
    public View contentView;

    public DialogManager(Context context, IUiListener listener) {
        super(context);
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }
}
