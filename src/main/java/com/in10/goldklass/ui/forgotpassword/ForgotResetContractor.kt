/*
 * Defines the forgot-password contract. The View receives user data, and the Presenter starts a
 * request from a user id and subscription type. The Repository carries out that request and
 * returns the result through ResponseData.onUserData.
 */
package com.in10.goldklass.ui.forgotpassword

import android.content.Context

import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface ForgotResetContractor {
    interface View : BaseView{
        fun setUserData(userDetail: UserDetail)
        fun init()
    }

    interface Presenter :BasePresenter<View>{
      fun getForgotPassword(userId: String?, subscriptionType: String?, context: Context)
    }

    interface Repository : BaseRepository<Presenter>{
        fun getForgotPassword(userId: String?, subscriptionType: String?, activity: Context, data: ResponseData)
    }

    /**
     * Callback that the repository uses to return the parsed UserDetail to whoever started the
     * request.
     */
    interface ResponseData {
        fun onUserData(userDetail: UserDetail)
    }
}
