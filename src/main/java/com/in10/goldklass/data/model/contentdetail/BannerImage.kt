/*
 * Serializable holder of four nullable image URL strings named by size.
 */
package com.in10.goldklass.data.model.contentdetail

import java.io.Serializable

data class BannerImage(
    val large: String?,
    val medium: String?,
    val original: String?,
    val small: String?
) : Serializable
