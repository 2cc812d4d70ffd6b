/*
 * Lists FormulaBean names as tappable panels. onCreateViewHolder inflates item_formula_detail and
 * requires its tv and view_divider children. The layout's root is itself the ShadowLayout. These
 * views are wrapped in a PanelBinding for a FormulaDetailHolder, and a child that is not found
 * throws with its resource name. onBindViewHolder writes the bean's name into the text view and
 * gives the panel a FormulaClickListener that carries the adapter, the bean and the position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;
import com.drasavel.math.bean.FormulaBean;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

import listener.FormulaClickListener;
import checks.Checks;
import app.databinding.PanelBinding;
import views.ViewFinder;

public final class FormulaDetailAdapter extends RecyclerView.Adapter {
    /**
     * Not read anywhere in this class.
     */
    public FormulaSelectListener callback;
    public final ArrayList items;

    public FormulaDetailAdapter(ArrayList items) {
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FormulaDetailHolder holder2 = (FormulaDetailHolder) holder;
        Checks.checkParameterIsNotNull(holder2, "holder");
        Object obj = this.items.get(position);
        Checks.checkExpressionValueIsNotNull(obj, "get(...)");
        FormulaBean data = (FormulaBean) obj;
        PanelBinding binding = holder2.binding;
        ((TextView) binding.contentView).setText(data.getName());
        ((ShadowLayout) binding.headerView).setOnClickListener(new FormulaClickListener(holder2.adapter, data, position, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameterIsNotNull(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_formula_detail, viewGroup, false);
        // The root is cast straight to ShadowLayout, so the layout's root element has to be one.
        // It is passed to PanelBinding twice, once as the root and once as the container.
        ShadowLayout panelLayout = (ShadowLayout) view;
        // As in the other adapters, missingId always names the id being looked up, so the
        // exception names the first view that was not found.
        int missingId = R.id.tv;
        TextView textView = (TextView) ViewFinder.findView(R.id.tv, view);
        if (textView != null) {
            missingId = R.id.view_divider;
            View dividerView = ViewFinder.findView(R.id.view_divider, view);
            if (dividerView != null) {
                PanelBinding binding = new PanelBinding(panelLayout, panelLayout, textView, dividerView, 0);
                return new FormulaDetailHolder(this, binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
