/*
 * Binds each VipFuncBean's icon and name into an item_vip_func row of a RecyclerView. When
 * highlight is true, every row but the one at selected is faded to 60% opacity. When highlight is
 * false, all rows stay opaque and selected has no effect.
 */
package vipfunc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavel.math.R
import com.drasavel.user.bean.VipFuncBean

/**
 * Icons of the functions a membership opens. [highlight] marks the item at [selected].
 */
class VipFuncAdapter(
    private val context: Context,
    private val items: List<VipFuncBean>,
    private val highlight: Boolean,
    private val selected: Int
) : RecyclerView.Adapter<VipFuncAdapter.Holder>() {

    /**
     * Finds the two views once per holder, so rebinding a recycled row does not search again.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_vip_func_icon)
        val name: TextView = view.findViewById(R.id.tv_vip_func_name)
    }

    /**
     * The parent supplies layout params, and attachToRoot false leaves attaching the row to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_vip_func, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = items[position]
        holder.icon.setImageResource(bean.iconSrc)
        holder.name.text = bean.name
        // Alpha is set on every bind, so a recycled row that was faded is restored. With highlight
        // true and selected 2, positions 0, 1 and 3 get 0.6 and position 2 gets 1. A selected
        // outside the list fades every row.
        holder.itemView.alpha = if (highlight && position != selected) 0.6f else 1f
    }

    override fun getItemCount(): Int = items.size
}
