/*
 * Shows one function-graph page for the "/main/graphv2" route. initView has the ARouter autowired
 * service fill funCollectBean from the launch intent. initListener then puts a FunFragment into
 * fl_container with type 1 and that bean as arguments. initView must run before initListener, or
 * the fragment gets the bean made at construction instead of the routed one.
 */
package com.drasavel.math.activity;

import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import channel.ChannelInfo;
import app.core.AppBridge;
import app.core.ARouterConfig;
import app.databinding.TypedViewHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.R;
import com.drasavel.math.bean.FunCollectBean;
import com.drasavel.math.fm.FunFragment;
import com.drasavel.math.vm.FunViewModel;
import com.drasavel.user.biz.BaseUserBizActivity;

import views.ViewFinder;

@Route(path = "/main/graphv2")
public final class GraphV2Activity extends BaseUserBizActivity<TypedViewHolder, FunViewModel> {
    /**
     * Starts as a bean from CREATOR.create. Autowiring overwrites it with the "params_bean" extra,
     * which is null when the intent lacks that extra.
     */
    public FunCollectBean funCollectBean = FunCollectBean.CREATOR.create();

    @Override
    public final k1.a createBinding() {
        // Inflated without a parent, so the root ConstraintLayout becomes the binding's root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_graphv2, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        FrameLayout clContainer = (FrameLayout) ViewFinder.findChildView(R.id.fl_container, inflate);
        // fl_container is required; if the layout lacks it, creation fails with a
        // NullPointerException naming the resource.
        if (clContainer != null) {
            return new TypedViewHolder(constraintLayout, constraintLayout, clContainer, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.fl_container)));
    }

    @Override
    public void initView() {
        super.initView();
        AppBridge.getInstance().getClass();
        ChannelInfo channelInfo = ARouterConfig.channelInfo;
        AppBridge.getInstance().getClass();
        // 注入路由参数
        AutowiredService service = (AutowiredService) AppBridge.buildPostcard("/arouter/service/autowired").navigation();
        if (service != null) {
            service.autowire(this);
        }
    }

    @Override
    public void initListener() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int type = FunFragment.DEFAULT_TYPE;
        FunCollectBean funCollectBean = this.funCollectBean;
        Fragment fragment = new FunFragment();
        Bundle bundle = new Bundle();
        // This page always passes type 1 to the fragment.
        bundle.putInt("params_type", 1);
        // Skipped when injection left the bean null, so the fragment then receives only the type.
        if (funCollectBean != null) {
            bundle.putParcelable("params_bean", funCollectBean);
        }
        fragment.setArguments(bundle);
        transaction.replace(R.id.fl_container, fragment, null);
        // Allowing state loss lets the commit go through even after the activity's state is saved,
        // but the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public BaseViewModel createViewModel() {
        return (FunViewModel) new j_2(this).n(FunViewModel.class);
    }
}
