package com.drasavel.math.popup;

/** Holds the state value that PopupOptionClickListener's language modes read. */
public final class LanguagePopup {
    public static final int INITIAL_STATE = 0;
}
