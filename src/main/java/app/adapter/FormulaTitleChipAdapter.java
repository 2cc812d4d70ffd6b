/*
 * Binds formula titles as selectable chips in a RecyclerView, where each row is a ShadowLayout
 * wrapping one TextView. The row is held in a TypedViewHolder whose firstView is the layout and
 * whose secondView is the text. onCreateViewHolder builds that holder once per row view.
 * onBindViewHolder then styles it from the bean's selected flag and installs a
 * FormulaTitleClickListener for that row. The adapter reads the list it was given directly, so the
 * caller's later changes to that list appear only after a notify call.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TypedViewHolder;
import listener.FormulaNavigator;
import app.image.loader.AppContextHolder;
import app.menu.FormulaPopupHolder;
import views.ViewFinder;
import com.drasavel.math.R;
import com.drasavel.math.bean.FormulaTitleBean;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

public final class FormulaTitleChipAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public FormulaNavigator clickListener;
    public FormulaPopupHolder popupHolder;

    public FormulaTitleChipAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder below, so the cast to ShadowHolder holds for
        // this adapter.
        ShadowHolder viewHolder = (ShadowHolder) holder;
        Object obj = this.items.get(position);
        FormulaTitleBean data = (FormulaTitleBean) obj;
        // Both branches below set the text color and the stroke width, so a recycled chip never
        // keeps the previous row's selected look; the stroke color is set only when selected, and
        // the width is 0 otherwise.
        TypedViewHolder binding = viewHolder.binding;

        // 设置文本内容
        ((TextView) binding.secondView).setText(data.getName());

        // 设置选中状态样式
        if (data.isSel()) {
            // 选中状态 - 设置更突出的颜色
            ((TextView) binding.secondView).setTextColor(
                    AppContextHolder.getContext().getColor(R.color.col_ff017aff)
            );

            // 设置阴影层的边框颜色为选中色
            ((ShadowLayout) binding.firstView).setStrokeWidth(3f);
            ((ShadowLayout) binding.firstView).setStrokeColor(AppContextHolder.getContext().getColor(R.color.col_ff017aff));
        } else {
            // 未选中状态 - 设置默认颜色
            ((TextView) binding.secondView).setTextColor(
                    AppContextHolder.getContext().getColor(R.color.black)
            );

            // 取消阴影层的边框
            ((ShadowLayout) binding.firstView).setStrokeWidth(0f);
        }

        // 设置点击监听
        final ShadowLayout shadowLayout = (ShadowLayout) binding.firstView;
        // The listener keeps the bean, holder and position as they were at this bind, and a row
        // rebound at another position gets a new listener.
        shadowLayout.setOnClickListener(new FormulaTitleClickListener(
                data,
                viewHolder.adapter,
                viewHolder,
                position
        ));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.item_formula_list, viewGroup, false);
        ShadowLayout shadowLayout = (ShadowLayout) root;
        int id = R.id.tv;
        TextView tv = (TextView) ViewFinder.findChildView(id, root);
        // A missing tv child fails here with the full resource name of the ID, instead of
        // surfacing later as a failed cast or a null text view.
        if (tv == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same ShadowLayout fills both the root slot and the first slot, because the inflated
        // root is itself the stroked, clickable chip.
        TypedViewHolder binding = new TypedViewHolder(
                shadowLayout,
                shadowLayout,
                tv,
                1
        );

        return new ShadowHolder(this, binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
