/*
 * Declares the contract for the content detail screen as View, Presenter, Repository and
 * ResponseData interfaces. The presenter takes requests from the view and passes them to the
 * repository together with a ResponseData listener. The repository reports through that listener's
 * success and failure methods, and the presenter relays the results to View methods. Most
 * Presenter methods match a Repository method with the same leading parameters plus the listener.
 */
package com.in10.goldklass.ui.contentdetail

import android.content.Context

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.ContentDetailResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.download.DownloadUrls
import com.in10.goldklass.data.model.home.HomeResponse as GetSetHome
import com.in10.goldklass.getset.GetSetUrl
import com.in10.goldklass.getset.gk_midpage.related.GKRelatedResponse
import com.in10.goldklass.recosense.ActionType
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

import java.util.HashMap

interface ContentDetailContractor {

    /**
     * Every data parameter here is nullable, while the matching ResponseData callbacks receive
     * non-null values.
     */
    interface View : BaseView {
        fun setContentResponse(contentDetailResponse: ContentDetailResponse?)
        fun setErrorResponse(errorResponse: ErrorResponse?)
        fun setPlayResponse(getSetUrl: GetSetUrl?)
        fun setRealatedResponse(getSetContent: GetSetContent?)
        fun setGoldklassRelatedResponse(getSetContent: GKRelatedResponse?)
        fun setIshareResponse(getSetHome: GetSetHome?)
        /**
         * These two take no data, unlike the Presenter methods of the same names, which carry the
         * position and content id.
         */
        fun setplaystatus()
        fun setplaytracking()
        fun setDownloadUrlResponse(downloadUrls: DownloadUrls?)
        fun onRelatedFalied(errorResponse: ErrorResponse?)
        fun onDownloadFailed(errorResponse: ErrorResponse?)
        fun onMyslistFalied(errorResponse: ErrorResponse?)
        fun onMyslistResponse(getSetContent: GetSetContent?)
    }

    interface Presenter : BasePresenter<View> {
        fun fetchContent(url: String, map: HashMap<String, Any>)
        fun getPlayUrl(type: String, content_id: Int, isAdaptor: Boolean)
        /**
         * The id is nullable here but non-null in Repository.getIsharaData, so an implementation
         * must check or convert it before delegating.
         */
        fun getIsharaData(id: Int?)
        fun setplaystatus(current_position: Double, content_id: Int)
        fun setplaytracking(context: Context, current_position: Double, content_id: Int, title: String?, type: String?)
        fun getRelatedData(id: String?, context: Context)
        fun getDownloadUrls(content_id: Int, context: Context)
        fun getMyList(action: String, contentID: Int, isLogin: Boolean, context: Context)
        fun getUserActionRecosense(action_type: ActionType, item_id: String, context: Context)
    }


    interface Repository : BaseRepository<Presenter> {

        fun fetchContent(url: String, map: HashMap<String, Any>, data: ResponseData)
        fun getPlayUrl(type: String, content_id: Int, isAdaptor: Boolean, data: ResponseData)
        fun getIsharaData(id: Int, data: ResponseData)
        /**
         * This is the only Repository method with no ResponseData listener, so callers get neither
         * a result nor an error for it.
         */
        fun setplaystatus(current_position: Double, content_id: Int)
        fun setplaytracking(context: Context, current_position: Double, content_id: Int, title: String?, type: String?, data: ResponseData)
        fun getRelatedData(id: String?, context: Context, data: ResponseData)
        fun getDownloadUrls(content_id: Int, context: Context, data: ResponseData)
        fun getMyList(action: String, contentID: Int, isLogin: Boolean, context: Context, data: ResponseData)
        fun getUserActionRecosense(action_type: ActionType, item_id: String, context: Context, data: ResponseData)

    }


    /**
     * The repository reports to this listener. Each success method carries one response type.
     * Related, download and my-list requests have their own failure methods besides the general
     * onError.
     */
    interface ResponseData {
        fun onSuccess(contentDetailResponse: ContentDetailResponse)
        fun onError(errorResponse: ErrorResponse)
        fun onUrlSuccess(getSetUrl: GetSetUrl)
        fun onRealatedSuccess(getSetContent: GetSetContent)
        fun onGoldKlassRealatedSuccess(getSetContent: GKRelatedResponse)
        fun onIsharaDataSuccess(getSetHome: GetSetHome)
        fun onDownloadUrlsSuccess(downloadUrls: DownloadUrls)
        fun onMylistSuccess(getSetContent: GetSetContent)
        fun onRelatedFalied(errorResponse: ErrorResponse)
        fun onDownloadFailed(response: ErrorResponse)
        fun onMylistFailed(response: ErrorResponse)

    }


}
