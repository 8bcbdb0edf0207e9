/*
 * Gson model of video URLs at three qualities; the JSON key data_saver fills dataSaver, and any
 * key missing from the response leaves its field null.
 */
package com.in10.goldklass.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mp4Files {
    @SerializedName("high")
    @Expose
    public String high;
    @SerializedName("medium")
    @Expose
    public String medium;
    @SerializedName("data_saver")
    @Expose
    public String dataSaver;

    public String getHigh() {
        return high;
    }

    public String getMedium() {
        return medium;
    }

    public String getDataSaver() {
        return dataSaver;
    }

}
