/*
 * Links the home View to a HomeInteractor that it creates itself, passing itself as the
 * ResponseData so results come back here. attach calls init on the view right after attaching, and
 * detach cancels the repository before detaching. Results and errors reach the view only through
 * view(), so they are dropped whenever that returns null.
 */
package com.in10.goldklass.ui.home

import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.home.HomeResponse
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class HomePresenter @Inject constructor(val context: Context) :
    PresenterImpl<HomeContractor.View>(), HomeContractor.Presenter,
    HomeContractor.ResponseData {

    private val repository: HomeContractor.Repository = HomeInteractor()
    override fun attach(view: HomeContractor.View) {
        super.attach(view)
        view()?.init()
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }

    override fun fetchHomePage(url: String, map: HashMap<String, Any>) {
        repository.fetchHomePage(url, map, this)
    }

    override fun fetchSelectiveHomePage(userID: String, page: String) {
        repository.fetchSelectiveHomePage(userID, page, this)
    }

    override fun onSuccess(homeResponseResponse: HomeResponse?) {
        view()?.setHomeResponse(homeResponseResponse)
    }

    override fun onError(errorResponse: ErrorResponse) {
        view()?.onError(errorResponse)
    }
}
