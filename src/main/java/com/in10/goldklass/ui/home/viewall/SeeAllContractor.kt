/*
 * Declares the contract for a view-all screen split into View, Presenter and Repository roles. A
 * Presenter request is passed on to the Repository together with a ResponseData callback. The
 * Repository reports the result or an ErrorResponse through that callback, and each ResponseData
 * method has a matching View method that receives the forwarded result.
 */
package com.in10.goldklass.ui.home.viewall

import android.content.Context

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.home.HomeList
import com.in10.goldklass.getset.GetSetContentDetail
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface SeeAllContractor {
    interface Repository : BaseRepository<Presenter> {
        fun getListEpisodes(id: String?, data: ResponseData)
        /**
         * The filter arguments become request fields; an empty or null curatedLanguage or
         * languageGenre is left out of the request.
         */
        fun getMidPages(catalog_id: String?, curatedLanguage: String?, listGenre: Int, mutliGenre: ArrayList<String>?, languageGenre: String?, activity: Context, data: ResponseData,limit:Int)
      fun getComingSoon(activity: Context, data: ResponseData)
    }

    interface Presenter : BasePresenter<View> {
        fun getListEpisodes(id: String?)
        fun getMidPages(catalog_id: String?, curatedLanguage: String?, listGenre: Int, mutliGenre: ArrayList<String>?, languageGenre: String?, activity: Context,limit:Int)
      fun getComingSoon(activity: Context)
    }

    interface View : BaseView {
        fun setListEpisodes(getSetContentDetail: GetSetContentDetail)
        fun setHomeList(getSetHomeList: HomeList)
        fun setComingSoon(getSetContent: GetSetContent)
        fun onError(errorResponse: ErrorResponse)
    }

    /**
     * Implemented by the presenter so the repository can report asynchronous results without
     * holding a view reference.
     */
    interface ResponseData {
        fun onListEpisodes(getSetContentDetail: GetSetContentDetail)
        fun onHomeList(getSetHomeList: HomeList)
        fun onComingSoon(getSetContent: GetSetContent)
        fun onError(errorResponse: ErrorResponse)
    }
}
