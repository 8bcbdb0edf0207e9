/*
 * Sits between the activity and SyncDeviceInteractor. getPIN forwards to the repository with this
 * presenter as the success callback. onGeneratePinSuccess relays the result to the attached view.
 * detach cancels the repository before detaching.
 */
package com.in10.goldklass.ui.syncdevice

import android.content.Context

import com.in10.goldklass.data.model.syncdevice.GeneratePinResponse
import com.in10.goldklass.ui.base.PresenterImpl

import javax.inject.Inject

class SyncDevicePresenter @Inject constructor(val context: Context) :
    PresenterImpl<SyncDeviceContractor.View>(), SyncDeviceContractor.Presenter,
    SyncDeviceContractor.ResponseData {

    private val repository: SyncDeviceContractor.Repository

    init {
        this.repository = SyncDeviceInteractor()
    }

    override fun getPIN(activity: SyncDeviceActivity) {
        repository.getPIN(this,activity)
    }

    override fun attach(view: SyncDeviceContractor.View) {
        super.attach(view)
        val view = this.view()

    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }

    /**
     * The result is dropped when no view is attached, for example after detach.
     */
    override fun onGeneratePinSuccess(getSetPin: GeneratePinResponse) {
        val view = this.view()
        if (view != null) {
            view.setGeneratePinRespone(getSetPin)
        }
    }
}
