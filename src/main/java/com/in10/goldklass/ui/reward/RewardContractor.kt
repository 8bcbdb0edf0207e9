/*
 * Declares the contract for the rewards screen. The View receives a SamzoResponse, the Presenter
 * asks for earnings, and the Repository fetches them, answering through ResponseData with either
 * onSuccess or onError.
 */
package com.in10.goldklass.ui.reward

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.rewards.SamzoResponse
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface RewardContractor {
    interface View : BaseView {
        fun rewardResponse(samzoResponse: SamzoResponse)
    }

    interface Presenter : BasePresenter<View> {
        fun fetchEarning(userId: String, sessionId: String)
    }

    interface Repository : BaseRepository<Presenter> {
        /**
         * Results come back through data, which the Presenter implementation passes as itself,
         * rather than as a return value.
         */
        fun fetchEarning(userId: String, sessionId: String, data: ResponseData)

    }

    interface ResponseData {
        fun onSuccess(samzoResponse: SamzoResponse)
        fun onError(errorResponse: ErrorResponse)
    }

}
