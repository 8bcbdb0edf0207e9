/*
 * Sets out the settings screen as a view, presenter and repository triple that uses the app's base
 * types. The presenter loads language and interest choices and sends updated choices. The
 * repository does the same work and reports loaded data through ResponseData, whose
 * onLangSelection matches the view's method.
 */
package com.in10.goldklass.ui.settings

import android.app.Activity
import android.content.Context

import com.in10.goldklass.getset.GetSetLanguageSelection
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface SettingsContractor {

    interface View : BaseView {

        fun init()
        fun onLangSelection(languagePreference: GetSetLanguageSelection)
    }

    interface Presenter : BasePresenter<View> {
        fun getLanguageInterest(activity: Context)
        fun getUpdateLanguageInterest(
            displayLang: String,
            contentlanguage: String?,
            interestlanguage: ArrayList<String>?,
            languageSelection: Activity
        )
    }

    interface Repository : BaseRepository<Presenter> {
        /**
         * The loaded result comes back through responseData rather than as a return value.
         */
        fun getLanguageInterest(activity: Context, responseData: ResponseData)
        fun getUpdateLanguageInterest(
            displayLang: String,
            contentlanguage: String?,
            interestlanguage: ArrayList<String>?,
            languageSelection: Activity
        )

    }

    /**
     * Callback that carries the loaded language and interest data back from the repository.
     */
    interface ResponseData {
        fun onLangSelection(languagePreference: GetSetLanguageSelection)
    }
}
