/*
 * Builds the calculator tab's view binding by hand from frag_calc. It wires the photo icon and
 * three mode buttons to MainMenuClickListener and puts a three-column grid of UnitListAdapter in
 * the RecyclerView. The view model's pageData drives CalcPageModeObserver, which switches between
 * the grid and the web layout and fills agentWeb and webViewClient the first time a web mode
 * appears. resultData drives CalcUnitListObserver, which refills the grid. The resume, pause and
 * destroy callbacks forward to the AgentWeb lifecycle only once that object exists.
 */
package com.drasavel.math.fm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.R;
import com.drasavel.math.vm.CalcViewModel;
import com.hjq.shape.view.ShapeTextView;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;

import app.adapter.UnitListAdapter;
import app.databinding.StatsBinding;
import app.math.listener.MainMenuClickListener;
import app.web.DelegatingWebViewClient;
import base.BaseVmFragment;
import listener.AdapterItemClickListener;
import observer.CallbackObserver;
import views.ViewFinder;

/**
 * Calculator tab: page 1 lists the unit categories, pages 2 and 3 show the basic and the scientific
 * calculator page in a web view (built on first use by CalcPageModeObserver). The photo
 * icon opens photo solving.
 */
public final class CalcFragment extends BaseVmFragment<StatsBinding, CalcViewModel> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until CalcPageModeObserver first handles mode 2 or 3, so the lifecycle methods below
     * test it before each use.
     */
    public AgentWeb agentWeb;

    /**
     * Built by CalcPageModeObserver together with agentWeb and handed to AgentWeb as its
     * WebViewClient.
     */
    public DelegatingWebViewClient webViewClient;

    @Override
    public BaseViewModel createViewModel(Context context) {
        return (CalcViewModel) new android.support.v4.media.session.j_2(this).n(CalcViewModel.class);
    }

    @Override
    public k1.a createBinding(LayoutInflater inflater, ViewGroup container) {
        // Each lookup runs only if the previous one found its view, and id is reassigned before
        // each one, so when a view is missing id still names it; for example, a missing ll_web
        // leaves id at R.id.ll_web.
        View view = inflater.inflate(R.layout.frag_calc, container, false);
        int id = R.id.iv_photo_solving;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, view);
        if (imageView != null) {
            id = R.id.ll_web;
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
            if (linearLayout != null) {
                id = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
                if (recyclerView != null) {
                    id = R.id.tv_basic;
                    ShapeTextView firstButton = (ShapeTextView) ViewFinder.findChildViewById(id, view);
                    if (firstButton != null) {
                        id = R.id.tv_scientific;
                        ShapeTextView secondButton = (ShapeTextView) ViewFinder.findChildViewById(id, view);
                        if (secondButton != null) {
                            id = R.id.tv_unit;
                            ShapeTextView thirdButton = (ShapeTextView) ViewFinder.findChildViewById(id, view);
                            if (thirdButton != null) {
                                return new StatsBinding((ConstraintLayout) view, imageView, linearLayout, recyclerView, firstButton, secondButton, thirdButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into the
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initView(View rootView) {
        StatsBinding binding = this.binding;
        // 0 photo solving, 1 unit list, 2 basic calculator, 3 scientific calculator
        binding.imageView.setOnClickListener(new MainMenuClickListener(this, 0));
        binding.thirdButton.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.firstButton.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.secondButton.setOnClickListener(new MainMenuClickListener(this, 3));
        // The adapter starts empty; resultData fills it.
        UnitListAdapter adapter = new UnitListAdapter(new ArrayList());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // Grid item clicks go to an AdapterItemClickListener built with code 1 and this fragment,
        // assigned after the adapter is attached.
        adapter.listener = new AdapterItemClickListener(1, this);
    }

    @Override
    public void initDataObserve() {
        CalcViewModel viewModel = (CalcViewModel) this.viewModel;
        // Both values come from the same view model, and observing with this fragment as owner
        // ties both subscriptions to its lifecycle.
        viewModel.pageData.observe(this, new CallbackObserver(new CalcPageModeObserver(this), 1));
        viewModel.resultData.observe(this, new CallbackObserver(new CalcUnitListObserver(this), 2));
    }

    @Override
    public void loadData() {
        viewModel.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both agentWeb and its lifecycle object are checked, so this does nothing until a web
        // mode has been shown.
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onPause() {
        // The web view is paused before super.onPause, the reverse of onResume, which calls super
        // first.
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the fragment's own teardown in super.onDestroy.
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
