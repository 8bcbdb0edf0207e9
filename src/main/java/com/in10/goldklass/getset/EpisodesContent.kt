/*
 * Pairs a content URL with an integer duration.
 */
package com.in10.goldklass.getset

data class EpisodesContent(
    val duration: Int,
    val url: String
)
