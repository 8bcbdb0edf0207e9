/*
 * Shows the screen that asks a newly registered user to verify their email, and lets them resend
 * the verification mail or move on. onCreate reads the user id from the launching Intent, creates
 * and attaches a VerificationPresenter, and wires three click targets to onClick. A resend goes to
 * the presenter's resendEmail, and a success comes back through setUserDetail, which hides the
 * resend link and shows the server message. Continue opens Login and back opens SignUp, and each
 * of them finishes this screen.
 */
package com.in10.goldklass.ui.verification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.EmailVerificationBinding
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.googleevents.EventLabel
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.signup.SignUp
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView

class EmailVerification : BaseActivity<EmailVerificationBinding,VerificationContractor.Presenter>(),
    VerificationContractor.View,View.OnClickListener {
    /**
     * Stays empty when the launching Intent has no "userid" extra, and a resend then sends that
     * empty value.
     */
    var userid: String = ""
    private var verifyresponse:String=""
    private var verificationPresenter:VerificationPresenter? = null
    override fun init() {
    }

    override fun onCreated(instance: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.email_verification)
        verificationPresenter= VerificationPresenter(this)
        verificationPresenter!!.attach(this)
        if (intent.hasExtra("userid")) {
            userid = intent.getStringExtra("userid") ?: ""
        }
        findViewById<RalewayRegularTextView>(R.id.tvResendV).setOnClickListener (this)
        findViewById<RalewayRegularTextView>(R.id.tvContinueV).setOnClickListener (this)
        findViewById<ImageView>(R.id.iv_back_arrow).setOnClickListener (this)
        // Recorded once per creation, while the screen-view event in onResume fires on every
        // return to the foreground.
        MyApplication.trackEvent(
            EventCategory.verification.toString(),
            EventAction.registration.toString(), "verification required - email"
        )
    }
    override fun onClick(v: View) {

        when (v.getId()) {
            // Continue does not check whether the email was verified; it only moves to Login with
            // a right-side transition and removes this screen from the back stack.
            R.id.tvContinueV ->         {
                    startActivity(Intent(this, Login::class.java))
                    StatMethods.openFromRight(this)
                    finish()
            }
            R.id.tvResendV ->
            {
                        resendVerification(userid)
            }
            R.id.iv_back_arrow ->
            {
                startActivity(Intent(this, SignUp::class.java))
                StatMethods.openFromLeft(this)
                finish()
            }
        }
    }
    /**
     * The resend analytics event is logged before the request is made, so it is counted even when
     * the request later fails.
     */
    private fun resendVerification(userid:String){
        if (verificationPresenter == null) {
            verificationPresenter = VerificationPresenter(this)
        }
        MyApplication.trackEvent(EventCategory.registration.toString(),
            EventAction.resendcode.toString(),
            EventLabel.signupmethod.toString())
        verificationPresenter!!.resendEmail(userid,this)
    }
    override fun onResume() {
        super.onResume()
        MyApplication.trackScreenView("Email_Verification")
    }
    override fun setUserDetail(getSetUserData: UserDetail) {

        // The !! throws if the server reply carries no message; after a success the resend link is
        // hidden, so one visit to this screen sends at most one successful resend.
        verifyresponse=getSetUserData.message!!
        findViewById<RalewayRegularTextView>(R.id.tvResendV).visibility = View.GONE
        MyApplication.trackEvent(EventCategory.registration.toString(),
            EventAction.registrationsuccess.toString(),
            EventLabel.signupmethod.toString())
        StatMethods.showToastShort(this,verifyresponse)

    }

    override fun onError(errorResponse: ErrorResponse) {

    }

    override fun getLayoutResId(): Int = R.layout.email_verification
}
