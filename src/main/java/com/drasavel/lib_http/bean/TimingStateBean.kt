/*
 * Holds a timed switch setting and carries it across Android Parcels: an int switch where only 1
 * means on, a time string, an hour and minute defaulting to 10:00, and an id. The companion serves
 * as the Parcelable CREATOR and also keeps one shared default instance.
 */
package com.drasavel.lib_http.bean

import android.os.Parcel
import android.os.Parcelable

data class TimingStateBean(
    var isOpen:Int = DEFAULT_SWITCH,
    var timeStr:String = "",
    var hour:Int = HOUR_DEFAULT_OPEN,
    var min:Int = MIN_DEFAULT_OPEN,
    var eyeShieldId:String = ""
):Parcelable{

    companion object CREATOR : Parcelable.Creator<TimingStateBean> {
        private var DEFAULT: TimingStateBean? = null 
        // Lazily created shared default instance
        val default:TimingStateBean
            get() {
                // Built on first access and then reused; its fields are var, so a change made
                // through it is seen by every later caller.
                if (DEFAULT==null){
                     DEFAULT = TimingStateBean().apply {
                        timeStr = ""
                     }
                }
                return DEFAULT!!
            }

        const val DEFAULT_SWITCH_IS_OPEN = 1
        const val DEFAULT_SWITCH_IS_CLOSE = 0
        const val DEFAULT_SWITCH = DEFAULT_SWITCH_IS_CLOSE
        const val HOUR_DEFAULT_OPEN=10
        const val MIN_DEFAULT_OPEN=0
        override fun createFromParcel(parcel: Parcel): TimingStateBean {
            return TimingStateBean(parcel)
        }

        override fun newArray(size: Int): Array<TimingStateBean?> {
            return arrayOfNulls(size)
        }
    }

    // Boolean view of isOpen
    var opened:Boolean
        /**
         * Only exactly 1 reads as true; 0 or any other value, such as 5, reads false.
         */
        @JvmName("isOpen") get() = DEFAULT_SWITCH_IS_OPEN == isOpen
        @JvmName("setOpen") set(value) {
            isOpen = if (value) DEFAULT_SWITCH_IS_OPEN else 0
        }

    /**
     * Reads in the exact order writeToParcel writes (int, string, int, int, string); a null string
     * becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    /**
     * Judged only by eyeShieldId, so a bean with a time set but no id still counts as empty.
     */
    fun isEmpty(): Boolean {
        return eyeShieldId.isEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isOpen)
        parcel.writeString(timeStr)
        parcel.writeInt(hour)
        parcel.writeInt(min)
        parcel.writeString(eyeShieldId)
    }

    override fun describeContents(): Int {
        return 0
    }

}
