/*
 * Connects the signup screen to SignupInteractor. View actions are forwarded to the repository
 * with the presenter itself as the ResponseData callback, and results come back through the
 * callback methods to the attached view. The view is reached through view(), which can be null, so
 * results that arrive with no view attached are dropped. Errors are shown as a long toast on the
 * injected context whether or not a view is attached.
 */
package com.in10.goldklass.ui.signup

import android.content.Context
import android.widget.Toast

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.login.MobileNoLoginInputData
import com.in10.goldklass.data.model.login.OTPResponse
import com.in10.goldklass.data.model.login.VerifyInputData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.ui.base.PresenterImpl
import com.in10.goldklass.ui.utils.extensions.showtoast

import javax.inject.Inject

import org.json.JSONObject

class SignupPresenter @Inject constructor(val context: Context) : PresenterImpl<SignupContractor.View>(), SignupContractor.Presenter, SignupContractor.ResponseData {

    /**
     * Each presenter builds its own interactor instead of receiving one through injection.
     */
    private val repository: SignupContractor.Repository = SignupInteractor()

    override fun attach(view: SignupContractor.View) {
        super.attach(view)
        view()?.init()
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }

    override fun signUp(input: JSONObject) {
        repository.signUp(input, this)
    }

    override fun verifyOTP(verifyInputData: VerifyInputData) {
        repository.verifyOTP(verifyInputData, this)
    }

    override fun fetchOTP(mobileNoLoginInputData: MobileNoLoginInputData) {
        repository.fetchOTP(mobileNoLoginInputData, this)
    }

    override fun getSignUp(activity: Context, name: String?, user_id: String, pwd: String?, confirm_pwd: String?, dob: String?, gender: String?, user_signup_method: String?) {
        // Forwards the injected context, not the activity argument, so the interactor's loading
        // view and toasts run against that context.
        repository.getSignUp(context, name, user_id, pwd, confirm_pwd, dob, gender, user_signup_method, this)
    }

    override fun getSocialSignUp(name: String?, email: String?, user_id: String?, user_signup_method: String, activity: Context) {
        repository.getSocialSignUp(name, email, user_id, user_signup_method, activity, this)
    }


    override fun onError(errorResponse: ErrorResponse) {
        // Errors end in a toast only; the view is never told about a failure.
        context.showtoast(errorResponse.message, Toast.LENGTH_LONG)
    }

    override fun onSuccess(userDetail: UserDetail) {
        view()?.onSignupSuccess(userDetail)
    }

    override fun onVerifyOtpSuccess(response: JSONObject) {
        view()?.onVerifyOtpSuccess(response)
    }

    override fun onFetchOtpSuccess(otpResponse: OTPResponse) {
        view()?.onFetchOtpSuccess(otpResponse)
    }
}
