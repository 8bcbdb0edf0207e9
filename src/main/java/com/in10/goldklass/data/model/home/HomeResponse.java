/*
 * Top-level response holding a success flag and one PageData, read by Gson from JSON and passed on
 * as a Parcelable.
 */
package com.in10.goldklass.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeResponse implements Parcelable {

    public static final Creator<HomeResponse> CREATOR = new Creator<HomeResponse>() {
        @Override
        public HomeResponse createFromParcel(Parcel source) {
            return new HomeResponse(source);
        }

        @Override
        public HomeResponse[] newArray(int size) {
            return new HomeResponse[size];
        }
    };
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("pageData")
    @Expose
    private PageData pageData;

    /**
     * Only pageData goes through the Parcel; success is neither written nor read, so an instance
     * rebuilt from a Parcel has success false.
     */
    private HomeResponse(Parcel in) {
        this.pageData = (PageData) in.readValue(PageData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.pageData);
    }

    public PageData getPageData() {
        return pageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
