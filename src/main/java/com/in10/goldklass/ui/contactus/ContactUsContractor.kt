/*
 * Declares the presenter contract for the contact form: the View receives a GetSetOrderData
 * result, the Presenter takes the form fields plus a Context, and the Repository takes the same
 * fields plus a ResponseData callback.
 */
package com.in10.goldklass.ui.contactus

import android.content.Context
import com.in10.goldklass.data.model.subscription.GetSetOrderData
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface ContactUsContractor {
    interface View : BaseView {
        fun setResponse(getSetOrderData: GetSetOrderData)
    }

    interface Presenter : BasePresenter<View> {
        fun getContactUS(
            userID: String?,
            sessionID: String?,
            country: String?,
            mobile: String?,
            email: String?,
            subject: String?,
            description: String?,
            context: Context
        )
    }

    interface Repository : BaseRepository<Presenter> {
        fun getContactUS(
            userID: String?,
            sessionID: String?,
            country: String?,
            mobile: String?,
            email: String?,
            subject: String?,
            description: String?,
            context: Context,
            data: ResponseData
        )

    }

    /**
     * The Repository hands its reply back through onResponse on this callback rather than as a
     * return value.
     */
    interface ResponseData {
        fun onResponse(getSetOrderData: GetSetOrderData)
    }
}
