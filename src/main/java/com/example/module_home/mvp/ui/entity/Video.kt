/*
 * Holds a video's url, description, title name and time as a data class that Android can pass
 * through a Parcel.
 */
package com.example.module_home.mvp.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class Video(var videoUrl: String?, var videoDesc: String?, var videoTitleName: String?,var videoTime: Int = 0):
    Parcelable {
    /**
     * Reads three strings then an int, the exact order writeToParcel writes them; reordering
     * either side shifts fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl)
        parcel.writeString(videoDesc)
        parcel.writeString(videoTitleName)
        parcel.writeInt(videoTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as Android requires to rebuild Video instances.
     */
    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }


}
