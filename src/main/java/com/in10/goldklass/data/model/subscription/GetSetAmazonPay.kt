/*
 * Wraps an Amazon Pay processing response with a success flag, error code and message.
 */
package com.in10.goldklass.data.model.subscription

data class GetSetAmazonPay(
    val amazon_response: AmazonProcessResponse?,
    val success: Boolean?,
    val errorcode: String?,
    val message: String?
)
