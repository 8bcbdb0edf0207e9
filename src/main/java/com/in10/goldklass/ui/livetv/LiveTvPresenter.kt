/*
 * Passes live TV requests from the view to a LiveTvInteractor and, acting as that call's
 * ResponseData, hands the parsed list or the error back to the attached view. Replies are dropped
 * when view() yields null.
 */
package com.in10.goldklass.ui.livetv

import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.livetv.LiveTvResponse
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class LiveTvPresenter @Inject constructor(val context: Context) : PresenterImpl<LiveTvContractor.View>(), LiveTvContractor.Presenter, LiveTvContractor.ResponseData {

    private val repository: LiveTvContractor.Repository = LiveTvInteractor()


    override fun attach(view: LiveTvContractor.View) {
        super.attach(view)
    }

    override fun detach() {
        // Cancels the repository's work before the base class releases the view.
        repository.cancel()
        super.detach()
    }


    override fun fetchLiveTv(lang: String) {
        repository.fetchLiveTv(lang, this)
    }

    override fun onSuccess(response: LiveTvResponse) {
        view()?.apply {
            setLiveTVResponse(response)
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        view()?.onError(errorResponse)
    }

}
