/*
 * Forwards samzo credit requests to its own MyInteractor and hands a successful JSON result to the
 * attached view.
 */
package com.in10.goldklass.data.model.subscription

import android.content.Context

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.ui.base.PresenterImpl

import javax.inject.Inject

import org.json.JSONObject

class MyPresenter @Inject
constructor(val context: Context) : PresenterImpl<MyContractor.View>(), MyContractor.Presenter, MyContractor.ResponseData {
    private var repository: MyContractor.Repository? = MyInteractor()

    override fun getSamzoCredit(samzoCoins: Int?) {
        repository!!.getSamzoCredit(samzoCoins)
    }

    override fun onSuccess(jsonObject: JSONObject) {
        // view() can return null when no view is attached, and the ?. call then drops the result.
        view()?.setSamzoCreditResponse(jsonObject)
    }

    override fun onError(errorResponse: ErrorResponse) {
    }
}
