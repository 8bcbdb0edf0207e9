/*
 * Data class of thirteen nullable properties: order_value and the subscription dates are held as
 * strings, user_id as Long, and __v and version as Int.
 */
package com.in10.goldklass.data.model.orderdetail

data class OrderData(
    val __v: Int?,
    val _id: String?,
    val created_date: String?,
    val device: String?,
    val order_id: String?,
    val order_status: String?,
    val order_value: String?,
    val plan_id: String?,
    val subscription_end_date: String?,
    val subscription_start_date: String?,
    val user_id: Long?,
    val validity: String?,
    val version: Int?
)
