/*
 * Describes a payment transaction by status, identifiers, bill amount and date, with an untyped
 * hash field.
 */
package com.in10.goldklass.data.model.subscription

data class GetSetSuperCoin(
    val status: String?,
    val customer_pwa_hash: Any?,
    val twid_transaction_id: String?,
    val merchant_transaction_id: String?,
    val bill_amount: String?,
    val transaction_date: String?
)
