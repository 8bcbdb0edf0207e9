/*
 * Holds four nullable, size-named image strings and is Serializable, so Java object serialization
 * can write it.
 */
package com.in10.goldklass.data.model.contentdetail

import java.io.Serializable

data class VerticalCoverImage(
    val large: String?,
    val medium: String?,
    val original: String?,
    val small: String?
) : Serializable
