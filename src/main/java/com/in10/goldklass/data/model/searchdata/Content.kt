/*
 * A catalog entry nested inside Lists, carrying display details and its own ContentData items;
 * every field is nullable.
 */
package com.in10.goldklass.data.model.searchdata

import com.in10.goldklass.data.model.contentdetail.ContentData

data class Content(
    val _id: String?,
    val catalogId: Int?,
    val catalogName: String?,
    val contents: List<ContentData>?,
    val display_title: String?,
    val display_type: String?,
    val icon: String?,
    val slug: String?,
    val thumbnail: String?
)
