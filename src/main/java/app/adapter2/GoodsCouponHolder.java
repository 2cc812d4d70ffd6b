/*
 * Looks up the views of one goods row once, at construction, so bind code can set the card,
 * prices, coupon details and check state without repeated findViewById calls. Each view is found
 * by id and cast straight to its expected widget type. A view of another type throws
 * ClassCastException here, while an absent id leaves that field null until first use.
 * countDownTimer is the only field not set here; it starts null and is left for bind code to
 * assign.
 */
package app.adapter2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;
import com.lihang.ShadowLayout;

/**
 * 商品选择项 ViewHolder.
 *
 * <p>持有商品卡片、价格、优惠券卡片和选中图标的视图。
 */
public final class GoodsCouponHolder extends RecyclerView.ViewHolder {

    /** 商品卡片阴影容器 */
    public final ShadowLayout shadowContainer;

    /** 商品类型标签 */
    public final AppCompatTextView typeText;

    /** 商品真实价格 */
    public final AppCompatTextView truePriceText;

    /** 商品原始价格 */
    public final AppCompatTextView falsePriceText;

    /** 优惠券卡片容器 */
    public final ConstraintLayout couponCard;

    /** 优惠券描述文本 */
    public final AppCompatTextView couponDescText;

    /** 优惠券剩余时间 */
    public final AppCompatTextView leaveTimeText;

    /** 选中状态勾选图标 */
    public final AppCompatImageView checkIcon;
    /** The coupon timer of the current bind, or null. */
    public CouponCountDownTimer countDownTimer;

    public GoodsCouponHolder(View itemView) {
        super(itemView);
        // Each lookup searches the whole itemView tree and takes the first match, so each id must
        // appear only once in the row layout.
        View findViewById = itemView.findViewById(R.id.sl_item_container);
        this.shadowContainer = (ShadowLayout) findViewById;

        View findViewById2 = itemView.findViewById(R.id.tv_goods_type);
        this.typeText = (AppCompatTextView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.tv_goods_true_price);
        this.truePriceText = (AppCompatTextView) findViewById3;

        View findViewById4 = itemView.findViewById(R.id.tv_goods_false_price);
        this.falsePriceText = (AppCompatTextView) findViewById4;

        // The coupon card and its two texts are resolved for every row, whatever the data; this
        // holder sets no visibility.
        View findViewById5 = itemView.findViewById(R.id.cl_coupon_card);
        this.couponCard = (ConstraintLayout) findViewById5;

        View findViewById6 = itemView.findViewById(R.id.tv_coupon_des);
        this.couponDescText = (AppCompatTextView) findViewById6;

        View findViewById7 = itemView.findViewById(R.id.tv_coupon_leave_time);
        this.leaveTimeText = (AppCompatTextView) findViewById7;

        View findViewById8 = itemView.findViewById(R.id.iv_goods_check);
        this.checkIcon = (AppCompatImageView) findViewById8;
    }
}
