/*
 * Transaction detail holder; all eight fields, amount and timeStamp included, are nullable
 * Strings, so numeric or time use needs parsing and null checks.
 */
package com.in10.goldklass.data.model.subscription

data class AmazonProResponse(
    val amazonTransactionId: String?,
    val amount: String?,
    val currencyCode: String?,
    val lookAheadToken: String?,
    val merchantTransactionId: String?,
    val payURL: String?,
    val status: String?,
    val timeStamp: String?
)
