/*
 * Keeps two lists of image strings, one for app and one for web.
 */
package com.in10.goldklass.data.model.subscription

data class Images(
    val app: List<String>?,
    val web: List<String>?
)
