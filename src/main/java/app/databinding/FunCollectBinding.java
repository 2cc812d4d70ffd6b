/*
 * Inflates frag_fun_collect, requires cl_no_data, iv_no_data and rv to be found in it, and keeps
 * the root, the cl_no_data layout and the RecyclerView; b() returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;

import views.ViewFinder;

/**
 * frag_fun_collect 布局的绑定类。
 */
public final class FunCollectBinding implements k1.a {
    public final ConstraintLayout rootView;
    public final ConstraintLayout emptyLayout;
    public final RecyclerView recyclerView;

    public FunCollectBinding(ConstraintLayout rootView, ConstraintLayout emptyLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    public static FunCollectBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing viewGroup with attachToRoot false lets the root's layout params be resolved
        // against that parent while leaving attachment to the caller.
        View view = inflater.inflate(R.layout.frag_fun_collect, viewGroup, false);
        int id = R.id.cl_no_data;
        ConstraintLayout emptyLayout = (ConstraintLayout) ViewFinder.find(R.id.cl_no_data, view);
        if (emptyLayout != null) {
            id = R.id.iv_no_data;
            // This image is only checked for presence and never stored, yet a null still aborts
            // inflation.
            ImageView imageView = (ImageView) ViewFinder.find(R.id.iv_no_data, view);
            if (imageView != null) {
                id = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.rv, view);
                if (recyclerView != null) {
                    return new FunCollectBinding((ConstraintLayout) view, emptyLayout, recyclerView);
                }
            }
        }

        // id holds the last view looked up, e.g. R.id.rv when only the RecyclerView is null, so
        // the message names the missing one.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View b() {
        return rootView;
    }
}
