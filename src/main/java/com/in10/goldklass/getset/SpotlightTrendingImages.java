/*
 * Holds twelve trending image strings decoded from JSON by Gson, keyed trending_img_1 through
 * trending_img_12, and passes them between Android components as a Parcel. writeToParcel writes
 * the twelve fields in numeric order, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order. The two sequences must stay aligned: Parcel values carry no field
 * names, so a swap would silently exchange images. The class has getters but no setters.
 */
package com.in10.goldklass.getset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpotlightTrendingImages implements Parcelable
{
    /**
     * Each field maps to one JSON key; when a key is absent from the response, Gson leaves the
     * field null and its getter returns null.
     */
    @Expose
    @SerializedName("trending_img_1")
    private String trendingImg1;
    @Expose
    @SerializedName("trending_img_2")
    private String trendingImg2;
    @Expose
    @SerializedName("trending_img_3")
    private String trendingImg3;
    @Expose
    @SerializedName("trending_img_4")
    private String trendingImg4;
    @Expose
    @SerializedName("trending_img_5")
    private String trendingImg5;
    @Expose
    @SerializedName("trending_img_6")
    private String trendingImg6;
    @Expose
    @SerializedName("trending_img_7")
    private String trendingImg7;
    @Expose
    @SerializedName("trending_img_8")
    private String trendingImg8;
    @Expose
    @SerializedName("trending_img_9")
    private String trendingImg9;
    @Expose
    @SerializedName("trending_img_10")
    private String trendingImg10;
    @Expose
    @SerializedName("trending_img_11")
    private String trendingImg11;
    @Expose
    @SerializedName("trending_img_12")
    private String trendingImg12;
    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate a typed array
     * of the given size, whose slots start as null.
     */
    public final static Parcelable.Creator<SpotlightTrendingImages> CREATOR = new Creator<SpotlightTrendingImages>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SpotlightTrendingImages createFromParcel(Parcel in) {
            return new SpotlightTrendingImages(in);
        }

        public SpotlightTrendingImages[] newArray(int size) {
            return (new SpotlightTrendingImages[size]);
        }

    }
            ;

    /**
     * Reads twelve values in the order writeToParcel wrote them. Any of them may be null, because
     * writeValue records null, readValue returns it, and the cast to String accepts null.
     */
    protected SpotlightTrendingImages(Parcel in) {
        this.trendingImg1 = ((String) in.readValue((String.class.getClassLoader())));
        this.trendingImg2 = ((String) in.readValue((String.class.getClassLoader())));
        this.trendingImg3 = ((String) in.readValue((String.class.getClassLoader())));
        this.trendingImg4 = ((String) in.readValue((String.class.getClassLoader())));
        this.trendingImg5 = ((String) in.readValue((String.class.getClassLoader())));
        this.trendingImg6 = ((String) in.readValue((String.class.getClassLoader())));
        this.trendingImg7 = ((String) in.readValue((String.class.getClassLoader())));
        this.trendingImg8 = ((String) in.readValue((String.class.getClassLoader())));
        this.trendingImg9 =((String) in.readValue((String.class.getClassLoader())));
        this.trendingImg10= ((String) in.readValue((String.class.getClassLoader())));
        this.trendingImg11 =((String) in.readValue((String.class.getClassLoader())));
        this.trendingImg12 =((String) in.readValue((String.class.getClassLoader())));

    }



    /**
     * Writes the fields from 1 to 12. Adding or reordering a field here needs the same change in
     * the Parcel constructor, or every later field is read into the wrong slot.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(trendingImg1);
        dest.writeValue(trendingImg2);
        dest.writeValue(trendingImg3);
        dest.writeValue(trendingImg4);
        dest.writeValue(trendingImg5);
        dest.writeValue(trendingImg6);
        dest.writeValue(trendingImg7);
        dest.writeValue(trendingImg8);
        dest.writeValue(trendingImg9);
        dest.writeValue(trendingImg10);
        dest.writeValue(trendingImg11);
        dest.writeValue(trendingImg12);


    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public String getTrendingImg1() {
        return trendingImg1;
    }

    public String getTrendingImg2() {
        return trendingImg2;
    }

    public String getTrendingImg3() {
        return trendingImg3;
    }

    public String getTrendingImg4() {
        return trendingImg4;
    }

    public String getTrendingImg5() {
        return trendingImg5;
    }

    public String getTrendingImg6() {
        return trendingImg6;
    }

    public String getTrendingImg7() {
        return trendingImg7;
    }

    public String getTrendingImg8() {
        return trendingImg8;
    }

    public String getTrendingImg9() {
        return trendingImg9;
    }

    public String getTrendingImg10() {
        return trendingImg10;
    }

    public String getTrendingImg11() {
        return trendingImg11;
    }

    public String getTrendingImg12() {
        return trendingImg12;
    }
}
