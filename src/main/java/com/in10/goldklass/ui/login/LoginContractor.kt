/*
 * Declares the login contract across four roles. The view receives operator, redirection URL,
 * login, country list, OTP and error results, and the presenter exposes the matching requests. The
 * repository performs them, and ResponseData carries their results from the repository to the
 * presenter. Every repository method except getSamzoID takes the ResponseData it must answer, so
 * each reply goes to the caller of that request.
 */
package com.in10.goldklass.ui.login

import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.login.MobileNoLoginInputData
import com.in10.goldklass.data.model.login.OTPResponse
import com.in10.goldklass.data.model.login.SocialLoginInputData
import com.in10.goldklass.data.model.login.VerifyInputData
import com.in10.goldklass.getset.GKOperatorResponse
import com.in10.goldklass.getset.RedirectionUrlResponse
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView
import org.json.JSONObject
import java.util.ArrayList

interface LoginContractor {  //implemented by View, Presenter and Repository

    interface View : BaseView {
        fun onOperatorSuccess(responseOperator: GKOperatorResponse)
        fun onOperatorError(error: ErrorResponse)
        fun onRedirectionUrlSuccess(responseRedirectUrl: RedirectionUrlResponse)
        fun onRedirectionUrlError(error: ErrorResponse)
        /**
         * Receives the login reply as raw JSON, unlike the operator, redirection URL and OTP
         * results, which arrive as typed objects.
         */
        fun loginSuccess(response: JSONObject)
        fun getCountryCode(country: ArrayList<String>)
        fun onError(errorResponse: ErrorResponse)
        /**
         * Despite its name, this delivers an OTP result to the view rather than starting a
         * verification.
         */
        fun verifyOTP(jsonObject: OTPResponse)
        fun init()
    }

    interface Presenter : BasePresenter<View> {
        fun fetchOperator(country: String, product: String)
        fun fetchRedirectionUrl(spid: String, country: String, product: String, operator: String)
        fun fetchEmailLogin(email: String, encodePassword: String)
        fun fetchOTP(mobileNoLoginInputData: MobileNoLoginInputData)
        fun socialLogin(socialLoginInputData: SocialLoginInputData)
        fun fetchCountry()
        fun getSamzoID(activity: Context    ,spid: String?)
        fun verifyOTP(verifyInputData: VerifyInputData)
    }


    interface Repository : BaseRepository<Presenter> {
        fun fetchOperator(country: String, product: String, data: ResponseData)
        fun fetchRedirectionUrl(spid: String, country: String, product: String, operator: String, data: ResponseData)
        fun fetchEmailLogin(email: String, encodePassword: String, data: ResponseData)
        fun fetchOTP(mobileNoLoginInputData: MobileNoLoginInputData, data: ResponseData)
        fun socialLogin(socialLoginInputData: SocialLoginInputData, data: ResponseData)
        fun fetchCountry(data: ResponseData)
        /**
         * Has no ResponseData parameter, so whatever it produces does not come back through the
         * callbacks below.
         */
        fun getSamzoID(activity: Context,codeid: String?)
        fun verifyOTP(verifyInputData: VerifyInputData, data: ResponseData)
    }

    interface ResponseData {   // implemented by Presenter to receive repository's data
        /**
         * Only operator and redirection URL lookups have their own error callbacks here. Every
         * other failure has to arrive through the general onError.
         */
        fun onResponseOperatorSuccess(response: GKOperatorResponse)
        fun onResponseOperatorError(error: ErrorResponse)
        fun onResponseRedirectionUrl(responseRedirectUrl: RedirectionUrlResponse)
        fun onRedirectionUrlError(error: ErrorResponse)
        fun onSuccess(response: JSONObject)
        fun onCountrySuccess(country: ArrayList<String>)
        fun onError(errorResponse: ErrorResponse)
        fun onOTPSuccess(response: OTPResponse)
    }
}
