/*
 * Holds the state of a bottom-sheet input list opened from PhotoSolvingActivity. It stores the
 * activity as its context, an empty item list, an empty hint and title, and a binding over the
 * inflated common_bottom_sheet_list_dialog layout. The constructor looks up three required child
 * views and throws if any of them is missing. dialog, submitted and chooser are left at their
 * defaults here.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavel.math.R;
import com.drasavel.math.activity.PhotoSolvingActivity;

import app.ui.binding.RowBinding;
import handlers.SheetHandler;
import views.ViewFinder;
import checks.Checks;

import java.util.ArrayList;

public final class InputSheet {
    public BottomSheetDialog dialog;
    public final Context context;
    public final RowBinding binding;
    public final ArrayList items;
    public final boolean allowEmpty;
    public boolean submitted;
    public SheetHandler chooser;
    public final String hint;
    public final String title;

    public InputSheet(PhotoSolvingActivity photoSolvingActivity) {
        this.context = photoSolvingActivity;
        this.items = new ArrayList();
        this.allowEmpty = true;
        this.hint = "";
        this.title = "";
        String string = photoSolvingActivity.getString(R.string.text_confirm);
        Checks.checkResultNotNull(string, "getString(...)");
        View inflate = LayoutInflater.from(photoSolvingActivity).inflate(R.layout.common_bottom_sheet_list_dialog, null, false);
        // i holds the id being looked up, so the exception can name the first view that was not
        // found.
        int i = R.id.confirm_tv;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.confirm_tv, inflate);
        if (textView != null) {
            i = R.id.contentLl;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.contentLl, inflate);
            if (linearLayout != null) {
                i = R.id.editText;
                EditText editText = (EditText) ViewFinder.findChildViewById(R.id.editText, inflate);
                if (editText != null) {
                    // The inflated root is passed twice, both as the binding root and as a
                    // container view.
                    this.binding = new RowBinding((ConstraintLayout) inflate, textView, (ConstraintLayout) inflate, linearLayout, editText);
                    return;
                }
            }
        }
        // For example, a layout without editText reaches here with i = R.id.editText.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
