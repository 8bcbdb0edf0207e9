/*
 * Gson model for a download URL response: one audio file string, a string-to-string map of video
 * files, and a success flag.
 */
package com.in10.goldklass.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class DownloadUrls {

    @SerializedName("mp3_files")
    @Expose
    public String mp3_files;

    @SerializedName("mp4_files")
    @Expose
    public HashMap<String,String> mp4Files;

    @SerializedName("success")
    @Expose
    public Boolean success;

}
