/*
 * Enter-PIN presenter that calls the view's init as soon as it attaches and, on detach, cancels
 * its own repository before the base detach runs.
 */
package com.in10.goldklass.ui.enterpin

import android.content.Context
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class EnterPinPresenter @Inject constructor( val context: Context) :
    PresenterImpl<EnterPinContractor.View>(), EnterPinContractor.Presenter {

    private val repository: EnterPinContractor.Repository = EnterPinInteractor()

    override fun attach(view: EnterPinContractor.View) {
        super.attach(view)
        view()?.init()
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
