/*
 * Holds one observable UnitBean and one observable list of UnitDetailBean, both empty at
 * construction; no method here sets them, so other code must publish into both.
 */
package com.drasavel.math.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.bean.UnitBean;
import com.drasavel.math.bean.UnitDetailBean;

import java.util.ArrayList;

public final class UnitDetailViewModel extends BaseViewModel {

    public final MutableLiveData<UnitBean> unitBean;

    public final MutableLiveData<ArrayList<UnitDetailBean>> unitList;

    public UnitDetailViewModel(Application application) {

        super(application);

        this.unitBean = new MutableLiveData<>();

        this.unitList = new MutableLiveData<>();

    }

}
