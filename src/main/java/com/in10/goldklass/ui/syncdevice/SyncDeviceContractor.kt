/*
 * Declares the roles of the PIN flow: the view receives the parsed reply, the presenter starts the
 * request, the repository performs it, and ResponseData is the callback the repository reports
 * success through.
 */
package com.in10.goldklass.ui.syncdevice

import com.in10.goldklass.data.model.syncdevice.GeneratePinResponse
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface SyncDeviceContractor {

    interface View : BaseView {
        fun setGeneratePinRespone(getSetPin: GeneratePinResponse)

    }
    interface Presenter : BasePresenter<View> {
        fun getPIN(syncDeviceActivity: SyncDeviceActivity)
    }

    interface ResponseData {
        fun onGeneratePinSuccess(getSetPin: GeneratePinResponse)

    }
    interface Repository : BaseRepository<Presenter> {
        fun getPIN(data: ResponseData, activity: SyncDeviceActivity)
    }
}
