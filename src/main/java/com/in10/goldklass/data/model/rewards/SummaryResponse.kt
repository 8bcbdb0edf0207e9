package com.in10.goldklass.data.model.rewards

/**
 * The offers the user has already redeemed, under "offers". The list may be null.
 */
data class SummaryResponse(
    val offers: List<Offer>?
) {
    /**
     * One redeemed offer. Both dates are the raw date texts that the list formats for display.
     */
    data class Offer(
        val couponCode: String?,
        val epicoins: Int?,
        val offerExpiryDate: String,
        val reedemOn: String,
        val vendorImage: String?
    )
}
