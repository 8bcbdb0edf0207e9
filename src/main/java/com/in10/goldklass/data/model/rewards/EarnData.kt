/*
 * Holds a title, description and amount, each one a nullable string.
 */
package com.in10.goldklass.data.model.rewards

data class EarnData(
    val title: String?,
    val description: String?,
    val amount: String?
)
