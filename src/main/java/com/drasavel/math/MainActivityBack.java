/*
 * Hosts the main screen: a pager of five fragment tabs driven by a bottom navigation view, whose
 * selection follows the view model's tabIndex. Between initView and onDestroy the activity is
 * registered on the default EventBus, so a "login_dialog_show" message opens the login dialog. The
 * dialog reports back through onResult, which passes success to the view model and shows a toast
 * on failure.
 */
package com.drasavel.math;

import android.support.v4.media.session.j_2;

import app.adapter.FragmentListAdapter;
import app.core.AppBridge;
import app.databinding.ActivityMainBinding;
import app.login.LoginHelper;
import app.login3.ResultListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drasavel.baseframework.BaseActivity;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.fm.CalcFragment;
import com.drasavel.math.fm.FormulaFragment;
import com.drasavel.math.fm.FunFragment;
import com.drasavel.math.fm.GeometryFragment;
import com.drasavel.math.fm.MyFragment;
import com.drasavel.math.vm.MainViewModel;

import checks.Checks;

import event.EventBusMessage;

import java.util.ArrayList;

import main.MainNavigationListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/main")
public final class MainActivityBack extends BaseActivity<ActivityMainBinding, MainViewModel> implements ResultListener {
    /**
     * Stays null until the first getLoginManager call creates it, so read it only through that
     * getter.
     */
    private LoginHelper loginManager;

    /** Shows the login dialog; its third-party results come back to onResult. */
    public final LoginHelper getLoginManager() {
        if (loginManager == null) {
            loginManager = new LoginHelper();
        }
        return loginManager;
    }

    /**
     * The pager holds the five tabs in the bar's order: calculator, function graph, formulas,
     * geometry, me. Pages change only through the bar.
     */
    @Override
    public final void initView() {
        ArrayList fragments = new ArrayList();
        fragments.add(new CalcFragment());
        fragments.add(new FunFragment());
        fragments.add(new FormulaFragment());
        fragments.add(new GeometryFragment());
        fragments.add(new MyFragment());
        ActivityMainBinding binding = getBinding();
        binding.viewPager.setUserInputEnabled(false);
        // The limit equals the page count, 5, so every tab stays created off screen and keeps its
        // state across switches.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        binding.navigationView.setListener(new MainNavigationListener(this));
        // Pairs with the unregister in onDestroy; greenrobot EventBus throws if the same
        // subscriber registers twice, so initView must run once per instance.
        EventBus.getDefault().register(this);
    }

    /** The tab index of the view model picks the page shown and the tab highlighted. */
    @Override
    public final void initDataObserve() {
        // Each value is cast to Integer before it reaches selectItem, so tabIndex must only carry
        // Integer values.
        getViewModel().tabIndex.observe(this, index -> getBinding().navigationView.selectItem((Integer) index));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this, the default EventBus would keep a reference to the destroyed activity and
        // keep delivering messages to it.
        EventBus.getDefault().unregister(this);
    }

    /** Login-only actions anywhere in the app post "login_dialog_show" when logged out. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMessage(EventBusMessage message) {
        if ("login_dialog_show".equals(message.getCode())) {
            // This activity fills all three arguments, and as the ResultListener it is where
            // onResult later reports the outcome.
            getLoginManager().showLoginDialog(this, this, this);
        }
    }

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
        // Code 0 is success and 2 is failure; any other code does nothing. Example: type 6, code
        // 2, message "Expired" shows "Expired", while type 3, code 2 always shows text_login_fail,
        // whatever the message says.
        switch (resultCode) {
            case 0:
                getViewModel().onLoginSuccess(MainActivityBack.this);
                break;
            case 2:
                if (type != 6) {
                    String str = getString(R.string.text_login_fail);
                    Checks.checkNotNullExpressionValue(str, "getString(...)");

                    AppBridge.showToast(str);
                } else {
                    // Only type 6 uses the message; a null one falls back to the generic failure
                    // text, so the toast never gets null.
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
