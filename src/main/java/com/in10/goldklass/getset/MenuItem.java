/*
 * Holds one menu entry decoded from JSON by Gson and carries it between Android components as a
 * Parcel; each field is bound to a JSON key by its annotation. writeToParcel writes the five
 * fields in a fixed order, and the private Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two must change together. The public no-argument constructor and
 * the setters let callers build or edit entries directly.
 */
package com.in10.goldklass.getset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuItem implements Parcelable
{
    @Expose
    @SerializedName("ID")
    private int iD;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("menu_icon")
    private Object menuIcon;
    @Expose
    @SerializedName("menu_icon_active")
    private String menuIconActive;
    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel and newArray to allocate
     * a typed array of the given size, whose slots start as null.
     */
    public final static Creator<MenuItem> CREATOR = new Creator<MenuItem>() {

        @SuppressWarnings({
                "unchecked"
        })
        public MenuItem createFromParcel(Parcel in) {
            return new MenuItem(in);
        }

        public MenuItem[] newArray(int size) {
            return (new MenuItem[size]);
        }

    }
            ;

    private MenuItem(Parcel in) {
        // readValue yields a boxed Integer that the cast unboxes; because iD is a primitive,
        // writeToParcel always writes a non-null boxed value here.
        this.iD = ((int) in.readValue((int.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.slug = ((String) in.readValue((String.class.getClassLoader())));
        // menu_icon is not always a string in the JSON, so it is read back untyped
        this.menuIcon = in.readValue((String.class.getClassLoader()));
        this.menuIconActive = ((String) in.readValue((String.class.getClassLoader())));
    }

    public MenuItem() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(iD);
        dest.writeValue(name);
        dest.writeValue(slug);
        dest.writeValue(menuIcon);
        dest.writeValue(menuIconActive);
    }

    public int describeContents() {
        return 0;
    }

    public int getiD() {
        return iD;
    }

    public void setiD(int iD)
    {
        this.iD = iD;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Object getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(Object menuIcon) {
        this.menuIcon = menuIcon;
    }

    public String getMenuIconActive() {
        return menuIconActive;
    }

    public void setMenuIconActive(String menuIconActive) {
        this.menuIconActive = menuIconActive;
    }

}
