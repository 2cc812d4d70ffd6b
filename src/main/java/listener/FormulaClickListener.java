package listener;

import android.view.View;

import com.drasavel.math.activity.FormulaActivity;
import com.drasavel.math.bean.FormulaBean;
import com.drasavel.math.popup.FormulaSubPopup;
import com.drasavel.math.vm.FormulaDetailViewModel;

import app.adapter.FormulaDetailAdapter;

/**
 * Clicks of the formula screen. On its title bar (FormulaActivity): 0 back, 1 and 2 the category
 * popup, 3 the section popup. On a section row (FormulaDetailAdapter): hands the picked formula
 * and its position to the adapter's callback.
 */
public final class FormulaClickListener implements View.OnClickListener {
    public final Object owner;
    public final FormulaBean data;
    public final int position;
    public final int mode;

    public FormulaClickListener(FormulaActivity activity, int mode) {
        this(activity, null, -1, mode);
    }

    public FormulaClickListener(Object owner, FormulaBean data, int position, int mode) {
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof FormulaDetailAdapter) {
            FormulaDetailAdapter adapter = (FormulaDetailAdapter) owner;
            if (adapter.callback != null) {
                adapter.callback.onFormulaPicked(data, position);
            }
            return;
        }
        FormulaActivity activity = (FormulaActivity) owner;
        FormulaDetailViewModel viewModel = (FormulaDetailViewModel) activity.getViewModel();
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
            case 2:
                viewModel.showFormulaPopup(activity, activity.getBinding().content.titleView, activity.getNavigator());
                return;
            default:
                // The section popup is built once per screen and reused.
                if (viewModel.getFormulaSubPopup() == null) {
                    FormulaSubPopup popup = new FormulaSubPopup(activity, viewModel);
                    popup.setHelper(new app.menu.FormulaPickCallback(viewModel, 1));
                    viewModel.setFormulaSubPopup(popup);
                }
                viewModel.getFormulaSubPopup().m();
        }
    }
}
