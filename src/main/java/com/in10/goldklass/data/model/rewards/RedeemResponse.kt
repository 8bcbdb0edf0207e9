package com.in10.goldklass.data.model.rewards

/**
 * The offers that coins can be redeemed for, under "offersData". The list may be null.
 */
data class RedeemResponse(
    val offersData: List<OffersData>?
) {
    /**
     * One offer. offerExpiryDate is the raw date text that the list formats for display.
     */
    data class OffersData(
        val couponCode: String?,
        val epicoins: Int?,
        val offerTitle: String?,
        val offerDescription: String?,
        val offerExpiryDate: String,
        val vendorImage: String?
    )
}
