/*
 * Supplies observable state: a selected tab index, a fixed list of function entries, four function
 * groups, a time-of-day tip and a login flag. release() fills the function list and the four
 * groups, onResume picks the tip from the current clock time, and onLoginSuccess sets the login
 * flag, requests a coupon and passes a login event on. Every LiveData except tabIndex stays empty
 * until one of these methods runs.
 */
package com.drasavel.math.vm;

import android.app.Activity;
import android.app.Application;
import android.support.v4.media.f_2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.drasavel.baseframework.BaseApplication;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.lib_http.HttpEngine;
import com.drasavel.math.R;
import com.drasavel.math.bean.FuncBean;
import com.drasavel.math.bean.TitleTipsBean;
import com.drasavel.math.repository.FuncRep;
import com.umeng.analytics.MobclickAgent;
import app.http.CouponObserver;
import org.greenrobot.eventbus.EventBus;
import views.ViewFinder;
import res.ResourceUtils;

import java.util.Calendar;

public final class MainViewModel extends BaseViewModel {

    public final MutableLiveData tabIndex;

    public final MutableLiveData funcList;

    public final MutableLiveData collectFuncs;

    public final MutableLiveData recentFuncs;

    public final MutableLiveData pinnedFuncs;

    public final MutableLiveData otherFuncs;

    public final MutableLiveData titleTips;

    public final MutableLiveData loggedIn;

    public MainViewModel(Application application) {

        super(application);

        // The selected tab starts at index 2; nothing in this class changes it.
        this.tabIndex = new MutableLiveData(Integer.valueOf(2));

        this.funcList = new MutableLiveData();

        this.collectFuncs = new MutableLiveData();

        this.recentFuncs = new MutableLiveData();

        this.pinnedFuncs = new MutableLiveData();

        this.otherFuncs = new MutableLiveData();

        this.titleTips = new MutableLiveData();

        this.loggedIn = new MutableLiveData();

    }

    /**
     * Publishes six new FuncBean entries on each call: four carry an expression, and two, ids -1
     * and -2, carry an empty expression with titles from txt_calc_basic and txt_calc_scientific.
     * The four groups are then taken from FuncRep's static fields as they stand at that moment.
     */
    @Override
    public final void release() {

        FuncRep funcRep = FuncRep.INSTANCE;

        BaseApplication app = BaseApplication.instance;

        this.funcList.setValue(ViewFinder.toArrayList(
                new FuncBean(0, "y", ResourceUtils.getStringRes(R.string.txt_func_power, "getString(...)"), "y=x^2", 0, 0, 48, null),
                new FuncBean(2, "y", ResourceUtils.getStringRes(R.string.txt_func_sin, "getString(...)"), "y=2*\\\\sin(2*x)", 0, 0, 48, null),
                new FuncBean(3, "y", ResourceUtils.getStringRes(R.string.txt_func_cos, "getString(...)"), "y=2*\\\\cos(2*x)", 0, 0, 48, null),
                new FuncBean(4, "y", ResourceUtils.getStringRes(R.string.txt_func_tan, "getString(...)"), "y=\\\\tan(x)", 0, 0, 48, null),
                new FuncBean(-1, "y", ResourceUtils.getStringRes(R.string.txt_calc_basic, "getString(...)"), "", 0, 0, 48, null),
                new FuncBean(-2, "y", ResourceUtils.getStringRes(R.string.txt_calc_scientific, "getString(...)"), "", 0, 0, 48, null)));

        this.collectFuncs.setValue(FuncRep.powerFunc);

        this.recentFuncs.setValue(FuncRep.sinFunc);

        this.pinnedFuncs.setValue(FuncRep.cosFunc);

        this.otherFuncs.setValue(FuncRep.tanFunc);

    }

    /**
     * Steps run in this order: log the analytics event with the activity, set loggedIn to true,
     * start a coupon request with a new CouponObserver, then hand the same event name and the
     * default EventBus to f_2.x. loggedIn uses setValue, so this must run on the main thread.
     */
    public final void onLoginSuccess(Activity activity) {

        MobclickAgent.onEvent(activity, "login_success");

        this.loggedIn.setValue(Boolean.TRUE);

        HttpEngine.INSTANCE.getCoupon(0, new CouponObserver(null, 0));

        f_2.x("login_success", EventBus.getDefault());

    }

    @Override
    public final void onResume(LifecycleOwner owner) {

        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so 14:30 gives 14 * 60 + 30 = 870,
        // which lands in the 13_18 branch.
        TitleTipsBean titleTipsBean;

        MutableLiveData tips = this.titleTips;

        // Minutes since midnight
        int currentTimeMinutes = Calendar.getInstance().get(11) * 60 + Calendar.getInstance().get(12);

        int i = R.mipmap.ic_night;

        // Bounds are inclusive and checked in order, so a shared edge goes to the earlier branch:
        // 10:00 (600) gives the 05_10 tip, 13:00 (780) the 10_13 tip, 18:00 (1080) the 13_18 tip,
        // and 18:01 (1081) or 04:59 (299) fall through to the night tip.
        if (300 <= currentTimeMinutes && currentTimeMinutes <= 600) {

            BaseApplication app = BaseApplication.instance;

            titleTipsBean = new TitleTipsBean(R.mipmap.ic_morning, ResourceUtils.getStringRes(R.string.text_title_time_tips_05_10, "getString(...)"));

        } else if (600 <= currentTimeMinutes && currentTimeMinutes <= 780) {

            BaseApplication app = BaseApplication.instance;

            titleTipsBean = new TitleTipsBean(R.mipmap.ic_noon, ResourceUtils.getStringRes(R.string.text_title_time_tips_10_13, "getString(...)"));

        } else if (780 <= currentTimeMinutes && currentTimeMinutes <= 1080) {

            BaseApplication app = BaseApplication.instance;

            titleTipsBean = new TitleTipsBean(R.mipmap.ic_noon, ResourceUtils.getStringRes(R.string.text_title_time_tips_13_18, "getString(...)"));

        } else {

            BaseApplication app = BaseApplication.instance;

            titleTipsBean = new TitleTipsBean(i, ResourceUtils.getStringRes(R.string.text_title_time_tips_18_05, "getString(...)"));

        }

        // postValue hands the value to the main thread asynchronously, so observers see the new
        // tip after onResume returns.
        tips.postValue(titleTipsBean);

    }

}
