/*
 * Carries one record of seventeen JSON fields: an ID, name, slug, catalog and description text,
 * menu icons, type and display settings, list order, meta fields and a new_tag number. It is
 * passed between components as a Parcelable. Gson fills each field by its JSON key, and the fields
 * typed Object keep whatever JSON value arrives. The Parcel constructor reads the seventeen fields
 * in exactly the order writeToParcel writes them, so both must change together.
 */
package com.in10.goldklass.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenresAssign implements Parcelable {

    public static final Creator<GenresAssign> CREATOR = new Creator<GenresAssign>() {
        @Override
        public GenresAssign createFromParcel(Parcel source) {
            return new GenresAssign(source);
        }

        @Override
        public GenresAssign[] newArray(int size) {
            return new GenresAssign[size];
        }
    };
    @SerializedName("ID")
    @Expose
    private int ID;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("catalog_meta")
    @Expose
    private String catalog_meta;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("menu_icon")
    @Expose
    private String menu_icon;
    /**
     * Typed Object, so Gson stores any JSON value here as it comes: a string stays a String, a
     * number becomes a Double, true or false becomes a Boolean, an object becomes a map, and null
     * stays null.
     */
    @SerializedName("menu_icon_active")
    @Expose
    private Object menu_icon_active;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("asset_type")
    @Expose
    private String asset_type;
    @SerializedName("menu_version")
    @Expose
    private String menu_version;
    @SerializedName("display_type")
    @Expose
    private String display_type;
    /**
     * Also typed Object, so its Java type depends on the JSON value; readers must check it before
     * casting.
     */
    @SerializedName("show_in_menu")
    @Expose
    private Object show_in_menu;
    @SerializedName("list_order")
    @Expose
    private int list_order;
    @SerializedName("meta_title")
    @Expose
    private Object meta_title;
    @SerializedName("meta_description")
    @Expose
    private Object meta_description;
    @SerializedName("meta_keywords")
    @Expose
    private Object meta_keywords;
    @SerializedName("new_tag")
    @Expose
    private int new_tag;

    protected GenresAssign(Parcel in) {
        // writeValue boxed the primitive ID into an Integer, and the (int) cast unboxes it.
        // int.class has no class loader, so readValue gets null, which still reads a boxed
        // Integer.
        this.ID = (int) in.readValue(int.class.getClassLoader());
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.slug = (String) in.readValue(String.class.getClassLoader());
        this.catalog_meta = (String) in.readValue(String.class.getClassLoader());
        this.description = (String) in.readValue(String.class.getClassLoader());
        this.menu_icon = (String) in.readValue(String.class.getClassLoader());
        // Object fields are read without a cast; their runtime type comes from the tag writeValue
        // stored.
        this.menu_icon_active = in.readValue(Object.class.getClassLoader());
        this.type = (String) in.readValue(String.class.getClassLoader());
        this.asset_type = (String) in.readValue(String.class.getClassLoader());
        this.menu_version = (String) in.readValue(String.class.getClassLoader());
        this.display_type = (String) in.readValue(String.class.getClassLoader());
        this.show_in_menu = in.readValue(Object.class.getClassLoader());
        // list_order and new_tag are unboxed like ID; they were written from primitives, so the
        // value read back is never null.
        this.list_order = (int) in.readValue(int.class.getClassLoader());
        this.meta_title = in.readValue(Object.class.getClassLoader());
        this.meta_description = in.readValue(Object.class.getClassLoader());
        this.meta_keywords = in.readValue(Object.class.getClassLoader());
        this.new_tag = (int) in.readValue(int.class.getClassLoader());
    }

    public int getiD() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getCatalogMeta() {
        return catalog_meta;
    }

    public String getDescription() {
        return description;
    }

    public String getMenuIcon() {
        return menu_icon;
    }

    /**
     * Returns the raw JSON value with no conversion; callers need an instanceof check before use.
     */
    public Object getMenuIconActive() {
        return menu_icon_active;
    }

    public String getType() {
        return type;
    }

    public String getAssetType() {
        return asset_type;
    }

    public String getMenuVersion() {
        return menu_version;
    }

    public String getDisplayType() {
        return display_type;
    }

    public Object getShowInMenu() {
        return show_in_menu;
    }

    public int getListOrder() {
        return list_order;
    }

    public Object getMetaTitle() {
        return meta_title;
    }

    public Object getMetaDescription() {
        return meta_description;
    }

    public Object getMetaKeywords() {
        return meta_keywords;
    }

    public int getNewTag() {
        return new_tag;
    }

    /**
     * Writes all seventeen fields, with primitives boxed by writeValue, in the order the Parcel
     * constructor reads them; a new field must go in at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ID);
        dest.writeValue(this.name);
        dest.writeValue(this.slug);
        dest.writeValue(this.catalog_meta);
        dest.writeValue(this.description);
        dest.writeValue(this.menu_icon);
        dest.writeValue(this.menu_icon_active);
        dest.writeValue(this.type);
        dest.writeValue(this.asset_type);
        dest.writeValue(this.menu_version);
        dest.writeValue(this.display_type);
        dest.writeValue(this.show_in_menu);
        dest.writeValue(this.list_order);
        dest.writeValue(this.meta_title);
        dest.writeValue(this.meta_description);
        dest.writeValue(this.meta_keywords);
        dest.writeValue(this.new_tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
