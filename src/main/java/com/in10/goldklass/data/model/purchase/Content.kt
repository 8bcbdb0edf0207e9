/*
 * Holds one subscription plan record with its order, amount, dates, status and currency.
 */
package com.in10.goldklass.data.model.purchase

/**
 * Only validity_days is numeric; plan_amount and the dates are Strings.
 */
data class Content(
    val user_id: String?,
    val order_id: String?,
    val plan_id: String?,
    val plan_name: String?,
    val plan_amount: String?,
    val subscription_start_date: String?,
    val subscription_end_date: String?,
    val plan_status: String?,
    val device: String?,
    val currency: String?,
    val validity_days: Int?
)
