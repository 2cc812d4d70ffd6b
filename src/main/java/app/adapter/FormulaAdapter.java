/*
 * Feeds a RecyclerView with FormulaBean rows taken from items. onCreateViewHolder inflates
 * item_formula, looks up its five required child views and wraps them in an ItemBinding held by a
 * FormulaHolder, throwing when one is not found. onBindViewHolder fills that holder from the bean
 * at the position: it shows or hides the subtitle and description, sets the icon and marks the
 * collect toggle selected to match the bean. The toggle gets a ClickDispatcher, and the icon gets
 * a FormulaShareListener for long presses. That listener reads callback, so sharing only happens
 * once the owner has set it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;
import com.drasavel.math.bean.FormulaBean;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

import checks.Checks;
import app.databinding.ItemBinding;
import app.dispatch.ClickDispatcher;
import listener.AdapterItemClickListener;
import views.ViewFinder;

public final class FormulaAdapter extends RecyclerView.Adapter {
    /**
     * Read by FormulaShareListener on each long press. While it is null, a long press on the icon
     * does nothing.
     */
    public AdapterItemClickListener callback;
    /**
     * Kept as the caller's list reference. Every element is cast to FormulaBean on bind, so an
     * element of another type fails there.
     */
    public ArrayList items;

    public FormulaAdapter(ArrayList items) {
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FormulaHolder holder = (FormulaHolder) viewHolder;
        Checks.checkParameterIsNotNull(holder, "holder");
        Object obj = this.items.get(position);
        Checks.checkExpressionValueIsNotNull(obj, "get(...)");
        FormulaBean data = (FormulaBean) obj;
        ItemBinding binding = holder.binding;
        // An empty name hides the subtitle. Otherwise the subtitle
        // is the number directly followed by the name, with no separator, e.g. 3 and "Area" give
        // "3Area".
        if (data.getName().length() == 0) {
            binding.secondView.setVisibility(View.GONE);
        } else {
            binding.secondView.setVisibility(View.VISIBLE);
            ((TextView) binding.secondView).setText(data.getNum() + data.getName());
        }
        // The description view follows the same rule as the subtitle: when getDes() is empty the
        // view is hidden, otherwise the text is shown as it is.
        if (data.getDes().length() == 0) {
            binding.titleView.setVisibility(View.GONE);
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(data.getDes());
        }
        ((ImageView) binding.firstView).setImageResource(data.getIcon());
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.iconView;
        // The selected state is set on every bind, so a recycled row never keeps the collect state
        // of the item it showed before.
        appCompatImageView.setSelected(data.isCollect());
        // New listeners are made on each bind and replace the earlier ones, so a tap or long press
        // always acts on the bean now shown in this row.
        appCompatImageView.setOnClickListener(new ClickDispatcher(4, holder, data));
        ((ImageView) binding.firstView).setOnLongClickListener(new FormulaShareListener(holder.adapter, data, holder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_formula, viewGroup, false);
        // missingId is moved to each id just before that id is looked up. When a lookup returns
        // null, the exception therefore names the view that was not found. For example, if tv_des
        // is absent, the message names tv_des and not iv.
        int missingId = R.id.iv;
        ImageView firstView = (ImageView) ViewFinder.findView(R.id.iv, view);
        if (firstView != null) {
            missingId = R.id.iv_coll;
            AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findView(R.id.iv_coll, view);
            if (iconView != null) {
                missingId = R.id.sl_formula;
                ShadowLayout container = (ShadowLayout) ViewFinder.findView(R.id.sl_formula, view);
                if (container != null) {
                    missingId = R.id.tv_des;
                    TextView textView = (TextView) ViewFinder.findView(R.id.tv_des, view);
                    if (textView != null) {
                        missingId = R.id.tv_subtitle;
                        TextView toolbarView = (TextView) ViewFinder.findView(R.id.tv_subtitle, view);
                        if (toolbarView != null) {
                            ItemBinding binding = new ItemBinding((ConstraintLayout) view, firstView, iconView, container, textView, toolbarView, 0);
                            return new FormulaHolder(this, binding);
                        }
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
