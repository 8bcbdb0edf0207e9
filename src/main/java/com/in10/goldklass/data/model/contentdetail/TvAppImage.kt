/*
 * Groups four nullable image strings keyed by size, and is Serializable for Java serialization.
 */
package com.in10.goldklass.data.model.contentdetail

import java.io.Serializable

data class TvAppImage(
    val large: String?,
    val medium: String?,
    val original: String?,
    val small: String?
) : Serializable
