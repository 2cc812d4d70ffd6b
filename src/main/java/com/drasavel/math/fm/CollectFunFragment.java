package com.drasavel.math.fm;

import android.content.Context;
import android.view.View;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.vm.FunViewModel;

import java.util.ArrayList;

import app.adapter.FunCollectAdapter;
import app.math.listener.FunCollectActions;
import observer.CallbackObserver;

/**
 * The saved functions page of the graph tab's menu. It uses the graph fragment's FunViewModel, so
 * picking a row loads it into that graph; rows can be renamed and removed.
 */
public final class CollectFunFragment extends CollectListFragment<FunViewModel> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public BaseViewModel createViewModel(Context context) {
        return new android.support.v4.media.session.j_2(requireParentFragment()).n(FunViewModel.class);
    }

    @Override
    public void initView(View rootView) {
        FunCollectAdapter adapter = new FunCollectAdapter(new ArrayList());
        adapter.viewType = 1;
        adapter.callback = new FunCollectActions(this, 0);
        showRows(adapter);
    }

    @Override
    public void initDataObserve() {
        viewModel.collectList.observe(this, new CallbackObserver(new CollectFunListObserver(this), 22));
    }
}
