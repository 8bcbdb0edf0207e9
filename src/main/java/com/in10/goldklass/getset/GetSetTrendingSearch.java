/*
 * Represents one titled section of trending search results. Its "contents" key holds
 * GetSetTrendingNewSearch entries, so in the parsed tree it sits between GetSetSearch and those
 * entries. Gson fills it from JSON. For a Parcel, writeToParcel emits the title, the type and the
 * list, and the protected constructor reads them back in that order.
 */
package com.in10.goldklass.getset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSetTrendingSearch implements Parcelable {

    @SerializedName("display_title")
    @Expose
    private String display_title;
    @SerializedName("display_type")
    @Expose
    private String display_type;
    @SerializedName("contents")
    @Expose
    private List<GetSetTrendingNewSearch> getSetTrendingNewSearches = null;


    protected GetSetTrendingSearch(Parcel in) {
        display_title = (String) in.readValue(String.class.getClassLoader());
        display_type = (String) in.readValue(String.class.getClassLoader());
        // Each element is read with GetSetTrendingNewSearch's class loader so its CREATOR can be
        // found; a list written as null comes back null.
        getSetTrendingNewSearches = in.readArrayList(GetSetTrendingNewSearch.class.getClassLoader());
    }

    public static final Creator<GetSetTrendingSearch> CREATOR = new Creator<GetSetTrendingSearch>() {
        @Override
        public GetSetTrendingSearch createFromParcel(Parcel in) {
            return new GetSetTrendingSearch(in);
        }

        @Override
        public GetSetTrendingSearch[] newArray(int size) {
            return new GetSetTrendingSearch[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(display_title);
        dest.writeValue(display_type);
        dest.writeList(getSetTrendingNewSearches);
    }

    public String getDisplay_title() {
        return display_title;
    }

    public String getDisplay_type() {
        return display_type;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it affect this
     * object.
     */
    public List<GetSetTrendingNewSearch> getSetTrendingNewSearchList() {
        return getSetTrendingNewSearches;
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
