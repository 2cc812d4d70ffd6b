package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.drasavel.baseframework.vm.BaseViewModel;

/**
 * Base of the app's fragments: builds the binding and the view model, registers the view model on
 * the fragment's lifecycle, then runs the hooks in order: readArguments, initView,
 * initDataObserve, loadData, registerEventBus.
 */
public abstract class BaseVmFragment<T extends k1.a, VM extends BaseViewModel> extends Fragment {

    public T binding;

    public VM viewModel;

    /** 创建绑定对象 */
    public abstract k1.a createBinding(LayoutInflater inflater, ViewGroup container);

    /** 创建ViewModel */
    public abstract BaseViewModel createViewModel(Context context);

    public void readArguments() {
    }

    public void initView(View rootView) {
    }

    public void initDataObserve() {
    }

    public void loadData() {
    }

    public void registerEventBus() {
    }

    public final T getBinding() {
        return binding;
    }

    public final VM getViewModel() {
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (T) createBinding(inflater, container);
        viewModel = (VM) createViewModel(requireContext());
        getLifecycle().addObserver(viewModel);
        return binding.b();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView(view);
        initDataObserve();
        loadData();
        registerEventBus();
    }
}
