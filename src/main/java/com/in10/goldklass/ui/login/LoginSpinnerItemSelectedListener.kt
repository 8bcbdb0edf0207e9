/*
 * Reacts to a country chosen in the login spinner. It reads the country code from inside the
 * parentheses of the item text and stores it in lowercase on the Login screen. It then turns on
 * passwordless mode and hides the password row and the remember-me box.
 */
package com.in10.goldklass.ui.login

import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.Spinner
import com.in10.goldklass.R
import java.util.Locale

class LoginSpinnerItemSelectedListener(
        private val spinner: Spinner,
        private val login: Login
) : AdapterView.OnItemSelectedListener {


    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        val selectedItem = spinner.getItemAtPosition(
                spinner.selectedItemPosition
        ).toString()
        // Expects text like "India (IN)". Splitting on "(" gives ["India ", "IN)"], the second
        // part without its last character is "IN", and it is stored as "in". Text that contains no
        // "(" makes index 1 throw.
        val splitValues =
                selectedItem.split("\\(".toRegex()).toTypedArray()
        val confirmCountry = splitValues[1] //IN)
        var countryName =
                confirmCountry.substring(0, confirmCountry.length - 1)
        countryName = countryName.lowercase(Locale.ROOT)
        login.countryName = countryName
        // Spaces are removed and case is ignored, so a code "in" matches the text "(I N)".
        if (selectedItem.replace(
                        " ".toRegex(),
                        ""
                ).contains(login.passwordLessLoginCountryCode, true)) {
            login.isPasswordLessLogin = true
            login.findViewById<RelativeLayout>(R.id.rl_password)
                    .visibility = View.GONE

            login.findViewById<CheckBox>(R.id.rememberme).visibility = View.GONE
        } else {
            login.isPasswordLessLogin = true
            login.findViewById<RelativeLayout>(R.id.rl_password)
                    .visibility = View.GONE

            login.findViewById<CheckBox>(R.id.rememberme).visibility = View.GONE
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

}
