/*
 * A product that can travel in a Parcel, written field by field by writeToParcel and read back in
 * the same order by the constructor that CREATOR calls.
 */
package com.example.module_home.mvp.ui.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品; layoutType (0 左, 1 右) is set by SubjectAdapter, not sent by the server.
 */
data class SubjectItem(var id: String?, var pic: String?, var name: String?, var originalPrice: String?,
                       var promotionPrice: String?, var productSn: String?, var unit: String?, var sale: Int?,
                       var layoutType: Int = 0) : Parcelable {
    /**
     * The reads must follow the write order exactly: seven strings, then sale as a tagged value,
     * then layoutType as a plain int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(pic)
        parcel.writeString(name)
        parcel.writeString(originalPrice)
        parcel.writeString(promotionPrice)
        parcel.writeString(productSn)
        parcel.writeString(unit)
        // writeValue stores a type tag with the value, so a null sale round-trips as null, which
        // writeInt could not do.
        parcel.writeValue(sale)
        // layoutType is non-null with default 0, so a plain int is enough. It is written last to
        // match the final readInt.
        parcel.writeInt(layoutType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectItem> {
        override fun createFromParcel(parcel: Parcel): SubjectItem {
            return SubjectItem(parcel)
        }

        override fun newArray(size: Int): Array<SubjectItem?> {
            return arrayOfNulls(size)
        }
    }
}
