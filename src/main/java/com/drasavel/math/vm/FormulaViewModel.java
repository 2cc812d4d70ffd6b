/*
 * Holds formula screen state: an untyped LiveData of formula titles and a public titleBean field.
 * getFormulaPairByIndex maps an index to one of the constant Pair values held in BitmapFileSaver.
 * release loads titles from FormulaRepository into formulaData.
 */
package com.drasavel.math.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.bean.FormulaTitleBean;
import com.drasavel.math.repository.FormulaRepository;

import kotlin.Pair;

import app.util.BitmapFileSaver;

public final class FormulaViewModel extends BaseViewModel {
    public final MutableLiveData formulaData = new MutableLiveData();
    /**
     * Never assigned in this class, so it stays null until other code sets it.
     */
    public FormulaTitleBean titleBean;

    public FormulaViewModel(Application application) {
        super(application);
    }

    // Indices outside 1..11 fall back to the default pair.
    public final Pair getFormulaPairByIndex(int index) {
        // Only the default branch returns this value; for example, index 12 or 0 yields
        // FORMULA_PAIR_DEFAULT.
        Pair pair = BitmapFileSaver.FORMULA_PAIR_DEFAULT;
        switch (index) {
            case 1:
                return BitmapFileSaver.FORMULA_PAIR_1;
            case 2:
                return BitmapFileSaver.FORMULA_PAIR_2;
            case 3:
                return BitmapFileSaver.FORMULA_PAIR_3;
            case 4:
                return BitmapFileSaver.FORMULA_PAIR_4;
            case 5:
                return BitmapFileSaver.FORMULA_PAIR_5;
            case 6:
                return BitmapFileSaver.FORMULA_PAIR_6;
            case 7:
                return BitmapFileSaver.FORMULA_PAIR_7;
            case 8:
                return BitmapFileSaver.FORMULA_PAIR_8;
            case 9:
                return BitmapFileSaver.FORMULA_PAIR_9;
            case 10:
                return BitmapFileSaver.FORMULA_PAIR_10;
            case 11:
                return BitmapFileSaver.FORMULA_PAIR_11;
            default:
                return pair;
        }
    }

    @Override
    public final void release() {
        // setValue must run on the main thread and replaces whatever formulaData held, notifying
        // active observers.
        this.formulaData.setValue(FormulaRepository.getFormulaTitles());
    }
}
