package com.in10.goldklass.ui.subscription

/**
 * The transaction result that the CCAvenue response page returns as JSON. order_status is
 * "Success", "Awaited", "Failure" or "Aborted".
 */
data class GetSetCCAvenue(
    val order_status: String?,
    val tracking_id: String?,
    val bank_ref_no: String?,
    val card_name: String?,
    val si_ref_no: String?
)
