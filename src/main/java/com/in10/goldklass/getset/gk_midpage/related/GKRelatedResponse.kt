/*
 * Carries a list of related ContentData items and makes it Parcelable so it can travel in a
 * Parcel. writeToParcel writes the count and then each item through writeSerializable. The Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * both sides must change together.
 */
package com.in10.goldklass.getset.gk_midpage.related

import android.os.Parcel
import android.os.Parcelable

import com.in10.goldklass.data.model.contentdetail.ContentData

data class GKRelatedResponse(
    val contents: List<ContentData> = arrayListOf()
) : Parcelable {
    // Reads the size followed by each serialized item, as written by writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            val list = ArrayList<Any?>(size)
            for (i in 0 until size) {
                // readSerializable returns a plain Serializable, so items are gathered untyped,
                // and the cast below depends on writeToParcel having written ContentData values.
                list.add(parcel.readSerializable())
            }
            list as List<ContentData>
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contents.size)
        contents.forEach{
            parcel.writeSerializable(it)
        }
    }

    /**
     * Zero means the parcelled contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GKRelatedResponse> {
        override fun createFromParcel(parcel: Parcel): GKRelatedResponse {
            return GKRelatedResponse(parcel)
        }

        override fun newArray(size: Int): Array<GKRelatedResponse?> {
            return arrayOfNulls(size)
        }
    }

}
