/*
 * Holds a playback response that Gson fills from JSON: a Url object, a subtitle list, a media id,
 * and lists of opening and end credits. writeToParcel emits url, subtitles, mediaId,
 * openingCredits and endCredits in that order. The constructor reads the same order back, taking
 * url and mediaId through readValue and the three lists through readList.
 */
package com.in10.goldklass.getset;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSetUrl extends BaseReponse {

    @SerializedName("url")
    @Expose
    private Url url;

    @SerializedName("subtitles")
    @Expose
    private List<Subtitle> subtitles = null;

    @SerializedName("media_id")
    @Expose
    private String mediaId;

    @SerializedName("opening_credits")
    @Expose
    private List<Object> openingCredits = null;

    @SerializedName("end_credits")
    @Expose
    private List<Object> endCredits = null;


    /**
     * Package-private, so only code in this package can rebuild an instance from a Parcel.
     */
    GetSetUrl(Parcel in) {
        url = (Url) in.readValue(Url.class.getClassLoader());
        in.readList(subtitles, Subtitle.class.getClassLoader());
        mediaId = (String) in.readValue(String.class.getClassLoader());
        in.readList(openingCredits, Object.class.getClassLoader());
        in.readList(endCredits, Object.class.getClassLoader());
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
        dest.writeList(subtitles);
        dest.writeValue(mediaId);
        dest.writeList(openingCredits);
        dest.writeList(endCredits);
    }


    public Url getUrl() {
        return url;
    }

    public List<Subtitle> getSubtitles() {
        return subtitles;
    }

    public String getMediaId() {
        return mediaId;
    }

    public List<Object> getOpeningCredits() {
        return openingCredits;
    }

    public List<Object> getEndCredits() {
        return endCredits;
    }

    public int describeContents() {
        return 0;
    }
}
