/*
 * Holds a tiredness reminder setting and carries it across Android Parcels: a 0/1 switch that
 * defaults to on, two Long durations and an id. Callers can fill durations left at zero with
 * checkDefault or take a prefilled instance from default.
 */
package com.drasavel.lib_http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The no-arg constructor leaves both durations at 0; only default and checkDefault supply the
 * nonzero values.
 */
data class TiredTipsModeBean(
    var isOpen:Int = DEFAULT_SWITCH,
    var useTime:Long = 0L,
    var releaseTime:Long = 0L,
    var tiredId:String = ""
):Parcelable{

    companion object CREATOR : Parcelable.Creator<TiredTipsModeBean> {
        /**
         * Mutates the passed bean in place and replaces only zero fields, so a stored nonzero
         * value is never overwritten.
         */
        fun checkDefault(ttm:TiredTipsModeBean){
            if(ttm.useTime==0L){
                ttm.useTime= DEFAULT_USE_TIME
            }
            if (ttm.releaseTime==0L){
                ttm.releaseTime=DEFAULT_RELEASE_TIME
            }
        }
        /**
         * Builds a new instance on every access, so changing one result does not affect later
         * ones.
         */
        val default:TiredTipsModeBean
            get() = TiredTipsModeBean().apply {
                      useTime= DEFAULT_USE_TIME
                      releaseTime= DEFAULT_RELEASE_TIME
                 }

        const val DEFAULT_SWITCH_IS_OPEN = 1
        const val DEFAULT_SWITCH_IS_CLOSE = 0
        const val DEFAULT_SWITCH = DEFAULT_SWITCH_IS_OPEN
        /**
         * 1000 * 60 * 20 is computed as an Int (1,200,000) and then widened; the release default
         * is 20,000.
         */
        const val DEFAULT_USE_TIME= (1000 * 60 * 20).toLong()
        const val DEFAULT_RELEASE_TIME= (1000 * 20).toLong()
        override fun createFromParcel(parcel: Parcel): TiredTipsModeBean {
            return TiredTipsModeBean(parcel)
        }

        override fun newArray(size: Int): Array<TiredTipsModeBean?> {
            return arrayOfNulls(size)
        }
    }

    // Boolean view of isOpen
    var opened:Boolean
        @JvmName("isOpen") get() = DEFAULT_SWITCH_IS_OPEN== isOpen
        @JvmName("setOpen") set(value) {
            isOpen = if (value) DEFAULT_SWITCH_IS_OPEN else 0
        }

    /**
     * Must read in the same order writeToParcel writes: int, long, long, string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isOpen)
        parcel.writeLong(useTime)
        parcel.writeLong(releaseTime)
        parcel.writeString(tiredId)
    }

    override fun describeContents(): Int {
        return 0
    }

}
