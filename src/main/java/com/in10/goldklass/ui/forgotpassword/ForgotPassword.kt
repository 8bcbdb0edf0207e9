/*
 * Forgot-password screen that takes an email or a mobile number, sends a reset request through
 * ForgotPresenter and changes its layout to match the kind of input. Typing seven or more digits
 * shows the ISD code spinner, whose items come from the application's country list. On submit,
 * subscriptionType decides between EMAIL and MOBILE and puts the selected ISD code in front of a
 * mobile number; the presenter's reply arrives in setUserData. An email reply swaps the form for a
 * verification note and a resend link and raises count, which onBackPressed uses to restore the
 * form instead of leaving; a mobile reply opens ResetPasswordOtp.
 */
package com.in10.goldklass.ui.forgotpassword

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.ActivityForgotpasswordBinding
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView

class ForgotPassword : BaseActivity<ActivityForgotpasswordBinding, ForgotResetContractor.Presenter>(), ForgotResetContractor.View, View.OnClickListener {

    /**
     * Created on the first reset request in callResetPassword and reused for resends, so the view
     * is attached only once.
     */
    private var forgotPresenter: ForgotPresenter? = null

    /**
     * Trimmed input, rewritten by subscriptionType to carry the ISD prefix for mobiles;
     * setUserData reads it to choose the email path or the OTP path.
     */
    private var userId = ""
    private var isdCode = ""
    /**
     * Holds the digits before the first space of the chosen ISD item and is not cleared between
     * requests.
     */
    private var isdAppend = ""

    /**
     * Non-zero while the email verification state is shown; onBackPressed sets it back to zero
     * when it restores the form.
     */
    private var count = 0

    override fun getLayoutResId(): Int {
        return R.layout.activity_forgotpassword
    }

    override fun onCreated(instance: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        StatMethods.formAutoFillNo(this)
        MyApplication.trackEvent(
            EventCategory.forgetpassword.toString(),
            EventAction.forgetpassword.toString(), ""
        )
    }

