/*
 * Click listener that closes the CommonDialog it was built with. The action fixed at construction
 * decides whether the dialog is dismissed or cancelled.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import checks.Checks;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * 0 dismisses the dialog, any other value cancels it.
     */
    public final int action;

    public final CommonDialog dialog;

    public DialogClickListener(CommonDialog commonDialog, int action) {
        this.action = action;
        this.dialog = commonDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog dialog = this.dialog;
                Checks.checkParameterNotNull(dialog, "");
                ((CommonDialog) dialog).dismiss();
                return;
            default:
                Dialog dialog2 = this.dialog;
                Checks.checkParameterNotNull(dialog2, "");
                // cancel also runs the dialog's OnCancelListener, if one is set, before the dialog
                // is dismissed.
                dialog2.cancel();
                return;
        }
    }
}
