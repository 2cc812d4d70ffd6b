/*
 * Holds no state of its own, and its release does nothing.
 */
package com.drasavel.math.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.drasavel.baseframework.vm.BaseViewModel;

public final class CollectFunViewModel extends BaseViewModel {
    public CollectFunViewModel(Application application) {
        super(application);
        new MutableLiveData();
    }

    @Override
    public final void release() {
    }

}
