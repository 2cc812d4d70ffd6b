/*
 * Feeds a fixed list of fragments to a ViewPager2. The page count is the list size, and each
 * position returns the fragment stored at that index, so list order sets page order.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final List fragments;

    public FragmentListAdapter(FragmentManager manager, Lifecycle lifecycle, ArrayList fragments) {
        super(manager, lifecycle);
        // Stores the caller's list itself, so later edits to it change what these methods return.
        this.fragments = fragments;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
