/*
 * Connects the my-list screen to MyListInteractor. It forwards each request with itself as the
 * ResponseData, so replies come back through onMylistSuccess and onError and on to the attached
 * view.
 */
package com.in10.goldklass.ui.myList

import android.content.Context

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.ui.base.PresenterImpl

import javax.inject.Inject

class MyListPresenter  @Inject constructor (val context: Context) :
    PresenterImpl<MyListContractor.View>(), MyListContractor.Presenter, MyListContractor.ResponseData {

    var repository: MyListContractor.Repository
    init {
        // Built directly, so each presenter has its own interactor.
        repository = MyListInteractor()
    }

    override
    fun getMyList(action: String, contentID: Int, isLogin: Boolean, context: Context) {
        // The context passed here, not the injected one, is used for toasts and broadcasts.
        repository.getMyList(action, contentID, isLogin, context,this)
    }
    override fun attach(view: MyListContractor.View) {
        super.attach(view)
        this.view()
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }

    override fun onMylistSuccess(getSetContent: GetSetContent) {
        // The reply is dropped when view() returns null.
        view()?.onMyslistResponse(getSetContent)
    }

    override fun onError(errorResponse: ErrorResponse) {
        view()?.onError(errorResponse)
    }


}
