package com.drasavel.math;

import android.support.v4.media.session.j_2;

import app.core.AppBridge;
import app.databinding.ActivityMainBinding;
import app.login3.ResultListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drasavel.baseframework.BaseActivity;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.vm.MainViewModel;

import runtime.Checks;

@Route(path = "/main/main")
public final class MainActivityBack extends BaseActivity<ActivityMainBinding, MainViewModel> implements ResultListener {
    @Override
    public final k1.a createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (MainViewModel) new j_2(this).n(MainViewModel.class);
    }

    @Override
    public final void onResult(int type, int resultCode, String resultMsg) {
        // Only result codes 0 and 2 are handled; any other code does nothing.
        switch (resultCode) {
            case 0:
                ((MainViewModel) getViewModel()).onLoginSuccess(MainActivityBack.this);
                break;
            case 2:
                // For type 6 the caller's message is shown, falling back to the login-failure text
                // when it is null; other types always show the login-failure text.
                if (type != 6) {
                    String str = getString(R.string.text_login_fail);
                    Checks.checkNotNullExpressionValue(str, "getString(...)");

                    AppBridge.showToast(str);
                } else {
                    if (resultMsg == null) {
                        resultMsg = getString(R.string.text_login_fail);
                        Checks.checkNotNullExpressionValue(resultMsg, "getString(...)");
                    }
                    AppBridge.showToast(resultMsg);
                }
                break;
        }

    }
}
