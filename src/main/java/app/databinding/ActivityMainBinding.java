/*
 * Holds the views of the activity_main layout: a root ConstraintLayout with a NavigationView and a
 * ViewPager2. inflate builds the layout, requires both children to be found in it and stops at the
 * first one missing; b() hands back the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavel.baseframework.view.NavigationView;
import com.drasavel.math.R;

import views.ViewFinder;

public final class ActivityMainBinding implements k1.a {
    public final NavigationView navigationView;
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(ConstraintLayout rootView, NavigationView navigationView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.navigationView = navigationView;
        this.viewPager = viewPager;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_main, null, false);
        // id always names the view currently being looked up, so when a lookup returns null the
        // message below reports that view; e.g. a missing viewpager leaves id at R.id.viewpager.
        int id = R.id.nv;
        NavigationView navigationView = (NavigationView) ViewFinder.find(R.id.nv, view);
        if (navigationView != null) {
            id = R.id.viewpager;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.find(R.id.viewpager, view);
            if (viewPager != null) {
                return new ActivityMainBinding((ConstraintLayout)view, navigationView, viewPager);
            }
        }

        // Reached only after a failed lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
