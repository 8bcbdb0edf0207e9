/*
 * Declares the contract for the main screen as four nested interfaces. Presenter requests mirror
 * Repository methods, and each Repository method except getKitabooToken takes an extra
 * ResponseData argument through which it reports results. A presenter implementing ResponseData
 * can then turn each callback into the matching View method, for example onMenuSuccess into
 * setMenuSuccess or onPurchasError into setPurchaseError. Some parameter orders differ between the
 * two layers, so an implementation must match each signature exactly rather than assume the
 * presenter's order.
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
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

import java.util.LinkedHashMap

interface MainContractor {
    /**
     * Calls the presenter makes on the screen; several take nullable arguments, so implementations
     * must handle null results and errors.
     */
    interface View : BaseView {
        fun init()
        /**
         * A LinkedHashMap keeps keys in insertion order, so the menu sections arrive in the order
         * the map was filled.
         */
        fun setMenuSuccess(response: LinkedHashMap<String, List<MenuItem>>)
        fun onUserError(errorResponse: ErrorResponse?)
        fun onUserSuccess(userDetail: UserDetail?)
        fun setSilentUserSuccess(getSetUserData: UserDetail?)
        fun setSilentUserError(errorResponse: ErrorResponse?)
        fun setDownloadUrlResponse(downloadUrls: DownloadUrls)
        fun onMyslistResponse(getSetContent: GetSetContent?)
        fun onDownloadFailed(errorResponse: ErrorResponse)
        /**
         * Takes the newer menu model as a flat list, in contrast to the grouped map of
         * setMenuSuccess.
         */
        fun setNewMenuSuccess(menuList: List<Menu>)
        fun setPurchaseResponse(getsetpurchase: GetSetPurchase)
        fun setPurchaseError(errorResponse: ErrorResponse)
        fun setUnsubscribeResponse(unSubscribeResponse: UnSubscribeResponse)

        fun setUnsubscribeError(errorResponse: ErrorResponse?)

        fun setDistroContentResponse(distroContentResponse: DistroContentResponse?)

        fun setViewProfileResponse(userDetail: UserDetail?)
    }

    /**
     * Requests the screen makes; several take a Context to pass through to the repository.
     */
    interface Presenter : BasePresenter<View> {
        fun getMyList(action: String, contentID: Int, isLogin: Boolean, context: Context)
        fun verifyPin(pin: String?, activity: Context)
        fun getUserActionRecosense(action_type: ActionType, item_id: String, context: Context)
        fun getMenuResponse(language: String, activity: Context)
        fun getSilentLogin(userId: String?, source: String?, context: Context)
        fun getDownloadUrls(content_id: Int, context: Context)
        fun getPurchases(userId: String)
        fun callViewProfile(userId: String?)
        fun unSubscribe(operator: String, userId: String, aggregator: String, orderId: String, country: String)
        /**
         * Unlike unSubscribe, this takes the target url directly instead of operator, aggregator,
         * order and country values.
         */
        fun unSubscribeOtherCountry(
            url: String,
            userId: String,
            productId: String
        )

        fun getDistroResponse(id: String)
        fun setplaytracking(
            context: Context,
            current_position: Double,
            content_id: Int,
            title: String?,
            type: String?
        )

        /**
         * Has no parameters, and the matching repository method has no ResponseData, so its result
         * cannot return through this contract.
         */
        fun getKitabooToken()
    }

    /**
     * Each method repeats a Presenter request and adds a ResponseData, which is placed last for
     * some methods and first for others.
     */
    interface Repository : BaseRepository<Presenter> {
        fun getMyList(
            action: String,
            contentID: Int,
            isLogin: Boolean,
            context: Context,
            data: ResponseData
        )

        fun verifyPin(pin: String?, activity: Context, data: ResponseData)
        fun getUserActionRecosense(
            action_type: ActionType,
            item_id: String,
            context: Context,
            data: ResponseData
        )

        fun getMenuResponse(language: String, activity: Context, data: ResponseData)
        fun getSilentLogin(userId: String?, source: String?, context: Context, data: ResponseData)
        fun getDownloadUrls(content_id: Int, context: Context, data: ResponseData)
        /**
         * Here ResponseData comes first, while getMyList and getMenuResponse take it last.
         */
        fun getPurchases(data: ResponseData, userId: String)
        fun callViewProfile(data: ResponseData, userId: String?)
        fun unSubscribe(
            data: ResponseData,
            operator: String,
            userId: String,
            aggregator: String,
            orderId: String,
            country: String
        )

        fun unSubscribeOtherCountry(
            data: ResponseData,
            url: String,
            userId: String,
            productId: String
        )

        fun getDistroResponse(data: ResponseData, id: String)
        fun setplaytracking(
            context: Context,
            current_position: Double,
            content_id: Int,
            title: String?,
            type: String?,
            data: ResponseData
        )

        /**
         * The only repository method without a ResponseData argument.
         */
        fun getKitabooToken()
    }

    /**
     * Callbacks a repository uses to report results; the presenter implementing it forwards them
     * to the View.
     */
    interface ResponseData {
        fun onMenuSuccess(response: LinkedHashMap<String, List<MenuItem>>)
        fun onUserSuccess(userDetail: UserDetail?)
        /**
         * Takes a non-null ErrorResponse, while View.onUserError accepts null.
         */
        fun onError(errorResponse: ErrorResponse)
        fun onSilentUserSuccess(getSetUserData: UserDetail?)
        fun onSilentUserError(errorResponse: ErrorResponse?)
        fun onDownloadUrlsSuccess(downloadUrls: DownloadUrls)
        fun onMylistSuccess(getSetContent: GetSetContent?)
        fun onMylistFailed(response: ErrorResponse)
        fun onDownloadFailed(response: ErrorResponse)
        fun onNewMenuSuccess(response: List<Menu>)
        fun onPurchaseSuccess(getsetpurchase: GetSetPurchase)
        fun onPurchasError(errorResponse: ErrorResponse)
        fun setUnsubscribeResponse(unSubscribeResponse: UnSubscribeResponse)

        fun setUnsubscribeError(errorResponse: ErrorResponse?)

        fun setDistroContentResponse(distroContentResponse: DistroContentResponse?)

        fun onViewProfileSuccess(getSetUserData: UserDetail?)
    }
}
