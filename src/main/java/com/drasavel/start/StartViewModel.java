/*
 * View model for the start screen. Each proceed call starts a fresh SplashCountDownTimer bound to
 * this model and fires an app-config request through a ResponseObserver. liveData is created empty
 * here for other code to fill.
 */
package com.drasavel.start;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.lib_http.HttpEngine;

import app.http.ResponseObserver;

import splash.SplashCountDownTimer;

public final class StartViewModel extends BaseViewModel {

    public final MutableLiveData liveData;
    public SplashCountDownTimer countDownTimer;

    public StartViewModel(Application application) {
        super(application);
        this.liveData = new MutableLiveData();
    }

    /**
     * Cancelling the old timer first means repeated calls leave only the newest timer running.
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
