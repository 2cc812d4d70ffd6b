/*
 * Holds calculator screen state in three LiveData fields: a mode starting at 0, a page starting at
 * 1, and a list of UnitBean results with no initial value. getCalcPairByIndex maps an index to one
 * of the constant Pair values held in BitmapFileSaver. release reloads the results from
 * FunFragment.getCalcData and sets the page back to 1.
 */
package com.drasavel.math.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.drasavel.baseframework.vm.BaseViewModel;

import kotlin.Pair;

import java.util.ArrayList;

import com.drasavel.math.bean.UnitBean;

import ui.FunFragment;

import app.util.BitmapFileSaver;

public final class CalcViewModel extends BaseViewModel {
    /**
     * Nothing in this class writes modeData, so observers see 0 until other code sets it.
     */
    public final MutableLiveData<Integer> modeData = new MutableLiveData<>(Integer.valueOf(0));
    /**
     * Starts at 1, the same value release writes back.
     */
    public final MutableLiveData<Integer> pageData = new MutableLiveData<>(Integer.valueOf(1));
    /**
     * Has no value until release or other code sets it, so observers get no callback before then.
     */
    public final MutableLiveData<ArrayList<UnitBean>> resultData = new MutableLiveData<>();

    public CalcViewModel(Application application) {
        super(application);
    }

    // Indices outside 1..13 fall back to the default pair.
    public final Pair<String, Integer> getCalcPairByIndex(int index) {
        switch (index) {
            case 1:
                return BitmapFileSaver.CALC_PAIR_1;
            case 2:
                return BitmapFileSaver.CALC_PAIR_2;
            case 3:
                return BitmapFileSaver.CALC_PAIR_3;
            case 4:
                return BitmapFileSaver.CALC_PAIR_4;
            case 5:
                return BitmapFileSaver.CALC_PAIR_5;
            case 6:
                return BitmapFileSaver.CALC_PAIR_6;
            case 7:
                return BitmapFileSaver.CALC_PAIR_7;
            case 8:
                return BitmapFileSaver.CALC_PAIR_8;
            case 9:
                return BitmapFileSaver.CALC_PAIR_9;
            case 10:
                return BitmapFileSaver.CALC_PAIR_10;
            case 11:
                return BitmapFileSaver.CALC_PAIR_11;
            case 12:
                return BitmapFileSaver.CALC_PAIR_12;
            case 13:
                return BitmapFileSaver.CALC_PAIR_13;
            default:
                return BitmapFileSaver.CALC_PAIR_DEFAULT;
        }
    }

    @Override
    public final void release() {
        // setValue must run on the main thread and notifies observers at once, so result observers
        // fire before the page reset below.
        this.resultData.setValue(FunFragment.getCalcData());
        // Paging returns to its starting value of 1 whenever results are reloaded.
        this.pageData.setValue(Integer.valueOf(1));
    }
}
