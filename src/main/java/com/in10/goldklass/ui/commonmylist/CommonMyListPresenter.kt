/*
 * Presenter that calls the view's init() as soon as it is attached, and on detach cancels its own
 * CommonMyListInteractor before the base detach runs.
 */
package com.in10.goldklass.ui.commonmylist

import android.content.Context
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class CommonMyListPresenter @Inject constructor(val context: Context) :
    PresenterImpl<CommonMyListContractor.View>(),
    CommonMyListContractor.Presenter {

    private  val repository: CommonMyListContractor.Repository = CommonMyListInteractor()

    override fun attach(view: CommonMyListContractor.View) {
        super.attach(view)
        // The safe call skips init when view() gives null.
        view()?.init()
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
