/*
 * Holds a selected unit type, an input value and a result list, with per-type result lists kept in
 * unitMap. selectUnitType records a type and publishes that type's list, and convertList rewrites
 * the input text of each bean in a list from one BigDecimal.
 */
package com.drasavel.math.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.bean.UnitBean;
import com.drasavel.math.bean.UnitBeanKt;
import com.drasavel.math.bean.UnitDetailBean;
import com.drasavel.math.utils.LenUnit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class UnitLenViewModel extends BaseViewModel {

    public final MutableLiveData<Integer> unitType;

    public final MutableLiveData<UnitBean> inputValue;

    public final MutableLiveData<ArrayList<UnitDetailBean>> resultValue;

    public final HashMap<Integer, ArrayList<UnitDetailBean>> unitMap;

    public UnitLenViewModel(Application application) {

        super(application);

        this.unitType = new MutableLiveData<>(Integer.valueOf(UnitBeanKt.getUNIT_TYPE_MS()));

        this.inputValue = new MutableLiveData<>();

        this.resultValue = new MutableLiveData<>();

        this.unitMap = new HashMap<>();

    }

    /**
     * Each bean's text comes from passing decimal through LenUnit.convert for that bean, then
     * through LenUnit.convert for sourceBean, then trimming: stripTrailingZeros and toPlainString
     * turn 1.500 into "1.5" and 1E+3 into "1000". A null list does nothing, and beans change in
     * place without notifying any LiveData.
     */
    public static void convertList(BigDecimal decimal, UnitDetailBean sourceBean, ArrayList arrayList) {

        if (arrayList != null) {

            Iterator it = arrayList.iterator();

            while (it.hasNext()) {

                UnitDetailBean unitDetailBean = (UnitDetailBean) it.next();

                String plainString = LenUnit.convert(sourceBean, LenUnit.convert(unitDetailBean, decimal, false), true).stripTrailingZeros().toPlainString();

                unitDetailBean.setInput(plainString);

            }

        }

    }

    public final void selectUnitType(int i) {

        this.unitType.setValue(i);

        Objects.toString(this.unitMap);

        // unitMap is never filled in this class, so a type with no entry publishes null.
        this.resultValue.setValue(this.unitMap.get(Integer.valueOf(i)));

    }

}
