/*
 * Runs the sign-in screen: a mobile number or email entered with a country ISD prefix, Facebook
 * and Google sign-in, and the routing that follows a login reply. The activity acts as the view
 * for several presenters (login, signup, splash, my-list and verification), which it creates,
 * attaches and receives callbacks from through the override methods here. Password login goes from
 * performLogin to LoginPresenter and back through loginSuccess or onError. Social login goes
 * through the SDK callbacks and onActivityResult to socialSignin, then to SignupPresenter and back
 * through onSignupSuccess. Fields such as user_id, online_type, isUnSubscribeUser and operatorName
 * carry state between these calls, so onError's operator lookup changes what the next submit
 * sends.
 */
package com.in10.goldklass.ui.login

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.GsonBuilder
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.login.OTPResponse
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.SigninBinding
import com.in10.goldklass.getset.CountriesDataResponse
import com.in10.goldklass.getset.GKOperatorResponse
import com.in10.goldklass.getset.RedirectionUrlResponse
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.appInfoContent.AppInfoContentActivity
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.forgotpassword.ForgotPassword
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.main.MainPresenter
import com.in10.goldklass.ui.myList.MyListContractor
import com.in10.goldklass.ui.myList.MyListPresenter
import com.in10.goldklass.ui.settings.LanguageSelection
import com.in10.goldklass.ui.signup.SignUp
import com.in10.goldklass.ui.signup.SignupContractor
import com.in10.goldklass.ui.signup.SignupPresenter
import com.in10.goldklass.ui.splash.SplashContractor
import com.in10.goldklass.ui.splash.SplashInteractor
import com.in10.goldklass.ui.splash.SplashPresenter
import com.in10.goldklass.ui.utils.BranchEventTracking
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import com.in10.goldklass.ui.verification.EmailVerification
import com.in10.goldklass.ui.verification.OtpVerification
import com.in10.goldklass.ui.verification.VerificationContractor
import com.in10.goldklass.ui.verification.VerificationPresenter

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

import org.json.JSONObject

import com.in10.goldklass.ui.utils.extensions.visible

/**
 * Implements the view side of five contracts, so each of those presenters can call back into this
 * activity; callbacks this screen has no use for are left with empty bodies further down.
 */
