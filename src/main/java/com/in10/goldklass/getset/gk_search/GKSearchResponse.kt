/*
 * Parcels a search response holding a message, a success flag and a nested WatchContents. Fields
 * are written as the message, then the flag as an int, then the contents inline, and the Parcel
 * constructor reads them back in that same order.
 */
package com.in10.goldklass.getset.gk_search

import android.os.Parcel
import android.os.Parcelable

data class GKSearchResponse(
    val message:String,
    val success:Boolean,
    val contents: WatchContents
    ):Parcelable {
    /**
     * A null message read here throws at the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        WatchContents.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (success) 1 else 0)
        // Writes the WatchContents fields directly with no class header, which matches the direct
        // WatchContents.createFromParcel call on read.
        contents.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GKSearchResponse> {
        override fun createFromParcel(parcel: Parcel): GKSearchResponse {
            return GKSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<GKSearchResponse?> {
            return arrayOfNulls(size)
        }
    }

}
