// Stand-in for Material's minified shared focus listener: hides the soft keyboard once none of its fields has focus.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class i_2 implements View.OnFocusChangeListener {
    private final int mode;
    private final EditText[] fields;
    private final Object target;

    public i_2(int mode, EditText[] fields) {
        this.mode = mode;
        this.fields = fields;
        this.target = null;
    }

    /** Mode 3: target is a unit row (app.adapter.UnitDetailHolder); its clear icon shows while the field has focus. */
    public i_2(int mode, Object target) {
        this.mode = mode;
        this.fields = new EditText[0];
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (mode == 3) {
            ((app.adapter.UnitDetailHolder) target).binding.primaryView.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        for (EditText field : fields) {
            if (field.hasFocus()) {
                return;
            }
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
