/*
 * Groups content items into five lists keyed WATCH, READ, LISTEN, PLAY and WIN. Gson fills them
 * from a JSON object, and the object moves between Android components as a Parcelable. Gson
 * matches READ and LISTEN by their main key or by any alternate listed on the field, and PLAY and
 * WIN by an upper or lower case key, while WATCH has one key only. writeToParcel writes the five
 * lists in a fixed order, and the private Parcel constructor reads them back in that order, so the
 * two must change together.
 */
package com.in10.goldklass.data.model.contentdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.in10.goldklass.data.model.upcoming.WATCH;

import java.util.List;

public class Contents implements Parcelable {

    public static final Creator<Contents> CREATOR = new Creator<Contents>() {
        @Override
        public Contents createFromParcel(Parcel in) {
            return new Contents(in);
        }

        @Override
        public Contents[] newArray(int size) {
            return new Contents[size];
        }
    };
    @SerializedName("WATCH")
    @Expose
    private List<ContentData> watch = null;
    /**
     * The alternates only widen what Gson accepts when reading JSON; when writing JSON it uses the
     * main key, here READ.
     */
    @SerializedName(value = "READ", alternate = {"read", "\u092a\u095d\u0947", "\u0baa\u0b9f\u0bbf\u0b95\u0bcd\u0b95"})
    @Expose
    private List<ContentData> read = null;
    @SerializedName(value = "LISTEN", alternate = {"listen", "\u0938\u0941\u0928\u0947",
            "\u0b95\u0bc7\u0bb3\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd"})
    @Expose
    private List<ContentData> listen = null;
    @SerializedName(value = "PLAY", alternate = "play")
    @Expose
    private List<ContentData> play = null;
    @SerializedName(value = "WIN", alternate = "win")
    @Expose
    private List<ContentData> win = null;

    /**
     * Reads watch, read, listen, play and win in the order writeToParcel wrote them; a list
     * written as null comes back as null.
     */
    private Contents(Parcel in) {
        watch = in.readArrayList(WATCH.class.getClassLoader());
        read = in.readArrayList(WATCH.class.getClassLoader());
        listen = in.readArrayList(WATCH.class.getClassLoader());
        play = in.readArrayList(WATCH.class.getClassLoader());
        win = in.readArrayList(WATCH.class.getClassLoader());
    }

    public List<ContentData> getWatch() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeList(watch);
        dest.writeList(read);
        dest.writeList(listen);
        dest.writeList(play);
        dest.writeList(win);
    }
}
