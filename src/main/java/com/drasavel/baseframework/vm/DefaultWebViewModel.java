/*
 * BaseViewModel subclass that adds no behavior beyond checking application a second time.
 */
package com.drasavel.baseframework.vm;

import android.app.Application;

import checks.Checks;

public final class DefaultWebViewModel extends BaseViewModel {
    public DefaultWebViewModel(final Application application) {
        super(application);
        Checks.checkParameter(application, "application");
    }
}
