/*
 * Carries the choices for a selection screen: a response wrapper whose "data" object holds three
 * lists of name/icon pairs, for display languages, content languages and interests. Gson fills the
 * tree from JSON, and the nested CREATORs rebuild it from a Parcel. The wrapper writes Data as one
 * value, Data writes its three lists in a fixed order, and each NameIcon writes its two strings.
 * Every reader must consume fields in exactly the order its writer emitted them, or later fields
 * are taken from the wrong bytes.
 */
package com.in10.goldklass.getset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSetLanguageSelection extends BaseReponse {

    /**
     * Rebuilds the wrapper from a Parcel produced by writeToParcel below; newArray only allocates
     * a typed array of nulls.
     */
    public static final Parcelable.Creator<GetSetLanguageSelection> CREATOR = new Parcelable.Creator<GetSetLanguageSelection>() {
        @Override
        public GetSetLanguageSelection createFromParcel(Parcel in) {
            return new GetSetLanguageSelection(in);
        }

        @Override
        public GetSetLanguageSelection[] newArray(int size) {
            return new GetSetLanguageSelection[size];
        }
    };

    @SerializedName("data")
    @Expose
    public Data data;

    protected GetSetLanguageSelection(Parcel in) {
        // readValue uses Data's class loader to find Data.CREATOR for the Parcelable that
        // writeValue stored; a null data written out comes back as null.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }



    public Data getData() {
        return data;
    }

    public int describeContents() {
        return 0;
    }

    public static class Data implements Parcelable {

        @SerializedName("display_languages")
        @Expose
        public List<NameIcon> displayLanguages = null;
        @SerializedName("content_languages")
        @Expose
        public List<NameIcon> contentLanguages = null;
        @SerializedName("interests")
        @Expose
        public List<NameIcon> interests = null;


        /**
         * Reads the three lists in the same order writeToParcel writes them. readArrayList uses
         * NameIcon's loader to resolve each element's CREATOR, and a list written as null comes
         * back null, not empty.
         */
        protected Data(Parcel in) {
            displayLanguages = in.readArrayList(NameIcon.class.getClassLoader());
            contentLanguages = in.readArrayList(NameIcon.class.getClassLoader());
            interests = in.readArrayList(NameIcon.class.getClassLoader());
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList stores each element through writeValue, so the lists must hold values
            // Parcel can write, such as the NameIcon objects Gson puts there.
            dest.writeList(displayLanguages);
            dest.writeList(contentLanguages);
            dest.writeList(interests);


        }

        public List<NameIcon> getDisplayLanguages() {
            return displayLanguages;
        }

        public List<NameIcon> getContentLanguages() {
            return contentLanguages;
        }

        public List<NameIcon> getInterests() {
            return interests;
        }

    }

    public static class NameIcon implements Parcelable {

        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("icon")
        @Expose
        public String icon;

        protected NameIcon(Parcel in) {
            // Strings go through writeValue and readValue, which tag each value with its type, so
            // a null name or icon survives the round trip.
            name = (String) in.readValue(String.class.getClassLoader());
            icon = (String) in.readValue(String.class.getClassLoader());
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(name);
            dest.writeValue(icon);
        }


        public static final Creator<NameIcon> CREATOR = new Creator<NameIcon>() {
            @Override
            public NameIcon createFromParcel(Parcel in) {
                return new NameIcon(in);
            }

            @Override
            public NameIcon[] newArray(int size) {
                return new NameIcon[size];
            }
        };

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
