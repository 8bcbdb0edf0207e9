/*
 * Sets out the profile feature's contract between the screen, its presenter and the data layer. A
 * View receives results, a Presenter accepts requests, and a Repository carries them out. Every
 * one of the seven Presenter requests has a Repository method with the same name and parameters
 * plus a ResponseData argument, so results come back through callbacks, not return values. The
 * ResponseData callbacks mirror the View setters, and onError is the only callback with no View
 * counterpart.
 */
package com.in10.goldklass.ui.profile

import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.profile.UpdateProfileInputData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.getset.GetSetAvatar
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface ProfileContractor {
    /**
     * ProfileActivity calls init while it is being created to build its tabs.
     */
    interface View : BaseView {
        fun init()
        fun setProfile(userDetail: UserDetail)
        fun setForgotPassword(userDetail: UserDetail)
        fun onUpdateSuccess(userDetail: UserDetail)
        fun setResetPassword(baseResponse: BaseReponse)
        fun setAvatar(getSetAvatar: GetSetAvatar)
    }

    /**
     * BasePresenter is parameterized with this View, so a presenter is bound to this contract's
     * view type.
     */
    interface Presenter : BasePresenter<View> {
        fun fetchProfile(user_id: String?, session_id: String?)
        fun getAvatars(activity: Context)
        /**
         * Every argument except the Context is nullable, so callers may pass null credentials and
         * the implementation has to deal with them.
         */
        fun getChangePwd(
            userID: String?,
            sessionID: String?,
            current_pwd: String?,
            new_pwd: String?,
            activity: Context
        )

        fun updateProfile(updateProfileInputData: UpdateProfileInputData)
        fun getForgotPassword(userId: String?, subscriptionType: String?, activity: Context)
        /**
         * isOTP is the only non-nullable value besides the Context.
         */
        fun getResetPwd(new_pwd: String?, hash: String?, userID: String?, isOTP: Boolean, activity: Context)
        /**
         * The nine profile fields are separate positional Strings, so swapping two of them still
         * compiles and sends the wrong values.
         */
        fun getPerformUpload(
            profileUrl: String?,
            userSubscriptionType: String?,
            name: String?,
            mobile: String?,
            gender: String?,
            dob: String?,
            state: String?,
            country: String?,
            email: String?,
            activity: Context
        )
    }

    /**
     * The Repository is typed by Presenter through BaseRepository.
     */
    interface Repository : BaseRepository<Presenter> {
        fun fetchProfile(user_id: String?, session_id: String?, data: ProfileContractor.ResponseData)
        fun getAvatars(activity: Context, data: ProfileContractor.ResponseData)

        fun getChangePwd(
            userID: String?,
            sessionID: String?,
            current_pwd: String?,
            new_pwd: String?,
            activity: Context,
            data: ProfileContractor.ResponseData
        )

        fun getForgotPassword(userId: String?, subscriptionType: String?, activity: Context, data: ResponseData)
        fun getResetPwd(
            new_pwd: String?,
            hash: String?,
            userID: String?,
            isOTP: Boolean,
            activity: Context,
            data: ProfileContractor.ResponseData
        )

        fun updateProfile(updateProfileInputData: UpdateProfileInputData, data: ResponseData)
        fun getPerformUpload(
            profileUrl: String?,
            userSubscriptionType: String?,
            name: String?,
            mobile: String?,
            gender: String?,
            dob: String?,
            state: String?,
            country: String?,
            email: String?,
            activity: Context,
            data: ProfileContractor.ResponseData
        )
    }

    /**
     * Results and failures reach the caller only through these callbacks.
     */
    interface ResponseData {
        fun onSuccess(userDetail: UserDetail)
        fun onError(errorResponse: ErrorResponse)
        fun onForgotPassword(userDetail: UserDetail)
        fun onUpdateSuccess(userDetail: UserDetail)
        fun onResetPassword(baseResponse: BaseReponse)
        /**
         * onAvatar accepts a null result, but View.setAvatar does not, so a null must be handled
         * before it is passed on to the view.
         */
        fun onAvatar(getSetAvatar: GetSetAvatar?)
    }
}
