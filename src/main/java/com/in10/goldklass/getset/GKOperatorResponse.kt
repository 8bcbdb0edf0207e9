/*
 * Success flag plus a list of operators, each given as a string.
 */
package com.in10.goldklass.getset

data class GKOperatorResponse(
    val operators: List<String>,
    val success: Boolean
)
