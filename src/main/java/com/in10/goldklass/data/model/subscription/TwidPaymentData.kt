package com.in10.goldklass.data.model.subscription

/**
 * The SuperCoin (Twid) payment methods, with their section texts, under "data".
 */
data class TwidPaymentData(
    val data: MethodData?
)
