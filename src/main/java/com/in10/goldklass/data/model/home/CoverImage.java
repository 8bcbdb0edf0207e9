package com.in10.goldklass.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * URLs of one cover image in four sizes. Any size is null when the server omits its key. The
 * setters let a downloaded item build one from its stored image URL.
 */
public class CoverImage implements Parcelable {

    public static final Creator<CoverImage> CREATOR = new Creator<CoverImage>() {
        @Override
        public CoverImage createFromParcel(Parcel source) {
            return new CoverImage(source);
        }

        @Override
        public CoverImage[] newArray(int size) {
            return new CoverImage[size];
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

    public CoverImage() {
    }

    /**
     * Reads the sizes in the order writeToParcel writes them: original, large, medium, small.
     */
    protected CoverImage(Parcel in) {
        this.original = (String) in.readValue(String.class.getClassLoader());
        this.large = (String) in.readValue(String.class.getClassLoader());
        this.medium = (String) in.readValue(String.class.getClassLoader());
        this.small = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.original);
        dest.writeValue(this.large);
        dest.writeValue(this.medium);
        dest.writeValue(this.small);
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
