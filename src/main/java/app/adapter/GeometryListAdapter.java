/*
 * Shows geometry topics as clickable cards, each made from a GeometricBean's name and icon. Every
 * row uses one layout. Its views are looked up once when the holder is created, then filled and
 * given a click handler on each bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BannerBinding;
import app.dispatch.ClickDispatcher;
import views.ViewFinder;

import com.drasavel.math.R;
import com.drasavel.math.bean.GeometricBean;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

import listener.AdapterItemClickListener;

public final class GeometryListAdapter extends RecyclerView.Adapter {
    public final ArrayList items;

    public AdapterItemClickListener listener;

    public GeometryListAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions outside the list report view type 1; others report the bean's own type.
        // onCreateViewHolder ignores viewType and inflates the same layout for every row.
        return (position < 0 || position >= this.items.size()) ? 1 : ((GeometricBean) this.items.get(position)).getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns FunHeaderViewHolder.
        FunHeaderViewHolder funHeaderViewHolder = (FunHeaderViewHolder) holder;
        Object obj = this.items.get(position);
        GeometricBean geometricBean = (GeometricBean) obj;
        BannerBinding bannerBinding = funHeaderViewHolder.binding;
        bannerBinding.textView.setText(geometricBean.getName());
        bannerBinding.iconView.setImageResource(geometricBean.getIcon());
        // The click goes to ClickDispatcher with code 6, the holder's adapter and this row's bean.
        // It is set on the shadow layout, so the whole card is the tap target.
        bannerBinding.shadowLayout.setOnClickListener(new ClickDispatcher(6, funHeaderViewHolder.adapter, geometricBean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_geometry_list_a, parent, false);
        // missingId always names the view currently being looked up, so the exception reports the
        // first one that is absent. For example, if iv is found but sl_calc is not, the message
        // names sl_calc.
        int missingId = R.id.iv;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.iv, viewInflate);
        if (imageView != null) {
            missingId = R.id.sl_calc;
            ShadowLayout shadowLayout = (ShadowLayout) ViewFinder.findChildViewById(R.id.sl_calc, viewInflate);
            if (shadowLayout != null) {
                missingId = R.id.tv_name;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_name, viewInflate);
                if (textView != null) {
                    return new FunHeaderViewHolder(this, new BannerBinding((ConstraintLayout) viewInflate, imageView, shadowLayout, textView, 1));
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
