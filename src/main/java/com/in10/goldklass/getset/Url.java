/*
 * Holds the video_url and promo_url strings decoded by Gson. writeToParcel writes video_url and
 * then promo_url, and the protected Parcel constructor reads them back in that order, so the two
 * must change together.
 */
package com.in10.goldklass.getset;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Url {
    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    @SerializedName("promo_url")
    @Expose
    private String promoUrl;


    protected Url(Parcel in) {
        videoUrl = ((String) in.readValue((String.class.getClassLoader())));
        promoUrl = ((String) in.readValue((String.class.getClassLoader())));
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(videoUrl);
        dest.writeValue(promoUrl);
    }

    public int describeContents() {
        return 0;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPromoUrl() {
        return promoUrl;
    }


}
