/*
 * Defines the subscription plan screen's contracts: the presenter fetches purchases for a user id
 * through the repository, which reports back through ResponseData with either a GetSetPurchase or
 * an ErrorResponse, matching the view's setPurchaseResponse and setError.
 */
package com.in10.goldklass.ui.subscription

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.purchase.GetSetPurchase
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface PlanContractor {
    interface View : BaseView {
        fun setPurchaseResponse(getsetpurchase: GetSetPurchase)
        fun setError(errorResponse: ErrorResponse)
    }

    interface Presenter : BasePresenter<View> {
        fun getPurchases(userId: String)
    }

    interface Repository : BaseRepository<Presenter> {
        fun getPurchases(data: ResponseData, userId: String)
    }

    interface ResponseData {
        fun onPurchaseSuccess(getsetpurchase: GetSetPurchase)
        fun onError(errorResponse: ErrorResponse)
    }
}
