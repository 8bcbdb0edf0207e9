/*
 * Success flag plus a list of Redirectionurl entries holding sub and unsub strings.
 */
package com.in10.goldklass.getset

data class RedirectionUrlResponse(
    val redirectionurl: List<Redirectionurl>,
    val success: Boolean
)
