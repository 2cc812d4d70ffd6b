/*
 * Shows editable unit rows from a list of UnitDetailBean. Typing into a row's field runs a
 * UnitInputWatcher, which converts the value into the other units. Each watcher is stored as its
 * EditText's tag so it can be found again. Bind removes the previous watcher before replacing the
 * text, and recycling removes it too, so this adapter leaves at most one watcher on a field.
 * onCreateViewHolder inflates item_unit_detail and requires et, iv_close, sl_calc and tv_name,
 * throwing with the resource name of the first one not found.
 */
package app.adapter;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowBinding;
import com.drasavel.math.R;
import com.drasavel.math.bean.UnitDetailBean;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

import checks.Checks;
import listener.AdapterItemClickListener2;
import views.ViewFinder;

public final class UnitDetailAdapter extends RecyclerView.Adapter {
    /**
     * Read by UnitInputWatcher on every edit. While it is null, typing changes only the edited
     * field.
     */
    public AdapterItemClickListener2 callback;
    public final ArrayList<UnitDetailBean> items;

    public UnitDetailAdapter(ArrayList<UnitDetailBean> items) {
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        UnitDetailHolder holder2 = (UnitDetailHolder) holder;
        Checks.checkParameterIsNotNull(holder2, "holder");
        super.onViewRecycled(holder2);
        RowBinding rowBinding = holder2.binding;
        // This cast assumes nothing else stores a tag on the EditText. A tag of another type fails
        // here.
        TextWatcher tag = (TextWatcher) ((EditText) rowBinding.label).getTag();
        if (tag != null) {
            ((EditText) rowBinding.label).removeTextChangedListener(tag);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final UnitDetailHolder holder = (UnitDetailHolder) viewHolder;
        Checks.checkParameterIsNotNull(holder, "holder");
        Object obj = this.items.get(position);
        Checks.checkExpressionValueIsNotNull(obj, "get(...)");
        final UnitDetailBean bean = (UnitDetailBean) obj;
        final RowBinding binding = holder.binding;
        // drop the watcher of the previous item before the text is replaced
        TextWatcher tag = (TextWatcher) ((EditText) binding.label).getTag();
        if (tag != null) {
            ((EditText) binding.label).removeTextChangedListener(tag);
        }
        ((TextView) binding.secondaryView).setText(bean.getName());
        ((EditText) binding.label).setText(bean.getInput());
        binding.primaryView.setOnClickListener(new com.google.android.material.datepicker.r_2(11, holder));
        ((EditText) binding.label).setOnFocusChangeListener(new com.google.android.material.datepicker.i_2(3, holder));
        EditText editText = (EditText) binding.label;
        UnitInputWatcher textWatcher = new UnitInputWatcher(holder, bean, position);
        Checks.checkExpressionValueIsNotNull(editText, "et");
        // The new watcher is added only after setText, so only the user's later edits reach it.
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameterIsNotNull(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_unit_detail, viewGroup, false);
        // missingId always holds the id being looked up. If tv_name is absent, for example, the
        // message names tv_name.
        int missingId = R.id.et;
        EditText labelView = (EditText) ViewFinder.findView(R.id.et, view);
        if (labelView != null) {
            missingId = R.id.iv_close;
            ImageView iconView = (ImageView) ViewFinder.findView(R.id.iv_close, view);
            if (iconView != null) {
                missingId = R.id.sl_calc;
                ShadowLayout tagContainer = (ShadowLayout) ViewFinder.findView(R.id.sl_calc, view);
                if (tagContainer != null) {
                    missingId = R.id.tv_name;
                    TextView nameView = (TextView) ViewFinder.findView(R.id.tv_name, view);
                    if (nameView != null) {
                        RowBinding binding = new RowBinding((ConstraintLayout) view, labelView, iconView, tagContainer, nameView);
                        return new UnitDetailHolder(this, binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
