/*
 * Holds five strings for one image at the sizes original, large, medium, small and smaller, using
 * the same layout as BannerImage. Gson reads them from JSON keys of the same names, and the object
 * is passed on as a Parcelable.
 */
package com.in10.goldklass.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TvAppImage implements Parcelable {

    public static final Creator<TvAppImage> CREATOR = new Creator<TvAppImage>() {
        @Override
        public TvAppImage createFromParcel(Parcel source) {
            return new TvAppImage(source);
        }

        @Override
        public TvAppImage[] newArray(int size) {
            return new TvAppImage[size];
        }
    };
    @SerializedName("original")
    @Expose
    private String original;
    @SerializedName("large")
    @Expose
    private String large;
    @SerializedName("medium")
    @Expose
    private String medium;
    @SerializedName("small")
    @Expose
    private String small;
    @SerializedName("smaller")
    @Expose
    private String smaller;

    /**
     * Reads the five strings in the exact order writeToParcel writes them; since all five share
     * one type, a change in order would swap values without any error.
     */
    protected TvAppImage(Parcel in) {
        this.original = (String) in.readValue(String.class.getClassLoader());
        this.large = (String) in.readValue(String.class.getClassLoader());
        this.medium = (String) in.readValue(String.class.getClassLoader());
        this.small = (String) in.readValue(String.class.getClassLoader());
        this.smaller = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue call stores a type tag and then the string, so a null size is still null
        // after reading.
        dest.writeValue(this.original);
        dest.writeValue(this.large);
        dest.writeValue(this.medium);
        dest.writeValue(this.small);
        dest.writeValue(this.smaller);
    }

    public String getOriginal() {
        return original;
    }

    public String getLarge() {
        return large;
    }

    public String getMedium() {
        return medium;
    }

    public String getSmall() {
        return small;
    }

    public String getSmaller() {
        return smaller;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
