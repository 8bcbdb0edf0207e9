/*
 * Describes one row of a page: a list of ContentData items with its title, display settings, genre
 * data and spotlight images. It is filled by Gson from JSON or built by hand through the
 * no-argument constructor and setters. It is passed between components as a Parcelable, where the
 * Parcel constructor and writeToParcel must keep the same field order and the same kind of call
 * for each field. Fields typed Object hold whatever JSON value is parsed.
 */
package com.in10.goldklass.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.in10.goldklass.getset.SpotlightTrendingImages;

import java.util.List;

public class HomeList implements Parcelable {

    public static final Creator<HomeList> CREATOR = new Creator<HomeList>() {
        @Override
        public HomeList createFromParcel(Parcel source) {
            return new HomeList(source);
        }

        @Override
        public HomeList[] newArray(int size) {
            return new HomeList[size];
        }
    };
    @SerializedName("is_episodic_content_id")
    @Expose
    private int is_episodic_content_id;

    @SerializedName("multi_genre_list")
    @Expose
    private List<String> multi_genre_list;
    @SerializedName("contents")
    @Expose
    private List<ContentData> contents = null;
    @SerializedName("curated_language")
    @Expose
    private String curatedLanguage = null;
    @SerializedName("display_title")
    @Expose
    private String displayTitle;

    @SerializedName("display_type")
    @Expose
    private String displayType;

    @SerializedName("slug")
    @Expose
    private String slug;

    /**
     * Typed Object, so it holds whatever JSON value is parsed; setShowMore stores a boxed Boolean
     * here instead.
     */
    @SerializedName("show_more")
    @Expose
    private Object showMore;

    @SerializedName("list_catalog")
    @Expose
    private Object listCatalog;

    @SerializedName("list_genre")
    @Expose
    private Object listGenre;

    @SerializedName("is_vertical")
    @Expose
    private boolean isVertical;

    @SerializedName("is_episodic")
    @Expose
    private boolean isEpisodic;

    @SerializedName("spotlight_type")
    @Expose
    private boolean spotlightType;

    @SerializedName("spotlight_header_img_app")
    @Expose
    private String spotlightHeaderImgApp;

    @SerializedName("spotlight_bg_img_app")
    @Expose
    private String spotlightBgImgApp;

    @SerializedName("spotlight_displaytype")
    @Expose
    private String spotlightDisplaytype;


    @SerializedName("spotlight_trending_images")
    @Expose
    private SpotlightTrendingImages spotlightTrendingImages;


    @SerializedName("language_genres")
    @Expose
    private String languageGenres;


    /**
     * Gson uses this constructor when parsing. Code that builds a row by hand also starts here and
     * fills it through the setters, leaving the other fields at null, false or 0.
     */
    public HomeList() {

    }

    /**
     * Eighteen values are read in the order writeToParcel writes them, starting with displayTitle
     * and ending with is_episodic_content_id. Both methods must change together.
     */
    public HomeList(Parcel in) {
        this.displayTitle = (String) in.readValue(String.class.getClassLoader());
        this.displayType = (String) in.readValue(String.class.getClassLoader());
        this.slug = (String) in.readValue(String.class.getClassLoader());
        // showMore is read without a cast, so it keeps whatever runtime type writeValue tagged,
        // which need not be Boolean.
        this.showMore = in.readValue(Boolean.class.getClassLoader());
        this.listCatalog = in.readValue(Object.class.getClassLoader());
        // contents and multi_genre_list are read with readArrayList. A list written as null comes
        // back null; otherwise a new ArrayList is built, with its items restored using the given
        // class loader.
        this.contents = in.readArrayList(ContentData.class.getClassLoader());
        this.curatedLanguage = (String) in.readValue(String.class.getClassLoader());
        this.listGenre = in.readValue(Object.class.getClassLoader());
        this.multi_genre_list = in.readArrayList(String.class.getClassLoader());
        // The three booleans were written from primitives as boxed Booleans, so the value unboxed
        // here is never null.
        this.isVertical = (boolean) in.readValue(Boolean.class.getClassLoader());
        this.isEpisodic = (boolean) in.readValue(Boolean.class.getClassLoader());
        this.spotlightType = (boolean) in.readValue(Boolean.class.getClassLoader());
        this.spotlightHeaderImgApp = (String) in.readValue(String.class.getClassLoader());
        this.spotlightBgImgApp = (String) in.readValue(String.class.getClassLoader());
        this.spotlightDisplaytype = (String) in.readValue(String.class.getClassLoader());
        this.spotlightTrendingImages = (SpotlightTrendingImages) in.readValue(SpotlightTrendingImages.class.getClassLoader());
        this.languageGenres = (String) in.readValue(String.class.getClassLoader());
        // This is the only field written with writeInt, which stores no type tag, so readInt must
        // read it at exactly this last position.
        this.is_episodic_content_id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.displayTitle);
        dest.writeValue(this.displayType);
        dest.writeValue(this.slug);
        dest.writeValue(this.showMore);
        dest.writeValue(this.listCatalog);
        // writeList pairs with readArrayList on the read side; writing contents with writeValue
        // instead would change the bytes and break the matching read.
        dest.writeList(this.contents);
        dest.writeValue(curatedLanguage);
        dest.writeValue(listGenre);
        dest.writeList(multi_genre_list);
        dest.writeValue(isVertical);
        dest.writeValue(isEpisodic);
        dest.writeValue(spotlightType);
        dest.writeValue(spotlightHeaderImgApp);
        dest.writeValue(spotlightBgImgApp);
        dest.writeValue(spotlightDisplaytype);
        dest.writeValue(spotlightTrendingImages);
        dest.writeValue(languageGenres);
        dest.writeInt(is_episodic_content_id);
    }

    public String getLanguageGenres() {
        return languageGenres;
    }

    /**
     * Returns the spotlight_type flag parsed from a JSON boolean; a missing key leaves it false.
     */
    public boolean isSpotlightType() {
        return spotlightType;
    }

    public String getSpotlightBgImgApp() {
        return spotlightBgImgApp;
    }

    public String getSpotlightHeaderImgApp() {
        return spotlightHeaderImgApp;
    }

    public String getSpotlightDisplaytype() {
        return spotlightDisplaytype;
    }

    public SpotlightTrendingImages getSpotlightTrendingImages() {
        return spotlightTrendingImages;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getSlug() {
        return slug;
    }

    public Object getShowMore() {
        return showMore;
    }

    public Object getListCatalog() {
        return listCatalog;
    }

    public String getCuratedLanguage() {
        return curatedLanguage;
    }

    public Object getListGenre() {
        return listGenre;
    }

    public List<ContentData> getContents() {
        return contents;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    /**
     * Boxes the boolean into a Boolean, replacing whatever JSON value was in the Object field.
     */
    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show up
     * here.
     */
    public void setContents(List<ContentData> contents) {
        this.contents = contents;
    }

    public List<String> getMulti_genre_list() {
        return multi_genre_list;
    }

    public boolean isVertical() {
        return isVertical;
    }

    public boolean isEpisodic() {
        return isEpisodic;
    }

    /**
     * Returns the is_episodic_content_id number, which stays 0 when the JSON has no such key.
     */
    public int is_episodic_content_id() {
        return is_episodic_content_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
