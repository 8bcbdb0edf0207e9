/*
 * Holds five strings for one image, keyed original, large, medium, small and smaller. Gson reads
 * them from JSON, and the object is passed on as a Parcelable. The Parcel constructor and
 * writeToParcel handle the same five fields in the same order.
 */
package com.in10.goldklass.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerImage implements Parcelable {

    public static final Creator<BannerImage> CREATOR = new Creator<BannerImage>() {
        @Override
        public BannerImage createFromParcel(Parcel source) {
            return new BannerImage(source);
        }

        @Override
        public BannerImage[] newArray(int size) {
            return new BannerImage[size];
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
     * Reads back the five values in the order writeToParcel wrote them; since every value is a
     * String, swapping two lines would mix up the sizes without any error.
     */
    protected BannerImage(Parcel in) {
        this.original = (String) in.readValue(String.class.getClassLoader());
        this.large = (String) in.readValue(String.class.getClassLoader());
        this.medium = (String) in.readValue(String.class.getClassLoader());
        this.small = (String) in.readValue(String.class.getClassLoader());
        this.smaller = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each string, including a null tag for a missing
        // size, which readValue turns back into null.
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
