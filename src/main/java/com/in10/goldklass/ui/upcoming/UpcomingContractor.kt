/*
 * Defines the MVP contract for the upcoming screen: the view asks the presenter to fetch, the
 * presenter passes a ResponseData callback to the repository, and a successful result returns to
 * the view through setResponse.
 */
package com.in10.goldklass.ui.upcoming

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.upcoming.UpcomingContent
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface UpcomingContractor {

    interface Presenter : BasePresenter<View> {
        fun fetchUpcomingPage()


    }

    interface Repository : BaseRepository<Presenter> {
        fun fetchUpcomingPage(data: ResponseData)
    }

    interface View : BaseView {
        fun setResponse(response: UpcomingContent)
    }

    interface ResponseData {
        fun onSuccess(response: UpcomingContent)
        fun onError(errorResponse: ErrorResponse)
    }
}
