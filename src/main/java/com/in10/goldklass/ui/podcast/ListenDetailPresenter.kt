/*
 * Forwards each detail-screen request to a ListenDetailInteractor and passes this presenter along
 * as the ResponseData callback. The repository reports back through the on... methods, and each
 * one hands its payload to the attached view. Every callback uses a safe call on view(), so a
 * result that arrives while view() yields null is dropped.
 */
package com.in10.goldklass.ui.podcast

import android.content.Context

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.ContentDetailResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.download.DownloadUrls
import com.in10.goldklass.getset.GetSetContentDetail
import com.in10.goldklass.recosense.ActionType
import com.in10.goldklass.ui.base.PresenterImpl

import java.util.HashMap

import javax.inject.Inject

import org.json.JSONObject

class ListenDetailPresenter @Inject constructor(val context: Context) : PresenterImpl<ListenDetailContractor.View>(), ListenDetailContractor.Presenter, ListenDetailContractor.ResponseData {

    /**
     * Created in init rather than injected, so each presenter instance owns its own
     * ListenDetailInteractor.
     */
    private val repository: ListenDetailContractor.Repository

    init {
        this.repository = ListenDetailInteractor()
    }


    override fun onSuccess(contentDetailResponse: ContentDetailResponse) {
        // The safe call skips delivery when view() yields null, and the other callbacks below
        // behave the same way.
        view()?.setContentResponse(contentDetailResponse)
    }

    override fun onError(errorResponse: ErrorResponse) {
        view()?.onError(errorResponse)
    }

    override fun fetchContent(url: String, map: HashMap<String, Any>) {
        // Passes this presenter as the callback, so the outcome returns through one of the on...
        // methods of this class.
        repository.fetchContent(url, map, this)
    }

    override fun onRealatedSuccess(getSetContent: GetSetContent) {
        view()?.setRealatedResponse(getSetContent)
    }

    /**
     * This context parameter shadows the constructor's context property, and the one passed in
     * here is what reaches the repository.
     */
    override fun getDownloadUrls(content_id: Int, context: Context) {
        repository.getDownloadUrls(content_id, context, this)
    }

    override fun onUserActionSuccess(jsonObject: JSONObject) {
        view()?.setUserActionResponse(jsonObject)
    }

    override fun getMyList(
        action: String,
        contentID: Int,
        isLogin: Boolean,
        context: Context
    ) {
        repository.getMyList(action, contentID, isLogin, context, this)
    }

    override fun onDownloadUrlsSuccess(downloadUrls: DownloadUrls) {
        view()?.setDownloadUrlResponse(downloadUrls)
    }

    override fun onMylistSuccess(getSetContent: GetSetContent) {
        view()?.onMyslistResponse(getSetContent)
    }

    override fun onDownloadFailed(response: ErrorResponse) {
        view()?.onDownloadFailed(response)
    }

    override fun onMylistFailed(response: ErrorResponse) {
        view()?.onMyslistFalied(response)
    }

    override fun getUserActionRecosense(
        action_type: ActionType,
        item_id: String,
        context: Context
    ) {
        repository.getUserActionRecosense(action_type, item_id, context, this)
    }


    override fun getRelatedData(id: String?, context: Context) {
        repository.getRelatedData(id, context, this)
    }

    override fun onListEpisodes(getSetContentDetail: GetSetContentDetail) {
        view()?.setListEpisodes(getSetContentDetail)
    }

    override fun getListEpisodes(id: String?) {
        // The id is forwarded as given, including null, with this presenter as the callback for
        // onListEpisodes.
        repository.getListEpisodes(id,this)
    }
}
