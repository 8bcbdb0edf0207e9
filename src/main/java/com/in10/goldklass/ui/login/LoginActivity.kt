/*
 * Runs the login screen, where a bottom sheet offers mobile-number OTP login, email login, Google
 * sign-in, skip and sign-up. Button clicks go through one onClick, which checks the input and
 * hands requests to the LoginContractor presenter. The presenter answers through getCountryCode,
 * verifyOTP and loginSuccess, which switch the visible panel inside the sheet. loginSuccess also
 * stores the user data and opens MainActivity. countryCode and user_mobile_no are captured when an
 * OTP is requested and reused by verify and resend, and onCreated must finish before any click
 * because it builds the presenter, the sheet behavior and the Google client.
 */
package com.in10.goldklass.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.GsonBuilder
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.login.MobileNoLoginInputData
import com.in10.goldklass.data.model.login.OTPResponse
import com.in10.goldklass.data.model.login.SocialLoginInputData
import com.in10.goldklass.data.model.login.VerifyInputData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.ActivityLoginBinding
import com.in10.goldklass.getset.GKOperatorResponse
import com.in10.goldklass.getset.RedirectionUrlResponse
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.signup.SignUp
import com.in10.goldklass.ui.utils.BranchEventTracking
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables.Stats
import com.in10.goldklass.ui.utils.Utils
import com.in10.goldklass.ui.utils.extensions.notNull
import com.in10.goldklass.ui.utils.extensions.hideKeyboard
import com.in10.goldklass.ui.utils.extensions.showtoast
import java.util.Locale
import java.util.Objects
import org.json.JSONObject

/**
 * The binding type and presenter contract are fixed through BaseActivity. Implementing
 * View.OnClickListener lets a single onClick serve every button registered in onCreated.
 */
