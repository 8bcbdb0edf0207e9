/*
 * Gson model holding one optional nested "contents" object; it stays null when absent and
 * implements Serializable.
 */
package com.in10.goldklass.data.model.upcoming

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpcomingContent(
        @Expose
        @SerializedName("contents")
        val contents: InnerContents? = null): Serializable
