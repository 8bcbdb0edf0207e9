package com.in10.goldklass.getset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.in10.goldklass.data.model.contentdetail.ContentData;

import java.util.List;

/**
 * One row of a listing page, read with the same keys as the home HomeList but with its items as
 * the content-detail ContentData, which is what the row adapters bind. Screens also build rows by
 * hand (recommended, genre) through the no-arg constructor and the setters.
 */
public class GetSetHomeList {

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

    /**
     * show_more, list_catalog and list_genre keep Gson's generic shape, because the server sends
     * either a boolean or a number or a string for them.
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

    public GetSetHomeList() {
    }

    /**
     * Returns the parsed "is_episodic_content_id", or 0 when the key was missing.
     */
    public int getIs_episodic_content_id() {
        return is_episodic_content_id;
    }

    public List<String> getMulti_genre_list() {
        return multi_genre_list;
    }

    public List<ContentData> getContents() {
        return contents;
    }

    public void setContents(List<ContentData> contents) {
        this.contents = contents;
    }

    public String getCuratedLanguage() {
        return curatedLanguage;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public Object getShowMore() {
        return showMore;
    }

    public Object getListCatalog() {
        return listCatalog;
    }

    public Object getListGenre() {
        return listGenre;
    }

    public boolean isVertical() {
        return isVertical;
    }

    public boolean isEpisodic() {
        return isEpisodic;
    }

    public boolean isSpotlightType() {
        return spotlightType;
    }

    public String getSpotlightHeaderImgApp() {
        return spotlightHeaderImgApp;
    }

    public String getSpotlightBgImgApp() {
        return spotlightBgImgApp;
    }

    public String getSpotlightDisplaytype() {
        return spotlightDisplaytype;
    }

    public SpotlightTrendingImages getSpotlightTrendingImages() {
        return spotlightTrendingImages;
    }
}
