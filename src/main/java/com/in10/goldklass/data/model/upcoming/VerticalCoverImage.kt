/*
 * Gson model for a vertical cover image with five size-variant strings; as a plain class, equality
 * is by reference.
 */
package com.in10.goldklass.data.model.upcoming

import com.google.gson.annotations.SerializedName

class VerticalCoverImage(
        @SerializedName("large")
        val large: String,
        @SerializedName("medium")
        val medium: String,
        @SerializedName("original")
        val original: String,
        @SerializedName("small")
        val small: String,
        @SerializedName("smaller")
        val smaller: String)
