/*
 * Declares the contracts for the samzo credit request. The view receives the raw JSON response,
 * and the presenter and repository both expose getSamzoCredit with a nullable coin count.
 * ResponseData carries either a success JSON object or an ErrorResponse back.
 */
package com.in10.goldklass.data.model.subscription

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

import org.json.JSONObject

interface MyContractor {
    interface View: BaseView {
        fun setSamzoCreditResponse(jsonObject: JSONObject)
    }

    interface Presenter: BasePresenter<View> {
        fun getSamzoCredit(samzoCoins: Int?)
    }

    interface Repository: BaseRepository<Presenter> {
        fun getSamzoCredit(samzoCoins: Int?)
    }

    interface ResponseData {
        fun onSuccess(jsonObject: JSONObject)
        fun onError(errorResponse: ErrorResponse)
    }
}
