/*
 * Gson model holding one string per size variant of a vertical banner image, each mapped from the
 * matching JSON key.
 */
package com.in10.goldklass.data.model.upcoming

import com.google.gson.annotations.SerializedName

class VerticalBannerImage(
        @SerializedName("large")
        val large: String,
        @SerializedName("medium")
        val medium: String,
        @SerializedName("original")
        val original: String,
        @SerializedName("small")
        val small: String)
