package listener;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.user.biz.BaseUserBizActivity;

/**
 * Callback of the unit rows: UnitInputWatcher reads the host activity, its adapter and the type
 * (0 UnitDetailActivity, any other value UnitLenActivity).
 */
public final class AdapterItemClickListener2 {
    public final BaseUserBizActivity activity;
    public final RecyclerView.Adapter adapter;
    public final int type;

    public AdapterItemClickListener2(BaseUserBizActivity activity, RecyclerView.Adapter adapter, int type) {
        this.activity = activity;
        this.adapter = adapter;
        this.type = type;
    }
}
