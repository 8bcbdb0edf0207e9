/*
 * Contracts for the reward summary screen. The view calls Presenter.fetchSummary, the presenter
 * calls Repository.fetchSummary with a ResponseData callback, and that callback passes either the
 * parsed response or the error back to the view.
 */
package com.in10.goldklass.ui.reward.summary

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.rewards.SummaryResponse
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface SummaryContractor {

    interface View : BaseView {
        fun setSummaryResponse(summaryResponse: SummaryResponse)
        fun setSummaryErrorResponse(errorResponse: ErrorResponse)
    }

    interface Presenter : BasePresenter<View> {
        fun fetchSummary(userId: String)

    }

    interface Repository : BaseRepository<Presenter> {
        fun fetchSummary(userId: String, data: ResponseData)
    }

    /**
     * Implemented by the presenter; it receives exactly one of the two results for each request.
     */
    interface ResponseData {
        fun onSuccess(summaryResponse: SummaryResponse)
        fun onError(errorResponse: ErrorResponse)
    }
}
