/*
 * Defines the contract that links the sign-up screen, its presenter and a repository. Each of the
 * Presenter's five request methods has a Repository counterpart with the same arguments plus a
 * ResponseData callback. Results come back through that callback as a UserDetail, an OTPResponse,
 * a raw JSONObject or an ErrorResponse. Through the base interfaces, the Presenter is typed to its
 * View and the Repository to its Presenter.
 */
package com.in10.goldklass.ui.signup

import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.login.MobileNoLoginInputData
import com.in10.goldklass.data.model.login.OTPResponse
import com.in10.goldklass.data.model.login.VerifyInputData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView
import org.json.JSONObject

interface SignupContractor {
    interface Presenter : BasePresenter<View> {
        fun fetchOTP(mobileNoLoginInputData: MobileNoLoginInputData)
        fun verifyOTP(verifyInputData: VerifyInputData)
        /**
         * Takes the sign-up fields one by one, with only user_id non-nullable, whereas signUp
         * below takes a single prebuilt JSONObject.
         */
        fun getSignUp(
            activity: Context,
            name: String?,
            user_id: String,
            pwd: String?,
            confirm_pwd: String?,
            dob: String?,
            gender: String?,
            user_signup_method: String?
        )

        fun getSocialSignUp(
            name: String?,
            email: String?,
            user_id: String?,
            user_signup_method: String,
            activity: Context
        )

        fun signUp(input: JSONObject)
    }

    interface View : BaseView {
        fun init()
        fun onFetchOtpSuccess(otpResponse: OTPResponse)
        fun onVerifyOtpSuccess(response: JSONObject)
        /**
         * Takes a nullable UserDetail, unlike ResponseData.onSuccess, which receives a non-null
         * one.
         */
        fun onSignupSuccess(userDetail: UserDetail?)
        fun onError(errorResponse: ErrorResponse)
    }

    interface Repository : BaseRepository<Presenter> {
        fun fetchOTP(mobileNoLoginInputData: MobileNoLoginInputData, data: ResponseData)
        fun verifyOTP(verifyInputData: VerifyInputData, data: ResponseData)
        fun getSignUp(
            activity: Context,
            name: String?,
            user_id: String,
            pwd: String?,
            confirm_pwd: String?,
            dob: String?,
            gender: String?,
            user_signup_method: String?,
            data: ResponseData
        )

        fun getSocialSignUp(
            name: String?,
            email: String?,
            user_id: String?,
            user_signup_method: String,
            activity: Context,
            data: ResponseData
        )

        fun signUp(input: JSONObject, data: ResponseData)
    }

    /**
     * The callback set through which a Repository reports back; one instance is passed with each
     * Repository request, and a successful sign-up arrives through onSuccess.
     */
    interface ResponseData {
        fun onSuccess(userDetail: UserDetail)
        fun onFetchOtpSuccess(otpResponse: OTPResponse)
        fun onVerifyOtpSuccess(response: JSONObject)
        fun onError(errorResponse: ErrorResponse)
    }
}
