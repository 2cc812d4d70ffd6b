package com.drasavel.math.vm;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.z_2;

import com.drasavel.baseframework.vm.BaseViewModel;

public final class GraphViewModel extends BaseViewModel {

    public final z_2 loading;

    public final z_2 data;

    public long startTime;

    public GraphViewModel(Application application) {

        super(application);

        this.loading = new z_2(Boolean.FALSE);

        this.data = new z_2();

    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

        // Stays 0 until the owner's onCreate runs. Each later onCreate resets it to the current
        // time.
        this.startTime = System.currentTimeMillis();

    }

}
