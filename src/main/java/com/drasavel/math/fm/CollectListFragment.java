/*
 * Base for list pages that inflate FunCollectBinding. Subclasses build their adapter in initView
 * and hand it to showRows, which attaches it with a vertical LinearLayoutManager.
 */
package com.drasavel.math.fm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.baseframework.vm.BaseViewModel;

import app.databinding.FunCollectBinding;
import base.BaseVmFragment;

/**
 * What the saved-functions and collected-formulas pages share: the fun_collect list layout, its
 * rows shown one under another.
 */
public abstract class CollectListFragment<VM extends BaseViewModel> extends BaseVmFragment<FunCollectBinding, VM> {

    @Override
    public k1.a createBinding(LayoutInflater inflater, ViewGroup container) {
        return FunCollectBinding.inflate(inflater, container);
    }

    /**
     * Reads binding.recyclerView, so it needs the binding to exist already, and each call replaces
     * both the adapter and the layout manager.
     */
    protected final void showRows(RecyclerView.Adapter adapter) {
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }
}
