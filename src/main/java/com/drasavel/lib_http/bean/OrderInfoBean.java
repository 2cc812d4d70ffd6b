/*
 * Holds one order's id, creation time, nested WeChatPayBean and code_url text, and carries them
 * between Android components through a Parcel. writeToParcel writes the four fields in a fixed
 * order and the Parcel constructor reads them back in that same order, so adding or reordering a
 * field means changing both together. Android rebuilds instances through the static CREATOR, which
 * hands the parcel to that constructor.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

public final class OrderInfoBean implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);

    private String orderId;

    private long orderCreateTime;

    private WeChatPayBean weChatPayBean;

    /**
     * Starts as "" and its setter rejects null through Checks, while orderId and weChatPayBean
     * have no default and may stay null.
     */
    private String code_url;


    public OrderInfoBean() {
        code_url="";
    }

    public final String getOrderId() {
        return orderId;
    }

    public final void setOrderId(String str) {
        this.orderId = str;
    }

    public final long getOrderCreateTime() {
        return orderCreateTime;
    }

    public final void setOrderCreateTime(long j) {
        this.orderCreateTime = j;
    }

    public final WeChatPayBean getWeChatPayBean() {
        return weChatPayBean;
    }

    public final void setWeChatPayBean(WeChatPayBean weChatPayBean) {
        this.weChatPayBean = weChatPayBean;
    }

    public final String getCode_url() {
        return code_url;
    }
    public final void setCode_url(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        code_url=str;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(orderId);
        parcel.writeLong(orderCreateTime);
        // The nested bean is written with its own class information so readParcelable can rebuild
        // it, and a null bean reads back as null.
        parcel.writeParcelable(weChatPayBean, i);
        parcel.writeString(code_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OrderInfoBean(Parcel parcel) {
        this();
        Checks.checkNotNullParameter(parcel, "parcel");
        orderId = parcel.readString();
        orderCreateTime = parcel.readLong();
        // The class loader must be the one that loaded WeChatPayBean, or the nested bean's CREATOR
        // cannot be found when it is rebuilt.
        weChatPayBean = (WeChatPayBean) parcel.readParcelable(WeChatPayBean.class.getClassLoader());
        // String.valueOf keeps the field non-null, but a null string in the parcel becomes the
        // four-letter text "null" rather than "".
        code_url = String.valueOf(parcel.readString());
    }

    @Override
    public String toString() {
        return "OrderInfoBean(" +
                "orderId=" + orderId + ", orderCreateTime=" + orderCreateTime + ", weChatPayBean=" + weChatPayBean + ", code_url='" + code_url + "')";
    }

    public static final class CREATOR implements Parcelable.Creator<OrderInfoBean> {
        private CREATOR() {
        }

        /**
         * The static CREATOR field calls this with null; the marker argument is ignored and only
         * forwards to the private constructor.
         */
        public CREATOR(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Override
        public OrderInfoBean createFromParcel(Parcel createFromParcel) {
            Checks.checkNotNullParameter(createFromParcel, "parcel");
            // Delegates to the Parcel constructor, so the read order lives in one place.
            return new OrderInfoBean(createFromParcel);
        }

        @Override
        public OrderInfoBean[] newArray(int size) {
            return new OrderInfoBean[size];
        }
    }

}
