/*
 * Holds a privilege code, a type code, valid and create time strings, a remaining-time count and
 * nowTime, which is stamped with the local clock when the object is built. writeToParcel and the
 * Parcel constructor move these six fields in the same order, type before privilege, which differs
 * from the declaration order; both sides must change together. The static CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import checks.Checks;

public final class Privilege implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);
    /**
     * privilege and type start at -1 and keep it when never set.
     */
    private int privilege;
    private int type;
    private String validTime;
    private String createTime;
    private int remainTime;

    private String nowTime;

    public Privilege() {
        privilege=-1;
        type=-1;
        validTime="";
        createTime="";
        Calendar cld=Calendar.getInstance();
        // The pattern yields a 19-character text in the device's default time zone; Locale.ENGLISH
        // keeps the digits ASCII whatever the device locale is.
        String str=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(cld.getTime());
        Checks.checkNotNullExpressionValue(str,"format(...)");
        nowTime=str;
    }

    public final int getPrivilege() {
        return privilege;
    }

    public final void setPrivilege(int i) {
        this.privilege = i;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int i) {
        this.type = i;
    }
    public final String getValidTime() {
        return validTime;
    }
    public final void setValidTime(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        validTime=str;
    }

    public final String getCreateTime() {
        return createTime;
    }
    public final void setCreateTime(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        createTime=str;
    }

    public final String getNowTime() {
        return nowTime;
    }
    public final void setNowTime(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        nowTime=str;
    }

    public final int getRemainTime() {
        return remainTime;
    }
    public final void setRemainTime(int i) {
        remainTime=i;
    }



    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "dest");
        // Type goes first; the Parcel constructor reads type first too, so swapping only one side
        // would mix the two codes up.
        parcel.writeInt(type);
        parcel.writeInt(privilege);
        parcel.writeString(validTime);
        parcel.writeString(createTime);
        parcel.writeString(nowTime);
        parcel.writeInt(remainTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Privilege(Parcel parcel) {
        // this() stamps nowTime with the current time, but the parcel value read below replaces
        // it, so the sender's timestamp is kept.
        this();
        Checks.checkNotNullParameter(parcel, "parcel");
        type = parcel.readInt();
        privilege = parcel.readInt();
        // String.valueOf keeps these fields non-null; a null string from the parcel becomes the
        // text "null".
        validTime = String.valueOf(parcel.readString());
        createTime = String.valueOf(parcel.readString());
        nowTime = String.valueOf(parcel.readString());
        remainTime = parcel.readInt();
    }

    @Override
    public String toString() {
        // nowTime and remainTime are left out of this text.
        return "Privilege(" +
                "privilege=" + privilege + ", type=" + type + ", validTime='" + validTime + "', createTime='" + createTime + "')";
    }

    public static final class CREATOR implements Parcelable.Creator<Privilege> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Override
        public Privilege createFromParcel(Parcel createFromParcel) {
            Checks.checkNotNullParameter(createFromParcel, "parcel");
            return new Privilege(createFromParcel);
        }

        @Override
        public Privilege[] newArray(int size) {
            return new Privilege[size];
        }
    }


}
