/*
 * Carries a chosen pay type, product and server order info between Android components as a
 * Parcelable. writeToParcel writes payType, product, then orderInfo, and the Parcel constructor
 * reads them back in that same order, so the two must stay in step. CREATOR is the entry point
 * Android uses to rebuild instances from a Parcel.
 */
package com.drasavel.user.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.drasavel.lib_http.bean.OrderInfoBean;

import checks.Checks;

public final class OrderBean implements Parcelable {

    /**
     * Android looks this static field up by name when unparcelling; the null argument only selects
     * the public constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    private final int payType;

    private final int product;

    private final OrderInfoBean orderInfo;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(payType);
        parcel.writeInt(product);
        parcel.writeParcelable(orderInfo, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors needing special handling.
        return 0;
    }

    public final OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public final int getPayType() {
        return payType;
    }

    public final int getProduct() {
        return product;
    }

    public static final class CREATOR implements android.os.Parcelable.Creator<OrderBean> {
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        private CREATOR() {
        }

        @Override
        public OrderBean createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            return new OrderBean(parcel);
        }
        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }

    }

    public OrderBean(int payType, int product, OrderInfoBean orderInfo) {
        super();
        this.payType = payType;
        this.product = product;
        this.orderInfo = orderInfo;
    }
    public OrderBean(Parcel parcel) {
        // Java evaluates arguments left to right, so the first readInt becomes payType and the
        // second product, matching the write order.
        this(parcel.readInt(), parcel.readInt(),
            (OrderInfoBean) parcel.readParcelable(OrderInfoBean.class.getClassLoader()));
        Checks.checkNotNullParameter(parcel, "parcel");
    }
}
