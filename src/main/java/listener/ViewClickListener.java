/*
 * One listener class covers the unit screen's back button and its three unit-system choices. The
 * index fixed at construction picks the action, and each choice passes one of the unit type
 * constants to the view model.
 */
package listener;

import android.view.View;

import com.drasavel.math.activity.UnitLenActivity;
import com.drasavel.math.bean.UnitBeanKt;
import com.drasavel.math.vm.UnitLenViewModel;

/**
 * Clicks of the unit conversion screen: 0 back, 1 metric, 2 imperial, 3 Chinese market units.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final UnitLenActivity activity;
    public final int index;

    public ViewClickListener(UnitLenActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        UnitLenViewModel viewModel = (UnitLenViewModel) activity.getViewModel();
        switch (index) {
            case 0:
                activity.finish();
                return;
            case 1:
                viewModel.selectUnitType(UnitBeanKt.getUNIT_TYPE_MS());
                return;
            case 2:
                viewModel.selectUnitType(UnitBeanKt.getUNIT_TYPE_IS());
                return;
            // Index 3, and any index not listed above, selects the NORMAL unit type.
            default:
                viewModel.selectUnitType(UnitBeanKt.getUNIT_TYPE_NORMAL());
        }
    }
}
