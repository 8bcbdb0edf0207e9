/*
 * Holds one image's URLs at three sizes, each read from its matching JSON key by Gson.
 */
package com.in10.goldklass.data.model.livetv

import com.google.gson.annotations.SerializedName

data class TvAppImage(
        @SerializedName("large")
        val large: String,
        @SerializedName("medium")
        val medium: String,
        @SerializedName("original")
        val original: String)
