/*
 * Holds one subscription order record, with every field nullable so a record may lack any value.
 */
package com.in10.goldklass.data.model.subscription

/**
 * Amounts, dates and counts are strings, and only __v is numeric, so callers must parse them
 * before doing arithmetic.
 */
data class GetOrderData(
    val _id: String?,
    val user_id: String?,
    val order_id: String?,
    val plan_id: String?,
    val plan_name: String?,
    val plan_amount: String?,
    val validity: String?,
    val order_value: String?,
    val order_status: String?,
    val created_date: String?,
    val subscription_start_date: String?,
    val subscription_end_date: String?,
    val device: String?,
    val order_receipt: String?,
    val payment_mode: String?,
    val renewal_count: String?,
    val __v: Int?
)
