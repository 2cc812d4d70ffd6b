/*
 * Exposes a single untyped LiveData, cropResult, which starts with no value until other code sets
 * it.
 */
package com.drasavel.math.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.drasavel.baseframework.vm.BaseViewModel;

public final class CropImageModel extends BaseViewModel {
    public final MutableLiveData cropResult = new MutableLiveData();

    public CropImageModel(Application application) {
        super(application);
    }
}
