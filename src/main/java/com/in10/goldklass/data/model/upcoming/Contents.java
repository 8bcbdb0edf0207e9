/*
 * Holds five lists of ContentData, one per category (watch, read, listen, play, win), filled by
 * Gson from the JSON keys named in the annotations. It also passes the five lists through an
 * Android Parcel. writeToParcel writes the lists in a fixed order and the private Parcel
 * constructor reads them back in that same order. Changing the order on one side only would put
 * each list into the wrong field.
 */
package com.in10.goldklass.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.in10.goldklass.data.model.home.ContentData;

import java.util.List;

/**
 * Class to hold list of content_id and title for getting all contents described by contentId
 * from Contents API
 **/
public class Contents implements Parcelable {

    //----------------------------------------------------------------------------------------------
    // Fields
    //----------------------------------------------------------------------------------------------

    @SerializedName("WATCH")
    @Expose
    private List<ContentData> watch = null;
    /**
     * Gson fills this field from "READ" or from any of the alternate keys. WATCH has a single key
     * with no alternates, so only an exact "WATCH" key fills that list.
     */
    @SerializedName(value = "READ", alternate = {"read" , "\u092a\u095d\u0947" , "\u0baa\u0b9f\u0bbf\u0b95\u0bcd\u0b95"})
    @Expose
    private List<ContentData> read = null;
    @SerializedName(value = "LISTEN", alternate = {"listen" , "\u0938\u0941\u0928\u0947" , "\u0b95\u0bc7\u0bb3\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd"})
    @Expose
    private List<ContentData> listen = null;
    @SerializedName(value = "PLAY" , alternate = {"play"})
    @Expose
    private List<ContentData> play = null;
    @SerializedName(value = "WIN" , alternate = {"win"})
    @Expose
    private List<ContentData> win = null;

    //----------------------------------------------------------------------------------------------
    // Getters
    //----------------------------------------------------------------------------------------------

    public List<ContentData> getWatch() {
        // The getters return the stored list itself and may return null when the JSON had none of
        // the field's keys.
        return watch;
    }

    public List<ContentData> getRead() {
        return read;
    }

    public List<ContentData> getListen() {
        return listen;
    }

    public List<ContentData> getPlay() {
        return play;
    }

    public List<ContentData> getWin() {
        return win;
    }

    //----------------------------------------------------------------------------------------------
    // Parcelable Part
    //----------------------------------------------------------------------------------------------

    private Contents(Parcel in) {
        // Must stay in the same order as writeToParcel: watch, read, listen, play, win. A null
        // list written by writeList comes back as null here.
        this.watch = in.readArrayList(Contents.class.getClassLoader());
        this.read = in.readArrayList(Contents.class.getClassLoader());
        this.listen = in.readArrayList(Contents.class.getClassLoader());
        this.play = in.readArrayList(Contents.class.getClassLoader());
        this.win = in.readArrayList(Contents.class.getClassLoader());
    }

    /**
     * Android calls CREATOR to rebuild a Contents from a Parcel; it only forwards to the private
     * constructor.
     */
    public static final Creator<Contents> CREATOR = new Creator<Contents>() {
        @Override
        public Contents createFromParcel(Parcel source) {
            return new Contents(source);
        }

        @Override
        public Contents[] newArray(int size) {
            return new Contents[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the order the Parcel constructor reads them back.
        dest.writeList(this.watch);
        dest.writeList(this.read);
        dest.writeList(this.listen);
        dest.writeList(this.play);
        dest.writeList(this.win);
    }
}
