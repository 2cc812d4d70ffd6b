/*
 * ViewModel that can also be registered as a lifecycle observer. Every callback is empty, and
 * onPause, onStart and onStop are final, so subclasses can only hook onCreate, onResume, onDestroy
 * and release. The constructor checks application but keeps no reference to it.
 */
package com.drasavel.baseframework.vm;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import checks.Checks;

public class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {
    public BaseViewModel(final Application application) {
        super();
        Checks.checkParameter(application, "application");
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    public void release() {
    }
}
