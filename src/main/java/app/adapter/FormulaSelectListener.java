package app.adapter;

import com.drasavel.math.bean.FormulaBean;

/**
 * Told which section heading was picked in the formula section popup, with its row position.
 */
public interface FormulaSelectListener {
    void onFormulaPicked(FormulaBean formulaBean, int position);
}
