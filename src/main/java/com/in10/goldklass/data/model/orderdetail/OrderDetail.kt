/*
 * Groups an OrderData, one Subscriptions, a Subscriptions list and a ContactUS, all nullable, so
 * callers must null-check each.
 */
package com.in10.goldklass.data.model.orderdetail

data class OrderDetail(
    val order_data: OrderData?,
    val subscription_data: Subscriptions?,
    val content: List<Subscriptions>?,
    val data: ContactUS?
)
