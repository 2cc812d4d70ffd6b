/*
 * Shows purchasable membership products as selectable cards with a current price, a struck-through
 * original price and an optional coupon countdown. The public products list is read by index on
 * each bind and getItemCount follows its size, so it has to be filled or replaced before the
 * adapter is notified. Selection lives in selectedPosition and is drawn on every bind through
 * title alpha, card stroke and check icon. Clicks go to a ProductRowClick that receives this
 * adapter, the position and the bean, and coupon timers are also handed the adapter.
 */
package com.drasavel.user.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.baseframework.BaseApplication;
import com.drasavel.lib_http.bean.ProductBean;
import com.drasavel.math.R;
import com.drasavel.user.MemberViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapter2.CouponCountDownTimer;
import app.adapter2.GoodsCouponHolder;
import app.image.loader.AppContextHolder;
import res.ResourceUtils;
import checks.Checks;
import util.ViewClickUtils;

public final class ProductsAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Index of the highlighted card; the constructor sets it to 1, so the second product starts
     * selected.
     */
    public int selectedPosition;

    public ArrayList<ProductBean> products;

    public final MemberViewModel viewModel;

    public ProductsAdapter(Context context, MemberViewModel memberViewModel) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        this.viewModel = memberViewModel;
        this.selectedPosition = 1;
        this.products = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String str;
        CharSequence discountText;
        GoodsCouponHolder holder = (GoodsCouponHolder) viewHolder;
        Checks.checkNotNullParameter(holder, "holder");
        Object item = products.get(position);
        Checks.checkNotNullExpressionValue(item, "get(...)");
        ProductBean productBean = (ProductBean) item;
        int product = productBean.getProduct();
        Context context = this.context;
        // Maps the product code to a title: 0 gives the yearly label, 1 permanent, 2 monthly, and
        // any other code an empty title.
        switch (product) {
            case 0:
                str = context.getString(R.string.text_year_member);
                break;
            case 1:
                str = context.getString(R.string.text_permanent_member);
                break;
            case 2:
                str = context.getString(R.string.text_month_member);
                break;
            default:
                str = "";
                break;
        }
        Checks.checkNotNull(str);

        AppCompatTextView typeText = holder.typeText;

        typeText.setText(str);

        AppCompatTextView falsePriceText = holder.falsePriceText;
        String priceText = falsePriceText.getContext().getString(R.string.txt_symbol);
        Checks.checkNotNullExpressionValue(priceText, "getString(...)");
        // Current price line: the currency symbol string, one space, then getDiscounts(), shown in
        // truePriceText.
        discountText = ((String) priceText) + " " + productBean.getDiscounts();
        holder.truePriceText.setText(discountText);
        try {
            String price = productBean.getPrice();
            Checks.checkNotNullParameter(price, "<this>");
            // Drops a trailing ".0", so "99.0" shows as "99" while "99.5" stays unchanged; if any
            // step throws, the raw price is used instead.
            discountText = price.endsWith(".0") ? productBean.getPrice().substring(0, productBean.getPrice().lastIndexOf(".0")) : productBean.getPrice();
            Checks.checkNotNullExpressionValue(discountText, "substring(...)");
        } catch (Exception e) {
            discountText = productBean.getPrice();
        }
        falsePriceText.setText(priceText + " " + discountText);
        falsePriceText.setVisibility(View.VISIBLE);
        // When the discounted value equals the price there is no real discount, so the
        // struck-through original price is hidden.
        if (Checks.areEqual(productBean.getDiscounts(), productBean.getPrice())) {
            falsePriceText.setVisibility(View.GONE);
        }
        // The OR keeps the view's other paint flags.
        falsePriceText.setPaintFlags(falsePriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        View couponCard = holder.couponCard;
        // A rebound holder stops the timer of its previous bind, so one timer runs per row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // A null or empty coupon amount shows the already-used text; otherwise the amount is
        // formatted into the coupon-number string.
        if (productBean.hasCoupon()) {
            couponCard.setVisibility(View.VISIBLE);
            String couponAmount = productBean.getCouponAmount();
            if (couponAmount == null || couponAmount.length() == 0) {
                TextView textView = holder.couponDescText;
                BaseApplication app = BaseApplication.instance;
                textView.setText(AppContextHolder.getContext().getString(R.string.text_had_use_coupon));
            } else {
                TextView textView = holder.couponDescText;
                BaseApplication app = BaseApplication.instance;
                textView.setText(String.format(ResourceUtils.getString(R.string.text_coupon_num, "getString(...)"), Arrays.copyOf(new Object[]{productBean.getCouponAmount()}, 1)));
            }
            Object countDownItem = products.get(position);
            Checks.checkNotNullExpressionValue(countDownItem, "get(...)");
            ProductBean countDownBean = (ProductBean) countDownItem;
            // A timer is started only for a positive countdown; with zero or less no new timer
            // runs and the leave-time text is not updated by this bind.
            if (countDownBean.getCountDown() > 0) {
                long countDown = countDownBean.getCountDown();
                holder.countDownTimer = new CouponCountDownTimer(countDown, holder.leaveTimeText, this);
                holder.countDownTimer.start();
            }
        } else {
            couponCard.setVisibility(View.GONE);
        }
        // Selection is drawn only at bind time, so a change of selectedPosition shows once the old
        // and new rows are rebound.
        if (selectedPosition == position) {
            typeText.setAlpha(1.0f);
            holder.shadowContainer.setStrokeColor(context.getColor(R.color.col_fffd6735));
             holder.checkIcon.setImageResource(R.drawable.ic_goods_check);
        } else {
            BaseApplication app = BaseApplication.instance;
            typeText.setAlpha(0.6f);
            holder.shadowContainer.setStrokeColor(context.getColor(R.color.transparent));
            holder.checkIcon.setImageResource(R.drawable.shape_goods_un_check);
        }
        ProductRowClick itemClick = new ProductRowClick(this, position, productBean);
        ViewClickUtils.setClickListener(holder.shadowContainer, itemClick);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the same product layout, so there is no getItemViewType override.
        return new GoodsCouponHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
