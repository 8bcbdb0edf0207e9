package com.in10.goldklass.getset

/**
 * The avatar choices, each an image URL.
 */
data class GetSetAvatar(
    val avatars: List<String>
)
