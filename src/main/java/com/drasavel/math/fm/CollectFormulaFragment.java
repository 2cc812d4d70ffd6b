package com.drasavel.math.fm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.vm.CollectViewModel;

import java.util.ArrayList;

import app.adapter.FormulaAdapter;
import app.databinding.FunCollectBinding;
import base.BaseVmFragment;
import listener.AdapterItemClickListener;
import observer.CallbackObserver;

/**
 * The collected formulas tab of the collection screen, sharing the screen's CollectViewModel. The
 * collect mark of a row asks before removing it.
 */
public final class CollectFormulaFragment extends BaseVmFragment<FunCollectBinding, CollectViewModel> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public k1.a createBinding(LayoutInflater inflater, ViewGroup container) {
        return FunCollectBinding.inflate(inflater, container);
    }

    @Override
    public BaseViewModel createViewModel(Context context) {
        return new android.support.v4.media.session.j_2(requireActivity()).n(CollectViewModel.class);
    }

    @Override
    public void initView(View rootView) {
        FormulaAdapter adapter = new FormulaAdapter(new ArrayList());
        // Kind 1: the owner is this fragment, not FormulaActivity.
        adapter.callback = new AdapterItemClickListener(1, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    public void initDataObserve() {
        viewModel.getFormulas().e(this, new CallbackObserver(new CollectFormulaFragmentInitDataObserve1(this), 22));
    }

    @Override
    public void loadData() {
        viewModel.loadFormulas();
    }
}
