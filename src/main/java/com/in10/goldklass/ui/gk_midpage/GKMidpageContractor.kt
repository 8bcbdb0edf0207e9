/*
 * Declares the contract for the mid page. The View receives data or errors, the Presenter starts a
 * fetch, the Repository performs it, and ResponseData is the callback the repository uses to
 * report back.
 */
package com.in10.goldklass.ui.gk_midpage

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.getset.gk_midpage.GKMidpageResponse
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface GKMidpageContractor {

    interface View : BaseView {
        fun setGKMidPageList(gkMidPageData : GKMidpageResponse)
        fun onError(errorResponse: ErrorResponse)

    }

    interface Presenter : BasePresenter<View> {
        fun fetchGkMidpage(url :String,map : HashMap<String,Any>)
    }

    interface Repository : BaseRepository<Presenter> {
        /**
         * data receives exactly one of the ResponseData calls for each request in
         * GKMidPageInteractor.
         */
        fun fetchGkMidpage(url :String,map : HashMap<String,Any>,data: GKMidpageContractor.ResponseData)
    }

    interface ResponseData {
        fun onSuccessGKMidPageList(gkMidPageData: GKMidpageResponse)
        fun onError(errorResponse: ErrorResponse)
    }
}
