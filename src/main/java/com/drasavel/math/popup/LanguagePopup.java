package com.drasavel.math.popup;

import android.content.Context;
import android.view.View;

import com.drasavel.math.R;

import app.math.listener.PopupOptionClickListener;
import razerdp.basepopup.BasePopupWindow;

/**
 * Language chooser: simplified Chinese, traditional Chinese, English (PopupOptionClickListener
 * modes 2, 3 and 4 store and apply the choice).
 */
public final class LanguagePopup extends BasePopupWindow {
    public static final int INITIAL_STATE = 0;

    public LanguagePopup(Context context) {
        super(context);
        l(d(R.layout.popup_language));
    }

    @Override
    public void j(View contentView) {
        contentView.findViewById(R.id.tv_language_zh).setOnClickListener(new PopupOptionClickListener(2));
        contentView.findViewById(R.id.tv_language_tw).setOnClickListener(new PopupOptionClickListener(3));
        contentView.findViewById(R.id.tv_language_en).setOnClickListener(new PopupOptionClickListener(4));
    }
}
