/*
 * Base screen for the app's activities. onCreate builds the binding and view model through the two
 * abstract factories, registers the view model with the lifecycle and shows the binding's root
 * view. It then runs the init hooks in a fixed order, so a subclass overrides only the steps it
 * needs. The class is also its own AutoSize adapter: the design size and width-or-height choice it
 * reports feed the density conversion, which is reapplied on every configuration change.
 * Subclasses must return objects of types T and VM, because onCreate casts both without a check.
 */
package com.drasavel.baseframework;

import adapt.AdaptConfigHelper;
import adapt.AutoAdaptable;

import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.start.StartActivity;

import common.CommonUtils;

import ui.CountdownTimer;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseActivity<T extends k1.a, VM extends BaseViewModel>
        extends AppCompatActivity implements CustomAdapt, AutoAdaptable {

    /**
     * T: ViewBinding实现类
     */
    public T binding;

    /**
     * VM：ViewModel实现类
     */
    public VM viewModel;

    /**
     * Computed when the instance is built, so each subclass gets its own simple name rather than
     * this class's name.
     */
    public final String className = getClass().getSimpleName();

    /**
     * 创建绑定对象
     */
    public abstract k1.a createBinding();

    public void initParams() {
        //初始化参数
    }

    public void initView() {
        //初始化View的代码写在这里
    }

    /**
     * 创建ViewModel
     */
    public abstract BaseViewModel createViewModel();

    public void initData() {
        //初始化数据
        getViewModel().release();
    }

    public void initAdapter() {
        //初始化适配器
    }

    public void initListener() {
        //设置相关监听
    }

    public void initRequest() {
        //初始化请求
    }

    public void initSubTitleView() {
        //初始化标题栏
    }

    public void initDataObserve() {
        //观察ViewModel数据
    }

    public void initOther() {
        //其他初始化
    }

    private CountdownTimer loadingDialog;

    /**
     * 加载框，首次调用时创建
     */
    public CountdownTimer loadingDialog() {
        // Created lazily on first call and then reused, so every caller shares one instance per
        // activity.
        if (loadingDialog == null) {
            loadingDialog = new CountdownTimer(this);
        }
        return loadingDialog;
    }

    /**
     * 设置沉浸式全屏
     */
    public void setupImmersiveWindow() {
        CommonUtils.applyStatusBarStyle(getWindow());
        CommonUtils.applyNavigationBarStyle(getWindow());
        CommonUtils.applyWindowLayout(getWindow());
    }

    /**
     * 获取绑定对象
     */
    public final T getBinding() {
        return binding;
    }

    /**
     * 获取ViewModel
     */
    public final VM getViewModel() {
        return viewModel;
    }

    /**
     * 设计图尺寸（dp）：平板为1024，其他为375
     */
    @Override
    public float getSizeInDp() {
        // For example, on a tablet layouts are scaled as if the screen were 1024 dp across, and on
        // a phone 375 dp.
        return AdaptConfigHelper.isTablet() ? 1024f : 375f;
    }

    /**
     * 适配每个界面是否按照宽度适配
     * true：是，false：否
     */
    @Override
    public boolean isBaseOnWidth() {
        // Only StartActivity returns false here, so that screen is scaled by height instead of
        // width.
        return !(this instanceof StartActivity);
    }

    /**
     * 适配参数变化后重新计算密度并刷新布局
     */
    @Override
    public void onAdaptResult(int orientation, int sizeInDp, Point sizeInPixels) {
        // Density is recomputed with this activity as both target and adapt source, then the decor
        // view is relaid out so existing views remeasure with the new density.
        AutoSize.autoConvertDensityOfCustomAdapt(this, this);
        getWindow().getDecorView().requestLayout();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Unlike the call in onCreate, this passes this as the third argument.
        AdaptConfigHelper.applyConfiguration(newConfig, this, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Configuration configuration = getResources().getConfiguration();
        // Runs before super.onCreate and before the binding exists, so whatever it applies is in
        // effect before any view is created.
        AdaptConfigHelper.applyConfiguration(configuration, this, null);
        super.onCreate(savedInstanceState);
        // 初始化Binding
        T inflate = (T) createBinding();
        this.binding = inflate;

        VM createViewModel = (VM) createViewModel();
        this.viewModel = createViewModel;

        BaseViewModel viewModel = getViewModel();
        // The view model must already be assigned here, since getViewModel just returns the field
        // set on the line above.
        getLifecycle().addObserver(viewModel);
        // 设置ViewBinding布局
        setContentView(getBinding().b());
        // 初始化View
        initView();
        initSubTitleView();
        // 初始化监听
        initListener();
        // 初始化参数
        initParams();
        // Observers are attached before initRequest and initData, so values those steps post are
        // already seen.
        initDataObserve();
        // 初始化适配器
        initAdapter();
        // 初始化请求
        initRequest();
        // 初始化数据
        initData();
        // The immersive window styling is applied last, after every hook has run.
        initOther();
        // 设置沉浸式全屏
        setupImmersiveWindow();
    }
}
