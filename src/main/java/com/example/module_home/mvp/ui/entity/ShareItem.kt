/*
 * Carries two share links and their two image URLs across Android components in a Parcel.
 * writeToParcel writes the four strings in field order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. Reordering one side without the other
 * silently swaps the values.
 */
package com.example.module_home.mvp.ui.entity

import android.os.Parcel
import android.os.Parcelable

//分享链接及其图片
data class ShareItem(var shareUrl1: String?, var shareUrl2: String?, var shareUrl1Img: String?, var shareUrl2Img: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shareUrl1)
        parcel.writeString(shareUrl2)
        parcel.writeString(shareUrl1Img)
        parcel.writeString(shareUrl2Img)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareItem> {
        override fun createFromParcel(parcel: Parcel): ShareItem {
            return ShareItem(parcel)
        }

        override fun newArray(size: Int): Array<ShareItem?> {
            return arrayOfNulls(size)
        }
    }
}
