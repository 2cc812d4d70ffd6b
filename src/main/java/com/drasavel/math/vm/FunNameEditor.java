package com.drasavel.math.vm;

import com.drasavel.baseframework.BaseApplication;
import com.drasavel.math.R;
import com.drasavel.math.bean.FunCollectBean;

import app.image.loader.AppContextHolder;
import checks.Checks;

public final class FunNameEditor {
    public final FunViewModel viewModel;
    public final FunCollectBean collectBean;
    public FunNameEditor(FunViewModel viewModel, FunCollectBean collectBean) {
        this.viewModel = viewModel;
        this.collectBean = collectBean;
    }
    // Returns an error message when the name is already taken, otherwise null
    public final String saveName(String text) {
        // The duplicate check runs before anything changes, so a rejected name leaves the bean and
        // renameDialog as they were.
        FunViewModel funViewModel = this.viewModel;
        if (funViewModel.hasFunName(text)) {
            BaseApplication app = BaseApplication.instance;
            return AppContextHolder.getContext().getString(R.string.text_fun_name_repeat);
        }
        FunCollectBean collectBean = this.collectBean;
        // The bean is renamed even when no current bean is set. In that case nothing is saved or
        // added to the collect list.
        collectBean.setName(text);
        FunCollectBean funCollectBean = (FunCollectBean) funViewModel.currentBean.getValue();
        if (funCollectBean != null) {
            // Only a bean equal to the current one updates the shown name and is written out on
            // the io dispatcher.
            if (Checks.areEqual(funCollectBean, collectBean)) {
                funCollectBean.setName(text);
                funViewModel.currentName.setValue(text);
                funViewModel.saveNameInner(collectBean);
            }
            if (collectBean.isCollect()) {
                funViewModel.addToCollectList(collectBean);
            }
        }
        // Cleared only on success, because the duplicate path returns before reaching this.
        funViewModel.renameDialog = null;
        return null;
    }
}
