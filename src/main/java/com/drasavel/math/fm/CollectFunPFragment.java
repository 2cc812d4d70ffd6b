package com.drasavel.math.fm;

import android.content.Context;
import android.view.View;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.vm.CollectViewModel;

import java.util.ArrayList;

import app.adapter.FunCollectAdapter;
import app.math.listener.FunCollectActions;
import observer.CallbackObserver;

/**
 * The saved functions tab of the collection screen. It shares the screen's CollectViewModel, so
 * the tab count follows this list; a row opens the function in GraphV2Activity.
 */
public final class CollectFunPFragment extends CollectListFragment<CollectViewModel> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public BaseViewModel createViewModel(Context context) {
        return new android.support.v4.media.session.j_2(requireActivity()).n(CollectViewModel.class);
    }

    @Override
    public void initView(View rootView) {
        FunCollectAdapter adapter = new FunCollectAdapter(new ArrayList());
        adapter.viewType = 2;
        adapter.callback = new FunCollectActions(this, 1);
        showRows(adapter);
    }

    @Override
    public void initDataObserve() {
        viewModel.getFuncs().observe(this, new CallbackObserver(new CollectFunPListObserver(this), 22));
    }

    @Override
    public void loadData() {
        viewModel.loadFuncs();
    }
}
