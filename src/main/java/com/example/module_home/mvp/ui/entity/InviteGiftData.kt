/*
 * Holds one invite gift's display data (names, rebate grade, VIP and invite counts, share item)
 * and makes it Parcelable. writeToParcel writes the fields in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.example.module_home.mvp.ui.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：封装邀请礼包数据
 */
data class InviteGiftData(var nickName:String?,var desc:String?,var rebateGrade:String="0.00",var rebateGradeName:String?,
var vipNum:Int=0,var vipNumName:String?,var inviteNum:Int=0,var inviteNumName:String?,var headIcon:String?, var activityName:String,
var activity:String?, var shareList: ShareItem?): Parcelable {
  /**
   * Reads fields in exactly the order writeToParcel writes them, so reordering either side shifts
   * every later value.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readParcelable(ShareItem::class.java.classLoader)) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(nickName)
    parcel.writeString(desc)
    parcel.writeString(rebateGrade)
    parcel.writeString(rebateGradeName)
    parcel.writeInt(vipNum)
    parcel.writeString(vipNumName)
    parcel.writeInt(inviteNum)
    parcel.writeString(inviteNumName)
    parcel.writeString(headIcon)
    parcel.writeString(activityName)
    parcel.writeString(activity)
    // shareList is nested through its own Parcelable, and the reading side supplies ShareItem's
    // class loader to rebuild it.
    parcel.writeParcelable(shareList, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<InviteGiftData> {
    override fun createFromParcel(parcel: Parcel): InviteGiftData {
      return InviteGiftData(parcel)
    }

    override fun newArray(size: Int): Array<InviteGiftData?> {
      return arrayOfNulls(size)
    }
  }
}
