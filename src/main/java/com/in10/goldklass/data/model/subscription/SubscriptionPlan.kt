package com.in10.goldklass.data.model.subscription

import com.in10.goldklass.data.model.orderdetail.Subscriptions

/**
 * The plans on offer, or the discounted plans for a coupon, sent under the capitalised "Plans".
 * subscription_data is present only when a coupon already set up the subscription; every part may
 * be null.
 */
data class SubscriptionPlan(
    val Plans: List<Plan>?,
    val subscription_data: Subscriptions?,
    val promotion_text: String?,
    val message: String?,
    val images: Images?
)
