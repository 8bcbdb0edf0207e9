/*
 * Wraps the top-level "contents" object of the response, which Gson parses into a Contents. The
 * same object is written to and read from a Parcel. writeToParcel uses writeValue, which also
 * records the value's type. The Parcel constructor reads it back with readValue and the Contents
 * class loader, so the two calls must stay paired.
 */
package com.in10.goldklass.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The parent class to get all responses
 * from Content Response API
 **/
public class GetSetContent implements Parcelable {

    @SerializedName("contents")
    @Expose
    private Contents contents;

    public Contents getContents() {
        return contents;
    }

    //----------------------------------------------------------------------------------------------
    // Parcelable part
    //----------------------------------------------------------------------------------------------

    protected GetSetContent(Parcel in) {
        // readValue rebuilds Contents from the type recorded by writeValue and returns null if
        // contents was null when written.
        contents = (Contents) in.readValue(Contents.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contents);
    }

    public static final Creator<GetSetContent> CREATOR = new Parcelable.Creator<GetSetContent>() {
        @Override
        public GetSetContent createFromParcel(Parcel in) {
            return new GetSetContent(in);
        }

        @Override
        public GetSetContent[] newArray(int size) {
            return new GetSetContent[size];
        }
    };
}
