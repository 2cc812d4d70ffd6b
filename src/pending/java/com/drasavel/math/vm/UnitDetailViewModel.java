package com.drasavel.math.vm;

import android.app.Application;

import androidx.lifecycle.z_2;

import com.drasavel.baseframework.vm.BaseViewModel;

public final class UnitDetailViewModel extends BaseViewModel {

    public final z_2 unitName;

    public final z_2 unitValue;

    /**
     * Both values start empty and hold nothing until a caller sets them.
     */
    public UnitDetailViewModel(Application application) {

        super(application);

        this.unitName = new z_2();

        this.unitValue = new z_2();

    }

}
