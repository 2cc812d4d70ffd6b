/*
 * Holds an id, name, view type, icon and VIP flag, and implements Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.drasavel.math.bean

import android.os.Parcel
import android.os.Parcelable

data class GeometricBean(var id: Int,
                         var name: String,
                         var viewType: Int = 1,
                         var icon: Int = 0,
                         var isVip: Boolean = true) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null name becomes an
     * empty string, and any nonzero byte makes isVip true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * Java callers pass Kotlin's default mask: bit 16 leaves isVip at its default true.
     */
    constructor(id: Int, name: String, viewType: Int, icon: Int, isVip: Boolean, mask: Int, marker: Any?) :
            this(id, name, viewType, icon, if (mask and 16 != 0) true else isVip)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(viewType)
        parcel.writeInt(icon)
        // isVip is written as a single byte, 1 or 0, which the Parcel constructor decodes.
        parcel.writeByte(if (isVip) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeometricBean> {
        override fun createFromParcel(parcel: Parcel): GeometricBean {
            return GeometricBean(parcel)
        }

        override fun newArray(size: Int): Array<GeometricBean?> {
            return arrayOfNulls(size)
        }
    }
}
