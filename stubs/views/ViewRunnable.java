// Stand-in for a minified library Runnable bound to a view; mode 1 focuses the view and shows the soft keyboard.
package views;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewRunnable implements Runnable {
    private final int mode;
    private final View view;

    public ViewRunnable(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void run() {
        if (mode == 1) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
