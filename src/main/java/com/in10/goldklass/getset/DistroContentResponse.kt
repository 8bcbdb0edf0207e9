/*
 * Response with a message and success flag; pageData defaults to null when absent.
 */
package com.in10.goldklass.getset

data class DistroContentResponse(
    val message: String,
    val pageData: DistroPageData? = null,
    val success: Boolean
)
