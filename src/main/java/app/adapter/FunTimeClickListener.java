/*
 * Opens a type 1 collect row when its root (kind 0) or its image area (kind 1) is tapped, passing
 * the bean and last-row flag to the adapter's callback as FunCollectActions. Unlike the other row
 * listeners, it goes straight to openCollectItem with no login or VIP check. It does nothing while
 * the callback is null, and the position given to the constructor is never passed on.
 */
package app.adapter;

import android.view.View;

import com.drasavel.math.bean.FunCollectBean;

import app.math.listener.FunCollectActions;

public final class FunTimeClickListener implements View.OnClickListener {
    public final int kind;
    public final FunCollectAdapter adapter;
    public final FunCollectBean data;
    public final boolean isLast;

    public FunTimeClickListener(FunCollectAdapter funCollectAdapter, FunCollectBean funCollectBean, int position, boolean isLast, int kind) {
        this.kind = kind;
        this.adapter = funCollectAdapter;
        this.data = funCollectBean;
        this.isLast = isLast;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FunCollectCallback callback = this.adapter.callback;
                if (callback != null) {
                    ((FunCollectActions) callback).openCollectItem(this.data, this.isLast);
                }
                return;
            }
            default: {
                FunCollectCallback callback = this.adapter.callback;
                if (callback != null) {
                    ((FunCollectActions) callback).openCollectItem(this.data, this.isLast);
                }
                return;
            }
        }
    }
}
