package app.adapter;

import androidx.fragment.app.u0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Page count is the size of the given list, held by reference, not copied.
 */
public final class FragmentListAdapter extends androidx.viewpager2.adapter.e_2 {
    public final List fragments;

    public FragmentListAdapter(u0_2 manager, androidx.lifecycle.m_2 lifecycle, ArrayList fragments) {
        super(manager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
