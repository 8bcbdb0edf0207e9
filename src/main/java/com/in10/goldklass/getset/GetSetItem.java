/*
 * Holds one content item that Gson builds from JSON, with each field bound to a JSON key by its
 * @SerializedName annotation. The class has no setters and no declared constructor, so values come
 * only from Gson's reflection and are read back through the getters. A key missing from the JSON
 * leaves an object field null and an int field 0.
 */
package com.in10.goldklass.getset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSetItem {

    @SerializedName("item_id")
    @Expose
    private int itemId;
    @SerializedName("category")
    @Expose
    private List<String> category = null;
    /**
     * Typed as List<Object>, so Gson keeps each element in its JSON shape: a string stays a
     * String, a number becomes a Double and an object becomes a map.
     */
    @SerializedName("sub_category")
    @Expose
    private List<Object> subCategory = null;
    @SerializedName("item_type")
    @Expose
    private String itemType;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Typed as Object, so callers must check the runtime type. A JSON string yields a String, a
     * JSON object yields a map, and JSON null or a missing key yields null; bannerImage works the
     * same way.
     */
    @SerializedName("cover_image")
    @Expose
    private Object coverImage;
    @SerializedName("banner_image")
    @Expose
    private Object bannerImage = null;
    @SerializedName("released_date")
    @Expose
    private String releasedDate;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("updated_url")
    @Expose
    private String updatedUrl;
    /**
     * Plain int, so a missing or null "parentId" leaves 0, which cannot be told apart from a real
     * id of 0; masterParentId behaves the same.
     */
    @SerializedName("parentId")
    @Expose
    private int parentId;
    @SerializedName("masterParentId")
    @Expose
    private int masterParentId;
    @SerializedName("client_id")
    @Expose
    private String clientId;
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("asset_type")
    @Expose
    private String asset_type;


    public int getItemId() {
        return itemId;
    }

    public List<String> getCategory() {
        return category;
    }

    public String getUpdatedUrl() {
        return updatedUrl;
    }

    public Object getCoverImage() {
        return coverImage;
    }

    public String getUrl() {
        return url;
    }

    public String getAuthor() {
        return author;
    }

    public List<Object> getSubCategory() {
        return subCategory;
    }

    public Object getBannerImage() {
        return bannerImage;
    }

    public String getItemType() {
        return itemType;
    }

    public String getDescription() {
        return description;
    }

    public String getReleasedDate() {
        return releasedDate;
    }

    public String getLanguage() {
        return language;
    }

    public int getMasterParentId() {
        return masterParentId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getTitle() {
        return title;
    }

    public String getAsset_type() {
        return asset_type;
    }
}
