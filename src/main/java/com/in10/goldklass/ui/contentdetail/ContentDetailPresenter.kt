/*
 * Forwards content detail requests from the view to a repository and hands each result back to the
 * view. Every request method passes this presenter to the repository as its callback, except
 * setplaystatus, which passes none. The repository then calls one of the on... methods, and each
 * of those forwards to the matching view method. Results that arrive while no view is attached are
 * dropped, because every forward goes through view()?. The repository is created here and
 * cancelled in detach, so the presenter owns it for its whole life.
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
import com.in10.goldklass.ui.base.PresenterImpl

import java.util.HashMap

import javax.inject.Inject

class ContentDetailPresenter @Inject constructor(val context: Context) :
    PresenterImpl<ContentDetailContractor.View>(), ContentDetailContractor.Presenter,
    ContentDetailContractor.ResponseData {
    /**
     * Built directly rather than injected, so each presenter instance has its own interactor,
     * which detach cancels.
     */
    private val repository: ContentDetailContractor.Repository = ContentDetailInteractor()

    override fun attach(view: ContentDetailContractor.View) {
        super.attach(view)
    }


    override fun onSuccess(contentDetailResponse: ContentDetailResponse) {
        view()?.setContentResponse(contentDetailResponse)
    }

    override fun onIsharaDataSuccess(getSetHome: GetSetHome) {
        view()?.setIshareResponse(getSetHome)
    }

    override fun onUrlSuccess(getSetUrl: GetSetUrl) {
        view()?.setPlayResponse(getSetUrl)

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

    override fun onRelatedFalied(errorResponse: ErrorResponse) {
        view()?.onRelatedFalied(errorResponse)
    }

    override fun onRealatedSuccess(getSetContent: GetSetContent) {
        view()?.setRealatedResponse(getSetContent)
    }

    override fun onGoldKlassRealatedSuccess(getSetContent: GKRelatedResponse) {
        view()?.setGoldklassRelatedResponse(getSetContent)
    }

    override fun onDownloadUrlsSuccess(downloadUrls: DownloadUrls) {
        view()?.setDownloadUrlResponse(downloadUrls)
    }

    override fun onError(errorResponse: ErrorResponse) {
        view()?.setErrorResponse(errorResponse)
    }

    override fun detach() {
        // The repository is cancelled before the base class detaches the view.
        repository.cancel()
        super.detach()
    }

    override fun fetchContent(url: String, map: HashMap<String, Any>) {
        repository.fetchContent(url, map, this)
    }

    override fun getIsharaData(id: Int?) {
        // The id must not be null, because the !! throws a NullPointerException before the
        // repository is reached.
        repository.getIsharaData(id!!, this)
    }

    override fun getPlayUrl(type: String, content_id: Int, isAdaptor: Boolean) {
        repository.getPlayUrl(type, content_id, isAdaptor, this)
    }

    /**
     * Uses the context the caller passes in, not the injected one the presenter holds.
     */
    override fun getDownloadUrls(content_id: Int, context: Context) {
        repository.getDownloadUrls(content_id, context, this)
    }

    override fun getMyList(action: String, contentID: Int, isLogin: Boolean, context: Context) {
        repository.getMyList(action, contentID, isLogin, context, this)
    }

    override fun getUserActionRecosense(action_type: ActionType, item_id: String, context: Context) {

    }

    override fun setplaytracking(
        context: Context,
        current_position: Double,
        content_id: Int,
        title: String?,
        type: String?
    ) {
        // Unlike setplaystatus, this passes the presenter as the callback, so its outcome comes
        // back through the on... methods.
        repository.setplaytracking(
            context, current_position, content_id, title, type, this
        )
    }

    override fun setplaystatus(current_position: Double, content_id: Int) {
        // No callback is passed, so no result of this call reaches the presenter or the view.
        repository.setplaystatus(current_position, content_id)
    }

    override fun getRelatedData(id: String?, context: Context) {
        repository.getRelatedData(id, context, this)
    }
}
