/*
 * Builds and shows the list of payment methods in a RecyclerView. The constructor fills list once
 * from the ConstantFlags switches. Each entry's pay app type doubles as its view type, so
 * getItemViewType steers onCreateViewHolder to a plain container row for type 4 and to an icon,
 * name and check-mark row for every other type. onBindViewHolder checks the row whose index equals
 * selectedPosition and attaches a click object that receives this adapter, the row's bean and, for
 * ordinary rows, its position.
 */
package com.drasavel.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;
import com.drasavel.user.bean.PayTypeBean;

import java.util.ArrayList;

import app.ui.handlers.ConstantFlags;
import app.ui.handlers.MemberActivityHolder;
import app.adapter2.ContainerHolder;
import app.adapter2.PayTypeHolder;
import checks.Checks;
import util.ViewClickUtils;

public final class PayTypeAdapter extends RecyclerView.Adapter {

    /**
     * Filled only in the constructor, in the order WeChat, Alipay, Google Pay, QR code, skipping
     * each method whose flag is off, so a method's index depends on which flags are set.
     */
    public final ArrayList<PayTypeBean> list = new ArrayList<>();

    public MemberActivityHolder listener;

    /**
     * Index into list of the checked row; as an int field it starts at 0, so the first enabled
     * method is checked until the value is changed.
     */
    public int selectedPosition;

    public PayTypeAdapter(Context context) {
        Checks.checkNotNullParameter(context, "context");
        if (ConstantFlags.HAS_PAY_WECHAT.booleanValue()) {
            String string = context.getString(R.string.text_wechat_pay);
            Checks.checkNotNullExpressionValue(string, "getString(...)");
            // The leading numbers 0, 1, 3 and 4 identify the four methods; onCreateViewHolder
            // gives value 4 the QR code layout.
            list.add(new PayTypeBean(0, string, R.drawable.ic_wechat_logo));
        }
        if (ConstantFlags.HAS_PAY_ALI.booleanValue()) {
                String string2 = context.getString(R.string.text_alipay_pay);
            Checks.checkNotNullExpressionValue(string2, "getString(...)");
            list.add(new PayTypeBean(1, string2, R.drawable.ic_alipay));
        }
        if (ConstantFlags.HAS_PAY_GP.booleanValue()) {
            String string3 = context.getString(R.string.text_google_pay);
            Checks.checkNotNullExpressionValue(string3, "getString(...)");
            list.add(new PayTypeBean(3, string3, R.drawable.ic_google_logo));
        }

        if (ConstantFlags.HAS_PAY_QRCODE.booleanValue()) {
            String string3 = context.getString(R.string.text_qrcode_title);
            Checks.checkNotNullExpressionValue(string3, "getString(...)");
            list.add(new PayTypeBean(4, string3, R.drawable.ic_google_logo));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Checks.checkNotNullParameter(holder, "h");
        Object item = list.get(position);
        Checks.checkNotNullExpressionValue(item, "get(...)");
        PayTypeBean payTypeBean = (PayTypeBean) item;
        // QR code rows only get a click handler here; their name, icon and check mark are never
        // set by this method.
        if (holder instanceof ContainerHolder) {
            ContainerHolder containerHolder = (ContainerHolder) holder;
            QrCodePayRowClick containerClick = new QrCodePayRowClick(this, payTypeBean);
            ViewClickUtils.setClickListener(containerHolder.container, containerClick);
            return;
        }
        PayTypeHolder payTypeHolder = (PayTypeHolder) holder;
        payTypeHolder.nameText.setText(payTypeBean.getName());
        payTypeHolder.iconView.setImageResource(payTypeBean.getIconSrc());
        // The check state is redrawn on every bind, so after selectedPosition changes, the
        // affected rows must be rebound before the new selection shows.
        if (selectedPosition == position) {
            payTypeHolder.checkIcon.setImageResource(R.drawable.shape_pay_type_check);
        } else {
            payTypeHolder.checkIcon.setImageResource(R.drawable.shape_pay_type_un_check);
        }
        PayTypeRowClick itemClick = new PayTypeRowClick(this, position, payTypeBean);
        ViewClickUtils.setClickListener(payTypeHolder.container, itemClick);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        // viewType comes from getItemViewType: 4 yields the QR code layout and any other value the
        // standard row, which onBindViewHolder casts to PayTypeHolder.
        return viewType == 4 ? new ContainerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_type_qrcode, parent, false))
            : new PayTypeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_type, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        ArrayList items = list;
        // An empty list or out-of-range position falls back to the default view type instead of
        // throwing; otherwise the bean's pay app type is returned, e.g. the QR code entry built
        // with 4 returns 4.
        return items.size() <= 0 || position >= items.size() ? super.getItemViewType(position) :
            ((PayTypeBean) items.get(position)).getPayAppType();
    }
}
