package com.drasavel.math.fm;

import android.content.Context;
import android.view.View;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.vm.CollectViewModel;

import java.util.ArrayList;

import app.adapter.FormulaAdapter;
import listener.AdapterItemClickListener;
import observer.CallbackObserver;

/**
 * The collected formulas tab of the collection screen, sharing the screen's CollectViewModel. The
 * collect mark of a row asks before removing it.
 */
public final class CollectFormulaFragment extends CollectListFragment<CollectViewModel> {
    @Override
    public BaseViewModel createViewModel(Context context) {
        return new android.support.v4.media.session.j_2(requireActivity()).n(CollectViewModel.class);
    }

    @Override
    public void initView(View rootView) {
        FormulaAdapter adapter = new FormulaAdapter(new ArrayList());
        // Kind 1: the owner is this fragment, not FormulaActivity.
        adapter.callback = new AdapterItemClickListener(1, this);
        showRows(adapter);
    }

    @Override
    public void initDataObserve() {
        viewModel.getFormulas().observe(this, new CallbackObserver(new CollectFormulaListObserver(this), 22));
    }

    @Override
    public void loadData() {
        viewModel.loadFormulas();
    }
}
