/*
 * Builds the geometry tab's binding by hand from frag_geometry and shows shapes in a two-column
 * grid of GeometryListAdapter. The photo icon and the three subtitle rows each get a
 * GeometricMenuClickListener with its own code. The view model values firstTab, secondTab and
 * thirdTab each feed an observer that casts the value to SubTitle and calls bindUnit on its own
 * title and count views. currentList feeds GeoShapeListObserver, which refills the grid. loadData
 * asks the view model for the GEOMETRIC_TYPE_P list, and the observers read views through
 * requireBinding.
 */
package com.drasavel.math.fm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.R;
import com.drasavel.math.bean.GeometricBeanKt;
import com.drasavel.math.vm.GeometricViewModel;

import java.util.ArrayList;

import app.adapter.GeometryListAdapter;
import app.databinding.GeometryBinding;
import app.http.SubTitle;
import app.math.listener.GeometricMenuClickListener;
import base.BaseVmFragment;
import listener.AdapterItemClickListener;
import observer.CallbackObserver;
import views.ViewFinder;

/**
 * Geometry tab: plane / solid / analytic shape lists under three subtitle tabs. The photo icon
 * opens photo solving; a shape opens GeometricDetailActivity through ClickDispatcher.
 */
public final class GeometryFragment extends BaseVmFragment<GeometryBinding, GeometricViewModel> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public BaseViewModel createViewModel(Context context) {
        return (GeometricViewModel) new android.support.v4.media.session.j_2(this).n(GeometricViewModel.class);
    }

    @Override
    public k1.a createBinding(LayoutInflater inflater, ViewGroup container) {
        // The five container views are checked one at a time, and the first missing one stops the
        // chain while id still holds its id.
        View view = inflater.inflate(R.layout.frag_geometry, container, false);
        int id = R.id.iv_photo_solving;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, view);
        if (imageView != null) {
            id = R.id.ll_subtitle1;
            LinearLayout llSubtitle1 = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llSubtitle1 != null) {
                id = R.id.ll_subtitle2;
                LinearLayout llSubtitle2 = (LinearLayout) ViewFinder.findChildViewById(id, view);
                if (llSubtitle2 != null) {
                    id = R.id.ll_subtitle3;
                    LinearLayout llSubtitle3 = (LinearLayout) ViewFinder.findChildViewById(id, view);
                    if (llSubtitle3 != null) {
                        id = R.id.rv;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
                        if (recyclerView != null) {
                            // The six text views are all looked up before one combined null check,
                            // so a missing text view is only detected after every lookup has run.
                            id = R.id.tv_cur1;
                            TextView tvCur1 = (TextView) ViewFinder.findChildViewById(id, view);
                            id = R.id.tv_cur2;
                            TextView tvCur2 = (TextView) ViewFinder.findChildViewById(id, view);
                            id = R.id.tv_cur3;
                            TextView tvCur3 = (TextView) ViewFinder.findChildViewById(id, view);
                            id = R.id.tv_subtitle1;
                            TextView tvSubtitle1 = (TextView) ViewFinder.findChildViewById(id, view);
                            id = R.id.tv_subtitle2;
                            TextView tvSubtitle2 = (TextView) ViewFinder.findChildViewById(id, view);
                            id = R.id.tv_subtitle3;
                            TextView tvSubtitle3 = (TextView) ViewFinder.findChildViewById(id, view);
                            if (tvCur1 != null && tvCur2 != null && tvCur3 != null
                                    && tvSubtitle1 != null && tvSubtitle2 != null && tvSubtitle3 != null) {
                                return new GeometryBinding((ConstraintLayout) view, imageView, llSubtitle1, llSubtitle2,
                                        llSubtitle3, recyclerView, tvCur1, tvCur2, tvCur3, tvSubtitle1, tvSubtitle2, tvSubtitle3);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is null; the message uses the resource name of whatever
        // id was last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The binding; only valid between onCreateView and onDestroyView.
     */
    public GeometryBinding requireBinding() {
        // Observers call this rather than reading binding directly, so a null binding fails with
        // an IllegalStateException carrying a plain message.
        if (binding == null) {
            throw new IllegalStateException("binding is not created");
        }
        return binding;
    }

    /**
     * Styles one subtitle tab: its title colour, the shape count text and the selected background.
     */
    public void bindUnit(TextView titleView, TextView unitView, SubTitle data) {
        // Every field of the SubTitle is applied on each call, so rebinding a tab fully replaces
        // its previous colours, text and background.
        titleView.setTextColor(data.colorMain);
        unitView.setText(data.name);
        unitView.setTextColor(data.colorCur);
        if (data.hasBg) {
            unitView.setBackgroundResource(R.drawable.bg_txt_unit_cur);
        } else {
            // Setting the background to null removes the highlight a tab got when it was last
            // bound with hasBg true.
            unitView.setBackground(null);
        }
    }

    @Override
    public void initView(View rootView) {
        GeometryBinding binding = requireBinding();
        // 0 photo solving, 1 plane, 2 solid, 3 analytic
        binding.imageView.setOnClickListener(new GeometricMenuClickListener(this, 0));
        binding.llSubtitle1.setOnClickListener(new GeometricMenuClickListener(this, 1));
        binding.llSubtitle2.setOnClickListener(new GeometricMenuClickListener(this, 2));
        binding.llSubtitle3.setOnClickListener(new GeometricMenuClickListener(this, 3));
        GeometryListAdapter adapter = new GeometryListAdapter(new ArrayList());
        binding.recyclerView.setAdapter(adapter);
        // Two columns here, where the calculator grid uses three.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // Item clicks go to an AdapterItemClickListener built with code 1 and this fragment, set
        // after the adapter is attached.
        adapter.listener = new AdapterItemClickListener(1, this);
    }

    @Override
    public void initDataObserve() {
        GeometricViewModel viewModel = (GeometricViewModel) this.viewModel;
        // Each tab observer casts its value to SubTitle, so a null or other type throws before any
        // view changes.
        viewModel.firstTab.observe(this, new CallbackObserver(new GeoFirstTabObserver(this), 1));
        viewModel.secondTab.observe(this, new CallbackObserver(new GeoSecondTabObserver(this), 2));
        viewModel.thirdTab.observe(this, new CallbackObserver(new GeoThirdTabObserver(this), 3));
        viewModel.currentList.observe(this, new CallbackObserver(new GeoShapeListObserver(this), 4));
    }

    @Override
    public void loadData() {
        // The initial list requested is GEOMETRIC_TYPE_P, and results arrive through currentList
        // and the tab values observed above.
        viewModel.initData(GeometricBeanKt.GEOMETRIC_TYPE_P);
    }
}
