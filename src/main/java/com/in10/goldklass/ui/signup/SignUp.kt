/*
 * Runs the sign-up screen: it collects a name, an e-mail address or mobile number, a password
 * typed twice, an optional birth date and gender, checks them locally, and passes them to
 * SignupPresenter. onCreate binds the views, builds the birth-date dialog, attaches the field
 * listeners and fills the ISD-code spinner from the country list held by MyApplication.
 * performSignUp is reached only from the submit button. It fills the shared fields user_id and
 * user_signup_method before calling the presenter. The presenter answers through onSignupSuccess,
 * which stores the user in Stats and moves on to MainActivity, e-mail verification or OTP
 * verification.
 */
package com.in10.goldklass.ui.signup

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.login.OTPResponse
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.SignupBinding
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.googleevents.EventLabel
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.main.MainPresenter
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables.Stats
import com.in10.goldklass.ui.verification.EmailVerification
import com.in10.goldklass.ui.verification.OtpVerification

import java.util.ArrayList
import java.util.Calendar
import java.util.regex.Pattern

import org.json.JSONObject

class SignUp : BaseActivity<SignupBinding, SignupContractor.Presenter>(),
    SignupContractor.View, View.OnClickListener {

    /**
     * Built once in prepareDatePickerDialog, which onCreate calls before any click can reach it;
     * its listener writes the chosen date into et_dob.
     */
    private lateinit var datePickerDialog: DatePickerDialog

    private var spISD: Spinner? = null
    private var tv_signup: TextView? = null
    private var tv_submit: TextView? = null
    private var tv_have_ac: TextView? = null
    private var tv_signin: TextView? = null
    private var tv_skip: TextView? = null
    private var iv_show_pwd: ImageView? = null
    private var iv_hide_pwd: ImageView? = null
    private var iv_show_confirmpwd: ImageView? = null
    private var iv_hide_confirmpwd: ImageView? = null
    private var iv_back_arrow: ImageView? = null
    private var radioGroup: RadioGroup? = null
    private var rb_male: RadioButton? = null


    private var rb_female: RadioButton? = null

    private var cb_agreement: CheckBox? = null


    private var et_name: EditText? = null
    private var et_email: EditText? = null
    private var et_pwd: EditText? = null
    private var et_confirmpwd: EditText? = null
    private var et_dob: EditText? = null
    /**
     * Holds the text of the last selected spinner item; performSignUp reads the spinner directly
     * instead of this field.
     */
    var isd_value: String? = null

    private var signUpPresenter: SignupPresenter? = null
    private var tv_tnc: TextView? = null
    private var tv_privacy: TextView? = null



    /**
     * Set only by the radio group listener to "Male" or "Female"; it stays null and is sent as
     * null when neither button is chosen.
     */
    var gender: String? = null
    var user_id: String? = null
    var user_signup_method: String? = null
    /**
     * Starts true, so the agreement check in performSignUp passes until the user unticks
     * cb_agreement.
     */
    var didagree = true
    val msg: String = ""
    var country_isd: ArrayList<String>? = null
    /**
     * isdSelection keeps the full spinner text such as "91 (IN)", and isdappend keeps only its
     * code part. Both are kept between submits, so isdappend can carry an earlier choice.
     */
    var isdSelection: String? = null
    var isdappend: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        prepareDatePickerDialog()
        setFunctionHandling()
        StatMethods.formAutoFillNo(this)
        // Both legal links are underlined over their whole text so they read as links. Their taps
        // go to openChrome through onClick.
        var text_content = SpannableString(getString(R.string.tnc))
        text_content.setSpan(UnderlineSpan(), 0, text_content.length, 0)
        tv_tnc!!.text = text_content
        var privacy_content = SpannableString(getString(R.string.privacy_policy))
        privacy_content.setSpan(UnderlineSpan(), 0, privacy_content.length, 0)
        tv_privacy!!.text = privacy_content
        getCountryState()
        MyApplication.trackEvent(
            EventCategory.registration.toString(),
            EventAction.registerpagevisit.toString(),
            EventLabel.signupmethod.toString()
        )

    }

    /**
     * Fills the ISD spinner with each country's displayisdcode. If MyApplication has no country
     * list, the !! throws, the catch prints it, and the spinner is left without an adapter.
     */
    private fun getCountryState() {
        try {
            country_isd = ArrayList()
            val application = application as MyApplication
            val countriesDataResponse = application.country!!
            for (i in countriesDataResponse.indices) {
                country_isd!!.add(countriesDataResponse[i].displayisdcode)
            }
            val adapter = ArrayAdapter(
                this,
                R.layout.isdcode_list,
                R.id.tvItemSpinner,
                country_isd!!
            )
            spISD!!.adapter = adapter
            // The default is the entry "91 (IN)". A non-empty Stats.XCC then replaces it with the
            // entry getIndex finds for that value.
            spISD!!.setSelection(country_isd!!.indexOf("91 (IN)"))
            if (Stats.XCC != null && Stats.XCC != "") {
                spISD!!.setSelection(getIndex(spISD!!, Stats.XCC.toString()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the last position whose text contains comparevalue, or 0 when none does. For the
     * items "1 (US)" and "91 (IN)" with the value "1", both match and the result is 1.
     */
    private fun getIndex(isdcodes: Spinner, comparevalue: String): Int {
        var index = 0
        for (i in 0 until isdcodes.count) {
            if (isdcodes.getItemAtPosition(i).toString().contains(comparevalue)) {
                index = i
            }
        }
        return index
    }

    private fun bindViews() {
        tv_signup = findViewById(R.id.tv_signup)
        tv_submit = findViewById(R.id.tv_submit)
        tv_have_ac = findViewById(R.id.tv_have_ac)
        tv_signin = findViewById(R.id.tv_signin)
        tv_skip = findViewById(R.id.tv_skip)
        tv_privacy = findViewById(R.id.tv_privacy)
        tv_tnc = findViewById(R.id.tv_tnc)
        et_name = findViewById(R.id.et_name)
        et_email = findViewById(R.id.et_email)
        et_pwd = findViewById(R.id.et_pwd)
        et_confirmpwd = findViewById(R.id.et_confirmpwd)
        et_dob = findViewById(R.id.et_dob)
        spISD = findViewById(R.id.spISD)
        cb_agreement = findViewById(R.id.cb_agreement)
        iv_show_pwd = findViewById(R.id.iv_show_pwd)
        iv_hide_pwd = findViewById(R.id.iv_hide_pwd)
        iv_show_confirmpwd = findViewById(R.id.iv_show_confirmpwd)
        iv_hide_confirmpwd = findViewById(R.id.iv_hide_confirmpwd)
        radioGroup = findViewById(R.id.radioGroup)
        rb_male = findViewById(R.id.rb_male)
        rb_female = findViewById(R.id.rb_female)
        iv_back_arrow = findViewById(R.id.btn_back)
        // Every tappable view shares this activity as its listener, and onClick tells them apart
        // by view id.
        tv_submit!!.setOnClickListener(this)
        tv_signin!!.setOnClickListener(this)
        tv_skip!!.setOnClickListener(this)
        tv_tnc!!.setOnClickListener(this)
        tv_privacy!!.setOnClickListener(this)
        et_dob!!.setOnClickListener(this)
        iv_back_arrow!!.setOnClickListener(this)
        iv_show_pwd!!.setOnClickListener(this)
        iv_hide_pwd!!.setOnClickListener(this)
        iv_show_confirmpwd!!.setOnClickListener(this)
        iv_hide_confirmpwd!!.setOnClickListener(this)
        cb_agreement!!.setOnClickListener(this)
        // The agreement checkbox gets the Inter-Regular font from assets. A missing asset would
        // throw here, during onCreate.
        val boldtypedef: Typeface = Typeface.createFromAsset(
            getAssets(),
            "fonts/Inter-Regular.ttf"
        )
        cb_agreement!!.setTypeface(boldtypedef)


    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_skip -> {
                MyApplication.trackEvent(
                    EventCategory.registration.toString(),
                    EventAction.registrationskip.toString(),
                    EventLabel.signupmethod.toString()
                )
                startActivity(Intent(this, MainActivity::class.java))
            }
            R.id.tv_privacy -> {
                var url = getString(R.string.privacy_policy_url)
                openChrome(url)
            }
            R.id.tv_signin -> {
                startActivity(Intent(this, Login::class.java))
                StatMethods.openFromLeft(this)
                finish()
            }
            R.id.tv_tnc -> {
                var url = getString(R.string.tnc_url)
                openChrome(url)
            }
            R.id.btn_back -> {
                // The back arrow reuses the sign-in branch, which opens Login with the left-side
                // transition and closes this screen.
                tv_signin!!.performClick()
            }
            R.id.et_dob -> {
                // The upper limit is refreshed to the current time on every open, so a future
                // birth date can't be picked.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            }
            R.id.iv_show_pwd -> {
                // The show and hide icons replace each other, so only one is visible at a time.
                // setSelection keeps the cursor at the end of the text after the input type
                // changes.
                et_pwd!!.inputType = 129
                et_pwd!!.setSelection(et_pwd!!.text.toString().length)
                iv_show_pwd!!.visibility = View.GONE
                iv_hide_pwd!!.visibility = View.VISIBLE
            }

            R.id.iv_hide_pwd -> {
                et_pwd!!.inputType = 145
                et_pwd!!.setSelection(et_pwd!!.text.toString().length)
                iv_show_pwd!!.visibility = View.VISIBLE
                iv_hide_pwd!!.visibility = View.GONE
            }
            R.id.iv_show_confirmpwd -> {
                // Works the same way as the password field above, but for the confirmation field
                // and its own pair of icons.
                et_confirmpwd!!.inputType = 129
                et_confirmpwd!!.setSelection(et_confirmpwd!!.text.toString().length)
                iv_show_confirmpwd!!.visibility = View.GONE
                iv_hide_confirmpwd!!.visibility = View.VISIBLE
            }

            R.id.iv_hide_confirmpwd -> {
                et_confirmpwd!!.inputType = 145
                et_confirmpwd!!.setSelection(et_confirmpwd!!.text.toString().length)
                iv_show_confirmpwd!!.visibility = View.VISIBLE
                iv_hide_confirmpwd!!.visibility = View.GONE
            }
            R.id.tv_submit -> {
                performSignUp()
            }
            R.id.cb_agreement -> {
                // Reads the box's new state after the tap and mirrors it into didagree, which
                // performSignUp checks before submitting.
                val isChecked: Boolean = (v as CheckBox).isChecked
                if (isChecked) {
                    didagree = true
                } else {
                    didagree = false

                }
            }
        }
    }

    private fun performSignUp() {
        // The trim drops spaces and control characters at both ends only. So " abcd " becomes
        // "abcd" and passes, while "ab cd" still reaches the no-blank-space check below.
        val name = et_name!!.text.toString().trim { it <= ' ' }

        val email = et_email!!.text.toString().trim { it <= ' ' }

        val pwd = et_pwd!!.text.toString().trim { it <= ' ' }

        val confirmpwd = et_confirmpwd!!.text.toString().trim { it <= ' ' }

        var dob = ""
        // dob is left as "" when no date was picked, and the presenter receives an empty string in
        // that case.
        if (et_dob!!.text.toString() == "") {
            if (et_dob!!.text.toString() == "null"){
                dob = ""
            }else{
                dob = et_dob!!.text.toString()
            }
        } else {
            dob = et_dob!!.text.toString()
        }





        // The checks run in a fixed order, and each one shows a toast and returns at the first
        // failure. Only one message appears per tap.
        if (name == "") {
            StatMethods.showToastShort(this, getString(R.string.name_validation))
            return
        }
        if (email == "") {
            StatMethods.showToastShort(this, getString(R.string.email_validation))
            return
        }
        // The one field takes either a phone number or an e-mail address. It is rejected only when
        // it matches neither Stats pattern.
        if (!Pattern.matches(
                Stats.phonePattern,
                email
            ) && !Pattern.matches(Stats.emailPattern, email)
        ) {
            StatMethods.showToastShort(this, getString(R.string.valid_email))
            return
        }
        if (pwd == "") {
            StatMethods.showToastShort(this, getString(R.string.pwd_validation))
            return
        }
        if (pwd.contains(" ")) {
            StatMethods.showToastShort(this, getString(R.string.noblankspace))
            return
        }

        if (confirmpwd == "") {
            StatMethods.showToastShort(this, getString(R.string.confirm_pwd_validation))
            return
        }
        if (confirmpwd.contains(" ")) {
            StatMethods.showToastShort(this, getString(R.string.noblankspace))
            return
        }

        // Length is measured after trimming and only on pwd; confirmpwd must equal pwd in the next
        // check anyway.
        if (pwd.length < 6) {
            StatMethods.showToastShort(this, getString(R.string.pwdlength_validation))
            return
        }

        if (pwd != confirmpwd) {
            StatMethods.showToastShort(this, getString(R.string.confirmpwd_validation))
            return
        }

        // Every check above has already passed, so the else-if branch runs whenever the user has
        // agreed.
        if (!didagree) {
            StatMethods.showToastShort(this, getString(R.string.please_agree))
            return
        } else if (
            email != "" && name != "" && pwd != "" && !confirmpwd.equals(
                "",
                true
            ) && Pattern.matches(
                Stats.phonePattern,
                email
            ) || Pattern.matches(Stats.emailPattern, email)
        ) {
            // The e-mail pattern is tried first. A value that matches it is sent as is with method
            // "Email", and an all-digit value goes to the mobile branch.
            if (Pattern.matches(Stats.emailPattern, email)) {
                user_signup_method = "Email"
                user_id = email

            } else if (Pattern.matches("\\d+", email)) {

                // Mobile sign-ups are prefixed with the ISD code of the selected country
                if (spISD!!.selectedItem != null) {
                    // The code is the text before the first space. For example, "44 (GB)" with the
                    // number "7700900000" gives the user_id "447700900000". An item without a
                    // space leaves isdappend unchanged, and "91" is used when it was never set.
                    val temp = spISD!!.getItemAtPosition(spISD!!.selectedItemPosition).toString()
                    isdSelection = temp
                    if (temp.contains(" ")) {
                        val temisd = temp.substring(0, temp.indexOf(" "))
                        isdappend = temisd
                    }
                }
                user_signup_method = "Mobile"
                user_id = (isdappend ?: "91") + email

                Logging.debug("passwordsuffix", user_id)

            }
            // The presenter is created and attached on the first submit only, and later submits
            // reuse the same instance.
            if (signUpPresenter == null) {
                signUpPresenter = SignupPresenter(this)
                signUpPresenter!!.attach(this)
            }
            MyApplication.trackEvent(
                EventCategory.registration.toString(),
                EventAction.submitted.toString(),
                EventLabel.signupmethod.toString()
            )
            // user_id comes from one of the two branches above, and gender may still be null here.
            signUpPresenter!!.getSignUp(
                this,
                name,
                user_id!!,
                pwd,
                confirmpwd,
                dob,
                gender,
                user_signup_method
            )
        }
    }


    private fun setFunctionHandling() {

        et_email!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The spinner appears only once the trimmed text is at least seven characters long
                // and all digits. For example, "9876543" shows it, while "98765a4" or "98765"
                // hides it.
                if (s.toString().trim { it <= ' ' }.length >= 7 && TextUtils.isDigitsOnly(
                        s.toString().trim { it <= ' ' })
                ) {
                    spISD!!.visibility = View.VISIBLE
                } else {
                    spISD!!.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Records the chosen entry's text each time the selection changes, including the
        // selections made in getCountryState.
        spISD!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                isd_value = spISD!!.getItemAtPosition(spISD!!.selectedItemPosition).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Ids other than the two buttons leave gender unchanged.
        radioGroup!!.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_male) {
                gender = "Male"
            } else if (checkedId == R.id.rb_female) {
                gender = "Female"
            }
        }
    }


    /**
     * url is a relative path appended to the web_url string for the custom tab. If building or
     * launching the tab throws, the fallback opens url as given through a plain VIEW intent, and a
     * toast appears if that fails too.
     */
    private fun openChrome(url: String?) {
        try {
            val builder = CustomTabsIntent.Builder()
            builder.setStartAnimations(this, R.anim.slide_in_up, R.anim.slide_out_down)
            builder.setExitAnimations(this, R.anim.slide_out_down, R.anim.slide_out_down)
            builder.setToolbarColor(
                ContextCompat.getColor(
                    this,
                    R.color.bottom_bg
                )
            )
            builder.setShowTitle(true)
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(
                this, Uri.parse(
                    getString(R.string.web_url) + url
                )
            )
        } catch (e: Exception) {
            val viewIntent: Intent
            viewIntent = Intent("android.intent.action.VIEW", Uri.parse(url))
            try {
                startActivity(viewIntent)
            } catch (ex: Exception) {
                StatMethods.showToastShort(this, getString(R.string.browser_error))
                ex.printStackTrace()
            }
        }
    }

    private fun prepareDatePickerDialog() {
        val cal = Calendar.getInstance()
        datePickerDialog = DatePickerDialog(
            this,
            R.style.MyDatePickerTheme,
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                var year = year
                var monthOfYear = monthOfYear
                var dayOfMonth = dayOfMonth
                Logging.debug("Date", "$dayOfMonth/$monthOfYear/$year")
                monthOfYear = monthOfYear + 1
                if (year < 10) year = ("0$year").toInt()
                if (dayOfMonth < 10) dayOfMonth = ("0$dayOfMonth").toInt()
                val month = String.format("%02d", monthOfYear)
                val day = String.format("%02d", dayOfMonth)
                et_dob!!.setText("$year-$month-$day")
                datePickerDialog.dismiss()
            },
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )
    }



    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The spinner is hidden on every resume and reappears only once the text watcher sees a
        // qualifying number.
        spISD!!.visibility = View.GONE
        MyApplication.trackScreenView("SignUP")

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
     * Back closes this screen without going to Login, unlike the back arrow, and then plays the
     * left-side transition.
     */
    override fun onBackPressed() {
        finish()
        StatMethods.openFromLeft(this)
    }

    /**
     * The reply must carry user_data, and the !! throws when it doesn't. A message or gaUserId
     * that is null becomes "".
     */
    override fun onSignupSuccess(getSetUserData: UserDetail?) {
        var msg = getSetUserData!!.message ?: ""
        val cleverTapId = getSetUserData.gaUserId ?: ""

        // The login flag is saved and MainPresenter is built only when the ID is neither 0 nor -1.
        if (getSetUserData.user_data!!.ID != 0 && getSetUserData.user_data!!.ID != -1) {
            SharedPref.saveBoolPref(
                this,
                Stats.netcoreLogin,
                true
            )
            MainPresenter(this)
        }
        // Stats receives the msisdn and ID, with -1 when the ID is null. The same ID, as text,
        // becomes keyClocksessiontoken, and Firebase Analytics is given the msisdn as user id.
        Stats.userId = getSetUserData.user_data!!.msisdn ?: ""
        Stats.uniqueId = getSetUserData.user_data!!.ID ?: -1
        Stats.keyClocksessiontoken = (getSetUserData.user_data!!.ID ?: -1).toString()
        var firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics!!.setUserId(Stats.userId)

        // A reply with a session is signed in already and goes to MainActivity; otherwise the
        // account is verified first by e-mail or OTP.
        if (getSetUserData.sessionId != null) {
            StatMethods.startNewActivity(this, MainActivity::class.java)
            finish()
        } else if (getSetUserData.user_data!!.user_subscription_type != null && getSetUserData.user_data!!.user_subscription_type.equals(
                "EMAIL",
                ignoreCase = true
            )
        ) {
            // The e-mail and OTP paths send the same event and user id and show the server
            // message. They differ only in the target screen and in whether the email or the
            // mobile is passed as "userid".
            MyApplication.trackEvent(
                EventCategory.verification.toString(),
                EventAction.verificationcodesent.toString(),
                "mobile|phone"
            )
            MyApplication.sendUserID(cleverTapId)
            StatMethods.showToastShort(this, msg)
            val intent = Intent(this, EmailVerification::class.java)
            intent.putExtra("userid", getSetUserData.user_data!!.email)
            startActivity(intent)
            finish()
        } else {
            MyApplication.trackEvent(
                EventCategory.verification.toString(),
                EventAction.verificationcodesent.toString(),
                "mobile|phone"
            )
            MyApplication.sendUserID(cleverTapId)
            StatMethods.showToastShort(this, msg)
            val intent = Intent(this, OtpVerification::class.java)
            intent.putExtra("userid", getSetUserData.user_data!!.mobile)
            startActivity(intent)
            finish()
        }
    }



    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    override fun getLayoutResId(): Int {
        return R.layout.signup
    }

    override fun onCreated(instance: Bundle?) {
    }

    override fun init() {
    }

    override fun onError(errorResponse: ErrorResponse) {
    }

    override fun onFetchOtpSuccess(otpResponse: OTPResponse) {
    }
    override fun onVerifyOtpSuccess(response: JSONObject) {
    }

}
