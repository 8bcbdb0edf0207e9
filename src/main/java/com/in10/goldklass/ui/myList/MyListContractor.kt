/*
 * Declares the contract for the my-list screen. The view gets results, the presenter offers
 * getMyList, and the repository does the request and reports back through a ResponseData that is
 * passed with each call.
 */
package com.in10.goldklass.ui.myList

import android.content.Context

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface MyListContractor {

    interface View : BaseView {
        fun onMyslistResponse(getSetContent: GetSetContent)
        fun onError(errorResponse: ErrorResponse)
    }

    interface Presenter : BasePresenter<View> {
        fun getMyList(
            action: String,
            contentID: Int,
            isLogin: Boolean,
            context: Context
        )
    }

    interface Repository : BaseRepository<Presenter> {
        /**
         * The data argument is where this request reports its outcome, either onMylistSuccess or
         * onError.
         */
        fun getMyList(
            action: String,
            contentID: Int,
            isLogin: Boolean,
            context: Context,
            data: ResponseData
        )
    }

    /**
     * The success callback here takes a non-null GetSetContent, while MainPresenter's
     * onMylistSuccess accepts null.
     */
    interface ResponseData {
        fun onMylistSuccess(getSetContent: GetSetContent)
        fun onError(errorResponse: ErrorResponse)
    }

}
