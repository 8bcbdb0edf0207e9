/*
 * Acts as a callback that writes a given string into one Login view chosen by the type key, as its
 * text or, for "enterMobileNoText", as the input field's hint.
 */
package com.in10.goldklass.ui.login

import androidx.appcompat.widget.AppCompatEditText
import com.in10.goldklass.R
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView

class LoginTextSetter(
        private val type: String?,
        private val login: Login
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        // An unknown or null type matches no branch, so the string is dropped without an error.
        when (type) {
            "submitText" -> {
                login.findViewById<RalewayRegularTextView>(R.id.tvSubmit).text = it
            }
            "signinText" -> {
                login.findViewById<RalewayBoldTextView>(R.id.tv_signin).text = it
            }
            "noteMessageText" -> {
                login.findViewById<RalewayRegularTextView>(R.id.note).text = it
            }
            "enterMobileNoText" -> {
                login.findViewById<AppCompatEditText>(R.id.etEmailMob).hint = it
            }
            "noteText" -> {
                login.findViewById<RalewayRegularTextView>(R.id.noteHeader).text = it
            }
        }
    }
}
