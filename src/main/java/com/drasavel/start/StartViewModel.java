package com.drasavel.start;

import android.app.Application;

import androidx.lifecycle.z_2;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.lib_http.HttpEngine;

import app.http.ResponseObserver;

import splash.SplashCountDownTimer;

public final class StartViewModel extends BaseViewModel {

    public final z_2 liveData;
    public SplashCountDownTimer countDownTimer;

    public StartViewModel(Application application) {
        super(application);
        this.liveData = new z_2();
    }

    /**
     * Cancelling the earlier timer first leaves only one countdown running when this is called
     * again. The config request is sent on every call.
     */
    public final void proceed() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        countDownTimer = new SplashCountDownTimer(this);
        countDownTimer.start();
        HttpEngine.INSTANCE.getAppConfig(new ResponseObserver(1, this, null));
    }
}
