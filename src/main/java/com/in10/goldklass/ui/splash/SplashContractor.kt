/*
 * Defines the splash screen's view, presenter and repository contracts, with the country lookup
 * running as a callback chain. The presenter's fetchCountry calls the repository's fetchCountry
 * with a ResponseData, and the repository answers through onCountryResponse, which the presenter
 * passes on to its View. The other presenter methods match repository methods one-for-one.
 */
package com.in10.goldklass.ui.splash

import com.in10.goldklass.getset.CountriesDataResponse
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface SplashContractor {
    interface View : BaseView {
        fun onCountryResponse(getSetCountryState: CountriesDataResponse)
        fun init()
    }

    interface Presenter : BasePresenter<View> {
        fun isAppLaunch(): Boolean
        fun isAppLaunch(isAppLaunch: Boolean)
        fun clearUserData()
        fun isLoggedIn(): Boolean
        fun fetchCountry()
    }

    interface Repository : BaseRepository<Presenter> {
        fun appLaunchEvent()
        fun isAppLaunch(): Boolean
        fun isAppLaunch(isAppLaunch: Boolean)
        fun clearUserData()
        fun isLoggedIn(): Boolean
        fun fetchCountry(data: ResponseData)
    }

    interface ResponseData {
        fun onCountryResponse(getSetCountryState: CountriesDataResponse)
    }
}
