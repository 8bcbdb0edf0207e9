/*
 * Ties a listing screen, its presenter and its repository together. The view asks the presenter
 * for a main page, trending data or recommendations. The presenter passes each request on to the
 * repository along with a ResponseData callback. Results and errors come back through four
 * callbacks that match the View's.
 */
package com.in10.goldklass.ui.typelistingpage

import android.app.Activity

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.home.PageData
import com.in10.goldklass.data.model.home.HomeResponse as GetSetHome
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface TypeListingContractor {

    interface View : BaseView{

        fun onPageResponse(getSetHome: GetSetHome)
        fun onTrendingResponse(pageData: PageData)
        fun onRecomendationResponse(getSetHomeList: GetSetHomeList)
        fun onError(errorResponse: ErrorResponse)

    }

    interface Presenter : BasePresenter<View>{
        fun getTrendingSearchResponse()
        /**
         * path names the listing to load; PlayFragment passes "play" or "kid-play", with isKid
         * matching the path.
         */
        fun getMainPage(viewType: String, path: String?, isKid:Boolean, pageCount: Int,activity:Activity)
        fun getRecommendation(assestType: String?)
    }
    interface Repository : BaseRepository<Presenter>{
        fun getTrendingSearchResponse(data:ResponseData)
        fun getMainPage(viewType: String, path: String?, isKid:Boolean, pageCount: Int, activity: Activity, data:ResponseData)
        fun getRecommendation(assestType: String?,data:ResponseData)
    }

    /**
     * Has the same four callbacks as View, so the repository can report results without depending
     * on the view type.
     */
    interface ResponseData {
        fun onPageResponse(getSetHome: GetSetHome)
        fun onTrendingResponse(pageData: PageData)
        fun onRecomendationResponse(getSetHomeList: GetSetHomeList)
        fun onError(errorResponse: ErrorResponse)
    }
}
