/*
 * Holds one page: its slug, title and asset type, a nextCall flag, three fields typed Object, and
 * the list of HomeList rows shown on it. Gson fills it, and it is passed on as a Parcelable. The
 * Parcel constructor reads the eight values in the order writeToParcel writes them, with the rows
 * last.
 */
package com.in10.goldklass.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PageData implements Parcelable {

    public static final Creator<PageData> CREATOR = new Creator<PageData>() {
        @Override
        public PageData createFromParcel(Parcel in) {
            return new PageData(in);
        }

        @Override
        public PageData[] newArray(int size) {
            return new PageData[size];
        }
    };
    @SerializedName("lists")
    @Expose
    private ArrayList<HomeList> lists = null;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("nextCall")
    @Expose
    private boolean nextCall;
    @SerializedName("display_title")
    @Expose
    private String displayTitle;
    @SerializedName("asset_type")
    @Expose
    private String assetType;
    @SerializedName("list_language")
    @Expose
    private Object listLanguage;
    @SerializedName("list_view")
    @Expose
    private Object listView;
    @SerializedName("show_more")
    @Expose
    private Object showMore;

    /**
     * Package-private, so outside this package instances come from Gson or from CREATOR.
     */
    PageData(Parcel in) {
        this.slug = (String) in.readValue(String.class.getClassLoader());
        // nextCall was written from a primitive boolean, so the boxed value read back is never
        // null when it is unboxed.
        this.nextCall = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.displayTitle = (String) in.readValue(String.class.getClassLoader());
        this.assetType = (String) in.readValue(String.class.getClassLoader());
        // The three Object fields are read without a cast; their runtime type comes from the tag
        // writeValue stored, whatever loader is passed.
        this.listLanguage = in.readValue(Boolean.class.getClassLoader());
        this.listView = in.readValue(Boolean.class.getClassLoader());
        this.showMore = in.readValue(Boolean.class.getClassLoader());
        // Each HomeList in the list is rebuilt through its own CREATOR with HomeList's class
        // loader; a null list comes back null.
        this.lists = in.readArrayList(HomeList.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.slug);
        dest.writeValue(this.nextCall);
        dest.writeValue(this.displayTitle);
        dest.writeValue(this.assetType);
        dest.writeValue(this.listLanguage);
        dest.writeValue(this.listView);
        dest.writeValue(this.showMore);
        dest.writeList(this.lists);
    }

    public String getSlug() {
        return slug;
    }

    public boolean isNextCall() {
        return nextCall;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getAssetType() {
        return assetType;
    }

    public Object getListLanguage() {
        return listLanguage;
    }

    public Object getListView() {
        return listView;
    }

    public Object getShowMore() {
        return showMore;
    }

    public ArrayList<HomeList> getLists() {
        return lists;
    }

    public int describeContents() {
        return 0;
    }

}
