/*
 * Publishes a list of UnitBean through currentUnit and maps a unit index to a fixed pair held in
 * BitmapFileSaver. release() is the only method here that sets currentUnit.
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

public final class UnitViewModel extends BaseViewModel {

    /**
     * Stays empty until release() runs.
     */
    public final MutableLiveData<ArrayList<UnitBean>> currentUnit;

    public UnitViewModel(Application application) {

        super(application);

        this.currentUnit = new MutableLiveData<>();

    }

    /**
     * Indices 1 to 13 each return their own pair; any other value, such as 0, 14 or a negative
     * index, returns unitPairDefault.
     */
    public final Pair<String, Integer> getUnitPair(int i) {

        switch (i) {

            case 1:
                return BitmapFileSaver.unitPair1;
            case 2:
                return BitmapFileSaver.unitPair2;
            case 3:
                return BitmapFileSaver.unitPair3;
            case 4:
                return BitmapFileSaver.unitPair4;
            case 5:
                return BitmapFileSaver.unitPair5;
            case 6:
                return BitmapFileSaver.unitPair6;
            case 7:
                return BitmapFileSaver.unitPair7;
            case 8:
                return BitmapFileSaver.unitPair8;
            case 9:
                return BitmapFileSaver.unitPair9;
            case 10:
                return BitmapFileSaver.unitPair10;
            case 11:
                return BitmapFileSaver.unitPair11;
            case 12:
                return BitmapFileSaver.unitPair12;
            case 13:
                return BitmapFileSaver.unitPair13;
            default:
                return BitmapFileSaver.unitPairDefault;

        }

    }

    /**
     * setValue notifies active observers on every call, even when the new list equals the old one,
     * and must run on the main thread.
     */
    @Override
    public final void release() {

        // Publishes whatever FunFragment.getCalcData() returns at the moment of the call.
        this.currentUnit.setValue(FunFragment.getCalcData());

    }

}
