/*
 * Wraps the collect-screen layout. inflate creates the layout, checks that each required child is
 * present, and then builds the binding from the root and those children. The fields are fixed at
 * construction, and b hands back the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavel.math.R;

/**
 * Binding of activity_collect_p: back button, the two tab titles with their counts, and the pager.
 */
public final class ActivityCollectPBinding implements k1.a {
    public final ConstraintLayout rootView;
    public final LinearLayout llBack;
    public final LinearLayout llSubtitle1;
    public final LinearLayout llSubtitle2;
    public final TextView tvCur1;
    public final TextView tvCur2;
    public final ViewPager2 viewpager;

    public ActivityCollectPBinding(ConstraintLayout rootView, LinearLayout llBack, LinearLayout llSubtitle1, LinearLayout llSubtitle2, TextView tvCur1, TextView tvCur2, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.llSubtitle1 = llSubtitle1;
        this.llSubtitle2 = llSubtitle2;
        this.tvCur1 = tvCur1;
        this.tvCur2 = tvCur2;
        this.viewpager = viewpager;
    }

    public static ActivityCollectPBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_collect_p, null, false);
        // These are the required children. A view added to the binding needs its id added here
        // too, or a missing view escapes the check.
        int[] ids = {R.id.ll_back, R.id.ll_subtitle1, R.id.ll_subtitle2, R.id.tv_cur1, R.id.tv_cur2, R.id.viewpager};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                // Fails at once with the resource's full name, such as package:id/ll_back, rather
                // than storing a null field.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The root is cast, so the layout's top element must be a ConstraintLayout. The children
        // are looked up a second time after the check.
        return new ActivityCollectPBinding((ConstraintLayout) view, view.findViewById(R.id.ll_back), view.findViewById(R.id.ll_subtitle1),
                view.findViewById(R.id.ll_subtitle2), view.findViewById(R.id.tv_cur1), view.findViewById(R.id.tv_cur2), view.findViewById(R.id.viewpager));
    }

    @Override
    public View b() {
        return rootView;
    }
}
