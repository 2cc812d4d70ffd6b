/*
 * Generic saved-item record with TYPE_FUN and TYPE_FORMULA type codes. It carries an id, a name,
 * two image paths, a collected flag, a Parcelable payload and a time. As a Parcelable,
 * writeToParcel and the Parcel constructor must keep the same field order. The masked constructor
 * supplies defaults, and reset and update let one instance be reused in place.
 */
package com.drasavel.math.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

import checks.Checks;

public class CollectBean<T extends Parcelable> implements Parcelable, Serializable {
    /**
     * Shared creator used by Android to rebuild instances from a Parcel; built through its marker
     * overload.
     */
    public static final CollectBean.CREATOR CREATOR = new CollectBean.CREATOR((DefaultConstructorMarker)null);
    public static final int TYPE_FORMULA = 1;
    public static final int TYPE_FUN = 0;
    private String id;
    private String name;
    private String imgDetailPath;
    private String imgTnPath;
    private boolean isCollect;
    private int type;
    private T data;
    private long time;

    public CollectBean() {
        // Mask 255 sets all eight low bits, so every field takes its default: empty strings,
        // false, type 0, null data and time 0.
        this((String)null, (String)null, (String)null, (String)null, false, 0, (Parcelable)null, 0L, 255, (DefaultConstructorMarker)null);
    }

    /**
     * Assigns a fresh random UUID as the id and blanks the other fields, but data keeps its
     * current value.
     */
    public void reset() {
        String newId = UUID.randomUUID().toString();
        Checks.checkNotNullExpressionValue(newId, "toString(...)");
        this.id = newId;
        this.name = "";
        this.imgDetailPath = "";
        this.imgTnPath = "";
        this.isCollect = false;
        this.type = 0;
        this.time = 0L;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Checks.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Checks.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Returns the same value as getImgDetailPath, but is not final, so a subclass may return
     * something else.
     */
    public String getImgAbsPath2() {
        return this.imgDetailPath;
    }

    public final String getImgDetailPath() {
        return this.imgDetailPath;
    }

    /**
     * Unlike the id and name setters, the image path setters accept null.
     */
    public final void setImgDetailPath(String imgDetailPath) {
        this.imgDetailPath = imgDetailPath;
    }

    public final String getImgTnPath() {
        return this.imgTnPath;
    }

    public final void setImgTnPath(String imgTnPath) {
        this.imgTnPath = imgTnPath;
    }

    public final boolean isCollect() {
        return this.isCollect;
    }

    public final void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    /**
     * Copies every field; data is copied by reference, so both beans then share the same payload
     * object.
     */
    public void update(CollectBean<T> other) {
        Checks.checkNotNullParameter(other, "other");
        this.id = other.id;
        this.name = other.name;
        this.imgDetailPath = other.imgDetailPath;
        this.imgTnPath = other.imgTnPath;
        this.isCollect = other.isCollect;
        this.type = other.type;
        this.data = other.data;
        this.time = other.time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.imgDetailPath);
        parcel.writeString(this.imgTnPath);
        // The flag goes out as one byte, 1 or 0; the Parcel constructor reads any nonzero byte as
        // true.
        parcel.writeByte((byte)(this.isCollect ? 1 : 0));
        parcel.writeInt(this.type);
        // Android's writeParcelable records the payload's class name with it so readParcelable can
        // rebuild it; a null payload is allowed.
        parcel.writeParcelable(this.data, flags);
        parcel.writeLong(this.time);
    }

    public CollectBean(String id, String name, String imgDetailPath, String imgTnPath, boolean isCollect, int type, T data, long time) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.imgDetailPath = imgDetailPath;
        this.imgTnPath = imgTnPath;
        this.isCollect = isCollect;
        this.type = type;
        this.data = data;
        this.time = time;
    }

    // mask 中置位的参数改用默认值
    public CollectBean(String id, String name, String imgDetailPath, String imgTnPath, boolean isCollect, int type, Parcelable data, long time, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 sets bits 1 and 2, so id and name become "" and the other six arguments
        // pass through unchanged.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? "" : imgDetailPath,
                (mask & 8) != 0 ? "" : imgTnPath,
                (mask & 16) != 0 ? false : isCollect,
                (mask & 32) != 0 ? 0 : type,
                (T) ((mask & 64) != 0 ? null : data),
                (mask & 128) != 0 ? 0L : time);
    }

    public CollectBean(Parcel parcel) {
        Checks.checkNotNullParameter(parcel, "parcel");
        // Reads in the exact order writeToParcel wrote. Each null string becomes "", so id and
        // name stay non-null after unparceling.
        String value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.id = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.name = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.imgDetailPath = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.imgTnPath = value;
        this.isCollect = parcel.readByte() != 0;
        this.type = parcel.readInt();
        // The payload's class must be loadable through CollectBean's class loader, or unparceling
        // it fails.
        this.data = parcel.readParcelable(CollectBean.class.getClassLoader());
        this.time = parcel.readLong();
    }

    public static final class CREATOR implements Parcelable.Creator<CollectBean<?>> {
        private CREATOR() {
        }

        @Override
        public CollectBean<?> createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            return new CollectBean<>(parcel);
        }

        @Override
        public CollectBean<?>[] newArray(int size) {
            return new CollectBean[size];
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
