package com.in10.goldklass.data.model.subscription

/**
 * The PayU result the checkout page hands back: status is "success", "failure" or "pending".
 * Any key may be absent.
 */
data class GetSetPayUResponse(
    val status: String?,
    val txnid: String?,
    val mode: String?,
    val bank_ref_num: String?
)
