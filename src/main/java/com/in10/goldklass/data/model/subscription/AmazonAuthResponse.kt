/*
 * Auth reply holder; every field, including the nested AmazonResponse, is nullable.
 */
package com.in10.goldklass.data.model.subscription

data class AmazonAuthResponse(
    val amazon_response: AmazonResponse?,
    val success: Boolean?,
    val errorcode: Int?,
    val message: String?
)
