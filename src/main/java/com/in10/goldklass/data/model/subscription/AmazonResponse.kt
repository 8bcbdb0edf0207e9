/*
 * Amount summary whose currencyCode, redeemable and total are all nullable Strings.
 */
package com.in10.goldklass.data.model.subscription

data class AmazonResponse(
    val currencyCode: String?,
    val redeemable: String?,
    val total: String?
)
