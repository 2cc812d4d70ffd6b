/*
 * Holds an observable loading flag, starting false, and an empty data value, and stamps startTime
 * when its lifecycle owner is created.
 */
package com.drasavel.math.vm;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.drasavel.baseframework.vm.BaseViewModel;

public final class GraphViewModel extends BaseViewModel {

    public final MutableLiveData loading;

    public final MutableLiveData data;

    public long startTime;

    public GraphViewModel(Application application) {

        super(application);

        this.loading = new MutableLiveData(Boolean.FALSE);

        this.data = new MutableLiveData();

    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

        // Overwritten on every onCreate call, so it reflects the latest creation.
        this.startTime = System.currentTimeMillis();

    }

}
