/*
 * Connects the settings view to SettingsInteractor by forwarding the view's language requests to
 * the repository. As the ResponseData target, it receives the parsed language selection and passes
 * it back to the view. attach runs the view's init after the base attach, and detach cancels the
 * repository before the base detach.
 */
package com.in10.goldklass.ui.settings

import android.app.Activity
import android.content.Context
import com.in10.goldklass.getset.GetSetLanguageSelection
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class SettingsPresenter @Inject constructor(val context: Context) : PresenterImpl<SettingsContractor.View>(), SettingsContractor.Presenter, SettingsContractor.ResponseData {

    /**
     * Created directly rather than injected, so every presenter has its own interactor.
     */
    var repository: SettingsContractor.Repository = SettingsInteractor()


    override fun getLanguageInterest(activity: Context) {
        repository.getLanguageInterest(activity,this)
    }

    override fun getUpdateLanguageInterest(displayLang:String,
                                           contentLang:String?,
                                           interestLang:ArrayList<String>?,
                                           activity: Activity) {
        repository.getUpdateLanguageInterest(displayLang,contentLang,interestLang,activity)
    }


    override fun attach(view: SettingsContractor.View) {
        super.attach(view)
        // This comes after super.attach so that view() returns the view just attached.
        this.view()?.init()
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }

    override fun onLangSelection(getSetLanguageSelection: GetSetLanguageSelection) {
       // If the view has already detached, view() is null and the result is dropped.
       view()?.onLangSelection(getSetLanguageSelection)
    }
}
