/*
 * Popup offering the two calculator pages, whose content view gives each page row its own
 * CalcPopupClickListener. Each listener holds this popup and a fixed page index.
 */
package com.drasavel.math.popup;

import android.content.Context;
import android.view.View;

import com.drasavel.math.R;

import app.menu.CalcPopupClickListener;
import razerdp.basepopup.BasePopupWindow;

/**
 * Calculator chooser: the basic (0) or the scientific (1) calculator page, opened by
 * CalcPopupClickListener.
 */
public final class CalcPopup extends BasePopupWindow {
    public static final int INITIAL_STATE = 0;

    public CalcPopup(Context context) {
        super(context);
        l(d(R.layout.popup_calc));
    }

    @Override
    public void j(View contentView) {
        // Only the index passed here tells the two listeners apart. Both hold the same popup
        // instance.
        contentView.findViewById(R.id.tv_calc_basic).setOnClickListener(new CalcPopupClickListener(this, 0));
        contentView.findViewById(R.id.tv_calc_scientific).setOnClickListener(new CalcPopupClickListener(this, 1));
    }
}
