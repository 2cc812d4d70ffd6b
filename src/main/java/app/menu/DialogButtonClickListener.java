/*
 * Handles the two buttons of the change-name form in AgreementDialog: mode 0 cancels the dialog,
 * and any other mode validates and saves the entered name. It reads the dialog's CardBinding and
 * treats the dialog's webUrl as the FunNameEditor, so it works only with a dialog built in mode 0.
 */
package app.menu;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.hjq.shape.view.ShapeEditText;
import com.drasavel.math.R;
import com.drasavel.math.vm.FunNameEditor;

import app.databinding.CardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener
implements View.OnClickListener {
    public final int mode;
    public final AgreementDialog dialog;

    public DialogButtonClickListener(AgreementDialog agreementDialog, int n) {
        this.mode = n;
        this.dialog = agreementDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.cancel();
                return;
            }
        }
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        // topView is read as the ShapeEditText holding the typed name; a null Editable counts as
        // empty.
        Editable editable = ((ShapeEditText)((CardBinding)this.dialog.binding).topView).getText();
        String name = editable != null ? editable.toString() : null;
        // n is 1 for null or empty text, which shows the not-null tip in dividerView and skips
        // saving; whitespace-only text is not treated as empty.
        int n = name == null || name.length() == 0 ? 1 : 0;
        if (n != 0) {
            ((TextView)((CardBinding)this.dialog.binding).dividerView).setText(this.dialog.getContext().getText(R.string.text_fun_tips_name_not_null));
            ((CardBinding)this.dialog.binding).dividerView.setVisibility(View.VISIBLE);
            return;
        }
        // saveName signals success with null; any non-null value is an error to show.
        String error = ((FunNameEditor)this.dialog.webUrl).saveName(name);
        if (error == null) {
            Context context = this.dialog.getContext();
            View target = (ShapeEditText)((CardBinding)this.dialog.binding).topView;
            // Hides the soft keyboard from the edit field's window before dismissing.
            if (target != null) {
                ((InputMethodManager)context.getSystemService("input_method")).hideSoftInputFromWindow(target.getWindowToken(), 0);
            }
            this.dialog.dismiss();
            return;
        }
        ((CardBinding)this.dialog.binding).dividerView.setVisibility(View.VISIBLE);
        // An empty error string is replaced by the generic save-error text: "" shows
        // text_fun_tips_save_err, while a non-empty message is shown as given.
        if (error.length() == 0) {
            n = 1;
        } else {
            n = 0;
        }
        if (n != 0) {
            error = this.dialog.getContext().getString(R.string.text_fun_tips_save_err);
        }
        Intrinsics.checkNotNull(error);
        ((TextView)((CardBinding)this.dialog.binding).dividerView).setText(error);
    }
}
