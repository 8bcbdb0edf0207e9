/*
 * Mediator between SummaryFragment and SummaryInteractor. It starts a fetch by passing itself as
 * the ResponseData callback, then sends success to setSummaryResponse and failure to
 * setSummaryErrorResponse.
 */
package com.in10.goldklass.ui.reward.summary

import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.rewards.SummaryResponse
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class SummaryPresenter @Inject constructor(val context: Context) : PresenterImpl<SummaryContractor.View>(), SummaryContractor.Presenter, SummaryContractor.ResponseData {
    private val repository: SummaryContractor.Repository = SummaryInteractor()
    override fun attach(view: SummaryContractor.View) {
        super.attach(view)
        view()
    }

    /**
     * Calls the repository's cancel before the base detach.
     */
    override fun detach() {
        repository.cancel()
        super.detach()
    }

    override fun fetchSummary(userId: String) {
        repository.fetchSummary(userId, this)
    }

    override fun onSuccess(summaryResponse: SummaryResponse) {
        // The view() safe call drops the result when no view is attached.
        view()?.setSummaryResponse(summaryResponse)
    }

    override fun onError(errorResponse: ErrorResponse) {
        view()?.setSummaryErrorResponse(errorResponse)
    }
}
