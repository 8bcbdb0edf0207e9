/*
 * Runs the login screen's requests through a LoginInteractor repository and relays results to the
 * attached view. Every request method except getSamzoID passes this presenter as the
 * LoginContractor.ResponseData callback, so the repository reports back through the on... methods
 * below. attach sets up the view and detach cancels the repository, so requests belong between
 * those two calls.
 */
package com.in10.goldklass.ui.login

import android.content.Context
import android.widget.Toast

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.login.MobileNoLoginInputData
import com.in10.goldklass.data.model.login.OTPResponse
import com.in10.goldklass.data.model.login.SocialLoginInputData
import com.in10.goldklass.data.model.login.VerifyInputData
import com.in10.goldklass.getset.GKOperatorResponse
import com.in10.goldklass.getset.RedirectionUrlResponse
import com.in10.goldklass.ui.base.PresenterImpl

import java.util.ArrayList

import javax.inject.Inject

import org.json.JSONObject

class LoginPresenter @Inject constructor(val context: Context) : PresenterImpl<LoginContractor.View>(),
    LoginContractor.Presenter,
    LoginContractor.ResponseData {

    /**
     * Created eagerly here rather than injected; every call site dereferences it with !!.
     */
    private var repository: LoginContractor.Repository? = LoginInteractor()

    override fun attach(view: LoginContractor.View) {
        super.attach(view)
        // init runs only after the base class has received the view.
        view()?.init()
    }

    override fun detach() {
        // The repository is cancelled before the base detach, while the view is still attached.
        repository!!.cancel()
        super.detach()
    }

    override fun fetchCountry() {
        repository!!.fetchCountry(this)
    }

    override fun socialLogin(socialLoginInputData: SocialLoginInputData) {
        repository!!.socialLogin(socialLoginInputData, this)
    }

    override fun fetchOTP(mobileNoLoginData: MobileNoLoginInputData) {
        repository!!.fetchOTP(mobileNoLoginData, this)
    }

    override fun verifyOTP(verifyInputData: VerifyInputData) {
        repository!!.verifyOTP(verifyInputData, this)
    }

    override fun fetchEmailLogin(UserId: String, Product: String) {
        repository!!.fetchEmailLogin(UserId, Product, this)
    }

    override fun fetchOperator(country: String, product: String) {
        repository!!.fetchOperator(country, product, this)
    }

    override fun fetchRedirectionUrl(userId: String, country: String, product: String, operator: String) {
        repository!!.fetchRedirectionUrl(userId, country, product, operator, this)
    }

    override fun getSamzoID(context: Context, user_id: String?) {
        // Unlike the other requests, no callback is passed, so this call reports no result to the
        // presenter.
        repository!!.getSamzoID(context, user_id)
    }

    override fun onCountrySuccess(response: ArrayList<String>) {
        // Every callback uses view()?, so when view() returns null the result is dropped with
        // nothing shown.
        view()?.apply {
            getCountryCode(response)
        }
    }

    override fun onOTPSuccess(otpResponse: OTPResponse) {
        view()?.apply {
            verifyOTP(otpResponse)
        }
    }

    override fun onSuccess(response: JSONObject) {
        view()?.apply {
            loginSuccess(response)
        }

    }

    override fun onError(errorResponse: ErrorResponse) {
        // The view is told first; the toast then appears only when the error carries a message,
        // using the injected context rather than the view.
        view()?.onError(errorResponse)
        if (errorResponse.message != null) {
            Toast.makeText(context, errorResponse.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResponseOperatorSuccess(gkOperatorResponse: GKOperatorResponse) {
        view()?.onOperatorSuccess(gkOperatorResponse)
    }

    override fun onResponseOperatorError(error: ErrorResponse) {
        view()?.onOperatorError(error)
    }

    override fun onResponseRedirectionUrl(redirectionUrlResponse: RedirectionUrlResponse) {
        view()?.onRedirectionUrlSuccess(redirectionUrlResponse)
    }

    override fun onRedirectionUrlError(error: ErrorResponse) {
        view()?.onRedirectionUrlError(error)
    }
}
