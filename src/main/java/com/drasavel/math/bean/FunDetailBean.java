/*
 * Holds one function entry's details: a state string, a type, its display text typeStr, a subtype
 * typeSub and a VIP flag. All four strings are kept non-null. The main constructor and setters
 * check them, the masked and no-arg constructors default them to "", and unparceling turns null
 * into "". It travels as a Parcelable, with writeToParcel and the Parcel constructor sharing one
 * field order.
 */
package com.drasavel.math.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

public final class FunDetailBean implements Parcelable {
    public static final FunDetailBean.CREATOR CREATOR = new FunDetailBean.CREATOR((DefaultConstructorMarker)null);
    public static final String TYPE_ALL = "ALL";
    public static final String TYPE_BH = "BH";
    public static final String TYPE_CS = "CS";
    public static final String TYPE_JZBX = "JZBX";
    public static final String TYPE_LB = "LB";
    public static final String TYPE_NEW = "NEW";
    public static final String TYPE_PWX = "PWX";
    public static final String TYPE_SJHX = "SJHX";
    public static final String TYPE_SUB_EIGHT = "8";
    public static final String TYPE_SUB_FIVE = "5";
    public static final String TYPE_SUB_FOUR = "4";
    public static final String TYPE_SUB_ONE = "";
    public static final String TYPE_SUB_SEVEN = "7";
    public static final String TYPE_SUB_SIX = "6";
    public static final String TYPE_SUB_THREE = "3";
    public static final String TYPE_SUB_TWO = "2";
    public static final String TYPE_TJ = "TJ";
    public static final String TYPE_WJF = "WJF";
    public static final String TYPE_YZQX = "YZQX";
    public static final String TYPE_ZX = "ZX";
    private String state;
    private String type;
    private String typeStr;
    private String typeSub;
    private boolean isVip;
    public static final String TYPE_COLLECT = "collect";

    public FunDetailBean() {
        // Mask 31 sets the five low bits, so every field takes its default: four empty strings and
        // isVip false.
        this((String)null, (String)null, (String)null, (String)null, false, 31, (DefaultConstructorMarker)null);
    }

    public final String getState() {
        return this.state;
    }

    public final void setState(String state) {
        Checks.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        Checks.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final String getTypeStr() {
        return this.typeStr;
    }

    public final void setTypeStr(String typeStr) {
        Checks.checkNotNullParameter(typeStr, "<set-?>");
        this.typeStr = typeStr;
    }

    public final String getTypeSub() {
        return this.typeSub;
    }

    public final void setTypeSub(String typeSub) {
        Checks.checkNotNullParameter(typeSub, "<set-?>");
        this.typeSub = typeSub;
    }

    public final boolean isVip() {
        return this.isVip;
    }

    public final void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    /**
     * Gives the same values as the no-arg constructor, so an instance can be reused without
     * building a new one.
     */
    public final void reset() {
        this.state = "";
        this.type = "";
        this.typeStr = "";
        this.typeSub = "";
        this.isVip = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.state);
        parcel.writeString(this.type);
        parcel.writeString(this.typeStr);
        parcel.writeString(this.typeSub);
        // isVip goes out as one byte; the Parcel constructor reads any nonzero byte back as true.
        parcel.writeByte((byte)(this.isVip ? 1 : 0));
    }

    public FunDetailBean(String state, String type, String typeStr, String typeSub, boolean isVip) {
        Checks.checkNotNullParameter(state, "state");
        Checks.checkNotNullParameter(type, "type");
        Checks.checkNotNullParameter(typeStr, "typeStr");
        Checks.checkNotNullParameter(typeSub, "typeSub");
        this.state = state;
        this.type = type;
        this.typeStr = typeStr;
        this.typeSub = typeSub;
        this.isVip = isVip;
    }

    // mask 中置位的参数改用默认值
    public FunDetailBean(String state, String type, String typeStr, String typeSub, boolean isVip, int mask, DefaultConstructorMarker marker) {
        // Example: mask 16 forces isVip to false and passes the four strings through. Those
        // strings must then be non-null, since the main constructor checks them.
        this((mask & 1) != 0 ? "" : state,
                (mask & 2) != 0 ? "" : type,
                (mask & 4) != 0 ? "" : typeStr,
                (mask & 8) != 0 ? "" : typeSub,
                (mask & 16) != 0 ? false : isVip);
    }

    public FunDetailBean(Parcel parcel) {
        Checks.checkNotNullParameter(parcel, "parcel");
        // Must match writeToParcel's order: state, type, typeStr, typeSub, then the VIP byte.
        String value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.state = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.type = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.typeStr = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.typeSub = value;
        this.isVip = parcel.readByte() != 0;
    }

    public static final class CREATOR implements Parcelable.Creator<FunDetailBean> {
        private CREATOR() {
        }

        @Override
        public FunDetailBean createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            return new FunDetailBean(parcel);
        }

        @Override
        public FunDetailBean[] newArray(int size) {
            return new FunDetailBean[size];
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
