/*
 * Declares the live TV contract: the presenter asks the repository to fetch by language and passes
 * itself as ResponseData, and the repository reports back through it so the presenter can forward
 * the result or the error to the view.
 */
package com.in10.goldklass.ui.livetv

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.livetv.LiveTvResponse
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface LiveTvContractor {     //implemented by View, Presenter and Repository

    interface View : BaseView {
        fun setLiveTVResponse(homeResponse: LiveTvResponse)
        fun onError(errorResponse: ErrorResponse)

    }

    interface Presenter : BasePresenter<View> {
        fun fetchLiveTv(lang: String)
    }

    interface Repository : BaseRepository<Presenter> {
        fun fetchLiveTv(lang: String, data: ResponseData)
    }

    interface ResponseData {   // implemented by Presenter to receive repository's data
        fun onSuccess(response: LiveTvResponse)
        fun onError(errorResponse: ErrorResponse)
    }
}
