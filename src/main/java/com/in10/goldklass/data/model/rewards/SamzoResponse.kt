/*
 * Pairs a numeric code with a single Data record of coin values.
 */
package com.in10.goldklass.data.model.rewards

data class SamzoResponse(
    val code: Int,
    val data: Data
)
