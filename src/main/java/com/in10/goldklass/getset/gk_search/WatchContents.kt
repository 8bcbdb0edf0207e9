/*
 * Wraps a list of ContentData items from the home model and writes it to a Parcel as a count
 * followed by each item through writeParcelable. The Parcel constructor reads the count, then each
 * item with readParcelable, using this class's class loader to resolve the item type.
 * GKSearchResponse embeds it by calling writeToParcel and createFromParcel directly.
 */
package com.in10.goldklass.getset.gk_search

import android.os.Parcel
import android.os.Parcelable

import com.in10.goldklass.data.model.home.ContentData

data class WatchContents(
    val watchContent:List<ContentData> = arrayListOf()
):Parcelable {
    // Reads the size followed by each parcelable item, as written by writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            val list = ArrayList<ContentData?>(size)
            for (i in 0 until size) {
                // readParcelable can return null, which is why the list is typed nullable before
                // the cast to List<ContentData>.
                list.add(parcel.readParcelable(WatchContents::class.java.classLoader))
            }
            list as List<ContentData>
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(watchContent.size)
        watchContent.forEach{
            // writeParcelable records each item's class name ahead of its data, and readParcelable
            // uses that name to rebuild the item.
            parcel.writeParcelable(it,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatchContents> {
        override fun createFromParcel(parcel: Parcel): WatchContents {
            return WatchContents(parcel)
        }

        override fun newArray(size: Int): Array<WatchContents?> {
            return arrayOfNulls(size)
        }
    }

}
