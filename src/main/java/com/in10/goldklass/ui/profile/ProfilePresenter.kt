/*
 * Bridges the profile screen to ProfileInteractor. Each request method forwards its arguments to
 * the repository and passes this presenter as the ResponseData callback. The callback methods then
 * push results back to whichever view is attached, through view()?. Attaching also asks the view
 * to init. Detaching cancels the repository before the base class releases the view. A successful
 * update and every error also show a short toast built from the injected context.
 */
package com.in10.goldklass.ui.profile

import android.content.Context
import android.widget.Toast
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.profile.UpdateProfileInputData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.getset.GetSetAvatar
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class ProfilePresenter @Inject constructor(val context: Context) :
    PresenterImpl<ProfileContractor.View>(), ProfileContractor.Presenter, ProfileContractor.ResponseData {
    private val repository: ProfileContractor.Repository

    init {
        // Created here, so each presenter owns its own ProfileInteractor instance, which detach
        // later cancels.
        repository = ProfileInteractor()
    }

    override fun attach(view: ProfileContractor.View) {
        super.attach(view)
        // Runs after super.attach, so view() reaches the view just passed in.
        view()?.init()
    }

    override fun fetchProfile(user_id: String?, session_id: String?) {
        repository.fetchProfile(user_id, session_id, this)
    }

    override fun updateProfile(updateProfileInputData: UpdateProfileInputData) {
        repository.updateProfile(updateProfileInputData, this)
    }

    override fun getForgotPassword(userId: String?, subscriptionType: String?, activity: Context) {
        repository.getForgotPassword(userId, subscriptionType, activity, this)

    }

    override fun getResetPwd(new_pwd: String?, hash: String?, userID: String?, isOTP: Boolean, activity: Context) {
        repository.getResetPwd(new_pwd, hash, userID, isOTP, activity, this)

    }

    override fun getAvatars(activity: Context) {
        repository.getAvatars(activity, this)
    }

    override fun getChangePwd(userID: String?, sessionID: String?, current_pwd: String?, new_pwd: String?, activity: Context) {
        repository.getChangePwd(userID, sessionID, current_pwd, new_pwd, activity, this)

    }

    override fun getPerformUpload(profileUrl: String?, userSubscriptionType: String?, name: String?, mobile: String?, gender: String?, dob: String?, state: String?, country: String?, email: String?, activity: Context) {
        repository.getPerformUpload(profileUrl, userSubscriptionType, name, mobile, gender, dob, state, country, email, activity, this)

    }

    override fun detach() {
        // Repository work is cancelled first, while the view is still attached, and only then does
        // super.detach release it.
        repository.cancel()
        super.detach()
    }

    override fun onSuccess(userDetail: UserDetail) {
        view()?.setProfile(userDetail)
    }

    override fun onAvatar(getSetAvatar: GetSetAvatar?) {
        // A null avatar response is dropped, and the view is updated only with a non-null result.
        getSetAvatar?.let { view()?.setAvatar(it) }
    }

    override fun onUpdateSuccess(userDetail: UserDetail) {
        Toast.makeText(context, "Updated Successfully", Toast.LENGTH_SHORT).show()
        view()?.onUpdateSuccess(userDetail)
    }

    override fun onResetPassword(baseResponse: BaseReponse) {
        view()?.setResetPassword(baseResponse)
    }

    override fun onForgotPassword(userDetail: UserDetail) {
        view()?.setForgotPassword(userDetail)
    }

    override fun onError(errorResponse: ErrorResponse) {
        // A null message falls back to an empty string, so a toast still appears, with no text.
        Toast.makeText(context, errorResponse.message ?: "", Toast.LENGTH_SHORT).show()
    }

}