    override fun init() {
        findViewById<View>(R.id.tvResetPass).setOnClickListener(this)
        findViewById<View>(R.id.tvResendLink).setOnClickListener(this)
        findViewById<View>(R.id.iv_back_arrow).setOnClickListener(this)

        val etEmailMob = findViewById<AppCompatEditText>(R.id.etEmailMob)
        etEmailMob.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

                val ccpEditText = charSequence.toString()
                // Example: '9876543' (seven digits) shows the spinner, while 'abc1234' and
                // '987654' hide it; the length is taken after trimming.
                if (ccpEditText.trim { it <= ' ' }.length >= 7) {
                    if (TextUtils.isDigitsOnly(charSequence.toString().trim { it <= ' ' })) {
                        findViewById<View>(R.id.spISDC).visibility = View.VISIBLE
                    } else {
                        findViewById<View>(R.id.spISDC).visibility = View.GONE
                    }
                } else {
                    findViewById<View>(R.id.spISDC).visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        fillSpinner()

    }

    override fun setUserData(userDetail: UserDetail) {
        // Uses the same email pattern as subscriptionType: an email user stays on this screen, and
        // anything else goes to OTP entry.
        if (userId.matches(StatVariables.Stats.emailPattern.toRegex())) {
            // Only a reply that arrives while the button reads submit switches to the verification
            // state; one that arrives while it reads continue leaves the screen as it is.
            if (findViewById<RalewayRegularTextView>(R.id.tvResetPass).text.toString().trim { it <= ' ' }
                    .equals(getString(R.string.submit), ignoreCase = true)) {

                count++
                findViewById<View>(R.id.llEmail).visibility = View.GONE
                findViewById<View>(R.id.tv_desV).visibility = View.GONE
                findViewById<View>(R.id.tvNoteVerify).visibility = View.VISIBLE
                findViewById<View>(R.id.tvResendLink).visibility = View.VISIBLE
                findViewById<View>(R.id.tv_desNV).visibility = View.VISIBLE
                findViewById<RalewayRegularTextView>(R.id.tvResetPass).text = getString(R.string.continu)
            }

        } else {
            val intent = Intent(this@ForgotPassword, ResetPasswordOtp::class.java)
            // SINGLE_TOP reuses an OTP screen that is already at the top of the stack instead of
            // stacking a second one.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The number, ISD prefix included, is passed under the extra key userID.
            intent.putExtra("userID", userId)
            startActivity(intent)
        }

    }

    private fun fillSpinner() {
        try {
            val strISD = java.util.ArrayList<String>()

            // Throws if the country list is null; the catch below then leaves the spinner without
            // an adapter.
            for (countriesDataResponseItem in (application as MyApplication).country!!) {
                strISD.add(countriesDataResponseItem.displayisdcode)
            }

            val arrayAdapter = ArrayAdapter(this, R.layout.isdcode_list, R.id.tvItemSpinner, strISD)

            findViewById<Spinner>(R.id.spISDC).adapter = arrayAdapter
            // Default selection, replaced just below when XCC is not empty.
            findViewById<Spinner>(R.id.spISDC).setSelection(strISD.indexOf("91 (IN)"))


            val strName = StatVariables.Stats.XCC
            if (strName != null && strName != "") {
                findViewById<Spinner>(R.id.spISDC).setSelection(getIndex(findViewById(R.id.spISDC), strName))
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the position of the last item whose text contains comparevalue, or 0 if none does;
     * for example, items ['1 (US)', '91 (IN)'] with '1' give 1.
     */
    private fun getIndex(isdcodes: Spinner?, comparevalue: String): Int {
        var index = 0
        for (i in 0 until isdcodes!!.count) {
            val strIsdCode = isdcodes.getItemAtPosition(i).toString()
            if (strIsdCode.contains(comparevalue)) {
                index = i
            }
        }
        return index
    }

    override fun onClick(view: View) {
        when {
            view.id == R.id.tvResetPass -> {
                val tvReset = findViewById<RalewayRegularTextView>(R.id.tvResetPass)
                // The button label serves as state: submit sends the request, continue closes the
                // screen.
                if (tvReset.text.toString().trim { it <= ' ' }.equals(getString(R.string.submit), ignoreCase = true)) {
                    callResetPassword()
                } else {
                    finish()
                }
            }
            view.id == R.id.tvResendLink -> {
                // Resend uses the same request path, then hides itself and relabels the button
                // continue so the next press finishes the screen.
                callResetPassword()
                val tvResend = findViewById<RalewayRegularTextView>(R.id.tvResendLink)
                tvResend.visibility = View.GONE
                val tvReset = findViewById<RalewayRegularTextView>(R.id.tvResetPass)
                tvReset.text = getString(R.string.continu)

            }
            view.id == R.id.iv_back_arrow -> onBackPressed()
        }
    }

    override fun onBackPressed() {
        // In the verification state, back restores the entry form instead of leaving; the spinner
        // comes back only for all-digit input, and an empty field counts as all digits.
        if (count > 0) {
            count = 0
            try {
                val etEmailMob = findViewById<AppCompatEditText>(R.id.etEmailMob)
                if (TextUtils.isDigitsOnly(etEmailMob.text.toString().trim { it <= ' ' })) {
                    findViewById<View>(R.id.spISDC).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.spISDC).visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            findViewById<View>(R.id.llEmail).visibility = View.VISIBLE
            findViewById<RalewayRegularTextView>(R.id.tvResetPass).text = getString(R.string.submit)
            findViewById<View>(R.id.tvNoteVerify).visibility = View.GONE
            findViewById<View>(R.id.tvResendLink).visibility = View.GONE
            findViewById<View>(R.id.tv_desV).visibility = View.VISIBLE
            findViewById<View>(R.id.tv_desNV).visibility = View.GONE
        } else {
            this@ForgotPassword.finish()
            StatMethods.openFromLeft(this@ForgotPassword)
        }

    }

    //<editor-fold desc="Reset Password">
    private fun subscriptionType(): String {
        // Reads and classifies the input: returns EMAIL, MOBILE, or an empty string after a toast
        // when the input is blank or matches neither.
        val temail = findViewById<AppCompatEditText>(R.id.etEmailMob)
        userId = temail.text.toString().trim { it <= ' ' }
        var fldName = ""
        if (userId == "") {
            StatMethods.showToastShort(this@ForgotPassword, getString(R.string.enter_valid_email_mob))
        } else if (userId.matches(StatVariables.Stats.emailPattern.toRegex())) {
            fldName = "EMAIL"
        } else if (userId.matches("\\d+".toRegex())) {
            userId = findViewById<AppCompatEditText>(R.id.etEmailMob).text.toString().trim { it <= ' ' }
            if (findViewById<Spinner>(R.id.spISDC).selectedItem != null) {
                isdCode = findViewById<Spinner>(R.id.spISDC).getItemAtPosition(findViewById<Spinner>(R.id.spISDC).selectedItemPosition).toString()
                // An item with no space leaves isdAppend as it was after earlier requests.
                if (isdCode.contains(" ")) {
                    isdAppend = isdCode.substring(0, isdCode.indexOf(" "))
                }
            }
            userId = isdAppend + userId
            fldName = "MOBILE"
        } else {
            StatMethods.showToastShort(this@ForgotPassword, getString(R.string.enter_valid_email_mob))
        }
        return fldName
    }

    private fun callResetPassword() {

        if (forgotPresenter == null) {
            forgotPresenter = ForgotPresenter(this@ForgotPassword)
            forgotPresenter!!.attach(this)
        }
        val subscriptionType = subscriptionType()

        // An empty type means subscriptionType has already shown a toast, so no request is sent.
        if (subscriptionType == "") {
            return
        }
        // The reply comes back through ForgotPresenter.onUserData into setUserData.
        forgotPresenter!!.getForgotPassword(userId, subscriptionType, this@ForgotPassword)

    }
    //</editor-fold>

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only on creation, so coming back from another screen
        // counts again.
        MyApplication.trackScreenView("Forget Password")
    }

}
