/*
 * Declares the view, presenter and repository roles of the earn screen, plus a callback the
 * repository uses to report success or an ErrorResponse.
 */
package com.in10.goldklass.ui.reward.earn

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface EarningContractor {
    interface View : BaseView {
        fun EarnResponse()
    }
    interface Presenter : BasePresenter<View> {
        fun fetchEarn()
    }
    interface Repository : BaseRepository<Presenter> {
        fun fetchEarn(data: ResponseData);
    }
    /**
     * EarningPresenter implements this, so the presenter itself is the target handed to
     * Repository.fetchEarn.
     */
    interface ResponseData {
        fun onSuccess()
        fun onError(errorResponse: ErrorResponse)

    }
}
