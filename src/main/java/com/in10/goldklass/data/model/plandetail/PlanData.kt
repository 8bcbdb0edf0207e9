/*
 * Describes one plan: per-platform ids, a name, validity days, nullable double prices, a currency
 * and its Benifit list; any field may be absent.
 */
package com.in10.goldklass.data.model.plandetail

import com.in10.goldklass.data.model.subscription.Benifit

data class PlanData(
    val id: String?,
    val ios_id: String?,
    val android_id: String?,
    val tv_id: String?,
    val roku_id: String?,
    val name: String?,
    val validity_days: Long?,
    val actual_price: Double?,

    val discounted_price: Double?,
    val eq_usd_price: Double?,
    val samzo_coins: Int?,
    val currency: String?,
    val benifits: List<Benifit>?
)
