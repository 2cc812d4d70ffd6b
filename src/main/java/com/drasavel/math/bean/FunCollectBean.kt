package com.drasavel.math.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A saved or demo function graph: CollectBean with a FunDetailBean as its data. Two beans are the
 * same function when their ids match.
 */
class FunCollectBean : CollectBean<FunDetailBean> {

    constructor(id: String, name: String, imgDetailPath: String?, imgTnPath: String?, isCollect: Boolean, type: Int, data: FunDetailBean?, time: Long) :
        super(id, name, imgDetailPath, imgTnPath, isCollect, type, data, time)

    // mask 中置位的参数改用默认值; a defaulted id is a fresh random one
    constructor(id: String?, name: String?, imgDetailPath: String?, imgTnPath: String?, isCollect: Boolean, type: Int, data: FunDetailBean?, time: Long, mask: Int, marker: DefaultConstructorMarker?) :
        super(if (mask and 1 != 0) UUID.randomUUID().toString() else id, name, imgDetailPath, imgTnPath, isCollect, type, data, time, mask and 1.inv(), marker)

    constructor(parcel: Parcel) : super(parcel)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunCollectBean) return false
        return id != null && id == other.id
    }

    override fun hashCode(): Int = id?.hashCode() ?: 0

    companion object CREATOR : Parcelable.Creator<FunCollectBean> {
        /** A new user function: fresh id, no name yet, an empty graph state of type "collect". */
        fun create(): FunCollectBean = FunCollectBean(null, "", null, null, false, 0,
            FunDetailBean("", FunDetailBean.TYPE_COLLECT, "", "", false), 0L, 1, null)

        override fun createFromParcel(parcel: Parcel): FunCollectBean = FunCollectBean(parcel)

        override fun newArray(size: Int): Array<FunCollectBean?> = arrayOfNulls(size)
    }
}
