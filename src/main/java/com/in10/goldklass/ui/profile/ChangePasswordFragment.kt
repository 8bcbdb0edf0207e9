/*
 * Runs a change-password screen with current, new and confirm fields, and each field has a
 * show/hide icon pair that switches masking. Tapping update runs local checks in a fixed order,
 * and the first failing check shows a toast. When every check passes, the fragment creates a
 * ProfilePresenter on first use, attaches itself, and sends the stored user and session ids with
 * the passwords. The result arrives in setResetPassword, which clears the fields and shows the
 * server message, while the other ProfileContractor.View callbacks do nothing here.
 */
package com.in10.goldklass.ui.profile

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.getset.GetSetAvatar
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

class ChangePasswordFragment : Fragment(), View.OnClickListener ,
    ProfileContractor.View {


    /**
     * These are assigned in bindView during onCreateView, and reading them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var etcurrPwd : EditText
    private lateinit var etnewPwd : EditText
    private lateinit var etconfirmPwd : EditText

    /**
     * Each field has two icons, and onClick hides the tapped icon and shows its partner.
     */
    private lateinit var imgcurrShow : ImageView
    private lateinit var imgcurrHide : ImageView
    private lateinit var imgnewShow : ImageView
    private lateinit var imgnewHide : ImageView
    private lateinit var imgconfirmShow : ImageView
    private lateinit var imgconfirmHide : ImageView

    /**
     * Stays null until the first submit that passes validation, then is reused for later submits.
     */
    private var profilePresenter: ProfilePresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_change_password, container, false)
        bindView(view)
        StatMethods.formAutoFillNo(requireActivity())

        return view
    }

    private fun bindView(view :  View){
        etcurrPwd = view.findViewById(R.id.etcurrPwd)
        etnewPwd = view.findViewById(R.id.etnewPwd)
        etconfirmPwd = view.findViewById(R.id.etconfirmPwd)
        imgcurrShow = view.findViewById(R.id.imgcurrShow)
        imgcurrHide = view.findViewById(R.id.imgcurrHide)
        imgnewShow = view.findViewById(R.id.imgnewShow)
        imgnewHide = view.findViewById(R.id.imgnewHide)
        imgconfirmShow = view.findViewById(R.id.imgconfirmShow)
        imgconfirmHide = view.findViewById(R.id.imgconfirmHide)
        // Only the update button needs a listener, so it is kept local instead of stored as a
        // field.
        val btnUpdate: TextView = view.findViewById(R.id.tvUpdate)

        imgcurrShow.setOnClickListener(this)
        imgcurrHide.setOnClickListener(this)
        imgnewShow.setOnClickListener(this)
        imgnewHide.setOnClickListener(this)
        imgconfirmShow.setOnClickListener(this)
        imgconfirmHide.setOnClickListener(this)
        btnUpdate.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // An id not listed here falls through and does nothing.
        when (v.id){

            // The hide icon unmasks the text by switching to a visible-password input type, then
            // swaps itself for the show icon.
            R.id.imgcurrHide -> {
                etcurrPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                // Puts the caret after the last character once the input type has changed.
                etcurrPwd.setSelection(etcurrPwd.text.toString().length)
                imgcurrShow.visibility = View.VISIBLE
                imgcurrHide.visibility = View.GONE
            }

            R.id.imgcurrShow -> {
                // The show icon masks the text again and brings back the hide icon.
                etcurrPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etcurrPwd.setSelection(etcurrPwd.text.toString().length)
                imgcurrShow.visibility = View.GONE
                imgcurrHide.visibility = View.VISIBLE
            }

            R.id.imgnewHide -> {
                etnewPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                etnewPwd.setSelection(etnewPwd.text.toString().length)
                imgnewShow.visibility = View.VISIBLE
                imgnewHide.visibility = View.GONE
            }

            R.id.imgnewShow -> {
                etnewPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etnewPwd.setSelection(etnewPwd.text.toString().length)
                imgnewShow.visibility = View.GONE
                imgnewHide.visibility = View.VISIBLE
            }

            R.id.imgconfirmHide -> {
                etconfirmPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                etconfirmPwd.setSelection(etconfirmPwd.text.toString().length)
                imgconfirmShow.visibility = View.VISIBLE
                imgconfirmHide.visibility = View.GONE
            }

            R.id.imgconfirmShow -> {
                etconfirmPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etconfirmPwd.setSelection(etconfirmPwd.text.toString().length)
                imgconfirmShow.visibility = View.GONE
                imgconfirmHide.visibility = View.VISIBLE
            }

            R.id.tvUpdate -> changepassword()
        }
    }
    /**
     * Stops at the first failing check. For example, a new password of "ab cdef" hits the
     * blank-space check, "abc" confirmed as "abc" fails on length, and "abcdef" against "abcdeg"
     * gets final_pwd_validation.
     */
    private fun changepassword() {
        val currpwd = etcurrPwd.text.toString()
        val newpwd = etnewPwd.text.toString()
        val confrmpwd = etconfirmPwd.text.toString()

        // Only an exactly empty string fails, so a current password of three spaces passes this
        // check.
        if (currpwd == "")
            StatMethods.showToastShort(activity, getString(R.string.curr_pwd_validation))
        else if (newpwd == "")
            StatMethods.showToastShort(activity, getString(R.string.new_pwd_validation))

        else if (newpwd.contains(" "))
            StatMethods.showToastShort(activity, getString(R.string.noblankspace))

        else if (confrmpwd == "")
            StatMethods.showToastShort(activity, getString(R.string.confrm_pwd_validation))

        else if (confrmpwd.contains(" "))
            StatMethods.showToastShort(activity, getString(R.string.noblankspace))

        else if (newpwd.length < 6)
            StatMethods.showToastShort(activity, getString(R.string.pwdlength_validation))

        else if (newpwd.equals(confrmpwd)) {
            if(profilePresenter == null) {
                profilePresenter = ProfilePresenter(requireActivity())
                // Attaching makes this fragment the receiver of the presenter's callbacks, such as
                // setResetPassword.
                profilePresenter?.attach(this)
            }

            // Sends confrmpwd as the new password, which equals newpwd at this point. The !! holds
            // because the block above has just assigned the presenter.
            profilePresenter!!.getChangePwd(StatVariables.Stats.userId, StatVariables.Stats.sessionId, currpwd, confrmpwd, requireActivity())
        }
        else StatMethods.showToastShort(activity, getString(R.string.final_pwd_validation))
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens.
        MyApplication.trackScreenView("Change Password")
    }
    override fun init() {

    }
    override fun setResetPassword(baseResponse: BaseReponse) {
        // Runs before the guard, so the event is recorded even when the fragment is no longer
        // added.
        MyApplication.trackEvent("My Profile", "Click", "Change Password")
        // Returns early when the fragment is detached or its view is gone, so the fields and
        // activity are not touched after teardown.
        if (!isAdded || view == null) return
        etcurrPwd.setText("")
        etnewPwd.setText("")
        etconfirmPwd.setText("")
        // Shows whatever message the response carries.
        StatMethods.showToastLong(activity, baseResponse.message)
    }

    /**
     * This screen does not use these ProfileContractor.View callbacks, so they are left empty.
     */
    override fun setForgotPassword(userDetail: UserDetail) {
    }
    override fun setProfile(userDetail: UserDetail) {
    }
    override fun onUpdateSuccess(userDetail: UserDetail) {
    }
    override fun setAvatar(getSetAvatar: GetSetAvatar) {
    }


}
