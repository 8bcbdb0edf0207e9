/*
 * Wraps the single Contents object found under the JSON key contents and carries it through a
 * Parcel.
 */
package com.in10.goldklass.data.model.contentdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSetContent implements Parcelable {

    public static final Creator<GetSetContent> CREATOR = new Creator<GetSetContent>() {
        @Override
        public GetSetContent createFromParcel(Parcel source) {
            return new GetSetContent(source);
        }

        @Override
        public GetSetContent[] newArray(int size) {
            return new GetSetContent[size];
        }
    };
    @SerializedName("contents")
    @Expose
    private Contents contents;

    /**
     * readValue rebuilds the nested Contents through its own CREATOR, or returns null if null was
     * written, so a missing contents survives the round trip.
     */
    protected GetSetContent(Parcel in) {
        this.contents = (Contents) in.readValue(Contents.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before the object's data.
        dest.writeValue(this.contents);
    }

    public Contents getContents() {
        return contents;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
