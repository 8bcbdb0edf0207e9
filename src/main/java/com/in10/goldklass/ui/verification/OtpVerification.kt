/*
 * Runs mobile number verification after sign-up: the user types a one-time code, which is sent
 * with the user id from the launching Intent to a VerificationPresenter, or asks for a new code.
 * Both requests answer through setUserDetail. Every answer shows the server message and hides the
 * resend link. Only an answer that carries user_data logs the user in: it copies that user's
 * fields into StatVariables.Stats and SharedPref, logs session and registration events, calls
 * LoginPresenter.getSamzoID with the msisdn and opens LanguageSelection. Back returns to SignUp.
 */
package com.in10.goldklass.ui.verification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.OtpVerificationBinding
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.googleevents.EventLabel
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.login.LoginPresenter
import com.in10.goldklass.ui.settings.LanguageSelection
import com.in10.goldklass.ui.signup.SignUp
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView

class OtpVerification : BaseActivity<OtpVerificationBinding,
    VerificationContractor.Presenter>(),
        VerificationContractor.View, View.OnClickListener {
    /**
     * Set in onCreate before any click can read it; a missing extra gives an empty string rather
     * than leaving it uninitialised.
     */
    lateinit var userid: String
    var otp: String? = null
    private var verifyresponse:String=""

    private var verificationPresenter: VerificationPresenter? = null

    override fun init() {
    }

    override fun onCreated(instance: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userid = intent.getStringExtra("userid") ?: ""
        verificationPresenter = VerificationPresenter(this)
        verificationPresenter!!.attach(this)
        MyApplication.trackEvent(
            EventCategory.verification.toString(),
            EventAction.registration.toString(), "verification required - mobile"
        )

        findViewById<RalewayRegularTextView>(R.id.tvResendV).setOnClickListener (this)
        findViewById<RalewayRegularTextView>(R.id.tvContinueV).setOnClickListener (this)
        findViewById<ImageView>(R.id.iv_back_arrow).setOnClickListener (this)
        StatMethods.formAutoFillNo(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvContinueV -> {
                otp = findViewById<EditText>(R.id.etOtpV).text.toString()
                // Only exactly empty text is rejected with a toast; a value such as three spaces
                // is not trimmed and goes to the presenter as typed.
                if (!findViewById<EditText>(R.id.etOtpV).text.toString().equals("")) {
                    otp = findViewById<EditText>(R.id.etOtpV).text.toString()
                    verifyotp(otp!!, userid)
                } else {
                    StatMethods.showToastShort(this, getString(R.string.enterotp))
                }
            }
            R.id.tvResendV -> resendOtp(userid)
            R.id.iv_back_arrow -> {
                startActivity(Intent(this, SignUp::class.java))
                StatMethods.openFromLeft(this)
                finish()
            }
        }
    }

    /**
     * Passes the id first and the code second, to match the presenter's verifyOtp(userID, otp,
     * activity), which is the reverse of this method's parameter order.
     */
    private fun verifyotp(otp: String, userid: String) {
        if (verificationPresenter == null) {
            verificationPresenter = VerificationPresenter(this)
        }
        verificationPresenter!!.verifyOtp(userid, otp, this)
    }

    private fun resendOtp(userid: String) {
        if (verificationPresenter == null) {
            verificationPresenter = VerificationPresenter(this)
        }
        MyApplication.trackEvent(
            EventCategory.registration.toString(),
            EventAction.resendotp.toString(), EventLabel.signupmethod.toString()
        )
        verificationPresenter!!.resendOtp(userid, this)
    }

    override fun onResume() {
        super.onResume()
        MyApplication.trackScreenView("OTP Verification")
    }

    /**
     * Serves the answers to both verifyOtp and resendOtp, and tells them apart only by whether
     * user_data is present: without it the message is shown and nothing is stored.
     */
    override fun setUserDetail(getSetUserData: UserDetail) {
        verifyresponse = getSetUserData.message!!
        findViewById<RalewayRegularTextView>(R.id.tvResendV).visibility = View.GONE

        StatMethods.showToastShort(this, verifyresponse)

        // From here the reply is stored as the current user's session before leaving the screen,
        // so StatVariables.Stats and SharedPref hold the same id, session and name.
        if (getSetUserData.user_data != null) {
            StatMethods.hideSoftKeyboard(this)
            // msisdn, ID and name must be non-null. A missing email or mobile is stored as an
            // empty string.
            StatVariables.Stats.setUserId(getSetUserData.user_data?.msisdn!!)
            StatVariables.Stats.setUniqueId(getSetUserData.user_data?.ID!!)
            StatVariables.Stats.setUsersName(getSetUserData.user_data?.name!!)
            StatVariables.Stats.setProfilePic( getSetUserData.user_data?.profile_imagename ?: "")
            StatVariables.Stats.setSessionId(getSetUserData.sessionId)

            // Each savePrefs call uses the value returned by a StatVariables getter as its key, so
            // the msisdn is stored under whatever getUserID returns, not under the value just set
            // with setUserId.
            SharedPref.savePrefs(this, StatVariables.Stats.getUserID(),
                getSetUserData.user_data?.msisdn!!)
            SharedPref.savePrefs(this, StatVariables.Stats.getSessionID(), getSetUserData.sessionId)
            SharedPref.savePrefs(this, StatVariables.Stats.getEmailID(), getSetUserData.user_data?.email ?: "")
            SharedPref.savePrefs(this, StatVariables.Stats.getMobileN(), getSetUserData.user_data?.mobile ?: "")
            SharedPref.savePrefs(this, StatVariables.Stats.getUserName(), getSetUserData.user_data?.name!!)
            // Unlike setProfilePic above, the profile image name is saved without an empty-string
            // default, so a null value reaches savePrefs.
            SharedPref.savePrefs(
                this, StatVariables.Stats.getProfileImage(),
                getSetUserData.user_data?.profile_imagename
            )
            // With no subscriptions the stored expiry date is removed, so a date saved by an
            // earlier login does not stay behind.
            if (getSetUserData.user_data?.subscriptions != null) {
                SharedPref.savePrefs(
                    this, StatVariables.Stats.getSubscriptionExpireDate(),
                    getSetUserData.user_data?.subscriptions?.subscriptionEndDate
                )
            } else {
                SharedPref.removePrefs(
                    this,
                    StatVariables.Stats.getSubscriptionExpireDate()
                )
            }
            MyApplication.trackEvent(
                EventCategory.sessionstart.toString(),
                EventAction.sessionstart.toString(), ""
            )

            MyApplication.trackEvent(
                EventCategory.registration.toString(),
                EventAction.registrationsuccess.toString(),
                EventLabel.signupmethod.toString()
            )

            // A new LoginPresenter is built just for this call, and it gets the same msisdn that
            // was saved above.
            LoginPresenter(this).getSamzoID(this, getSetUserData.user_data!!.msisdn)

            // After a reply with user_data the user always goes on to LanguageSelection, whatever
            // subscription state was stored.
            StatMethods.startNewActivity(this, LanguageSelection::class.java)
            StatMethods.openFromRight(this)
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
    }

    override fun getLayoutResId(): Int = R.layout.otp_verification
}
