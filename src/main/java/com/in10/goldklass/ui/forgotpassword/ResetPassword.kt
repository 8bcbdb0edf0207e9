/*
 * Screen where a user chooses a new password from an emailed deep link. onCreate reads the
 * "deeplink" extra, pulls the code out of it and wires up the click listeners. Pressing reset
 * checks both fields, then sends the new password and code through a ProfilePresenter that is
 * created on first use. When the result arrives in setResetPassword, the screen moves to Login. Of
 * the ProfileContractor.View callbacks it implements, only setResetPassword does any work.
 */
package com.in10.goldklass.ui.forgotpassword

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText

import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.ResetPasswordBinding
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.getset.GetSetAvatar
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.profile.ProfileContractor
import com.in10.goldklass.ui.profile.ProfilePresenter
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView

class ResetPassword : BaseActivity<ResetPasswordBinding, ProfileContractor.Presenter>(), View.OnClickListener, ProfileContractor.View {
    override fun setAvatar(getSetAvatar: GetSetAvatar) {
    }

    override fun setForgotPassword(userDetail: UserDetail) {
    }

    override fun getLayoutResId(): Int {
        return R.layout.reset_password
    }

    /**
     * Clears both password fields, shows the server message, opens Login and finishes this
     * activity, so Back does not return to the reset form.
     */
    override fun setResetPassword(baseReponse: BaseReponse) {
        findViewById<AppCompatEditText>(R.id.etconfirmPwd)!!.setText("")
        findViewById<AppCompatEditText>(R.id.etnewPwd)!!.setText("")
        StatMethods.showToastLong(this, baseReponse.message)
        StatMethods.startNewActivity(this, Login::class.java)
        finish()
    }

    override fun init() {

    }

    override fun onCreated(instance: Bundle?) {
    }

    override fun onUpdateSuccess(userDetail: UserDetail) {
    }

    override fun setProfile(userDetail: UserDetail) {
    }

    /**
     * Stays null until the first submit that passes validation. hashvalue is filled only in
     * onCreate and read later when reset is clicked.
     */
    var profilePresenter: ProfilePresenter? = null
    var hashvalue: String? = null
    var deeplinkurl: String? = null
    var hashsplit: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The link comes from the "deeplink" extra. A missing or empty extra skips parsing, so the
        // reset is later sent with a null code.
        deeplinkurl = intent.getStringExtra("deeplink")
        if(deeplinkurl != null && deeplinkurl != ""){
            // The link must contain "?c=", with "&nxt" somewhere after it. hashvalue is the text
            // between them. For "x/reset?c=ab12&nxt=home", hashsplit is "x/reset" and hashvalue is
            // "ab12". With no link, or a link missing either marker, hashvalue stays null.
            val codeIndex = deeplinkurl!!.indexOf("?c=")
            if (codeIndex >= 0) {
                hashsplit = deeplinkurl!!.substring(0, codeIndex)
                val rest = deeplinkurl!!.substring(codeIndex + 3)
                val nxtIndex = rest.indexOf("&nxt")
                if (nxtIndex >= 0) {
                    hashvalue = rest.substring(0, nxtIndex)
                }
            }
        }
        // Listeners are attached only after the code is parsed, so a click always sees the final
        // hashvalue.
        bindView()
        StatMethods.formAutoFillNo(this)
    }

    private fun bindView() {
        findViewById<ImageView>(R.id.imgnewShow).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgnewHide).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgconfirmShow).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgconfirmHide).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back_arrow).setOnClickListener(this)
        findViewById<RalewayRegularTextView>(R.id.tvResetPass).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each show/hide pair changes the field's input type and swaps which of its two icons
            // is visible, so only one icon is shown at a time. setSelection puts the cursor back
            // at the end of the text after the type change.
            R.id.imgnewShow -> {
                findViewById<AppCompatEditText>(R.id.etnewPwd)!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                findViewById<AppCompatEditText>(R.id.etnewPwd)!!.setSelection(findViewById<AppCompatEditText>(R.id.etnewPwd)!!.text.toString().length)
                findViewById<ImageView>(R.id.imgnewShow)!!.visibility = View.GONE
                findViewById<ImageView>(R.id.imgnewHide)!!.visibility = View.VISIBLE
            }
            R.id.imgnewHide -> {
                findViewById<AppCompatEditText>(R.id.etnewPwd)!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                findViewById<AppCompatEditText>(R.id.etnewPwd)!!.setSelection(findViewById<AppCompatEditText>(R.id.etnewPwd)!!.text.toString().length)
                findViewById<ImageView>(R.id.imgnewShow)!!.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgnewHide)!!.visibility = View.GONE
            }
            R.id.imgconfirmShow -> {
                findViewById<AppCompatEditText>(R.id.etconfirmPwd)!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                findViewById<AppCompatEditText>(R.id.etconfirmPwd)!!.setSelection(findViewById<AppCompatEditText>(R.id.etconfirmPwd)!!.text.toString().length)
                findViewById<ImageView>(R.id.imgconfirmShow)!!.visibility = View.GONE
                findViewById<ImageView>(R.id.imgconfirmHide)!!.visibility = View.VISIBLE
            }
            R.id.imgconfirmHide -> {
                findViewById<AppCompatEditText>(R.id.etconfirmPwd)!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                findViewById<AppCompatEditText>(R.id.etconfirmPwd)!!.setSelection(findViewById<AppCompatEditText>(R.id.etconfirmPwd)!!.text.toString().length)
                findViewById<ImageView>(R.id.imgconfirmShow)!!.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgconfirmHide)!!.visibility = View.GONE
            }
            // Back opens MainActivity with a slide from the left and finishes this screen instead
            // of returning to whatever launched it.
            R.id.iv_back_arrow -> {
                startActivity(Intent(this, MainActivity::class.java))
                StatMethods.openFromLeft(this)
                finish()
            }
            // The code parsed from the link is passed in here, not read from any field.
            R.id.tvResetPass -> {
                resetpassword(hashvalue)
            }
        }
    }

    private fun resetpassword(newhash: String?) {
        val newpwd = findViewById<AppCompatEditText>(R.id.etnewPwd)!!.text.toString()
        val confirmpwd = findViewById<AppCompatEditText>(R.id.etconfirmPwd)!!.text.toString()
        // Checks run in order and only the first failing one shows a toast. Examples: "" gives the
        // new-password message; "abc"/"abc" gives the length message; "abcdef"/"abcdeg" gives the
        // mismatch message; "abcdef"/"abcdef" sends the request. Because short passwords are
        // caught before this point, the length test in the match branch is always true there.
        when {
            newpwd == "" -> {
                StatMethods.showToastShort(this, getString(R.string.new_pwd_validation))
            }
            confirmpwd == "" -> {
                StatMethods.showToastShort(this, getString(R.string.confrm_pwd_validation))
            }
            newpwd.length < 6 -> StatMethods.showToastShort(this, getString(R.string.pwdlength_validation))
            newpwd == confirmpwd && newpwd.length >= 6 -> {
                // The presenter is created and attached to this view once, then reused on later
                // submits.
                if (profilePresenter == null) {
                    profilePresenter = ProfilePresenter(this)
                    profilePresenter!!.attach(this)
                }
                // The new password and the link code, which may be null, go to the presenter. The
                // reply comes back through setResetPassword.
                profilePresenter!!.getResetPwd(newpwd, newhash, "", false, this)
            }
            newpwd != confirmpwd -> StatMethods.showToastShort(this, getString(R.string.final_pwd_validation))
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not only on first creation.
        MyApplication.trackScreenView("Reset Password")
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
}
