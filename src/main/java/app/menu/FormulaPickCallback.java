/*
 * Reacts to a picked FormulaBean in a way chosen by mode: mode 0 forwards the pick to the popup's
 * helper and closes the popup, and other modes select the formula's position in a
 * FormulaDetailViewModel.
 */
package app.menu;


import app.adapter.FormulaSelectListener;

import com.drasavel.math.bean.FormulaBean;
import com.drasavel.math.popup.FormulaSubPopup;
import com.drasavel.math.vm.FormulaDetailViewModel;

import java.util.ArrayList;

public final class FormulaPickCallback
implements FormulaSelectListener {
    public final int mode;
    public final Object owner;

    public final void onFormulaPicked(FormulaBean formulaBean, int n) {
        switch (this.mode) {
            case 0: {
                FormulaSubPopup popup = (FormulaSubPopup)this.owner;
                // Because of the cast, a non-null helper must be a FormulaPickCallback; a null
                // helper skips forwarding, but the popup is still dismissed.
                FormulaSelectListener listener = popup.getHelper();
                if (listener != null) {
                    ((FormulaPickCallback)listener).onFormulaPicked(formulaBean, n);
                }
                popup.dismiss();
                return;
            }
        }
        FormulaDetailViewModel model = (FormulaDetailViewModel)this.owner;
        ArrayList list = (ArrayList)model.formulaListData.getValue();
        if (list == null) return;
        // indexOf finds the first equal item; a null list or an absent formula leaves stateData
        // unchanged.
        int index = list.indexOf(formulaBean);
        if (index < 0) return;
        if (index >= list.size()) return;
        model.stateData.setValue(index);
    }

    public FormulaPickCallback(Object owner, int n) {
        this.mode = n;
        this.owner = owner;
    }
}
