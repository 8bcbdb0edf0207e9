/*
 * Carries a single nullable display language value and nothing else.
 */
package com.in10.goldklass.data.model.searchdata

data class SearchInputData(
    val displayLanguage: String?
)
