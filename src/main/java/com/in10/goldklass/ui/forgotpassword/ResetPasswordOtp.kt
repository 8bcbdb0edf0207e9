/*
 * Lets a user reset a password by entering a one-time code and a new password twice. onCreate
 * wires the click targets and reads the user id from the launching intent, so that id is set
 * before any click uses it. onClick toggles masking on the two password fields, validates the form
 * before asking the lazily built ProfilePresenter for a reset, or asks it to send a new code. The
 * presenter answers through setResetPassword or setForgotPassword. The resend flag tells the
 * second callback whether its response came from a resend.
 */
package com.in10.goldklass.ui.forgotpassword

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.ResetPasswordBinding
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.getset.GetSetAvatar
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.profile.ProfileContractor
import com.in10.goldklass.ui.profile.ProfilePresenter
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import kotlinx.android.synthetic.main.reset_password_otp.*

class ResetPasswordOtp : BaseActivity<ResetPasswordBinding, ProfileContractor.Presenter>(),
    ProfileContractor.View,
    View.OnClickListener {
    var profilePresenter: ProfilePresenter? = null
    // Set true when a new code is requested, so that setForgotPassword stays on this screen
    // instead of going to Login.
    var resend = false
    // Replaced in observer by the "userID" extra, and becomes null if that extra is absent.
    private var userId: String? = ""

    override fun getLayoutResId(): Int {
        return R.layout.reset_password_otp
    }


    override fun init() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()
        StatMethods.formAutoFillNo(this)
        // Must run here so that userId is filled before the reset or resend clicks pass it to the
        // presenter.
        observer()
    }

    override fun onCreated(instance: Bundle?) {

    }

    private fun bindView() {
        findViewById<ImageView>(R.id.iv_back_arrow).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgnewShow).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgnewHide).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgconfirmShow).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgconfirmHide).setOnClickListener(this)
        findViewById<RalewayRegularTextView>(R.id.tvResetPass).setOnClickListener(this)
        findViewById<RalewayRegularTextView>(R.id.tvResendRP).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The hide icon shows while the text is masked. Tapping it unmasks the text and swaps
            // in the show icon. The selection is then set to the text length so the cursor sits
            // after the last character once the input type changes.
            R.id.imgnewHide -> {
                etnewPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                etnewPwd.setSelection(etnewPwd.text.toString().length)
                imgnewShow.visibility = View.VISIBLE
                imgnewHide.visibility = View.GONE
            }
            R.id.imgnewShow -> {
                etnewPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etnewPwd.setSelection(etnewPwd.text.toString().length)
                imgnewHide.visibility = View.VISIBLE
                imgnewShow.visibility = View.GONE
            }

            // Works like the new-password toggle, but on the confirm field and its own pair of
            // icons.
            R.id.imgconfirmHide -> {
                etconfirmPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                etconfirmPwd.setSelection(etconfirmPwd.text.toString().length)
                imgconfirmShow.visibility = View.VISIBLE
                imgconfirmHide.visibility = View.GONE
            }
            R.id.imgconfirmShow -> {
                etconfirmPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etconfirmPwd.setSelection(etconfirmPwd.text.toString().length)
                imgconfirmShow.visibility = View.GONE
                imgconfirmHide.visibility = View.VISIBLE
            }
            R.id.tvResetPass -> resetpassword()
            R.id.iv_back_arrow -> {
                startActivity(Intent(this, Login::class.java))
                StatMethods.openFromLeft(this)
                finish()
            }
            R.id.tvResendRP -> {
                // Requests a fresh code for userId over "MOBILE". The link is then hidden, and
                // nothing here shows it again, so only one resend is possible per visit.
                profilePresenter().getForgotPassword(userId, "MOBILE", this)
                tvResendRP.visibility = View.GONE
                resend = true
            }
        }
    }

    // The checks run in order, and only the first one that fails shows a toast. For example, code
    // "1234" with new password "abc12" stops at the length check, because 5 is less than 6. New
    // "abcdef" with confirm "abcdeg" passes that check and gets the mismatch toast.
    private fun resetpassword() {
        val newpwd = etnewPwd.text.toString()
        val confirmpwd = etconfirmPwd.text.toString()
        // Only the code is trimmed, removing every character at or below a space. Passwords are
        // compared exactly as typed.
        val otp = etOtpRP.text.toString().trim { it <= ' ' }

        if (otp == "") {
            StatMethods.showToastShort(this, getString(R.string.enterotp))
        } else if (newpwd == "") {
            StatMethods.showToastShort(this, getString(R.string.new_pwd_validation))
        } else if (confirmpwd == "") {
            StatMethods.showToastShort(this, getString(R.string.confrm_pwd_validation))
        } else if (newpwd.length < 6) {
            StatMethods.showToastShort(this, getString(R.string.pwdlength_validation))
        } else if (newpwd == confirmpwd) {
            if (confirmpwd.length >= 6) {
                // Sends the confirmed password, the trimmed code and userId. The presenter's
                // response arrives in setResetPassword.
                profilePresenter().getResetPwd(confirmpwd, otp, userId, true, this)
            }
        } else if (newpwd != confirmpwd) {
            StatMethods.showToastShort(this, getString(R.string.final_pwd_validation))
        }
    }

    // Builds the presenter on first use and attaches this view once. Later calls reuse the same
    // instance.
    private fun profilePresenter(): ProfilePresenter {
        if (profilePresenter == null) {
            profilePresenter = ProfilePresenter(this)
            profilePresenter!!.attach(this)
        }
        return profilePresenter!!
    }

    private fun observer() {
        if (intent != null) {
            userId = intent.getStringExtra("userID")
        }
    }

    override fun setAvatar(getSetAvatar: GetSetAvatar) {

    }

    override fun setProfile(userDetail: UserDetail) {

    }

    override fun onUpdateSuccess(userDetail: UserDetail) {

    }

    // Runs on a successful reset. It clears both password fields, logs the event, shows the
    // server's message, opens Login and closes this screen.
    override fun setResetPassword(baseResponse: BaseReponse) {
        etconfirmPwd.setText("")
        etnewPwd.setText("")
        MyApplication.trackEvent(EventCategory.resetpassword.toString(), EventAction.passwordchangedsuccessfully.toString(), "")
        StatMethods.showToastLong(this, baseResponse.message)
        StatMethods.startNewActivity(this, Login::class.java)
        finish()
    }

    // If the response is not from a resend, it clears the fields, logs the event, shows the
    // message and opens Login. The flag is cleared in every case, so the next response is handled
    // as a normal one.
    override fun setForgotPassword(userDetail: UserDetail) {
        if (!resend) {
            etconfirmPwd.setText("")
            etnewPwd.setText("")
            MyApplication.trackEvent(EventCategory.forgetpassword.toString(), EventAction.passwordchangedsuccessfully.toString(), "")
            StatMethods.showToastLong(this, userDetail.message)
            StatMethods.startNewActivity(this, Login::class.java)
        }
        resend = false
    }

}
