/*
 * Declares the contract of the verification feature: a View that receives results, a Presenter
 * that the screens call, and a Repository that does the work and reports back through
 * ResponseData.
 */
package com.in10.goldklass.ui.verification

import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface VerificationContractor {

    interface View : BaseView {
        fun init()
        fun onError(errorResponse: ErrorResponse)
        fun setUserDetail(userDetail: UserDetail)
    }

    interface Presenter : BasePresenter<View> {
        fun verifyOtp(userID: String?, otp: String?, activity: Context)
        fun resendOtp(userID: String?,activity: Context)
        fun setPin(pin: String?, activity: Context)
        fun verifyPin(pin: String?, activity: Context)
        fun verifyEmail(hash: String?, activity: Context)
        fun resendEmail(userID: String?, activity: Context)
    }

    /**
     * Each method mirrors the Presenter method of the same name and adds a ResponseData, through
     * which the result comes back instead of as a return value.
     */
    interface Repository : BaseRepository<Presenter> {
        fun verifyOtp(userID: String?, otp: String?, activity: Context, data: ResponseData)
        fun resendOtp(userID: String?, activity: Context, data: ResponseData)
        fun setPin(pin: String?, activity: Context, data: ResponseData)
        fun verifyPin(pin: String?, activity: Context, data: ResponseData)
        fun verifyEmail(hash: String?, activity: Context, data: ResponseData)
        fun resendEmail(userID: String?, activity: Context, data: ResponseData)
    }

    /**
     * A successful reply arrives in onUserSuccess as a UserDetail, and a failure arrives in
     * onError as an ErrorResponse.
     */
    interface ResponseData {
        fun onUserSuccess(userDetail: UserDetail)
        fun onError(errorResponse: ErrorResponse)
    }
}
