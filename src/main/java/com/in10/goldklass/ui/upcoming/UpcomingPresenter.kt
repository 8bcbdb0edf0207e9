/*
 * Connects the upcoming view to UpcomingInteractor: fetchUpcomingPage passes the presenter itself
 * as the ResponseData callback, and onSuccess forwards the parsed content to the attached view.
 */
package com.in10.goldklass.ui.upcoming

import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.upcoming.UpcomingContent
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class UpcomingPresenter @Inject constructor(val context: Context) :
    PresenterImpl<UpcomingContractor.View>(), UpcomingContractor.Presenter,
    UpcomingContractor.ResponseData {

    private val repository: UpcomingContractor.Repository
    override fun attach(view: UpcomingContractor.View) {
        super.attach(view)
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }

    override fun onSuccess(response: UpcomingContent) {
        // A result that arrives while view() returns null is dropped.
        view()?.setResponse(response)
    }

    override fun onError(errorResponse: ErrorResponse) {
    }

    init {
        repository = UpcomingInteractor()
    }

    override fun fetchUpcomingPage() {
        repository.fetchUpcomingPage(this)
    }


}
