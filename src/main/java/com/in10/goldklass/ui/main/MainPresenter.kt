/*
 * Serves as the presenter for the main screen. Each request method passes its arguments straight
 * to a MainInteractor and hands over this object as the ResponseData callback. Each callback
 * method forwards the result unchanged to the attached view, so any shaping of data happens in the
 * repository or the view. Results go through view()?, so a callback that arrives while view()
 * yields null is dropped. attach and detach bracket the presenter's use, and detach cancels
 * repository work before the view is released.
 */
package com.in10.goldklass.ui.main

import android.content.Context

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.purchase.GetSetPurchase
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.download.DownloadUrls
import com.in10.goldklass.getset.DistroContentResponse
import com.in10.goldklass.getset.MenuItem
import com.in10.goldklass.getset.UnSubscribeResponse
import com.in10.goldklass.getset.new_menu.Menu
import com.in10.goldklass.recosense.ActionType
import com.in10.goldklass.ui.base.PresenterImpl

import java.util.LinkedHashMap

import javax.inject.Inject

/**
 * The injected context is a property, but the request methods below take their own context
 * parameter, which shadows it inside those methods.
 */
class MainPresenter @Inject constructor(val context: Context) :
    PresenterImpl<MainContractor.View>(),
    MainContractor.Presenter, MainContractor.ResponseData {

    /**
     * The repository is created here rather than injected, so each presenter owns one interactor,
     * and that is the instance detach cancels.
     */
    private val repository: MainContractor.Repository = MainInteractor()

    override fun getMyList(
        action: String,
        contentID: Int,
        isLogin: Boolean,
        context: Context
    ) {
        // Passing this lets the repository reply through the ResponseData methods further down,
        // which then reach the view.
        repository.getMyList(action, contentID, isLogin, context, this)
    }

    override fun getUserActionRecosense(
        action_type: ActionType,
        item_id: String,
        context: Context
    ) {
        repository.getUserActionRecosense(action_type, item_id, context, this)
    }

    override fun getDownloadUrls(content_id: Int, context: Context) {
        repository.getDownloadUrls(content_id, context, this)
    }

    override fun getMenuResponse(language: String, activity: Context) {
        repository.getMenuResponse(language, activity, this)
    }

    /**
     * No callback is passed here, so no result of this request reaches the view through this
     * presenter.
     */
    override fun getKitabooToken() {
        repository.getKitabooToken()
    }

    override fun getSilentLogin(userId: String?, source: String?, context: Context) {
        repository.getSilentLogin(userId, source, context, this)
    }

    override fun verifyPin(pin: String?, activity: Context) {
        repository.verifyPin(pin, activity, this)
    }

    override fun setplaytracking(
        context: Context,
        current_position: Double,
        content_id: Int,
        title: String?,
        type: String?
    ) {
        repository.setplaytracking(context, current_position, content_id, title, type, this)
    }

    /**
     * From here on the callback is passed as the first argument rather than the last, so keep that
     * order when changing these calls.
     */
    override fun getPurchases(userId: String) {
        repository.getPurchases(this, userId)
    }

    override fun callViewProfile(userId: String?) {
        repository.callViewProfile(this, userId)
    }

    override fun unSubscribe(
        operator: String,
        userId: String,
        aggregator: String,
        orderId: String,
        country: String
    ) {
        repository.unSubscribe(this, operator, userId, aggregator, orderId, country)
    }

    override fun unSubscribeOtherCountry(
        url: String,
        userId: String,
        productId: String
    ) {
        repository.unSubscribeOtherCountry(this, url, userId, productId)
    }

    override fun getDistroResponse(id: String) {
        repository.getDistroResponse(this, id)
    }

    /**
     * super.attach runs first so that view() already returns the new view when init is called on
     * it.
     */
    override fun attach(view: MainContractor.View) {
        super.attach(view)
        view()?.init()
    }

    /**
     * Asks the repository to cancel outstanding work before the base class detaches the view, so
     * requests still in flight are told to stop while the presenter is being torn down.
     */
    override fun detach() {
        repository.cancel()
        super.detach()
    }

    override fun onMylistSuccess(getSetContent: GetSetContent?) {
        view()?.onMyslistResponse(getSetContent)

    }

    /**
     * A failed list request reuses the shared error path, so the view sees it through onUserError
     * and not through a list-specific method.
     */
    override fun onMylistFailed(response: ErrorResponse) {
        onError(response)
    }

    /**
     * Download failures go to their own view method, unlike list failures.
     */
    override fun onDownloadFailed(response: ErrorResponse) {
        view()?.onDownloadFailed(response)
    }

    override fun onMenuSuccess(response: LinkedHashMap<String, List<MenuItem>>) {
        view()?.setMenuSuccess(response)
    }


    override fun onNewMenuSuccess(response: List<Menu>) {
        view()?.setNewMenuSuccess(response)
    }

    override fun onDownloadUrlsSuccess(downloadUrls: DownloadUrls) {
        view()?.setDownloadUrlResponse(downloadUrls)
    }

    override fun onSilentUserSuccess(getSetUserData: UserDetail?) {
        view()?.setSilentUserSuccess(getSetUserData)
    }

    override fun onSilentUserError(errorResponse: ErrorResponse?) {
        view()?.setSilentUserError(errorResponse)
    }

    override fun onUserSuccess(userDetail: UserDetail?) {
        view()?.onUserSuccess(userDetail)
    }

    /**
     * Shared error route, also used by onMylistFailed; every error passed here ends in the view's
     * onUserError.
     */
    override fun onError(errorResponse: ErrorResponse) {
        view()?.onUserError(errorResponse)
    }

    override fun onPurchaseSuccess(getsetpurchase: GetSetPurchase) {
        view()?.setPurchaseResponse(getsetpurchase)
    }

    override fun onViewProfileSuccess(getSetUserData: UserDetail?) {
        view()?.setViewProfileResponse(getSetUserData)
    }

    override fun onPurchasError(errorResponse: ErrorResponse) {
        view()?.setPurchaseError(errorResponse)
    }

    override fun setUnsubscribeResponse(unSubscribeResponse: UnSubscribeResponse) {
        view()?.setUnsubscribeResponse(unSubscribeResponse)
    }

    override fun setUnsubscribeError(errorResponse: ErrorResponse?) {
        view()?.setUnsubscribeError(errorResponse)
    }

    override fun setDistroContentResponse(distroContentResponse: DistroContentResponse?) {
        view()?.setDistroContentResponse(distroContentResponse)
    }

}
