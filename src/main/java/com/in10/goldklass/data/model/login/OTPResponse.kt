/*
 * Carries an Int OTP, a message, an SMS source and a success flag, all read-only.
 */
package com.in10.goldklass.data.model.login

data class OTPResponse(
    val OTP: Int,
    val message: String,
    val sourceOfSMS: String,
    val success: Boolean
)
