/*
 * Groups search results into a named section with a display type and a list of
 * GetSetTrendingSearch entries taken from the JSON "lists" key. Gson fills it from JSON. For a
 * Parcel, writeToParcel emits the name, the display type and the list in that order, and the
 * protected constructor reads them back in the same order through CREATOR.
 */
package com.in10.goldklass.getset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSetSearch implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("display_type")
    @Expose
    private String display_type;
    @SerializedName("lists")
    @Expose
    private List<GetSetTrendingSearch> getSetTrendingSearches = null;


    protected GetSetSearch(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        display_type = (String) in.readValue(String.class.getClassLoader());
        // Each element is read with GetSetTrendingSearch's class loader so its CREATOR can be
        // found; a list written as null comes back null.
        getSetTrendingSearches = in.readArrayList(GetSetTrendingSearch.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(display_type);
        dest.writeList(getSetTrendingSearches);
    }


    public String getName() {
        return name;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public List<GetSetTrendingSearch> getGetSetTrendingSearches() {
        return getSetTrendingSearches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetSetSearch> CREATOR = new Creator<GetSetSearch>() {
        @Override
        public GetSetSearch createFromParcel(Parcel in) {
            return new GetSetSearch(in);
        }

        @Override
        public GetSetSearch[] newArray(int size) {
            return new GetSetSearch[size];
        }
    };
}
