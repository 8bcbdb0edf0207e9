/*
 * Middle level of the search result tree: a named group holding Lists entries.
 */
package com.in10.goldklass.data.model.searchdata

data class Contents(
    val display_type: String?,
    val lists: List<Lists>?,
    val name: String?
)