class Login : BaseActivity<SigninBinding, LoginContractor.Presenter>(), LoginContractor.View,
    View.OnClickListener, MyListContractor.View,
    VerificationContractor.View,
    SignupContractor.View, SplashContractor.View {
    /**
     * Created in onCreate and created again on each Facebook button tap. onActivityResult hands
     * every result to it, so it has to be non-null before any activity result arrives.
     */
    var callbackManager: CallbackManager? = null // fb

    /**
     * Facebook profile fields filled by getUserProfile, where each absent field becomes an empty
     * string; socialSignin sends them with provider code FB.
     */
    var getFb_uid: String? = null
    var getFb_dpname: String? = null
    var getFb_email: String? = null
    var tw_id: String? = null
    var tw_username: String? = null
    /**
     * Google profile fields copied from the google.com provider entry after Firebase sign-in
     * succeeds; socialSignin sends them with provider code GP.
     */
    var google_uid: String? = null
    var google_dpname: String? = null
    var google_email: String? = null
    private var signUpPresenter: SignupPresenter? = null
    private var myListPresenter: MyListPresenter? = null
    private var loginPresenter: LoginPresenter? = null
    /**
     * Selects the branch in socialSignin: getUserProfile sets it to "facebook" and
     * firebaseAuthWithGoogle sets it to "google" just before calling it.
     */
    var online_type: String? = null
    /**
     * Trimmed text of the email/mobile box, read again on each submit; user_id is derived from it.
     */
    private var emailID: String? = null

    //google
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Created in onCreate and used to exchange the Google id token for a Firebase session.
     */
    var mAuth1: FirebaseAuth? = null //google auth
    // google
    var countryName = ""

    /**
     * Read from the FROM_ACTIVITY extra and set to "" when absent, so the == "Subscription" checks
     * after login need no null handling.
     */
    var previousActivity: String? = ""


    private val TAG = "Login"
    /**
     * Read from the MAINTAIN_BACK extra. When it is true, a successful login returns toward
     * MainActivity or just closes; when false, it opens LanguageSelection.
     */
    var isBackEnabled: Boolean = false

    private var mAccessToken: AccessToken? = null
    /**
     * Identifier sent to the server: either the email as typed, or the ISD digits followed by the
     * mobile number. It starts as a single space, and the success and error callbacks test it
     * against the email and phone patterns to choose a verification screen.
     */
    var user_id = " "

    /**
     * SharedPref keys that onCreate reads to prefill the remembered email and password.
     */
    private val emailPref = "emailPref"
    private val pwdPref = "pwdPref"
    private lateinit var pwd: String
    /**
     * Taken from the Deeplink extra, with "" when absent. onSignupSuccess hands it back to
     * MainActivity when login was started from the subscription screen.
     */
    var contentDeeplinkUrl: String = ""
    /**
     * Set by fillSpinner when the preselected ISD entry contains passwordLessLoginCountryCode; at
     * that point the password row and the remember-me box are hidden.
     */
    var isPasswordLessLogin = false
    lateinit var splashPresenter: SplashPresenter
    /**
     * Compared case-insensitively against the selected spinner text after spaces are removed, so
     * an entry built as code(country) has to contain exactly this text.
     */
    val passwordLessLoginCountryCode = "60(MY)"
    /**
     * Set by onOperatorSuccess. Once it is true, performLogin asks for a redirection URL for the
     * chosen operator instead of sending a login.
     */
    private var isUnSubscribeUser = false
    /**
     * Updated by the operator spinner's listener; it stays "" until that spinner reports a
     * selection.
     */
    private var operatorName = ""

    /**
     * isdappend keeps its value between submits. It is derived again only when the ISD spinner has
     * a selection, and it falls back to 91 when it comes out null or empty.
     */
    var isdSelection:String? = null
    var isdappend:String? = null
    /**
     * Spinner entries built by fillSpinner in the same order as the MyApplication country list, so
     * a position from getIndex selects the matching entry.
     */
    var country_isd:ArrayList<String>? = null

    companion object {
        /**
         * Request code for the Google sign-in intent. onActivityResult matches it to tell the
         * Google result apart from the Facebook one.
         */
        private const val RC_SIGN_IN = 234
    }

    override fun init() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.signin
    }

    /**
     * Default labels taken from resources; setTransalation may overwrite them later,
     * asynchronously, with translated text. noteText starts from a literal rather than a string
     * resource.
     */
    private var signinText: String = ""
    private var enterMobileNoText: String = ""
    private var submitText: String = ""
    private var noteText: String = "Note"
    private var noteMessageText: String = ""

    override fun onCreated(savedInstanceState: Bundle?) {

    }

    /**
     * Sets up the screen in a fixed order. It reads the launch extras, loads or fetches the
     * country list for the ISD spinner, queues label translation, builds the Google and Facebook
     * clients, prefills remembered credentials, and only then attaches the click and text
     * listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isBackEnabled = intent.getBooleanExtra("MAINTAIN_BACK", false)
        previousActivity = intent.getStringExtra("FROM_ACTIVITY")
        val deeplinkUrl = intent.getStringExtra("Deeplink")
        contentDeeplinkUrl = deeplinkUrl ?: ""
        if (previousActivity == null)
            previousActivity = ""

        StatMethods.formAutoFillNo(this)

        MyApplication.trackEvent(
            EventCategory.Login.toString(),
            EventAction.loginpagevisit.toString(),
            ""
        )
        // When the application has no country list yet, the splash presenter fetches one and
        // onCountryResponse fills the spinner; the progress bar stays visible until that reply
        // arrives. Otherwise the spinner is filled right away.
        if ((application as MyApplication).country.isNullOrEmpty()) {
            splashPresenter =
                SplashPresenter(this, SplashInteractor())
            splashPresenter.attach(this)
            findViewById<ProgressBar>(R.id.pb_sign).visibility = View.VISIBLE
            splashPresenter.fetchCountry()
        } else {
            if (!(application as MyApplication).country.isNullOrEmpty()) {
                fillSpinner()
            }
        }
        signinText = getString(R.string.signin_signup)
        enterMobileNoText = getString(R.string.valid_mobile_new)
        submitText = getString(R.string.submit)
        noteMessageText = getString(R.string.note)
        // Each label is queued under a key that translateStaticText switches on, so these key
        // strings must match its when branches exactly.
        setTransalation(signinText,"signinText")
        setTransalation(enterMobileNoText,"enterMobileNoText")
        setTransalation(submitText,"submitText")
        setTransalation(noteMessageText,"noteMessageText")
        setTransalation(noteText,"noteText")
        // Logs, in Base64, the SHA digest of each signing certificate of the package named in the
        // literal. A missing package or digest algorithm is caught and ignored, so startup carries
        // on.
        try {
            val info = packageManager.getPackageInfo(
                "com.epicchannel.staging",
                PackageManager.GET_SIGNATURES
            )

            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Logging.debug("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        mAuth1 = FirebaseAuth.getInstance()
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // The Google client asks for the email scope. Sign-in starts from googleSignIn and comes
        // back through onActivityResult under RC_SIGN_IN.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // Created here so that onActivityResult never dereferences null before the Facebook button
        // has been used.
        callbackManager = CallbackManager.Factory.create()

        // Remember-me prefill. When the email key exists, the email and password are both
        // restored, the cursor is moved to the end of the email, and the checkbox is ticked.
        if (SharedPref.hasPrefKey(this@Login, emailPref)) {
            val etEmailMob = findViewById<AppCompatEditText>(R.id.etEmailMob)!!
            etEmailMob.setText(SharedPref.getStrPref(this@Login, emailPref))
            etEmailMob.setSelection(etEmailMob.text!!.length)
            findViewById<AppCompatEditText>(R.id.etPwd)!!.setText(SharedPref.getStrPref(this@Login, pwdPref))
            findViewById<CheckBox>(R.id.rememberme)!!.isChecked = true
        }
        // When the country list was already present, fillSpinner has run before this point, so its
        // setSelection calls happen before setFunctionHandling attaches the spinner's selection
        // listener.
        bindView()
        setFunctionHandling()
    }

    override fun onResume() {
        super.onResume()

        // Records a screen view named "Login" on every resume, not only the first.
        MyApplication.trackScreenView(TAG)

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Routes taps on each interactive view to onClick, which switches on the view id.
     */
    private fun bindView() {
        findViewById<RalewayRegularTextView>(R.id.tvSubmit).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgShow).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgHide).setOnClickListener(this)
        findViewById<RalewayRegularTextView>(R.id.tv_signup).setOnClickListener(this)
        findViewById<RalewayRegularTextView>(R.id.tv_forgotpwd).setOnClickListener(this)
        findViewById<RalewayRegularTextView>(R.id.tv_skip).setOnClickListener(this)
        findViewById<ImageButton>(R.id.btn_fb).setOnClickListener(this)
        findViewById<ImageButton>(R.id.btn_tw).setOnClickListener(this)
        findViewById<ImageButton>(R.id.sign_in_button).setOnClickListener(this)
        findViewById<RalewayRegularTextView>(R.id.tv_forgotpwd).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back_arrow).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvSubmit -> {

                // performLogin does both the validation and the network call. The loginstart event
                // is logged afterwards, whether or not validation passed.
                performLogin()
                MyApplication.trackEvent(
                    EventCategory.Login.toString(),
                    EventAction.loginstart.toString(),
                    ""
                )
            }
            // imgHide is the icon shown while the password is masked; tapping it unmasks the text
            // and swaps the icons. Changing the input type moves the cursor, so it is put back at
            // the end.
            R.id.imgHide -> {
                val etPwd = findViewById<AppCompatEditText>(R.id.etPwd)!!
                etPwd.setInputType(
                    InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                )
                etPwd.setSelection(etPwd.text.toString().length)
                findViewById<ImageView>(R.id.imgShow)!!.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgHide)!!.visibility = View.GONE
            }
            // Reverse of the branch above: it masks the password again, keeps the cursor at the
            // end, and brings back imgHide.
            R.id.imgShow -> {
                val etPwd = findViewById<AppCompatEditText>(R.id.etPwd)!!
                etPwd.setInputType(
                    InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_PASSWORD
                )
                etPwd.setSelection(etPwd.text.toString().length)
                findViewById<ImageView>(R.id.imgShow)!!.visibility = View.GONE
                findViewById<ImageView>(R.id.imgHide)!!.visibility = View.VISIBLE
            }
            // Opens sign-up, clears both fields and finishes, so going back from sign-up doesn't
            // return to this screen.
            R.id.tv_signup -> {
                val in1 = Intent(this, SignUp::class.java)
                startActivity(in1)
                findViewById<AppCompatEditText>(R.id.etEmailMob)!!.setText("")
                findViewById<AppCompatEditText>(R.id.etPwd)!!.setText("")
                StatMethods.openFromRight(this)
                finish()
            }
            // Login stays on the stack. SINGLE_TOP prevents a second ForgotPassword instance when
            // one is already on top.
            R.id.tv_forgotpwd -> {
                val intent = Intent(this@Login, ForgotPassword::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                StatMethods.openFromRight(this)
            }
            // Enters the app without credentials and finishes this screen.
            R.id.tv_skip -> {
                MyApplication.trackEvent(
                    EventCategory.Login.toString(),
                    EventAction.loginskip.toString(),
                    ""
                )
                val in1 = Intent(this, MainActivity::class.java)
                startActivity(in1)
                StatMethods.openFromRight(this)
                finish()
            }
            // Logs out any existing Facebook session so that a fresh login runs. The callback
            // manager is created again and the callback registered after the login call; that
            // works because the result only arrives later through onActivityResult. Cancel does
            // nothing here, but onActivityResult hides the loading view for every result.
            R.id.btn_fb -> {
                FacebookSdk.sdkInitialize(applicationContext)
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
                StatMethods.loadingView(this, true)
                LoginManager.getInstance().logInWithReadPermissions(
                    this,
                    Arrays.asList("email", "public_profile")
                )
                callbackManager = CallbackManager.Factory.create();
                LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        mAccessToken = loginResult.accessToken
                        getUserProfile(mAccessToken)
                    }

                    override fun onCancel() {}
                    override fun onError(exception: FacebookException) {
                        StatMethods.loadingView(this@Login, false)
                        StatMethods.showToastShort(this@Login, getString(R.string.authentication_failed))
                    }
                })
            }

            R.id.sign_in_button ->        /*SIGNING IN WITH GOOGLE*/
                googleSignIn()

            // The back arrow opens MainActivity with a slide from the left, whereas the system
            // back in onBackPressed only closes this screen.
            R.id.iv_back_arrow -> {
                val home = Intent(this@Login, MainActivity::class.java)
                startActivity(home)
                StatMethods.openFromLeft(this)
                finish()
            }
        }

    }

    /**
     * mGoogleSignInClient is set in onCreate, so it is non-null here. The chosen account comes
     * back in onActivityResult under RC_SIGN_IN.
     */
    private fun googleSignIn() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun setFunctionHandling() {
        findViewById<AppCompatEditText>(R.id.etEmailMob)!!.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if(s.toString().trim { it <= ' ' }.length >= 7)
                {
                    if(TextUtils.isDigitsOnly(s.toString().trim { it <= ' ' }))
                    {
                        findViewById<Spinner>(R.id.spinner_isd)!!.visibility = View.VISIBLE
                    }
                    else
                    {
                        findViewById<Spinner>(R.id.spinner_isd)!!.visibility = View.VISIBLE
                    }
                }
                else
                {
                    findViewById<Spinner>(R.id.spinner_isd)!!.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        }

        )



        // Selection handling for the ISD spinner is handed to LoginSpinnerItemSelectedListener,
        // which is given the spinner and this activity. Any exception while attaching it is only
        // logged.
        try {
            findViewById<Spinner>(R.id.spinner_isd)?.let {
                it.onItemSelectedListener =
                    LoginSpinnerItemSelectedListener(it, this)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }
    /**
     * Builds the ISD list from MyApplication's country list and picks a default. Any exception on
     * the way, such as a null country list, is only logged and leaves the spinner as it was.
     */
    private fun fillSpinner() {
        try {
            country_isd = ArrayList()
            val country = (application as MyApplication).country!!
            for (i in country) {
                // Each entry reads like "91(India)": the ISD code, then the country name in
                // brackets. extractNumber later takes the leading digits back out.
                country_isd!!.add(i.countryisdcode.toString() + "(" + i.country + ")")
            }
            val spinnerArrayAdapter = ArrayAdapter(
                this, R.layout.isdcode_list, R.id.tvItemSpinner,
                country_isd!!
            )
            val spinnerIsd = findViewById<Spinner>(R.id.spinner_isd)!!
            spinnerIsd.adapter = spinnerArrayAdapter
            // The India entry is the first choice. When StatVariables.Stats.XCC is non-empty, the
            // XCC match chosen by getIndex replaces it.
            spinnerIsd.setSelection(country_isd!!.indexOf("91(India)"))
            if (StatVariables.Stats.XCC != null && StatVariables.Stats.XCC != "")
            {
                spinnerIsd.setSelection(getIndex(country, StatVariables.Stats.XCC!!))
            }

            // Only the selection made here is checked. Spaces and case are ignored, so an entry
            // "60 (my)" becomes "60(my)" and still contains "60(MY)", which switches the screen to
            // passwordless mode.
            if(spinnerIsd.selectedItem.toString().replace(" ","").contains(passwordLessLoginCountryCode,true))
            {
                isPasswordLessLogin = true
                findViewById<RelativeLayout>(R.id.rl_password).visibility = View.GONE
                findViewById<CheckBox>(R.id.rememberme).visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }
    /**
     * Asks the Graph API for the signed-in user's profile fields, then continues into
     * socialSignin. The lambda runs after executeAsync completes.
     */
    private fun getUserProfile(currentAccessToken: AccessToken?) {
        val request = GraphRequest.newMeRequest(
            currentAccessToken
        ) { `object`, response ->
            if (`object` != null) {
                try {
                    if (`object`.has("first_name"))
                        getFb_dpname = `object`.optString("first_name")
                    else
                        getFb_dpname = ""
                    getFb_email = if (`object`.has("email")) {
                        `object`.optString("email")
                    } else {
                        ""
                    }
                    getFb_uid = if (`object`.has("id")) {
                        `object`.optString("id")
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Without a profile object, the loading view is hidden, a failure toast is shown,
                // and no sign-up request goes out.
                StatMethods.loadingView(this@Login, false)
                StatMethods.showToastShort(this@Login, getString(R.string.authentication_failed))
                return@newMeRequest
            }
            // Reached only when a profile object arrived; "facebook" selects the FB branch in
            // socialSignin.
            online_type = "facebook"

            socialSignin(online_type!!)

            Logging.debug("fb_details", "$getFb_dpname$getFb_email  $getFb_uid")
        }
        val parameters = Bundle()
        parameters.putString("fields", "first_name,last_name,email,id")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Regex.matches requires the whole string to match, so each check is an exact comparison with
     * the provider name. Each branch creates and attaches the signup presenter on first use, then
     * sends name, email and id with a provider code; the reply arrives in onSignupSuccess or
     * onError.
     */
    private fun socialSignin(online_type: String) {
        if (Regex("facebook").matches(online_type)) {
            if (signUpPresenter == null) {
                signUpPresenter = SignupPresenter(this)
                signUpPresenter!!.attach(this)
            }
            signUpPresenter!!.getSocialSignUp(
                getFb_dpname, getFb_email,
                getFb_uid, "FB", this
            )
        } else if (Regex("google").matches(online_type)) {
            if (signUpPresenter == null) {
                signUpPresenter = SignupPresenter(this)
                signUpPresenter!!.attach(this)
            }
            signUpPresenter!!.getSocialSignUp(
                google_dpname, google_email, google_uid, "GP",
                this
            )
        } else if (Regex("twitter").matches(online_type)) {
            if (signUpPresenter == null) {
                signUpPresenter = SignupPresenter(this)
                signUpPresenter!!.attach(this)
            }
            signUpPresenter!!.getSocialSignUp(
                tw_username, "",
                tw_id, "TW", this
            )
        }
    }

    // Returns the last index whose code contains the given value, or 0 if none does
    private fun getIndex(isdcodes : CountriesDataResponse , comparevalue : String ): Int
    {
        var i = 0

        for (index in  0 until isdcodes.size)
        {
            if(isdcodes.get(index).code.contains(comparevalue))
            {
                i = index
            }
        }

        return i;
    }

    /**
     * Validates the entered text, turns it into user_id and starts the request. Empty text and
     * text failing phonePattern stop with a toast, so only text matching phonePattern gets past
     * here. The third condition is then always true, because the empty case was already handled.
     */
    private fun performLogin() {
        emailID = findViewById<AppCompatEditText>(R.id.etEmailMob)!!.text.toString().trim { it <= ' ' }

        if (emailID=="") {
            StatMethods.showToastShort(
                this,
                getString(R.string.email_validation)
            )
        } else if(!emailID!!.matches(Regex(StatVariables.Stats.phonePattern)))
        {
            StatMethods.showToastShort(
                this,
                getString(R.string.valid_mobile)
            )
        } else if (!emailID!!.equals(
                "",
                ignoreCase = true
            )
        ) {
            // Text matching the email pattern is sent as is, and an all-digit number gets the ISD
            // digits put in front. Text matching neither leaves user_id as it was from the
            // previous attempt.
            if (emailID!!.matches(Regex(StatVariables.Stats.emailPattern))) {
                user_id = emailID!!
            } else if (emailID!!.matches(Regex("\\d+"))) {
                // With the spinner on "60(MY)" and input 123456789, extractNumber gives "60" and
                // user_id becomes "60123456789". When there is no usable selection, isdappend
                // falls back to "91".
                val spinnerIsd = findViewById<Spinner>(R.id.spinner_isd)!!
                if (spinnerIsd.selectedItem != null) {
                    isdSelection = spinnerIsd.getItemAtPosition(spinnerIsd.selectedItemPosition).toString()
                    if (isdSelection!!.isNotEmpty()) {
                        isdappend = extractNumber(isdSelection!!)
                    }
                }
                if (isdappend == null || isdappend!!.isEmpty()) {
                    isdappend = "91"
                }
                user_id = isdappend + emailID
            }
            // Created and attached once. onError and loginSuccess reuse the same instance.
            if (loginPresenter == null) {
                loginPresenter = LoginPresenter(this)
                loginPresenter!!.attach(this)
            }
            // loginSuccess and onError hide this loading view again.
            StatMethods.loadingView(this, true)
            // After onOperatorSuccess has set isUnSubscribeUser, a submit asks for a subscription
            // redirection URL for the chosen operator instead of logging in. That reply arrives in
            // onRedirectionUrlSuccess or onRedirectionUrlError.
            if(!isUnSubscribeUser)
            {
                loginPresenter!!.fetchEmailLogin(user_id, "gold-klass")
            }
            else
            {
                loginPresenter!!.fetchRedirectionUrl(user_id,countryName,"gold-klass",operatorName)
            }
        }
    }


    /**
     * Gives null when the text doesn't start with a digit, and performLogin then uses "91". For
     * example, "91(India)" gives "91" and "(x)" gives null.
     */
    private fun extractNumber(countryisdcode: String): String? {
        // Regular expression to match the number at the start of the string
        val regex = """^\d+""".toRegex()

        // Find the number at the start of the string
        val matchResult = regex.find(countryisdcode)

        // If a match is found, return it as a string
        return matchResult?.value
    }

    /**
     * Every result, Google or not, is first passed to the Facebook callback manager. Only results
     * with RC_SIGN_IN are decoded as a Google sign-in. The loading view is hidden at the end for
     * every result, including cancelled Facebook logins; firebaseAuthWithGoogle shows it again
     * once Firebase sign-in succeeds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the activity result back to the Facebook SDK
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(
                    ApiException::class.java
                )
                firebaseAuthWithGoogle(account!!)
            } catch (e: ApiException) {
                // Google Sign In failed, update UI appropriately
                Log.e("GOOGLE", Objects.requireNonNull(e.message)!!)
                e.printStackTrace()
            }
        }

        StatMethods.loadingView(this, false)
    }

    /**
     * Builds a Firebase credential from the Google id token and signs in with it. The completion
     * listener is scoped to this activity, so it is dropped if the activity stops before sign-in
     * completes.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        Logging.debug(TAG, "firebaseAuthWithGoogle:" + acct.id)
        val token = acct.id

        val credential: AuthCredential =
            GoogleAuthProvider.getCredential(acct.idToken, null)
        mAuth1!!.signInWithCredential(credential)
            .addOnCompleteListener(
                this
            ) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    StatMethods.loadingView(this, true)
                    Logging.debug(TAG, "signInWithCredential:success")
                    val userFireBase: FirebaseUser? = mAuth1!!.currentUser
                    if (userFireBase != null) {
                        // Only the google.com provider entry supplies the uid, name and email that
                        // are sent on; online_type becomes "google" when that entry is found.
                        for (profile in userFireBase.providerData) {
                            // Id of the provider (ex: google.com)
                            val providerId = profile.providerId
                            if (providerId == "google.com") {
                                // UID specific to the provider

                                google_uid = profile.uid
                                google_dpname = profile.displayName
                                google_email = profile.email
                                online_type = "google"
                            }
                        }
                        socialSignin(online_type!!)
                    }
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    StatMethods.showToastShort(
                        this,
                        getString(R.string.authentication_failed)
                    )
                }
            }
    }

    /**
     * Creates and attaches the my-list presenter on first use; the delayed my-list fetches after
     * login go through it.
     */
    private fun myListPresenter(): MyListPresenter? {
        if (myListPresenter == null) {
            myListPresenter = MyListPresenter(this)
            myListPresenter!!.attach(this@Login)
        }
        return myListPresenter
    }

    /**
     * Hides the progress bar shown in onCreate. fillSpinner then reads the country list from
     * MyApplication, not from this argument.
     */
    override fun onCountryResponse(getSetCountryState: CountriesDataResponse) {
        findViewById<ProgressBar>(R.id.pb_sign).visibility = View.GONE
        fillSpinner()
    }

    /**
     * Handles the reply to a social sign-up. When user_data is present, the session is stored in
     * static fields and SharedPref, the analytics user id and saved locale are set, and the user
     * is routed on. When it is absent, user_id decides between email verification, OTP
     * verification or only a toast.
     */
    override fun onSignupSuccess(getSetUserData: UserDetail?) {
        getSetUserData!!.user_data?.let {
            (applicationContext as MyApplication).userData = getSetUserData
            StatMethods.hideSoftKeyboard(this)
            // Here the key-clock token is the numeric ID as text; loginSuccess uses the _id string
            // instead.
            StatVariables.Stats.keyClocksessiontoken = getSetUserData.user_data!!.ID.toString()

            // The netcoreLogin flag and MainPresenter's getKitabooToken call happen for every ID
            // except 0 and -1.
            if (getSetUserData.user_data!!.ID != 0 && getSetUserData.user_data!!.ID != -1) {
                SharedPref.saveBoolPref(
                    this@Login,
                    StatVariables.Stats.netcoreLogin,
                    true
                )
                MainPresenter(this@Login).getKitabooToken()
            }

            // Null fields become empty strings, or 0 for the id. The try only logs a failure, so
            // the SharedPref saves below still run.
            try {
                StatVariables.Stats.userId =
                    if (getSetUserData.user_data!!.msisdn != null) getSetUserData.user_data!!.msisdn!! else ""
                StatVariables.Stats.uniqueId =
                    getSetUserData.user_data!!.ID ?: 0
                StatVariables.Stats.usersName =
                    if (getSetUserData.user_data!!.name != null) getSetUserData.user_data!!.name!! else ""
                StatVariables.Stats.sessionId =
                    if (getSetUserData.sessionId != null) getSetUserData.sessionId!! else ""
                StatVariables.Stats.profilePic =
                    if (getSetUserData.user_data!!.profile_imagename != null) getSetUserData.user_data!!.profile_imagename!! else ""

            } catch (e: Exception) {
                e.printStackTrace()
            }
            SharedPref.savePrefs(
                this@Login, StatVariables.Stats.userID,
                if (getSetUserData.user_data!!.msisdn != null) getSetUserData.user_data!!.msisdn!! else ""
            )
            try {
                SharedPref.saveIntPrefs(
                    this@Login,
                    StatVariables.Stats.uniqueID,
                    if (getSetUserData.user_data!!.ID != null) getSetUserData.user_data!!.ID!! else 0
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SharedPref.savePrefs(
                this@Login,
                StatVariables.Stats.sessionID,
                getSetUserData.sessionId
            )
            SharedPref.savePrefs(
                this@Login,
                StatVariables.Stats.emailID,
                getSetUserData.user_data!!.email
            )
            SharedPref.savePrefs(
                this@Login,
                StatVariables.Stats.mobileN,
                getSetUserData.user_data!!.mobile
            )
            SharedPref.savePrefs(
                this@Login,
                StatVariables.Stats.userName,
                getSetUserData.user_data!!.name
            )
            SharedPref.savePrefs(
                this@Login,
                StatVariables.Stats.profileImage,
                getSetUserData.user_data!!.profile_imagename
            )
            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(
                    this
                )
            mFirebaseAnalytics.setUserId(
                StatVariables.Stats.userId
            )

            // Only the first content language is stored, uppercased, and only when the list is
            // non-empty.
            if (getSetUserData.user_data!!.content_languages != null && getSetUserData.user_data!!.content_languages!!.size > 0)
            {
                SharedPref.savePrefs(this,
                    StatVariables.Stats.contentLanguage, getSetUserData.user_data!!.content_languages!![0].uppercase()
                )
            }

            // Stores true when a subscriptions object is present and false when it is null.
            if (getSetUserData.user_data!!.subscriptions == null) {
                SharedPref.saveBoolPref(
                    this,
                    StatVariables.Stats.subscriptionExpire, false
                )
            } else {
                SharedPref.saveBoolPref(
                    this,
                    StatVariables.Stats.subscriptionExpire, true
                )
            }

            StatMethods.setLocale(this,
                SharedPref.getStrPref(this,
                StatVariables.Stats.localization),false)
            // Creates the login presenter, without attaching it, if performLogin never did, so
            // getSamzoID can run with the user's msisdn.
            if (loginPresenter == null) loginPresenter = LoginPresenter(this)
            loginPresenter!!.getSamzoID(this,getSetUserData.user_data!!.msisdn)
			// The my-list fetch is posted 1500 ms later on the current thread's Handler; the
			// posted runnable isn't tied to this activity's lifecycle.
			Handler().postDelayed({
                myListPresenter()!!.getMyList("view", -1, true, this)
            }, 1500)
            MyApplication.trackEvent(
                EventCategory.sessionstart.toString(),
                EventAction.sessionstart.toString(), ""
            )
            // Saves the subscription end date, or removes the stored one when there is no
            // subscription, so an earlier value doesn't remain.
            if (getSetUserData.user_data!!.subscriptions != null) {
                SharedPref.savePrefs(
                    this@Login,
                    StatVariables.Stats.subscriptionExpireDate,
                    getSetUserData.user_data!!.subscriptions!!.subscriptionEndDate
                )
            } else {
                SharedPref.removePrefs(
                    this@Login,
                    StatVariables.Stats.subscriptionExpireDate
                )
            }
            StatMethods.showToastShort(this, getSetUserData.message)
            findViewById<AppCompatEditText>(R.id.etEmailMob).setText("")
            findViewById<AppCompatEditText>(R.id.etPwd).setText("")
            BranchEventTracking()
            MyApplication.trackEvent(
                EventCategory.Login.toString(),
                EventAction.success.toString(), "Login Successful"
            )
            // Routing after success. From the Subscription screen with no subscription, no
            // deeplink only closes Login, while a deeplink restarts MainActivity in a cleared task
            // that carries the Deeplink extra. With a subscription, MainActivity opens, in a
            // cleared task with the deeplink when one is present. Any other caller gets
            // MainActivity. Without MAINTAIN_BACK the user goes to LanguageSelection.
            if (isBackEnabled) {
                StatMethods.loadingView(this, false)
                if (previousActivity == "Subscription") {
                    if (getSetUserData.user_data!!.subscriptions == null) {
                        if (contentDeeplinkUrl.isEmpty()) {
                            finish()
                        } else {
                            val intent =
                                Intent(this@Login, MainActivity::class.java)
                            //Clear all activities and start new task
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.putExtra("Deeplink", contentDeeplinkUrl)
                            startActivity(intent)
                        }


                    } else {
                        if (contentDeeplinkUrl.isEmpty()) {
                            StatMethods.startNewActivity(this, MainActivity::class.java)
                        } else {
                            val intent =
                                Intent(this@Login, MainActivity::class.java)
                            //Clear all activities and start new task
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.putExtra("Deeplink", contentDeeplinkUrl)
                            startActivity(intent)
                        }
                    }
                    finish()
                } else {
                    StatMethods.startNewActivity(this,MainActivity::class.java)
                }
                StatMethods.openFromRight(this)
                finish()
            } else {
                StatMethods.loadingView(this, false)
                StatMethods.startNewActivity(this, LanguageSelection::class.java)
                StatMethods.openFromRight(this)
            }
        } ?: kotlin.run {
            // user_data is absent. An email-shaped user_id leads to email verification and a
            // phone-shaped one to OTP verification, each given the id under "userid"; anything
            // else only shows the server message.
            if (user_id.toString().matches(Regex(StatVariables.Stats.emailPattern))) {
                StatMethods.loadingView(this, false)
                MyApplication.trackEvent(
                    EventCategory.Login.toString(),
                    EventAction.Auth.toString(), "Login Redirection Email"
                )
                StatMethods.showToastShort(this, getSetUserData.message)
                val intent =
                    Intent(this, EmailVerification::class.java)
                intent.putExtra("userid", user_id)
                startActivity(intent)
                finish()
            } else if (user_id.toString().matches(Regex(StatVariables.Stats.phonePattern))) {
                StatMethods.loadingView(this, false)
                MyApplication.trackEvent(
                    EventCategory.Login.toString(),
                    EventAction.Auth.toString(), "Login Redirection OTP"
                )
                StatMethods.showToastShort(this, getSetUserData.message)
                val intent =
                    Intent(this, OtpVerification::class.java)
                intent.putExtra("userid", user_id)
                startActivity(intent)
                finish()
            } else {
                StatMethods.loadingView(this, false)
                StatMethods.showToastShort(this, getSetUserData.message)
            }
        }


    }

    /**
     * Parses a UTC timestamp in the fixed pattern and returns true only when the current time is
     * strictly after it. Text that doesn't fit the pattern makes parse throw ParseException up to
     * the caller; loginSuccess only calls this for a non-null date.
     */
    private fun isSubscriptionEnded(subscriptionEndDate: String?): Boolean {
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault()
        )

        // The server date is provided in UTC timezone
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        val expiryDate = dateFormat.parse(subscriptionEndDate)

        return Date().after(expiryDate!!)
    }

    /**
     * Builds a dialog from the exit dialog layout. With isExit true it shows a subscribe prompt
     * with both buttons. With false it shows the three-point notice, hides Subscribe and relabels
     * the negative button OK.
     */
    fun showSubscriptionDialog(isExit: Boolean ) {
        val builder = AlertDialog.Builder(this@Login, R.style.myDialog)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.exit_dialog_box, null)
        builder.setView(dialogView)
        // preparing views
        val ivExit = dialogView.findViewById<ImageView>(R.id.ivExit)
        val adRoot = dialogView.findViewById<LinearLayout>(R.id.adRoot)
        val tvPositive = dialogView.findViewById<TextView>(R.id.tvPositive)
        tvPositive.text = "Subscribe"
        val tvNegative = dialogView.findViewById<TextView>(R.id.tvNegative)

        val tvUserText = dialogView.findViewById<TextView>(R.id.tvUserText)

        // The kid theme flag in SharedPref swaps the dialog root's background.
        if(SharedPref.getBooleanPref(this, StatVariables.Stats.isKidTheme))
        {
            adRoot.setBackgroundResource(R.drawable.rounded_eggplantpurple_bg)
        }
        if(isExit)
        {
            tvUserText.text= "Please subscribe to watch the content"
        }
        else
        {
            tvUserText.text=
                "1- Subscription feature is only via telecom service provider in your region.\n" +
                        "2 - Upon unsubscribing the user id is deleted and again point 1 has to be repeated by user.\n" +
                        "3 - This app can be logged and used by users who are already having valid subscription via telcos."



            tvPositive.setVisibility(View.GONE)

            tvNegative.text = "OK"
        }
        val alertDialog = builder.create()
        // setting clickListener
        ivExit.setOnClickListener { view: View? -> alertDialog.dismiss() }
        // Both buttons and the close icon only dismiss the dialog; none of them starts another
        // screen.
        tvPositive.setOnClickListener { view: View? ->

            alertDialog.dismiss()

        }
        tvNegative.setOnClickListener { view: View? ->
            alertDialog.dismiss()
        }
        alertDialog.setCancelable(true)
        alertDialog.show()
        // The window width is set after show(), so the dialog's default layout doesn't replace it
        // when shown.
        val window = alertDialog.window
        window!!.setLayout(
            StatMethods.getWidth(this@Login, 1.5),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * These contract callbacks, and the similar empty ones below, are left without a body; this
     * screen takes no action on them.
     */
    override fun onMyslistResponse(getSetContent: GetSetContent) {

    }

    override fun onVerifyOtpSuccess(response: JSONObject) {

    }

    /**
     * Handles the reply to a password or OTP login. The JSON is mapped onto UserDetail with Gson,
     * and the presence of user_data decides between storing the session and routing on, or sending
     * the user to verification.
     */
    override fun loginSuccess(response: JSONObject) {
        val gson = GsonBuilder().create()
        var getSetUserData: UserDetail
        getSetUserData = gson.fromJson(response.toString(), UserDetail::class.java)
        // The loading view is hidden up front, so every branch below starts with it off.
        StatMethods.loadingView(this, false)
        if (getSetUserData.user_data != null) {
            try {
                if (getSetUserData.user_data!!.kidSection != null) { //Checks whether the data is returned from API
                    SharedPref.saveBoolPref(
                        this,
                        "kid_section",
                        getSetUserData.user_data!!.kidSection!!
                    ) //Saves the value of kid_section to the SharedPref so that it can be used later.
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            (applicationContext as MyApplication).userData = getSetUserData
            StatMethods.hideSoftKeyboard(this) //to hide the keyboard
            // Unlike onSignupSuccess, which uses the numeric ID and the server's sessionId, this
            // path sets the key-clock token to the _id string and makes both userId and sessionId
            // the msisdn.
            StatVariables.Stats.keyClocksessiontoken =
                getSetUserData.user_data!!._id!!

            if (getSetUserData.user_data!!.ID != 0 && getSetUserData.user_data!!.ID != -1) {
                SharedPref.saveBoolPref(
                    this@Login,
                    StatVariables.Stats.netcoreLogin,
                    true
                )
                MainPresenter(this@Login).getKitabooToken()
            }

            StatVariables.Stats.userId =
                getSetUserData.user_data!!.msisdn!! //User ID is saved to the statvariable
            StatVariables.Stats.sessionId = getSetUserData.user_data!!.msisdn //set as Session id
            SharedPref.savePrefs(
                this@Login,
                StatVariables.Stats.userID,
                getSetUserData.user_data!!.msisdn //user id stored in shared preferance
            )
            SharedPref.savePrefs(
                this@Login,
                StatVariables.Stats.sessionID,
                getSetUserData.user_data!!.msisdn //stored session key here
            )

            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(
                    this
                )
            //firebase event analytics
            mFirebaseAnalytics.setUserId(
                StatVariables.Stats.userId
            )

            StatMethods.setLocale(this,
                SharedPref.getStrPref(this,
                    StatVariables.Stats.localization),false)

            // Makes sure a presenter exists for the fetchRedirectionUrl call further down.
            if (loginPresenter == null) {
                loginPresenter = LoginPresenter(this)
            }

			Handler().postDelayed({
                myListPresenter()!!.getMyList("view", -1, true, this)
            }, 1500)
            MyApplication.trackEvent(
                EventCategory.sessionstart.toString(),
                EventAction.sessionstart.toString(), ""
            )

            StatMethods.showToastShort(this, getSetUserData.message)
            findViewById<AppCompatEditText>(R.id.etEmailMob)!!.setText("")
            findViewById<AppCompatEditText>(R.id.etPwd)!!.setText("")
            BranchEventTracking()
            MyApplication.trackEvent(
                EventCategory.Login.toString(),
                EventAction.success.toString(), "Login Successful"
            )
            // With MAINTAIN_BACK set, coming from Subscription with no subscription only finishes
            // this screen; every other case opens MainActivity. No deeplink is forwarded on this
            // path.
            if (isBackEnabled) {
                StatMethods.loadingView(this, false)
                if (previousActivity == "Subscription") {
                    if (getSetUserData.user_data!!.subscriptions == null) {
                        finish()
                    } else {
                        StatMethods.startNewActivity(this, MainActivity::class.java)
                    }
                } else {
                    StatMethods.startNewActivity(this, MainActivity::class.java)
                }
                StatMethods.openFromRight(this)
                finish()
            } else {
                // Without MAINTAIN_BACK, the subscription details are saved first, then the end
                // date decides. No date, or a date still ahead, goes to LanguageSelection. An
                // ended date goes to LanguageSelection for country "bangladesh"; otherwise it asks
                // for a redirection URL, which continues in onRedirectionUrlSuccess.
                StatMethods.loadingView(this, false)


                StatMethods.saveExpiryDate(this,
                    getSetUserData!!.user_data!!.subscription_end_date ?: ""
                )
                SharedPref.savePrefs(
                    this@Login,
                    StatVariables.Stats.OPERATOR,
                    getSetUserData!!.user_data!!.operator
                )
                SharedPref.savePrefs(
                    this@Login,
                    StatVariables.Stats.AGGREGATOR,
                    getSetUserData!!.user_data!!.aggregator
                )
                SharedPref.savePrefs(
                    this@Login,
                    StatVariables.Stats.COUNTRY,
                    getSetUserData!!.user_data!!.country
                )
                SharedPref.savePrefs(
                    this@Login,
                    StatVariables.Stats.PRODUCT_ID,
                    getSetUserData!!.user_data!!.productId
                )
                if (getSetUserData!!.user_data!!.subscription_end_date != null) {
                    if (isSubscriptionEnded(getSetUserData!!.user_data!!.subscription_end_date)) {
                        if (getSetUserData!!.user_data!!.country == "bangladesh") {
                            StatMethods.startNewActivity(this, LanguageSelection::class.java)
                            StatMethods.openFromRight(this)
                            finish()
                        } else {
                            // A null country or operator is sent as an empty string.
                            loginPresenter!!.fetchRedirectionUrl(user_id, getSetUserData!!.user_data!!.country
                                ?: "", "gold-klass", getSetUserData!!.user_data!!.operator ?: "")

                        }
                    } else {
                        StatMethods.startNewActivity(this, LanguageSelection::class.java)
                        StatMethods.openFromRight(this)
                        finish()
                    }
                } else {
                    StatMethods.startNewActivity(this, LanguageSelection::class.java)
                    StatMethods.openFromRight(this)
                    finish()
                }
            }
        } else if (user_id.toString().matches(Regex(StatVariables.Stats.emailPattern))) {
            StatMethods.loadingView(this, false)
            MyApplication.trackEvent(
                EventCategory.Login.toString(),
                EventAction.Auth.toString(), "Login Redirection Email"
            )
            StatMethods.showToastShort(this, getSetUserData.message)
            val intent =
                Intent(this, EmailVerification::class.java)
            intent.putExtra("userid", user_id)
            startActivity(intent)
            finish()
        } else if (user_id.toString().matches(Regex(StatVariables.Stats.phonePattern))) {
            StatMethods.loadingView(this, false)
            MyApplication.trackEvent(
                EventCategory.Login.toString(),
                EventAction.Auth.toString(), "Login Redirection OTP"
            )
            StatMethods.showToastShort(this, getSetUserData.message)
            val intent =
                Intent(this, OtpVerification::class.java)
            intent.putExtra("userid", user_id)
            startActivity(intent)
            finish()
        }
    }

    override fun verifyOTP(otpResponse: OTPResponse) {

    }

    override fun onFetchOtpSuccess(otpResponse: OTPResponse) {

    }

    /**
     * Branches on the server error code. 1026 resends an email or an OTP through a new
     * VerificationPresenter, depending on user_id's shape. 1027 logs an invalid-credentials event
     * and shows the message. 1028 hides the password row and remember-me and shows the message.
     * Any other code logs a failed login and asks for the operator list.
     */
    override fun onError(errorResponse: ErrorResponse) {
        StatMethods.loadingView(this, false)
        if (errorResponse.errocode == 1026) {
            val presenter = VerificationPresenter(this)
            presenter.attach(this)
            if (user_id.toString().matches(Regex(StatVariables.Stats.emailPattern))) {
                presenter.resendEmail(user_id, this)
            } else if (user_id.toString().matches(Regex(StatVariables.Stats.phonePattern))) {
                presenter.resendOtp(user_id, this)
            }
        } else if (errorResponse.errocode == 1027) {
            MyApplication.trackEvent(
                EventCategory.Login.toString(),
                EventAction.login_failed.toString(), "Invalid Credentials"
            )
            StatMethods.showToastShort(this, errorResponse.message)
        } else if (errorResponse.errocode == 1028) {
            findViewById<RelativeLayout>(R.id.rl_password).visibility = View.GONE
            findViewById<CheckBox>(R.id.rememberme).visibility = View.GONE
            StatMethods.showToastShort(this, errorResponse.message)
        } else {
            MyApplication.trackEvent(
                EventCategory.Login.toString(),
                EventAction.login_failed.toString(), "Login Failed"
            )
            if(loginPresenter == null) {
                loginPresenter = LoginPresenter(this)
                loginPresenter!!.attach(this)
            }

            // A non-empty reply to this request lands in onOperatorSuccess and turns the next
            // submit into a redirection request.
            loginPresenter!!.fetchOperator(countryName,"gold-klass")
        }
    }

    override fun setUserDetail(getSetUserData: UserDetail) {
    }

    override fun getCountryCode(country: ArrayList<String>) {

    }

    /**
     * After the default back handling closes the screen, it slides out to the left.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        StatMethods.openFromLeft(this)
    }

    /**
     * Only a non-empty operator list changes anything. In that case the operator row is shown,
     * isUnSubscribeUser is set, and the spinner is filled with the operator names using the ISD
     * row layout.
     */
    override fun onOperatorSuccess(gkOperatorResponse: GKOperatorResponse) {
        if(gkOperatorResponse.operators.isNotEmpty())
        {
            findViewById<LinearLayout>(R.id.llOperator).visible()
            isUnSubscribeUser = true
            val operatorsAdapter = ArrayAdapter(
                this, R.layout.isdcode_list, R.id.tvItemSpinner,
                gkOperatorResponse.operators
            )

            findViewById<Spinner>(R.id.spinnerOperator).adapter = operatorsAdapter

            findViewById<Spinner>(R.id.spinnerOperator).onItemSelectedListener = object : AdapterView.OnItemSelectedListener
            {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Copies the selected text into operatorName, which performLogin reads on the
                    // next submit.
                    val spinnerOperator = findViewById<Spinner>(R.id.spinnerOperator)
                    operatorName = spinnerOperator.getItemAtPosition(spinnerOperator.selectedItemPosition).toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    override fun onOperatorError(error: ErrorResponse) {
        StatMethods.showToastShort(this,error.message)
    }

    /**
     * Takes the sub field of the first entry as the URL, opens AppInfoContentActivity with isFrom
     * "Subscribe" and that URL, then finishes. An empty list leaves the screen as it is.
     */
    override fun onRedirectionUrlSuccess(redirectionUrlResponse: RedirectionUrlResponse) {
        if(redirectionUrlResponse.redirectionurl.isNotEmpty())
        {
            val url = redirectionUrlResponse.redirectionurl.get(0).sub

            val intent = Intent(this,AppInfoContentActivity::class.java)
            intent.putExtra("isFrom","Subscribe")
            intent.putExtra("redirectUrl",url)
            startActivity(intent);
            finish()
        }
    }

    override fun onRedirectionUrlError(error: ErrorResponse) {
        StatMethods.showToastShort(this,error.message)
    }

    /**
     * Translates one label from the SOURCE_LANGUAGE content language to CURRENT_LANGUAGE; an
     * English target skips this and keeps the resource text. Each call builds its own Translator
     * and registers it as a lifecycle observer, which ML Kit uses to close it when the activity is
     * destroyed.
     */
    private fun setTransalation(Text:String,type:String) {
        val sharedPref = SharedPref()
        val sourceLanguage : String? = sharedPref.getContentLanguage(this, "SOURCE_LANGUAGE")
        val targetLanguage : String? = sharedPref.getContentLanguage(this, "CURRENT_LANGUAGE")

        if (targetLanguage?.lowercase() == "en") {

        }
        else{

            val options =
                TranslatorOptions.Builder()
                    .setSourceLanguage(sourceLanguage.toString())
                    .setTargetLanguage(targetLanguage.toString())
                    .build()

            val translator = Translation.getClient(options)
            lifecycle.addObserver(translator)
            translateStaticText(Text,type,translator)


        }
    }
    /**
     * Downloads the language model if needed, then translates. Both steps are asynchronous, so
     * labels change some time after onCreate, and a failure at either step leaves the original
     * text in place.
     */
    private fun translateStaticText(title:String,type:String,translator: Translator) {


        var translatedtext : Any? = null

        translator.downloadModelIfNeeded()
            .addOnSuccessListener {


                translator.translate(title)
                    .addOnSuccessListener { t ->
                        try {
                            translatedtext = t

                            // The type key selects the field and view. The sign-in text goes
                            // uppercased onto the submit button, the mobile prompt becomes the
                            // input hint, and the note text becomes the note label, so "X" shows
                            // as "X :". The submit text is only stored.
                            when(type)
                            {
                                "signinText" -> {
                                    signinText = translatedtext.toString()

                                    findViewById<RalewayRegularTextView>(R.id.tvSubmit).setText(signinText.uppercase())
                                }
                                "enterMobileNoText" -> {
                                    enterMobileNoText = translatedtext.toString()

                                    findViewById<AppCompatEditText>(R.id.etEmailMob).setHint(enterMobileNoText)
                                }
                                "submitText" -> {
                                    submitText = translatedtext.toString()
                                }
                                "noteText" -> {
                                    noteText = translatedtext.toString()
                                    noteText = noteText+" :"
                                    findViewById<TextView>(R.id.tvNote).setText(noteText)
                                }
                                "noteMessageText" -> {
                                    noteMessageText = translatedtext.toString()
                                    findViewById<TextView>(R.id.tvNoteMessage).setText(noteMessageText)
                                }

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    .addOnFailureListener { exception ->
                    }

                // Model downloaded successfully. Okay to start translating.
            }
            .addOnFailureListener { exception ->
                // Model couldn't be downloaded or other internal error.
            }

    }
}
