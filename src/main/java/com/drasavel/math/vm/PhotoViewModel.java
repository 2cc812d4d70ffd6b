/*
 * Keeps nothing of its own and only forwards the Application to BaseViewModel.
 */
package com.drasavel.math.vm;

import android.app.Application;

import com.drasavel.baseframework.vm.BaseViewModel;

public final class PhotoViewModel extends BaseViewModel {

    public PhotoViewModel(Application application) {

        super(application);

    }

}
