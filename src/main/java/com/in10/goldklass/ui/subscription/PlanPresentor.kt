/*
 * Relays purchase lookups between the plan view and PlanInteractor. It passes itself as the
 * ResponseData, so results come back through onPurchaseSuccess or onError and go to the view; when
 * no view is attached, the safe calls drop them.
 */
package com.in10.goldklass.ui.subscription

import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.purchase.GetSetPurchase
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class PlanPresentor @Inject
constructor(val context: Context) : PresenterImpl<PlanContractor.View>(),
    PlanContractor.Presenter, PlanContractor.ResponseData {

    private var repository: PlanContractor.Repository?

    init {
        // Each presenter builds and owns its own interactor.
        repository = PlanInteractor()
    }

    override fun attach(view: PlanContractor.View) {
        super.attach(view)
        view()
    }

    override fun getPurchases(userId: String) {
        repository!!.getPurchases(this, userId)
    }

    override fun onPurchaseSuccess(getsetpurchase: GetSetPurchase) {
        view()?.setPurchaseResponse(getsetpurchase)
    }

    override fun onError(errorResponse: ErrorResponse) {
        view()?.setError(errorResponse)
    }
}
