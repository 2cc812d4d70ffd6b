package listener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Shows a field's clear icon while the field has focus and hides it otherwise.
 */
public final class ClearIconFocusListener implements View.OnFocusChangeListener {
    public final ImageView icon;
    public final EditText editText;
    public final int mode;

    public ClearIconFocusListener(ImageView icon, EditText editText, int mode) {
        this.icon = icon;
        this.editText = editText;
        this.mode = mode;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        icon.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
