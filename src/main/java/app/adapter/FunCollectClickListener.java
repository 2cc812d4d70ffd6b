/*
 * Forwards taps from a type 2 collect row to the holder's handleClick, with the row root bound as
 * kind 0 and the second image as kind 1. Both kinds make the same call, passing the bean, position
 * and last-row flag stored at bind time.
 */
package app.adapter;

import android.view.View;

import com.drasavel.math.bean.FunCollectBean;

public final class FunCollectClickListener implements View.OnClickListener {
    public final int kind;
    public final FunCollectViewHolder holder;
    public final FunCollectBean data;
    public final int position;
    public final boolean isLast;

    public FunCollectClickListener(FunCollectViewHolder funCollectViewHolder, FunCollectBean funCollectBean, int position, boolean isLast, int kind) {
        this.kind = kind;
        this.holder = funCollectViewHolder;
        this.data = funCollectBean;
        this.position = position;
        this.isLast = isLast;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.holder.handleClick(this.data, this.position, this.isLast);
                return;
            default:
                this.holder.handleClick(this.data, this.position, this.isLast);
                return;
        }
    }
}