class LoginActivity :
    BaseActivity<ActivityLoginBinding, LoginContractor.Presenter>(),
    LoginContractor.View, View.OnClickListener {

    val TAG = "LoginActivity"
    lateinit var activityLoginBinding: ActivityLoginBinding
    /**
     * Stays null until onCreated assigns it. firebaseAuthWithGoogle dereferences it with !!, so
     * the Google flow relies on onCreated having run first.
     */
    private var mAuth1: FirebaseAuth? = null
    lateinit var loginview: LoginContractor.View
    lateinit var loginpresenter: LoginContractor.Presenter
    /**
     * Overwritten with "google" only when a google.com provider profile is found. socialLogin
     * matches by substring, so this default value selects none of its branches.
     */
    private var online_type: String? = "Epicon"
    /**
     * Created in onCreated. activityResultLauncher forwards every activity result to it before
     * doing the Google handling.
     */
    var callbackManager: CallbackManager? = null
    private var mAccessToken: AccessToken? = null
    // Facebook
    private var getFb_dpname: String? = null
    private var getFb_email: String? = null
    private var getFb_uid: String? = null
    // Twitter
    private var tw_username: String? = null
    private var tw_id: String? = null

    // Google
    private var google_dpname: String? = null
    private var google_email: String? = null
    /**
     * Filled only in firebaseAuthWithGoogle from the google.com provider entry, then read by
     * socialLogin.
     */
    private var google_uid: String? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private val RC_SIGN_IN = 234

    /**
     * Both stay null until the first mobile OTP request sets them. They hold the values from that
     * moment, so editing the field later does not change what verify or resend send.
     */
    private var countryCode: String? = null
    private var user_mobile_no: String? = null

    /**
     * Assigned at the end of onCreated's setup. The btn_login listener reads it only when clicked,
     * which is after onCreated has returned.
     */
    lateinit var loginBSBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Reassigned on each request and invoked with run(), so the presenter call happens at once on
     * the click's thread rather than being posted.
     */
    lateinit var network_runnable: Runnable

    /**
     * True while the email and password fields are shown; btn_login_type flips it.
     */
    var emailLogin: Boolean = false

    /**
     * The order here matters: the binding and presenter must exist before fetchCountry, because
     * its answer arrives in getCountryCode, which writes to activityLoginBinding.
     */
    override fun onCreated(instance: Bundle?) {
        activityLoginBinding = binding as ActivityLoginBinding
        loginpresenter = LoginPresenter(this@LoginActivity)
        loginpresenter.attach(this@LoginActivity)

        activityLoginBinding.btnLogin.setOnClickListener {
            loginBSBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Firebase is initialised before FirebaseAuth.getInstance is called on the next line.
        FirebaseApp.initializeApp(this@LoginActivity)
        mAuth1 = FirebaseAuth.getInstance()

        // Google sign-in is configured with the default scopes plus the account email. The
        // resulting client is what btn_google launches.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this@LoginActivity, gso)
        callbackManager = CallbackManager.Factory.create()

        // The sign-in panel starts visible. verifyOTP and loginSuccess later swap among the
        // sign-in, verify and success panels.
        activityLoginBinding.bsLogin.clSignin.visibility = View.VISIBLE
        loginBSBehavior = BottomSheetBehavior.from(activityLoginBinding.bsLogin.flBottomsheet)

        // The list arrives asynchronously through getCountryCode, which fills the ISD spinner.
        loginpresenter.fetchCountry()

        loginBSBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        activityLoginBinding.btnSkip.setOnClickListener(this)
        activityLoginBinding.btnSignup.setOnClickListener(this)
        activityLoginBinding.bsLogin.btnMobileNo.setOnClickListener(this)
        activityLoginBinding.bsLogin.btnVerify.setOnClickListener(this)
        activityLoginBinding.bsLogin.btnGoogle.setOnClickListener(this)
        activityLoginBinding.bsLogin.btnFacebook.setOnClickListener(this)
        activityLoginBinding.bsLogin.btnTwitter.setOnClickListener(this)
        activityLoginBinding.bsLogin.btnResendOtp.setOnClickListener(this)
        activityLoginBinding.bsLogin.btnLoginType.setOnClickListener(this)
        activityLoginBinding.bsLogin.btnEmailVerify.setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id. A null view or an unlisted id matches no branch and
     * does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_login_type -> {
                // First tap with emailLogin false shows email and password, hides the mobile row,
                // swaps both labels and sets the flag true. The next tap reverses every one of
                // those changes.
                if (!emailLogin) {
                    activityLoginBinding.bsLogin.llEmail.visibility = View.VISIBLE
                    activityLoginBinding.bsLogin.llPassword.visibility = View.VISIBLE
                    activityLoginBinding.bsLogin.llMobileNo.visibility = View.GONE
                    activityLoginBinding.bsLogin.txtEnterMobileNo.text = getString(R.string.enter_email)
                    activityLoginBinding.bsLogin.txtEmailSignin.text = getString(R.string.continue_with_mobile_no)
                    emailLogin = true
                } else {
                    activityLoginBinding.bsLogin.llEmail.visibility = View.GONE
                    activityLoginBinding.bsLogin.llPassword.visibility = View.GONE
                    activityLoginBinding.bsLogin.llMobileNo.visibility = View.VISIBLE
                    activityLoginBinding.bsLogin.txtEnterMobileNo.text = getString(R.string.enter_mobile_number)
                    activityLoginBinding.bsLogin.txtEmailSignin.text = getString(R.string.continue_with_email)
                    emailLogin = false
                }
            }

            R.id.btn_email_verify -> {
                if (activityLoginBinding.bsLogin.edtEmail.text!!.toString().notNull() == null) {
                    showtoast(this@LoginActivity, getString(R.string.please_enter_email_id), Toast.LENGTH_LONG)
                } else if (!Utils.isValidEmail(activityLoginBinding.bsLogin.edtEmail.text!!.toString())) {
                    showtoast(this@LoginActivity, getString(R.string.please_enter_valid_email_id), Toast.LENGTH_LONG)
                } else if (activityLoginBinding.bsLogin.edtPassword.text!!.toString().length < 6) {
                    showtoast(this@LoginActivity, getString(R.string.password_validation), Toast.LENGTH_LONG)
                } else if (!activityLoginBinding.bsLogin.chkboxTermCondition.isChecked) {
                    showtoast(this@LoginActivity, getString(R.string.please_agree), Toast.LENGTH_LONG)
                } else {
                    val view = findViewById<View>(R.id.view) as LinearLayout
                    hideKeyboard(this@LoginActivity, view)

                    // The presenter receives the trimmed-down request of the email text and the
                    // fixed "gold-klass" string.
                    network_runnable = Runnable {
                        loginpresenter.fetchEmailLogin(
                            activityLoginBinding.bsLogin.edtEmail.text.toString(),
                            "gold-klass"
                        )
                    }
                    network_runnable.run()
                }
            }

            R.id.btn_mobile_no -> {
                // The number must be non-empty and at least 10 characters, with no upper bound.
                // The terms checkbox is only checked after the length test passes.
                if (activityLoginBinding.bsLogin.edtMobileNumber.text!!.toString()
                    .notNull() != null && activityLoginBinding.bsLogin.edtMobileNumber.text!!.length >= 10) {
                    if (!activityLoginBinding.bsLogin.chkboxTermCondition.isChecked) {
                        showtoast(
                            this@LoginActivity,
                            getString(R.string.please_agree),
                            Toast.LENGTH_LONG
                        )

                    } else {
                        val view = findViewById<View>(R.id.view) as LinearLayout
                        hideKeyboard(this@LoginActivity, view)

                        network_runnable = Runnable {
                            // The number and the spinner's selected text are stored here for
                            // verify and resend. They are joined without a separator, so code "44"
                            // with number "7700900123" sends "447700900123" with type "OTP".
                            user_mobile_no = activityLoginBinding.bsLogin.edtMobileNumber.text!!.toString()
                            countryCode = activityLoginBinding.bsLogin.spinnerIsd.selectedItem.toString()
                            loginpresenter.fetchOTP(
                                MobileNoLoginInputData(
                                    countryCode + user_mobile_no,
                                    "OTP"
                                )
                            )
                        }
                        network_runnable.run()
                    }
                } else {
                    showtoast(this@LoginActivity, getString(R.string.enter_mobile_no), Toast.LENGTH_LONG)
                }
            }

            R.id.btn_verify -> {
                // All six OTP boxes must be non-empty. Their texts are then read by id under
                // clVerifyOtp and concatenated in order one to six, so 1,2,3,4,5,6 gives "123456".
                if (!activityLoginBinding.bsLogin.edtOtpOne.text!!.toString().isNullOrEmpty() &&
                    !activityLoginBinding.bsLogin.edtOtpTwo.text!!.toString().isNullOrEmpty() &&
                    !activityLoginBinding.bsLogin.edtOtpThree.text!!.toString().isNullOrEmpty() &&
                    !activityLoginBinding.bsLogin.edtOtpFour.text!!.toString().isNullOrEmpty() &&
                    !activityLoginBinding.bsLogin.edtOtpFive.text!!.toString().isNullOrEmpty() &&
                    !activityLoginBinding.bsLogin.edtOtpSix.text!!.toString().isNullOrEmpty()
                ) {
                    val verifyOtp = "" +
                        activityLoginBinding.bsLogin.clVerifyOtp.findViewById<AppCompatEditText>(R.id.edt_otp_one).text +
                                activityLoginBinding.bsLogin.clVerifyOtp.findViewById<AppCompatEditText>(R.id.edt_otp_two).text +
                                activityLoginBinding.bsLogin.clVerifyOtp.findViewById<AppCompatEditText>(R.id.edt_otp_three).text +
                                activityLoginBinding.bsLogin.clVerifyOtp.findViewById<AppCompatEditText>(R.id.edt_otp_four).text +
                                activityLoginBinding.bsLogin.clVerifyOtp.findViewById<AppCompatEditText>(R.id.edt_otp_five).text +
                                activityLoginBinding.bsLogin.clVerifyOtp.findViewById<AppCompatEditText>(R.id.edt_otp_six).text

                    // The OTP is paired with the country code and number stored at the last OTP
                    // request, not with the current field contents.
                    loginpresenter.verifyOTP(
                        VerifyInputData(
                            countryCode + user_mobile_no,
                            verifyOtp
                        )
                    )
                } else {
                    showtoast(this@LoginActivity, getString(R.string.enter_otp), Toast.LENGTH_LONG)
                }
            }
            R.id.btn_skip -> {
                // Opens the home screen without any login and clears this screen from the back
                // stack.
                gotoHome()
            }
            R.id.btn_google -> {
                // The !! relies on onCreated having created the client. The result comes back
                // through activityResultLauncher.
                val signInIntent = mGoogleSignInClient!!.signInIntent
                activityResultLauncher.launch(signInIntent)
            }
            R.id.btn_facebook -> {
            }
            R.id.btn_signup -> {
                // SignUp is started without finishing this activity, so Back returns to the login
                // screen.
                startActivity(Intent(applicationContext, SignUp::class.java))
            }
            R.id.btn_resend_otp -> {
                // Resend reuses the stored code and number without rereading the field or the
                // terms checkbox.
                loginpresenter.fetchOTP(
                    MobileNoLoginInputData(
                        countryCode + user_mobile_no,
                        "OTP"
                    )
                )
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. Only RESULT_OK continues into
     * the Google handling; any other result code, such as a cancelled chooser, is ignored after
     * the callbackManager call.
     */
    var activityResultLauncher : ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            callbackManager!!.onActivityResult(
                result.resultCode,
                result.resultCode,
                result.data
            )

            // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
            if (result.resultCode == Activity.RESULT_OK) {


                // getResult throws ApiException when sign-in failed. Any exception is caught,
                // logged and shown as a toast, and no Firebase call is made.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // Google Sign In was successful, authenticate with Firebase
                    val account = task.getResult(
                        ApiException::class.java
                    )
                    firebaseAuthWithGoogle(account)
                } catch (e: Exception) {
                    // Google Sign In failed, update UI appropriately
                    Log.e("GOOGLE", e.message ?: "Google sign-in failed", e)
                    showtoast(this@LoginActivity, "Google sign-in failed", Toast.LENGTH_LONG)
                }
            }
        }



    // GoogleAuth
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        // Turns the Google account's ID token into a Firebase credential and signs in with it. The
        // completion listener is scoped to this activity, so it is removed once the activity
        // stops.
        Log.d(TAG, "firebaseAuthWithGoogle:" + acct.id)
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        mAuth1!!.signInWithCredential(credential)
            .addOnCompleteListener(this@LoginActivity) { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "signInWithCredential:success")
                    val user = mAuth1!!.currentUser

                    if (user != null) {
                        // Only the google.com entry updates the Google fields and online_type. If
                        // several such entries exist, the last one wins.
                        for (profile in user.providerData) {
                            // Id of the provider (ex: google.com)
                            val providerId = profile.providerId
                            if (providerId == "google.com") {
                                // UID specific to the provider
                                google_uid = profile.uid
                                // Name and email address
                                google_dpname = profile.displayName
                                google_email = profile.email
                                online_type = "google"
                            }
                        }
                        // Called after the loop even when no google.com entry was found. In that
                        // case online_type keeps its earlier value, and with the default "Epicon"
                        // no request is sent.
                        socialLogin(online_type!!)
                    }
                } else {
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    showtoast(this@LoginActivity, "Google sign-in failed", Toast.LENGTH_LONG)
                }
            }
    }

    /**
     * The branch is chosen by substring, checked in the order facebook, google, twitter, so the
     * first match wins. Each branch sends a provider code ("FB", "GP", "TW"), and the provider's
     * uid sits in a different argument position for each provider.
     */
    fun socialLogin(online_type: String) {
        if (online_type.contains("facebook"))
            loginpresenter.socialLogin(
                SocialLoginInputData(
                    getFb_dpname, getFb_email, "", getFb_uid, "", "FB", getFb_uid,
                    "", true, "", "", "", "", "", ""
                )
            )
        else if (online_type.contains("google")) {
            loginpresenter.socialLogin(
                SocialLoginInputData(
                    google_dpname, google_email, google_uid, "", "", "GP", google_uid,
                    "", true, "", "", "", "", "", ""
                )
            )
        } else if (online_type.contains("twitter"))
            loginpresenter.socialLogin(
                SocialLoginInputData(
                    tw_username, "", "", "", tw_id, "TW", tw_id,
                    "", true, "", "", "", "", "", ""
                )
            )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun init() {
        println("init => ")
    }

    override fun getCountryCode(country: ArrayList<String>) {
        // Fills the ISD spinner with the presenter's list, using the isdcode_list row layout and
        // its tvItemSpinner text view.
        activityLoginBinding.bsLogin.spinnerIsd.adapter = ArrayAdapter(
            this@LoginActivity,
            R.layout.isdcode_list, R.id.tvItemSpinner, country
        )

        // Selects the first entry whose text is exactly "91" and stops. If no entry matches, the
        // spinner keeps its default selection.
        for (i in 0 until activityLoginBinding.bsLogin.spinnerIsd.count) {
            if (activityLoginBinding.bsLogin.spinnerIsd.getItemAtPosition(i).toString() == "91") {
                activityLoginBinding.bsLogin.spinnerIsd.setSelection(i);
                break
            }
        }
    }

    /**
     * Called once the OTP has been requested. Shows the verify panel and labels it with the stored
     * values, for example "<otp_sent> +44 7700900123".
     */
    override fun verifyOTP(otpResponse: OTPResponse) {
        activityLoginBinding.bsLogin.clSignin.visibility = View.GONE
        activityLoginBinding.bsLogin.clVerifyOtp.visibility = View.VISIBLE
        activityLoginBinding.bsLogin.clSuccessLogin.visibility = View.GONE
        activityLoginBinding.bsLogin.txtOtpSent.text =
            getString(R.string.otp_sent) + " +" + countryCode + " " + user_mobile_no
    }

    /**
     * Switches to the success panel and parses the whole response into UserDetail with Gson.
     * Everything after the panel switch runs only when user_data is present.
     */
    override fun loginSuccess(response: JSONObject) {
        Log.d("LoginInter", "loginSuccess = $response")
        activityLoginBinding.bsLogin.clSignin.visibility = View.GONE
        activityLoginBinding.bsLogin.clVerifyOtp.visibility = View.GONE
        activityLoginBinding.bsLogin.clSuccessLogin.visibility = View.VISIBLE
        activityLoginBinding.bsLogin.txtOtpSent.text =
            getString(R.string.logged_in_with) + " +" + countryCode + " " + user_mobile_no

        /// Parsing Response
        val gson = GsonBuilder().create()
        val userDetail = gson.fromJson(
            response.toString(),
            UserDetail::class.java
        )

        if (userDetail.user_data != null) {
            (applicationContext as MyApplication).setUserData(userDetail)
            StatMethods.hideSoftKeyboard(this@LoginActivity)
            // The !! here and below require _id, msisdn, name and ID in user_data.
            // profile_imagename may be absent and falls back to "".
            Stats.setKeyClocksessiontoken(userDetail.user_data._id!!)
            // The NetcoreLogin flag is set true only for IDs other than 0 and -1. For those two
            // IDs the flag is left as it was, not reset to false.
            if (!(userDetail.user_data.ID == 0 || userDetail.user_data.ID == -1)) {
                SharedPref.saveBoolPref(this@LoginActivity, Stats.NetcoreLogin, true)
            }
            val gaUserid = userDetail.getGaUserId()
            Stats.setUserId(userDetail.user_data.msisdn!!)
            Stats.setUniqueID(userDetail.user_data.ID.toString())
            Stats.setUsersName(userDetail.user_data.name!!)
            Stats.setProfilePic(userDetail.user_data.profile_imagename ?: "")
            Stats.setSessionId(userDetail.sessionId)
            SharedPref.savePrefs(this, Stats.userID, userDetail.user_data.msisdn)
            SharedPref.saveIntPrefs(this, Stats.UniqueID, userDetail.user_data.ID!!)
            SharedPref.savePrefs(this, Stats.SessionID, userDetail.sessionId)
            SharedPref.savePrefs(this, Stats.EmailID, userDetail.user_data.email)
            SharedPref.savePrefs(this, Stats.MobileN, userDetail.user_data.mobile)
            SharedPref.savePrefs(this, Stats.UserName, userDetail.user_data.name)
            SharedPref.savePrefs(this, Stats.ProfileImage, userDetail.user_data.profile_imagename)
            FirebaseAnalytics.getInstance(this).setUserId(Stats.getUserId())

            // Stores the first content language uppercased with the default locale. A null or
            // empty list leaves any earlier saved value untouched.
            if (userDetail.user_data.content_languages != null) {
                if (userDetail.user_data.content_languages!!.size > 0) {
                    SharedPref.savePrefs(
                        this,
                        Stats.ContentLanguage,
                        userDetail.user_data.content_languages!!.get(0).uppercase(Locale.getDefault())
                    )
                }
            }

            // SubscriptionExpire is true when a subscriptions object is present and false
            // otherwise. The end date below is saved or removed to match.
            if (userDetail.user_data.subscriptions == null) {
                SharedPref.saveBoolPref(this@LoginActivity, Stats.SubscriptionExpire, false)
            } else {
                SharedPref.saveBoolPref(this@LoginActivity, Stats.SubscriptionExpire, true)
            }
            MyApplication.trackEvent(EventCategory.sessionstart.toString(), EventAction.sessionstart.toString(), "")
            if (userDetail.user_data.subscriptions != null) {
                SharedPref.savePrefs(
                    this,
                    Stats.SubscriptionExpireDate,
                    userDetail.user_data.subscriptions.subscriptionEndDate
                )
            } else {
                SharedPref.removePrefs(this, Stats.SubscriptionExpireDate)
            }
            MyApplication.sendUserID(gaUserid)

            StatMethods.showToastShort(this@LoginActivity, userDetail.message)
            BranchEventTracking()
            MyApplication.trackEvent(EventCategory.Login.toString(), EventAction.success.toString(), "Login Successful")
            (applicationContext as MyApplication).setUserData(userDetail)

            // The no-argument Handler posts on the current thread's Looper. The success panel and
            // toast stay on screen for 2000 ms before gotoHome runs.
            Handler().postDelayed({
                gotoHome()
            }, 2000)
        }
    }
    /**
     * Used by both skip and successful login to leave the login screen.
     */
    fun gotoHome() {
        val i = Intent(applicationContext, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the task before MainActivity starts, so Back
        // from home cannot return here. finish also closes this instance.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
        finish()
    }


    private fun getUserProfile(currentAccessToken: AccessToken) {

    }


    override fun onRedirectionUrlError(error: ErrorResponse) {

    }

    override fun onRedirectionUrlSuccess(redirectionUrlResponse: RedirectionUrlResponse) {

    }

    override fun onOperatorSuccess(gkOperatorResponse: GKOperatorResponse) {

    }

    override fun onOperatorError(error: ErrorResponse) {

    }

    override fun onError(errorResponse: ErrorResponse) {
    }

    /**
     * Returns the activity_login layout id for this screen.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_login
    }
}
