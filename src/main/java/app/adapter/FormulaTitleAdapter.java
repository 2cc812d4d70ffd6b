/*
 * Shows FormulaTitleBean entries as tiles with an icon and a name. onCreateViewHolder inflates
 * item_formula_list_main, requires iv, sl_calc and tv_name, and builds a BannerBinding for a
 * FormulaTitleHolder. If a view is not found, it throws with that view's resource name.
 * onBindViewHolder sets the name text and the icon resource, then gives the tile's ShadowLayout a
 * ClickDispatcher built from the adapter and the bean.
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
import com.drasavel.math.bean.FormulaTitleBean;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

import checks.Checks;
import app.databinding.BannerBinding;
import app.dispatch.ClickDispatcher;
import app.math.listener.FunPageHolder;
import views.ViewFinder;

public final class FormulaTitleAdapter extends RecyclerView.Adapter {
    /**
     * Not read anywhere in this class.
     */
    public FunPageHolder callback;
    /**
     * Each element is cast to FormulaTitleBean on bind.
     */
    public final ArrayList items;

    public FormulaTitleAdapter(ArrayList items) {
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FormulaTitleHolder holder2 = (FormulaTitleHolder) holder;
        Checks.checkParameterIsNotNull(holder2, "holder");
        Object obj = this.items.get(position);
        Checks.checkExpressionValueIsNotNull(obj, "get(...)");
        FormulaTitleBean data = (FormulaTitleBean) obj;
        BannerBinding binding = holder2.binding;
        binding.textView.setText(data.getName());
        // getIcon() is used as a drawable resource id.
        binding.iconView.setImageResource(data.getIcon());
        ((ShadowLayout) binding.shadowLayout).setOnClickListener(new ClickDispatcher(5, holder2.adapter, data));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameterIsNotNull(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_formula_list_main, viewGroup, false);
        // missingId tracks the id being looked up. If sl_calc is absent, for example, the
        // exception names sl_calc.
        int missingId = R.id.iv;
        ImageView iconView = (ImageView) ViewFinder.findView(R.id.iv, view);
        if (iconView != null) {
            missingId = R.id.sl_calc;
            ShadowLayout container = (ShadowLayout) ViewFinder.findView(R.id.sl_calc, view);
            if (container != null) {
                missingId = R.id.tv_name;
                TextView titleTextView = (TextView) ViewFinder.findView(R.id.tv_name, view);
                if (titleTextView != null) {
                    BannerBinding binding = new BannerBinding((ConstraintLayout) view, iconView, container, titleTextView, 0);
                    return new FormulaTitleHolder(this, binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
