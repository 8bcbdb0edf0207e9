/*
 * Has the same four nullable size fields as TvAppImage, but is a separate type, so the two are not
 * interchangeable.
 */
package com.in10.goldklass.data.model.contentdetail

import java.io.Serializable

data class VerticalBannerImage(
    val large: String?,
    val medium: String?,
    val original: String?,
    val small: String?
) : Serializable
