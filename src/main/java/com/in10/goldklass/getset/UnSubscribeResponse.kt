/*
 * Success flag and message with a single RedirectionURL string, not a list of entries.
 */
package com.in10.goldklass.getset

data class UnSubscribeResponse(
    val RedirectionURL: String,
    val message: String,
    val success: Boolean
)
