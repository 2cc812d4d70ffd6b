/*
 * Resolves the four views of one payment-method row once, at construction, so bind code can set
 * the name, icon and check mark and attach listeners to the container without further lookups.
 */
package app.adapter2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;

/**
 * 支付方式 ViewHolder.
 *
 * <p>装载支付列表中的单个支付方式项。
 */
public final class PayTypeHolder extends RecyclerView.ViewHolder {

    /** 支付方式容器 */
    public final LinearLayoutCompat container;

    /** 支付方式名称 */
    public final AppCompatTextView nameText;

    /** 支付方式图标 */
    public final AppCompatImageView iconView;

    /** 选中状态勾选图标 */
    public final AppCompatImageView checkIcon;

    public PayTypeHolder(View itemView) {
        super(itemView);
        // Each result is cast straight to its widget type: a layout with a different type throws
        // ClassCastException here, while a missing id leaves that field null.
        View findViewById = itemView.findViewById(R.id.ll_item_container);
        this.container = (LinearLayoutCompat) findViewById;

        View findViewById2 = itemView.findViewById(R.id.tv_pay_type_name);
        this.nameText = (AppCompatTextView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.iv_pay_type_icon);
        this.iconView = (AppCompatImageView) findViewById3;

        View findViewById4 = itemView.findViewById(R.id.iv_pay_type_check);
        this.checkIcon = (AppCompatImageView) findViewById4;
    }
}
