/*
 * Forgot-password presenter that forwards each reset request to its interactor, passing itself as
 * the response callback. It hands the returned user detail to the view's setUserData, and skips
 * that step when view() returns null.
 */
package com.in10.goldklass.ui.forgotpassword

import android.content.Context
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class ForgotPresenter @Inject constructor( val context: Context) :
    PresenterImpl<ForgotResetContractor.View>(), ForgotResetContractor.Presenter, ForgotResetContractor.ResponseData {

    private var repository: ForgotResetContractor.Repository? = ForgotResetInteractor()

    override fun getForgotPassword(
        userId: String?,
        subscriptionType: String?,
        context: Context
    ) {
        repository!!.getForgotPassword(userId, subscriptionType, context, this)
    }

    override fun onUserData(userDetail: UserDetail) {
        view()?.setUserData(userDetail)
    }
}
