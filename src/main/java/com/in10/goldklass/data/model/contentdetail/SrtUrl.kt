/*
 * Holds nullable lists of subtitle languages and links; nothing here requires their lengths to
 * match.
 */
package com.in10.goldklass.data.model.contentdetail

data class SrtUrl(
    val srt_lang: List<String>?,
    val srt_link: List<String>?
)
