/*
 * Holds a parsed live TV reply: a success flag and a list of ContentData items.
 */
package com.in10.goldklass.data.model.livetv

import com.google.gson.annotations.SerializedName
import com.in10.goldklass.data.model.contentdetail.ContentData

data class LiveTvResponse(
    @SerializedName("content")
    val content: List<ContentData>,
    @SerializedName("success")
    val success: Boolean
)
