package listener;

import android.view.View;

import com.drasavel.math.activity.GeometricListActivity;
import com.drasavel.math.vm.GeometricViewModel;

/**
 * Clicks of the shape list screen: 0 back, 1 to 3 show the plane / solid / analytic tab.
 */
public final class GeometricClickListener implements View.OnClickListener {
    public final GeometricListActivity activity;
    public final int index;

    public GeometricClickListener(GeometricListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            activity.finish();
        } else {
            ((GeometricViewModel) activity.getViewModel()).refresh(index);
        }
    }
}
