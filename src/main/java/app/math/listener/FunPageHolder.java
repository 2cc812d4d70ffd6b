/*
 * Holds one FormulaFragment reference, set once at construction as a final field.
 */
package app.math.listener;

import com.drasavel.math.fm.FormulaFragment;

public final class FunPageHolder {

    public final FormulaFragment source;

    public FunPageHolder(FormulaFragment source) {
        this.source = source;
    }
}
