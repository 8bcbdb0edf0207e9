package com.in10.goldklass.data.model.orderdetail

/**
 * Every field is nullable, and amounts, dates and renewal_count stay raw strings, so callers must
 * parse them and handle null.
 */
data class Subscriptions(
    val _id: String?,
    val user_id: String?,
    val coupon_used: String?,
    val bank_ref_no: String?,
    val device: String?,
    val order_id: String?,
    val payment_gateway: String?,
    val plan_amount: String?,
    val plan_id: String?,
    val plan_name: String?,
    val subscription_end_date: String?,
    val subscription_start_date: String?,
    val transaction_id: String?,
    val order_receipt: String?,
    val payment_mode: String?,
    val renewal_count: String?,
    val __v: Int?
) : java.io.Serializable {
    /** The end date under the name the sign-in and profile screens read it by. */
    val subscriptionEndDate: String? get() = subscription_end_date
}
