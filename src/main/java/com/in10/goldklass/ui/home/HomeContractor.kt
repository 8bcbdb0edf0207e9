/*
 * Groups the contracts of the home screen's layered flow. The presenter forwards fetch requests to
 * the repository and passes itself as ResponseData. The repository then reports back through
 * onSuccess or onError, and the presenter relays that result to the View.
 */
package com.in10.goldklass.ui.home

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.home.HomeResponse
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface HomeContractor {
    interface View : BaseView {
        fun init()
        fun setHomeResponse(homeResponseResponse: HomeResponse?)
        fun onError(errorResponse: ErrorResponse)
    }

    interface Presenter : BasePresenter<View> {
        fun fetchHomePage(
            url: String,
            map: HashMap<String, @JvmSuppressWildcards Any>
        )

        fun onError(errorResponse: ErrorResponse)
        /**
         * The interactor sends userID and page in a JSON body as user_id and asset_type.
         */
        fun fetchSelectiveHomePage(userID: String, page: String)
    }

    interface ResponseData {
        fun onSuccess(homeResponseResponse: HomeResponse?)
        fun onError(errorResponse: ErrorResponse)
    }

    interface Repository : BaseRepository<Presenter> {
        fun fetchHomePage(
            url: String,
            map: HashMap<String, @JvmSuppressWildcards Any>,
            data: ResponseData
        )

        fun fetchSelectiveHomePage(
            userID: String,
            page: String,
            data: ResponseData
        )
    }
}
