package com.drasavel.math.vm;

import android.app.Application;

import androidx.lifecycle.z_2;

import com.drasavel.baseframework.vm.BaseViewModel;

public final class CropImageModel extends BaseViewModel {
    /**
     * Starts without a value; this class does not override release().
     */
    public final z_2 cropResult = new z_2();

    public CropImageModel(Application application) {
        super(application);
    }
}
