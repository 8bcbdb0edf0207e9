/*
 * Pairs a user_id with an otp; otp is a String here, while OTPResponse holds OTP as an Int.
 */
package com.in10.goldklass.data.model.login

data class VerifyInputData (
    var user_id:String,
    var otp:String

)
