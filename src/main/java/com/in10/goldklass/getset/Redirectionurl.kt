/*
 * epid is typed Any, so callers must check its runtime type before use; sub and unsub are strings.
 */
package com.in10.goldklass.getset

data class Redirectionurl(
    val epid: Any,
    val sub: String,
    val unsub: String
)
