/*
 * Describes one subscription plan: its prices and currency, per-store product ids, included
 * benefits, samzo coin amount and validity in days.
 */
package com.in10.goldklass.data.model.subscription

data class Plan(
    val actual_price: Int?,
    val amazon_actual_price: Int?,
    val android_id: String?,
    val benifits: List<Benifit>?,
    val currency: String?,
    val discounted_price: Double?,
    val eq_usd_price: Double?,
    val id: String?,
    val ios_id: String?,
    val jio_id: String?,
    val name: String?,
    val roku_id: String?,
    val samzo_coins: Int?,
    val tv_id: String?,
    val validity_days: Int?
)
