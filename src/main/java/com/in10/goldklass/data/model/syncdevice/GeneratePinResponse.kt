package com.in10.goldklass.data.model.syncdevice

/**
 * The code a TV device is paired with. It is null when the key is absent.
 */
data class GeneratePinResponse(
    val pin: String?
)
