/*
 * Holds nullable Cast and Director strings plus an untyped content_writer value.
 */
package com.in10.goldklass.data.model.contentdetail

data class Castncrew(
    val Cast: String?,
    val Director: String?,
    val content_writer: Any?
)
