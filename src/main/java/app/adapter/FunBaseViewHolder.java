/*
 * Common base for the collect list's row holders, rooted at a ConstraintLayout, so the adapter can
 * cast any row to one type.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FunBaseViewHolder extends RecyclerView.ViewHolder {
    public FunBaseViewHolder(ConstraintLayout constraintLayout) {
        super(constraintLayout);
    }
}
