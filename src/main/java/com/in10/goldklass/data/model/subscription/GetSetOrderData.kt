/*
 * Combines an order, its subscription, a list of subscriptions and contact details into one
 * response that extends BaseResponse.
 */
package com.in10.goldklass.data.model.subscription

import com.in10.goldklass.data.model.base.BaseResponse
import com.in10.goldklass.data.model.orderdetail.ContactUS
import com.in10.goldklass.data.model.orderdetail.Subscriptions

/**
 * Any part may be null, so callers check each one before use.
 */
data class GetSetOrderData(
    val order_data: GetOrderData?,
    val subscription_data: Subscriptions?,
    val content: List<Subscriptions>?,
    val data: ContactUS?
): BaseResponse()
