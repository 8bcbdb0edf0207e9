/*
 * Callback for plan items to report selection by position and a plan's currency, amount, name and
 * benefits.
 */
package com.in10.goldklass.ui.subscription

import com.in10.goldklass.data.model.subscription.Benifit

interface PlanSelect {
    fun getSelectedItem(isSelected:Boolean,position:Int)
    fun additionalBenefit( currency: String?,
                           amount: String?,
                           planName: String?,
                           benifitsList: List<Benifit>?)
}
