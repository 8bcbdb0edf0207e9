/*
 * Links the earn view to an EarningInteractor made in init, and also implements ResponseData so it
 * can receive the repository's results.
 */
package com.in10.goldklass.ui.reward.earn

import android.content.Context

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.ui.base.PresenterImpl

import javax.inject.Inject

class EarningPresenter @Inject constructor(val context: Context) : EarningContractor.Presenter , PresenterImpl<EarningContractor.View>(), EarningContractor.ResponseData {
    private val repository: EarningContractor.Repository

    init {
        repository = EarningInteractor()
    }

    override fun attach(view: EarningContractor.View) {
        super.attach(view);

    }

    override fun fetchEarn() {
    }

    override fun detach() {
        // The repository is cancelled before the base detach releases the view.
        repository.cancel()
        super.detach()
    }

    override fun onSuccess() {
    }


    override fun onError(errorResponse: ErrorResponse) {}

}
