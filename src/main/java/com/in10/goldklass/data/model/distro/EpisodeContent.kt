/*
 * Carries an episode's dai, duration and url as a Parcelable, writing and reading its fields in
 * one fixed order so a parcel round-trips.
 */
package com.in10.goldklass.data.model.distro

import android.os.Parcel
import android.os.Parcelable

data class EpisodeContent(
    val dai: String?,
    val duration: Int?,
    val url: String?
) : Parcelable {
    /**
     * Reads the fields in write order: a zero flag yields a null duration without reading another
     * int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dai)
        // A presence flag precedes the nullable duration
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        // Url is written last, so the constructor must read it only after the duration flag and
        // value.
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpisodeContent> {
        override fun createFromParcel(parcel: Parcel): EpisodeContent {
            return EpisodeContent(parcel)
        }

        /**
         * Each array slot starts null until the framework fills it.
         */
        override fun newArray(size: Int): Array<EpisodeContent?> {
            return arrayOfNulls(size)
        }
    }
}
