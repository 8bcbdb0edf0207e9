/*
 * Holds one subtitle track as decoded by Gson: the value under key file and its language under key
 * lang.
 */
package com.in10.goldklass.getset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subtitle {
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("lang")
    @Expose
    private String lang;

    public void setFile(String file) {
        this.file = file;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    public String getFile() {
        return file;
    }
}
