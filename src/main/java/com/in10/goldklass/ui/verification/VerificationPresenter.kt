/*
 * Forwards each verification action from the view to a VerificationInteractor, passing itself as
 * the ResponseData callback. Results come back through onUserSuccess and onError and are relayed
 * to the attached view.
 */
package com.in10.goldklass.ui.verification

import android.content.Context

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.ui.base.PresenterImpl

import javax.inject.Inject

class VerificationPresenter @Inject constructor(val cntx:Context): PresenterImpl<VerificationContractor.View>(), VerificationContractor.Presenter, VerificationContractor.ResponseData {
    /**
     * Builds its own interactor directly instead of receiving one by injection, so each presenter
     * instance has a separate one.
     */
    private var repository: VerificationContractor.Repository = VerificationInteractor()
    private var context: Context? = null


    init {
        try {
            context= cntx
        }catch (ex:Exception)
        {
            ex.printStackTrace()
        }

    }

    override fun resendEmail(userID: String?, activity: Context) {
       repository.resendEmail(userID,activity,this)
    }

    override fun resendOtp(userID: String?, activity: Context) {
        repository.resendOtp(userID,activity,this)
    }

    override fun verifyEmail(hash: String?, activity: Context) {
        repository.verifyEmail(hash,activity,this)
    }

    override fun verifyOtp(userID: String?, otp: String?, activity: Context) {
        repository.verifyOtp(userID,otp,activity,this)
    }

    override fun setPin(pin: String?, activity: Context) {
        repository.setPin(pin,activity,this)
    }

    override fun verifyPin(pin: String?, activity: Context) {
        repository.verifyPin(pin,activity,this)
    }

    override fun onUserSuccess(userDetail: UserDetail) {
        // When view() returns null, the result is dropped.
        view()?.setUserDetail(userDetail)
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Only verifyPin failures arrive here, because the other requests report their errors by
        // toast inside the interactor.
        view()?.onError(errorResponse)
    }


}
