/*
 * Callback for a click on a redeemable offer, passing that offer's data.
 */
package com.in10.goldklass.ui.reward

import com.in10.goldklass.data.model.rewards.RedeemResponse

interface RewardInterface {
    fun onRedeemClick(response: RedeemResponse.OffersData)
}
