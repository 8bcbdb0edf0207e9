/*
 * Top of the search result tree: a success flag, a message, a device value, and Contents.
 */
package com.in10.goldklass.data.model.searchdata

data class SearchResponse(
    val contents: Contents?,
    val device: String?,
    val message: String?,
    val success: Boolean?
)
