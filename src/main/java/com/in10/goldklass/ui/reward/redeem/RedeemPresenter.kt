/*
 * Presenter for the redeem screen that forwards coupon-list and debit requests to a
 * RedeemInteractor, passing itself as the callback. Replies come back through the ResponseData
 * methods and go to the attached view; once the view is gone, view() yields null and the results
 * are dropped.
 */
package com.in10.goldklass.ui.reward.redeem

import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.rewards.RedeemResponse
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class RedeemPresenter @Inject constructor(val context: Context) : PresenterImpl<RedeemContractor.View>(), RedeemContractor.Presenter, RedeemContractor.ResponseData {
    private val repository: RedeemContractor.Repository = RedeemInteractor()
    override fun attach(view: RedeemContractor.View) {
        super.attach(view)
        view()
    }

    /**
     * Cancels the repository before the base detach so that it stops work while the view is still
     * attached.
     */
    override fun detach() {
        repository.cancel()
        super.detach()
    }

    override fun getRedeem() {
        repository.getRedeem(this)
    }

    override fun fetchRedeemDebit(userId: String, sessionId: String, couponcode: String) {
        repository.fetchRedeemDebit(userId, sessionId, couponcode, this)
    }

    override fun onSuccessDebit() {
        view()?.onDebitRedeem()
    }

    override fun onSuccess(redeemResponse: RedeemResponse?) {
        // A null response is ignored, and the view is not told anything.
        redeemResponse?.let { view()?.setRedeemResponse(it) }
    }

    override fun onError(errorResponse: ErrorResponse?) {
        // A null error is replaced with an empty ErrorResponse, so the view always receives a
        // non-null object.
        view()?.onError(errorResponse ?: ErrorResponse())
    }
}
