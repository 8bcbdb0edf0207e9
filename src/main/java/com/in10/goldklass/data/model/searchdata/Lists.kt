/*
 * A named, titled group inside Contents that holds a list of Content entries.
 */
package com.in10.goldklass.data.model.searchdata

data class Lists(
    val contents: List<Content>?,
    val display_title: String?,
    val display_type: String?,
    val name: String?
)
