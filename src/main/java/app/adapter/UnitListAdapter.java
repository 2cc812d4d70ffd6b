/*
 * Shows UnitBean entries as tiles with an icon and a name. onCreateViewHolder inflates
 * item_unit_list, requires iv, sl_calc and tv_name, and builds a BannerBinding for a
 * UnitListHolder. If a view is not found, it throws with that view's resource name.
 * onBindViewHolder sets the name text and the icon resource, then gives the tile's ShadowLayout a
 * ClickDispatcher made from the bean and the adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;
import com.drasavel.math.bean.UnitBean;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

import checks.Checks;
import listener.AdapterItemClickListener;
import app.databinding.BannerBinding;
import app.dispatch.ClickDispatcher;
import views.ViewFinder;

public final class UnitListAdapter extends RecyclerView.Adapter {
    /**
     * Not read anywhere in this class.
     */
    public AdapterItemClickListener listener;
    /**
     * Held as the caller's list. getItemCount and bind read it directly, so any change to it needs
     * a notify call from whoever makes the change.
     */
    public final ArrayList<UnitBean> items;

    public UnitListAdapter(ArrayList<UnitBean> items) {
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UnitListHolder holder = (UnitListHolder) viewHolder;
        Checks.checkParameterIsNotNull(holder, "holder");
        Object obj = this.items.get(position);
        Checks.checkExpressionValueIsNotNull(obj, "get(...)");
        UnitBean data = (UnitBean) obj;
        BannerBinding binding = holder.binding;
        binding.textView.setText(data.getName());
        // getIcon() is used as a drawable resource id.
        binding.iconView.setImageResource(data.getIcon());
        ((ShadowLayout) binding.shadowLayout).setOnClickListener(new ClickDispatcher(8, data, holder.adapter));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameterIsNotNull(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_unit_list, viewGroup, false);
        // missingId is updated before each lookup, so the exception names the first view that was
        // not found.
        int missingId = R.id.iv;
        ImageView iconView = (ImageView) ViewFinder.findView(R.id.iv, view);
        if (iconView != null) {
            missingId = R.id.sl_calc;
            ShadowLayout shadowLayout = (ShadowLayout) ViewFinder.findView(R.id.sl_calc, view);
            if (shadowLayout != null) {
                missingId = R.id.tv_name;
                TextView textView = (TextView) ViewFinder.findView(R.id.tv_name, view);
                if (textView != null) {
                    BannerBinding binding = new BannerBinding((ConstraintLayout) view, iconView, shadowLayout, textView, 2);
                    return new UnitListHolder(this, binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
