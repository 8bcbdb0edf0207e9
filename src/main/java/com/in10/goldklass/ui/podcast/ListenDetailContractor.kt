/*
 * Defines the contract for the listen detail screen: the Presenter takes requests, the Repository
 * carries them out and reports each outcome through a ResponseData callback, and the View receives
 * the results. Presenter and Repository declare the same six operations, and each Repository
 * version adds a trailing ResponseData, so a presenter can forward a request and relay the
 * matching callback to its View.
 */
package com.in10.goldklass.ui.podcast

import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.ContentDetailResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.download.DownloadUrls
import com.in10.goldklass.getset.GetSetContentDetail
import com.in10.goldklass.recosense.ActionType
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView
import java.util.HashMap
import org.json.JSONObject

interface ListenDetailContractor {
    /**
     * Each method pairs with one ResponseData callback; download and my-list failures arrive
     * through their own methods, not through onError.
     */
    interface View : BaseView {
        fun setContentResponse(contentDetailResponse: ContentDetailResponse)
        fun onError(errorResponse: ErrorResponse)
        fun setListEpisodes(getSetContentDetail: GetSetContentDetail)
        fun setRealatedResponse(getSetContent: GetSetContent)
        fun setDownloadUrlResponse(downloadUrls: DownloadUrls)
        fun onDownloadFailed(errorResponse: ErrorResponse)
        fun setUserActionResponse(jsonObject: JSONObject)
        fun onMyslistResponse(getSetContent: GetSetContent)
        fun onMyslistFalied(errorResponse: ErrorResponse)


    }

    interface Presenter : BasePresenter<View> {
        fun fetchContent(url: String, map: HashMap<String, Any>)
        fun getListEpisodes(id: String?)
        fun getUserActionRecosense(action_type: ActionType, item_id: String, context: Context)
        fun getRelatedData(id: String?, context: Context)
        fun getDownloadUrls(content_id: Int, context: Context)
        /**
         * In ListenDetailInteractor, action "view" in any letter case fetches the saved list, and
         * any other action sends contentID to change it.
         */
        fun getMyList(action: String, contentID: Int, isLogin: Boolean, context: Context)
    }

    interface Repository : BaseRepository<Presenter> {
        fun fetchContent(url: String, map: HashMap<String, Any>, data: ResponseData)
        fun getUserActionRecosense(action_type: ActionType, item_id: String, context: Context, data: ResponseData)
        fun getListEpisodes(id: String?, data: ResponseData)
        fun getRelatedData(id: String?, context: Context, data: ResponseData)
        fun getDownloadUrls(content_id: Int, context: Context, data: ResponseData)
        fun getMyList(action: String, contentID: Int, isLogin: Boolean, context: Context, data: ResponseData)
    }

    /**
     * ListenDetailInteractor reports download URL failures through onDownloadFailed, reports a
     * failed "view" list fetch through onMylistFailed only when isLogin is false, and reports
     * content, episode and related failures through onError.
     */
    interface ResponseData {
        fun onSuccess(contentDetailResponse: ContentDetailResponse)
        fun onError(errorResponse: ErrorResponse)
        fun onListEpisodes(getSetContentDetail: GetSetContentDetail)
        fun onUserActionSuccess(jsonObject: JSONObject)
        fun onRealatedSuccess(getSetContent: GetSetContent)
        fun onDownloadUrlsSuccess(downloadUrls: DownloadUrls)
        fun onDownloadFailed(response: ErrorResponse)
        fun onMylistSuccess(getSetContent: GetSetContent)
        fun onMylistFailed(response: ErrorResponse)

    }

}
