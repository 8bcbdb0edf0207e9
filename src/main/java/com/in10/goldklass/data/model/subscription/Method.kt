/*
 * Holds one method entry's titles, description, offer text, small and large logos, URL and total
 * amount, all nullable.
 */
package com.in10.goldklass.data.model.subscription

data class Method(
    val pg_source: String?,
    val title: String?,
    val sub_title: String?,
    val description: String?,
    val offer_title: String?,
    val logo_small: String?,
    val logo_large: String?,
    val pwa_url: String?,
    val total_amount_available: String?
)
