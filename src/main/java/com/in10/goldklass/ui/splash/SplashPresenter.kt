/*
 * Presents the splash screen by forwarding each call to the injected repository and relaying the
 * repository's country result to the attached view, acting itself as the repository's
 * ResponseData.
 */
package com.in10.goldklass.ui.splash

import android.content.Context

import com.in10.goldklass.getset.CountriesDataResponse
import com.in10.goldklass.ui.base.PresenterImpl

import javax.inject.Inject

class SplashPresenter @Inject constructor(val context: Context,
        private val repository: SplashContractor.Repository) : PresenterImpl<SplashContractor.View>(), SplashContractor.Presenter, SplashContractor.ResponseData {

    /**
     * Calls the view's init as soon as the view is attached.
     */
    override fun attach(view: SplashContractor.View) {
        super.attach(view)
        if (view() != null) {
            view()!!.init()
        }
    }

    /**
     * Cancels repository work before the view is detached.
     */
    override fun detach() {
        repository.cancel()
        super.detach()
    }


    override fun isAppLaunch(): Boolean {
        return repository.isAppLaunch()
    }

    override fun isAppLaunch(isAppLaunch: Boolean) {
        repository.isAppLaunch(isAppLaunch)
    }

    override fun clearUserData() {
        repository.clearUserData()
    }

    override fun isLoggedIn(): Boolean {
        return repository.isLoggedIn()
    }

    override fun fetchCountry() {
        repository.fetchCountry(this)
    }

    /**
     * A result that arrives after detach finds no view and is dropped.
     */
    override fun onCountryResponse(getSetCountryState: CountriesDataResponse) {
        if (view() != null) {
            view()!!.onCountryResponse(getSetCountryState)
        }
    }
}
