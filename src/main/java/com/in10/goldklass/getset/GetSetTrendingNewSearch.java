/*
 * Describes one entry inside a trending or search section: titles, an id, a slug, catalog data,
 * images, and the ContentData items it contains. Unlike the sibling models it has a public no-arg
 * constructor and setters, so code can build an entry by hand as well as get one from Gson.
 * writeToParcel emits seven strings, then the catalog id, then the content list in one fixed
 * order, and the Parcel constructor reads them in that same order. A new field must go at the same
 * position in both methods.
 */
package com.in10.goldklass.getset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.in10.goldklass.data.model.home.ContentData;

import java.util.List;

public class GetSetTrendingNewSearch implements Parcelable {

    @SerializedName("display_title")
    @Expose
    private String display_title;
    @SerializedName("display_type")
    @Expose
    private String display_type;
    /**
     * Bound to the JSON key "_id", not "id".
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("catalogId")
    @Expose
    private int catalogId;
    @SerializedName("catalogName")
    @Expose
    private String catalogName;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("contents")
    @Expose
    private List<ContentData> contentDataList = null;

    /**
     * Leaves every string and the list null and catalogId at 0 until the setters fill them.
     */
    public GetSetTrendingNewSearch() {
    }

    public GetSetTrendingNewSearch(Parcel in) {
        display_title = (String) in.readValue(String.class.getClassLoader());
        display_type = (String) in.readValue(String.class.getClassLoader());
        id =(String) in.readValue(String.class.getClassLoader());
        slug = (String) in.readValue(String.class.getClassLoader());
        thumbnail = (String) in.readValue(String.class.getClassLoader());
        catalogName = (String) in.readValue(String.class.getClassLoader());
        icon = (String) in.readValue(String.class.getClassLoader());
        // writeToParcel boxes the int catalogId, so a Parcel written by this class always holds an
        // Integer here and the cast and unboxing never see null.
        catalogId = (Integer) in.readValue(Integer.class.getClassLoader());
        // ContentData's class loader lets readArrayList resolve each element; a list written as
        // null is read back as null.
        contentDataList = in.readArrayList(ContentData.class.getClassLoader());
    }

    public static final Creator<GetSetTrendingNewSearch> CREATOR = new Creator<GetSetTrendingNewSearch>() {
        @Override
        public GetSetTrendingNewSearch createFromParcel(Parcel in) {
            return new GetSetTrendingNewSearch(in);
        }

        @Override
        public GetSetTrendingNewSearch[] newArray(int size) {
            return new GetSetTrendingNewSearch[size];
        }
    };


    /**
     * The order is display_title, display_type, id, slug, thumbnail, catalogName, icon, catalogId,
     * contents. Thumbnail comes before catalogName, unlike the field declarations, but this
     * matches the reader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(display_title);
        dest.writeValue(display_type);
        dest.writeValue(id);
        dest.writeValue(slug);
        dest.writeValue(thumbnail);
        dest.writeValue(catalogName);
        dest.writeValue(icon);
        dest.writeValue(catalogId);
        dest.writeList(contentDataList);
    }

    public String getDisplay_title() {
        return display_title;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public String getId() {
        return id;
    }


    public String getSlug() {
        return slug;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getIcon() {
        return icon;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public void setDisplay_title(String display_title) {
        this.display_title = display_title;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getContentDataList.
     */
    public void setContentDataList(List<ContentData> contentDataList) {
        this.contentDataList = contentDataList;
    }

    public List<ContentData> getContentDataList() {
        return contentDataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
