/*
 * Holds a name, icon, id and two flags, hasMultipleItem and isVip, and implements Parcelable.
 * writeToParcel and the Parcel constructor share one field order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.drasavel.math.bean

import android.os.Parcel
import android.os.Parcelable

data class UnitBean(var name: String,
                    var icon: Int,
                    var id: Int,
                    var hasMultipleItem: Boolean = false,
                    var isVip: Boolean = true) : Parcelable {
    /**
     * Reads name, icon and id, then two flag bytes, matching writeToParcel; a null name becomes an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(icon)
        parcel.writeInt(id)
        // Each flag is one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (hasMultipleItem) 1 else 0)
        parcel.writeByte(if (isVip) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitBean> {
        override fun createFromParcel(parcel: Parcel): UnitBean {
            return UnitBean(parcel)
        }

        override fun newArray(size: Int): Array<UnitBean?> {
            return arrayOfNulls(size)
        }
    }
}
