/*
 * Builds the formula screen: it inflates frag_formula, checks that the required views exist, and
 * shows formula titles in a grid. initView attaches an empty FormulaTitleAdapter to the list and a
 * click handler to the image view. initDataObserve connects the view model's formulaData to
 * FormulaTitleListObserver, and loadData calls release on the view model.
 */
package com.drasavel.math.fm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FormulaTitleAdapter;
import base.BaseVmFragment;
import app.databinding.ImageListBinding;
import app.math.listener.FunPageHolder;
import observer.CallbackObserver;
import adapt.AdaptConfigHelper;

import com.google.android.material.datepicker.r_2;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.R;
import com.drasavel.math.vm.FormulaViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import views.ViewFinder;

public final class FormulaFragment extends BaseVmFragment<ImageListBinding, FormulaViewModel> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public BaseViewModel createViewModel(Context context) {
        return (FormulaViewModel) new android.support.v4.media.session.j_2(this).n(FormulaViewModel.class);
    }

    @Override
    public k1.a createBinding(LayoutInflater inflater, ViewGroup container) {
        // Each required view is looked up in turn, and id always holds the ID being looked up at
        // that moment. If rv is missing, for example, id is R.id.rv and the exception below names
        // that view.
        View view = inflater.inflate(R.layout.frag_formula, container, false);
        int id = R.id.iv_photo_solving;
        ImageView iv_photo_solving = (ImageView) ViewFinder.findChildViewById(id, view);
        if (iv_photo_solving != null) {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (rv != null) {
                id = R.id.tv_title;
                TextView tv_title = (TextView) ViewFinder.findChildViewById(id, view);
                if (tv_title != null) {
                    return new ImageListBinding((ConstraintLayout) view, iv_photo_solving, rv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void loadData() {
        viewModel.release();
    }

    @Override
    public void initDataObserve() {
        // The fragment is passed as the lifecycle owner, so formulaData changes reach
        // FormulaTitleListObserver only while the fragment's lifecycle is active.
        viewModel.formulaData.observe(this, new CallbackObserver(new FormulaTitleListObserver(this), 16));
    }

    @Override
    public void initView(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");

        ImageListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        binding.imageView.setOnClickListener(new r_2(12, this));

        // The adapter starts with an empty list, and nothing in this method fills it.
        ArrayList matrixList = new ArrayList<>();
        final FormulaTitleAdapter adapter = new FormulaTitleAdapter(matrixList);
        // The grid has 4 columns when AdaptConfigHelper reports a tablet and 2 columns otherwise.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), AdaptConfigHelper.isTablet() ? 4 : 2);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);

        // FunPageHolder receives this fragment, so the adapter's callback can act on it.
        adapter.callback = new FunPageHolder(this);
    }
}
