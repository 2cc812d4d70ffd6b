/*
 * Wraps one FormulaPopup reference, set once in the constructor and never changed.
 */
package app.menu;

import com.drasavel.math.popup.FormulaPopup;

public final class FormulaPopupHolder {
    public final FormulaPopup popup;

    public FormulaPopupHolder(FormulaPopup formulaPopup) {
        this.popup = formulaPopup;
    }
}
