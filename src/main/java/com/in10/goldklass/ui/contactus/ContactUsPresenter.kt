/*
 * Passes contact-us requests from the view to a ContactUsInteractor. As that interactor's
 * ResponseData listener, it also forwards the replies to the attached view.
 */
package com.in10.goldklass.ui.contactus

import android.content.Context

import com.in10.goldklass.data.model.subscription.GetSetOrderData
import com.in10.goldklass.ui.base.PresenterImpl

import javax.inject.Inject

class ContactUsPresenter @Inject constructor(val context: Context) :
    PresenterImpl<ContactUsContractor.View>(), ContactUsContractor.Presenter, ContactUsContractor.ResponseData {
    /**
     * Created directly rather than injected; the presenter passes itself as the listener on every
     * call.
     */
    private val repository: ContactUsContractor.Repository = ContactUsInteractor()


    override fun getContactUS(userID: String?, sessionID: String?, country: String?, mobile: String?, email: String?, subject: String?, description: String?, context: Context) {
        repository.getContactUS(userID, sessionID, country, mobile, email, subject, description, context, this)
    }

    override fun attach(view: ContactUsContractor.View) {
        super.attach(view)

    }

    /**
     * The repository is cancelled before the base detach.
     */
    override fun detach() {
        repository.cancel()
        super.detach()
    }


    override fun onResponse(getSetOrderData: GetSetOrderData) {
        // When view() returns null, the reply is dropped.
        view()?.setResponse(getSetOrderData)
    }


}
