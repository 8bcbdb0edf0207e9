/*
 * Collects sign-up details, checks them on the device and hands a JSON request to a
 * SignupPresenter, then reacts to the callbacks of the SignupContractor.View contract. onCreated
 * must run first, because it sets up the binding and the presenter that every other method uses
 * and it wires the click listeners. Clicks go through onClick, which goes back, toggles password
 * visibility or runs verifySignup. verifySignup reads the form, stops at the first failing check
 * with a toast, and otherwise builds the request. On success the returned user's ids are copied
 * into the shared StatVariables.Stats and FirebaseAnalytics before MainActivity opens, while
 * errors only show the response's message.
 */
package com.in10.goldklass.ui.signup

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.login.OTPResponse
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.ActivitySignUpBinding
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.extensions.showtoast
import org.json.JSONObject

/**
 * Acts both as the contract's View, which receives presenter callbacks, and as the click listener
 * for its own buttons.
 */
class SignupActivity : BaseActivity<ActivitySignUpBinding, SignupContractor.Presenter>(), SignupContractor.View,
    View.OnClickListener {

    lateinit var activitySignUpBinding: ActivitySignUpBinding
    lateinit var signuppresenter: SignupContractor.Presenter
    /**
     * Sent as the gender field of the request and kept in step with the gender radio group by the
     * listener set in onCreated.
     */
    var gender = "Male"
    var emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"
    var mobilePattern = "\\d+"
    val TAG: String
        get() = "SignupActivity"

    override fun onCreated(instance: Bundle?) {
        // The base class's binding is cast here so that later code can reach the sign-up views
        // directly; reading activitySignUpBinding before this line throws
        // UninitializedPropertyAccessException.
        activitySignUpBinding = binding as ActivitySignUpBinding
        // The presenter is built with this view and then attached, in that order, before any click
        // can reach signUp.
        signuppresenter = SignupPresenter(this)
        signuppresenter.attach(this)
        activitySignUpBinding.ilHeader.txtHeader.text = getString(R.string.signup)
        activitySignUpBinding.ilHeader.btnBack.setOnClickListener(this)
        activitySignUpBinding.btnVerify.setOnClickListener(this)
        activitySignUpBinding.switchPassword.setOnClickListener(this)
        activitySignUpBinding.switchConfirmPassword.setOnClickListener(this)
        // Any checked id other than rb_male maps to Female.
        activitySignUpBinding.rgGender.setOnCheckedChangeListener { radioGroup, i ->
            gender = if (i == R.id.rb_male) {
                "Male"
            } else {
                "Female"
            }
        }
    }

    /*If signup api success then it will start new activity.*/
    override fun onSignupSuccess(userDetail: UserDetail?) {
        // Both userDetail and its user_data are dereferenced with !!, so a null response or a
        // missing user_data throws here, before any state is saved or any screen opens.
        val msg: String = userDetail!!.message
        val ga_Userid: String = userDetail.gaUserId
        // The netcoreLogin flag is saved only for a real id: an ID of 0 or -1 leaves it unchanged,
        // while an ID of 42 stores true.
        if ((userDetail.user_data!!.ID != 0) &&
            (userDetail.user_data!!.ID != -1)
        ) SharedPref.saveBoolPref(this, StatVariables.Stats.netcoreLogin, true)
        // These values are stored in the shared StatVariables.Stats object, and userId is also
        // reported to FirebaseAnalytics as the user id.
        StatVariables.Stats.userId = userDetail.user_data!!.msisdn!!
        StatVariables.Stats.uniqueId = userDetail.user_data!!.ID!!
        StatVariables.Stats.keyClocksessiontoken = userDetail.user_data!!._id!!
        FirebaseAnalytics.getInstance(this).setUserId(StatVariables.Stats.userId)
        // With user_data present, MainActivity opens and finish closes this screen, so pressing
        // back does not return to the form.
        if (userDetail.user_data != null) {
            StatMethods.startNewActivity(this, MainActivity::class.java)
            finish()
        } else if (userDetail.user_data!!.subscriptions != null && userDetail.user_data!!.user_subscription_type
                .equals("EMAIL", ignoreCase = true)
        ) {
            MyApplication.trackEvent(
                EventCategory.verification.toString(),
                EventAction.verificationcodesent.toString(), "mobile|phone"
            )
            MyApplication.sendUserID(ga_Userid)
            StatMethods.showToastShort(this, msg)
            finish()
        } else {
            MyApplication.trackEvent(
                EventCategory.verification.toString(),
                EventAction.verificationcodesent.toString(), "mobile|phone"
            )
            MyApplication.sendUserID(ga_Userid)
            StatMethods.showToastShort(this, msg)
            finish()
        }
    }

    /*If signup api get any error then it will display error message.*/
    override fun onError(errorResponse: ErrorResponse) {
        // Only the message of the error response is shown, and nothing here clears the form, so
        // the user can correct it and try again.
        StatMethods.showToastShort(this, errorResponse.message)
    }

    override fun onClick(view: View?) {
        // The view is nullable, so a null view or an unknown id matches no branch and nothing
        // happens.
        when (view?.id) {
            R.id.btn_back -> {
                onBackPressed()
            }
            R.id.btn_verify -> {
                verifySignup()
            }
            R.id.switch_password -> {
                // passwordVisible records which state the password field is in, so each tap flips
                // the icon and the input type together.
                if (!passwordVisible) {
                    passwordVisible = true
                    activitySignUpBinding.switchPassword.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_password_visible,
                            null
                        )
                    )
                    // Adding the visible-password variation shows the typed text, and the else
                    // branch drops that variation to mask the field again.
                    activitySignUpBinding.edtPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    passwordVisible = false
                    activitySignUpBinding.switchPassword.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_password_invisible,
                            null
                        )
                    )
                    activitySignUpBinding.edtPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
            R.id.switch_confirm_password -> {
                // Same toggle as above, but with its own flag, so the two password fields can be
                // shown or hidden independently.
                if (!confirmpasswordVisible) {
                    confirmpasswordVisible = true
                    activitySignUpBinding.switchConfirmPassword.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_password_visible,
                            null
                        )
                    )

                    activitySignUpBinding.edtConfirmPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    confirmpasswordVisible = false
                    activitySignUpBinding.switchConfirmPassword.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_password_invisible,
                            null
                        )
                    )

                    activitySignUpBinding.edtConfirmPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
        }
    }

    /**
     * Both flags start false, which matches the masked fields; only onClick reads or changes them.
     */
    var passwordVisible = false
    var confirmpasswordVisible = false


    /*Validates the input fields and sends the signup request.*/
    private fun verifySignup() {
        // The fields are read as plain strings and none is trimmed, so a name made only of spaces
        // passes the empty check.
        val name = activitySignUpBinding.edtUserName.text.toString()
        val mobileNoEmail = activitySignUpBinding.edtUserNoEmail.text.toString()
        val password = activitySignUpBinding.edtPassword.text.toString()
        val confirmPassword = activitySignUpBinding.edtConfirmPassword.text.toString()
        // The birth date is never checked and may be sent empty.
        var birthDate = activitySignUpBinding.edtBirthDate.text.toString()
        // The checks run in order, and only the first failure shows a toast; nothing is sent until
        // every check passes.
        if (name.isEmpty()) {
            showtoast(this, getString(R.string.please_enter_name), 0)
        } else if ((mobileNoEmail.matches(emailPattern.toRegex())).not() && (mobileNoEmail.length < 10)) {
            showtoast(this, getString(R.string.validate_mobile_no), 0)
        } else if (password.isEmpty()) {
            showtoast(this, getString(R.string.please_enter_password), 0)
        } else if (password.length < 6) {
            showtoast(this, getString(R.string.password_validation), 0)
        } else if (confirmPassword.isEmpty()) {
            showtoast(this, getString(R.string.please_enter_confirm_password), 0)
        } else if (confirmPassword.length < 6) {
            showtoast(this, getString(R.string.confirm_password_validation), 0)
        } else if (confirmPassword != password) {
            showtoast(this, getString(R.string.please_check_password_confirm_password), 0)
        } else if (!activitySignUpBinding.chkboxTermCondition.isChecked) {
            showtoast(this, getString(R.string.please_agree), 1)
        } else {
            val input = JSONObject()
            try {
                // email is filled only when the input matches emailPattern and is otherwise sent
                // empty, while mobile and user_id carry the raw input either way.
                if (mobileNoEmail.matches(emailPattern.toRegex())) {
                    input.put("email", mobileNoEmail)
                } else {
                    input.put("email", "")
                }
                input.put("mobile", mobileNoEmail)
                // The method is always Mobile, even when an email was entered.
                input.put("user_signup_method", "Mobile")
                input.put("user_id", mobileNoEmail)
                input.put("date_of_birth", birthDate)
                input.put("is_social_user ", false)
                input.put("news_letter_subscription", true)
                input.put(
                    "gender",
                    gender
                )
                input.put("name", name)
                input.put("password", password)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // The request object is handed to the presenter attached in onCreated.
            signuppresenter.signUp(input)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_sign_up

    override fun init() {
    }

    /**
     * Required by the View contract; this activity never calls fetchOTP or verifyOTP, and this
     * callback does nothing.
     */
    override fun onFetchOtpSuccess(otpResponse: OTPResponse) {

    }

    override fun onVerifyOtpSuccess(response: JSONObject) {

    }
}
