/*
 * Wraps an AmazonProResponse with requestId and signature; unlike its sibling models, no field
 * here is nullable.
 */
package com.in10.goldklass.data.model.subscription

data class AmazonProcessResponse(
    val response: AmazonProResponse,
    val requestId: String,
    val signature: String
)
