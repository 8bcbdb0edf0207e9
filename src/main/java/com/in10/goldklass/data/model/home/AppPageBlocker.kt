/*
 * Pairs a non-null redirection string with a non-null image URL string.
 */
package com.in10.goldklass.data.model.home

data class AppPageBlocker(
    val redirection: String,
    val image_url: String
)
