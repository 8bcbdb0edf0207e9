/*
 * Declares the redeem screen's contract: the presenter loads redeem data and debits a coupon for a
 * user and session, the repository does both and reports through ResponseData, and the view gets
 * the RedeemResponse, a debit notice or an error.
 */
package com.in10.goldklass.ui.reward.redeem

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.rewards.RedeemResponse
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface RedeemContractor {
    interface View : BaseView {
        fun setRedeemResponse(redeemResponse: RedeemResponse)
        fun onDebitRedeem()
        fun onError(errorResponse: ErrorResponse)

    }
    interface Presenter : BasePresenter<View> {
        fun getRedeem()
        fun fetchRedeemDebit(userId:String,sessionId:String,couponcode:String)
    }
    interface Repository : BaseRepository<Presenter> {
        fun getRedeem(data: ResponseData)
        fun fetchRedeemDebit(userId:String,sessionId:String,couponcode:String,data: ResponseData)
    }
    interface ResponseData {
        /**
         * Both RedeemResponse and ErrorResponse may be null here but are non-null on View, so null
         * has to be handled before forwarding.
         */
        fun onSuccess(redeemResponse: RedeemResponse?)
        fun onSuccessDebit()
        fun onError(errorResponse: ErrorResponse?)
    }
}
