/*
 * Gson model for the upcoming-content response envelope, with a success flag, message, device
 * string and Contents payload.
 */
package com.in10.goldklass.data.model.upcoming

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so these non-null fields can still be null.
 */
data class UpcomingResponse(@SerializedName("contents")
                            val contents: Contents,
                            @SerializedName("device")
                            val device: String,
                            @SerializedName("message")
                            val message: String,
                            @SerializedName("success")
                            val success: Boolean)
