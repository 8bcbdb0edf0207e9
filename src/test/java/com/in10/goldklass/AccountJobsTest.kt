/*
 * Robolectric tests that drive the account screens (sign-up, OTP checks, sign-in, password reset,
 * language choice, the About page and social sign-in) by typing into fields and tapping buttons.
 * Each test then checks the screen that opens and what SharedPref holds afterwards. The TestServer
 * rule lets a test read back with otpFor the code issued for a user, so it can type the right code
 * or one chosen to be wrong. open takes an activity through its full lifecycle. next waits for the
 * activity's next started intent, because most steps move on only once the server's reply has
 * arrived.
 */
package com.in10.goldklass

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.in10.goldklass.ui.appInfoContent.AppInfoContentActivity
import com.in10.goldklass.ui.forgotpassword.ForgotPassword
import com.in10.goldklass.ui.forgotpassword.ResetPasswordOtp
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.login.LoginActivity
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.settings.LanguageSelection
import com.in10.goldklass.ui.signup.SignUp
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatVariables.Stats
import com.in10.goldklass.ui.verification.OtpVerification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Account jobs and the static pages, each from its screen to the stand-in server and back. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule val backend = TestServer()
    /**
     * A getter, not a stored value, so each read asks RuntimeEnvironment for the application of
     * the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so views
     * exist and listeners are set before the test touches them. Without an explicit intent, a
     * plain one naming the class is used.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Accepts null because a TextView treats null text as empty; the OTP steps pass otpFor results
     * straight in.
     */
    private fun Activity.type(id: Int, text: String?) = findViewById<EditText>(id).setText(text)
    /**
     * performClick runs the click listener at once on the test thread, so synchronous effects such
     * as validation toasts can be checked without waiting.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /** The next screen the activity opens, waiting for the server's reply. */
    private fun next(activity: Activity): Intent {
        // Kept in a variable because nextStartedActivity removes the intent from the shadow's
        // queue as it is read, so the intent cannot be fetched a second time after the wait.
        var started: Intent? = null
        waitUntil(15) { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /**
     * Compares only the latest toast, so the wait ends as soon as the newest toast carries this
     * text.
     */
    private fun toastAfterReply(text: String) = waitUntil(15) { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun signUpByMobileThenOtpVerifiesAndOpensLanguages() {
        val signUp = open(SignUp::class.java)
        signUp.type(R.id.et_name, "Asha")
        // A ten-digit number in the email field. The user id checked at the end is this number
        // with 91 in front.
        signUp.type(R.id.et_email, "9811122233")
        signUp.type(R.id.et_pwd, "secret12")
        signUp.type(R.id.et_confirmpwd, "secret12")
        signUp.tap(R.id.tv_submit)
        val toOtp = next(signUp)
        assertEquals(OtpVerification::class.java.name, toOtp.component!!.className)
        val otpScreen = open(OtpVerification::class.java, toOtp)
        // The code is read from the server under the number as typed, without the 91 prefix.
        otpScreen.type(R.id.etOtpV, backend.server.otpFor("9811122233"))
        otpScreen.tap(R.id.tvContinueV)
        assertEquals(LanguageSelection::class.java.name, next(otpScreen).component!!.className)
        // Stored as "919811122233": the expected id is the typed number with 91 added.
        assertEquals("919811122233", SharedPref.getStrPref(app, Stats.getUserID()))
        assertTrue(SharedPref.getStrPref(app, Stats.getSessionID())!!.isNotEmpty())
    }

    @Test
    fun signUpFieldChecksStopBeforeTheServer() {
        val signUp = open(SignUp::class.java)
        signUp.type(R.id.et_name, "Asha")
        // The password fields are still empty here, yet the toast is the email message, so the
        // email check comes before the password checks.
        signUp.type(R.id.et_email, "asha@")
        signUp.tap(R.id.tv_submit)
        assertEquals(app.getString(R.string.valid_email), ShadowToast.getTextOfLatestToast())
        signUp.type(R.id.et_email, "asha@example.com")
        // Five characters. The length toast shows that five is below the limit, while the six
        // characters typed next pass it.
        signUp.type(R.id.et_pwd, "abc12")
        signUp.type(R.id.et_confirmpwd, "abc12")
        signUp.tap(R.id.tv_submit)
        assertEquals(app.getString(R.string.pwdlength_validation), ShadowToast.getTextOfLatestToast())
        signUp.type(R.id.et_pwd, "abc123")
        // Same length with a different last character, so only the confirmation check can fail.
        signUp.type(R.id.et_confirmpwd, "abc124")
        signUp.tap(R.id.tv_submit)
        assertEquals(app.getString(R.string.confirmpwd_validation), ShadowToast.getTextOfLatestToast())
        // Gives any request that did go out time to reach the server; without the pause, the null
        // check below could pass before such a request arrived.
        Thread.sleep(300)
        assertNull(backend.server.otpFor("asha@example.com"))
    }

    @Test
    fun otpVerificationRefusesWrongCodeAndResendDoesNotSignIn() {
        // Opened straight with a userid extra instead of arriving from sign-up.
        val otpScreen = open(OtpVerification::class.java,
            Intent(app, OtpVerification::class.java).putExtra("userid", "919800000001"))
        // Resend makes the server issue a code for this user id, which the next line waits for.
        otpScreen.tap(R.id.tvResendV)
        waitUntil(15) { backend.server.otpFor("919800000001") != null }
        // Whichever of the two codes differs from the real one, so the typed code is wrong even
        // when the server issued 000000.
        val wrong = if (backend.server.otpFor("919800000001") == "000000") "111111" else "000000"
        otpScreen.type(R.id.etOtpV, wrong)
        otpScreen.tap(R.id.tvContinueV)
        toastAfterReply("Incorrect OTP")
        assertNull(shadowOf(otpScreen).nextStartedActivity)
        // No session id was stored either, so a wrong code leaves the user signed out.
        assertNull(SharedPref.getStrPref(app, Stats.getSessionID()))
    }

    @Test
    fun signInWithMobileKeepsSessionForNextStart() {
        val login = open(Login::class.java)
        // Only the number is typed. Afterwards both the user id and the session id hold the number
        // with 91 in front.
        login.type(R.id.etEmailMob, "9800000001")
        login.tap(R.id.tvSubmit)
        toastAfterReply("Signed in")
        assertEquals("919800000001", SharedPref.getStrPref(app, Stats.getUserID()))
        assertEquals("919800000001", SharedPref.getStrPref(app, Stats.getSessionID()))
        // a user who never held a plan goes on like one whose plan runs
        assertEquals(LanguageSelection::class.java.name, next(login).component!!.className)
    }

    @Test
    fun signInRefusesAnInvalidNumberBeforeTheServer() {
        val login = open(Login::class.java)
        // An email address in a field that takes a mobile number. The toast is read right after
        // the tap, without any wait, so the refusal happens before a reply could come.
        login.type(R.id.etEmailMob, "demo@goldklass.example")
        login.tap(R.id.tvSubmit)
        assertEquals(app.getString(R.string.valid_mobile), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun forgotPasswordByOtpResetsAndReturnsToSignIn() {
        val forgot = open(ForgotPassword::class.java)
        forgot.type(R.id.etEmailMob, "9800000001")
        // tvResetPass names the button on both screens: the request here and the reset below.
        forgot.tap(R.id.tvResetPass)
        val toReset = next(forgot)
        assertEquals(ResetPasswordOtp::class.java.name, toReset.component!!.className)
        val reset = open(ResetPasswordOtp::class.java, toReset)
        // For a password reset, the code is read under the number as typed, without 91.
        reset.type(R.id.etOtpRP, backend.server.otpFor("9800000001"))
        reset.type(R.id.etnewPwd, "newpass1")
        reset.type(R.id.etconfirmPwd, "newpass1")
        // The new password and its confirmation match and have eight characters.
        reset.tap(R.id.tvResetPass)
        assertEquals(Login::class.java.name, next(reset).component!!.className)
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast())
        // The code is used up once the reset succeeds, so otpFor no longer finds one.
        assertNull(backend.server.otpFor("9800000001"))
    }

    @Test
    fun pickedContentLanguageIsKeptAndMainOpens() {
        val screen = open(LanguageSelection::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_contlanguage)
        // Measured and laid out by hand over a 1000 by 4000 area so that the rows get view
        // holders; without this, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // "French"
        screen.tap(R.id.tv_NextInt)
        // The choice is kept under CURRENT_LANGUAGE as the language code "fr".
        assertEquals("fr", SharedPref().getContentLanguage(app, "CURRENT_LANGUAGE"))
        // Read without waiting, so picking a language opens MainActivity without any server reply.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutPageFromDrawerLoadsItsAddressWithItsTitle() {
        val main = open(MainActivity::class.java)
        // The drawer's About button, reached through the main activity's binding.
        val about = main.activityMainBinding.naviMenu.btnAboutUs
        about.performClick()
        // Read straight after the click: the drawer starts the page at once.
        val opened = shadowOf(main).nextStartedActivity
        val page = open(AppInfoContentActivity::class.java, opened)
        // The page must load exactly the redirectUrl extra it was given and head itself with the
        // tapped button's label.
        assertEquals(opened.getStringExtra("redirectUrl"), shadowOf(page.activityTermsAboutPolicyFqaBinding.webview).lastLoadedUrl)
        assertEquals(about.text.toString(), page.activityTermsAboutPolicyFqaBinding.ilHeader.txtHeader.text.toString())
    }

    @Test
    fun facebookProfileSignsInThroughSocialSignUp() {
        val login = open(Login::class.java)
        // what the GraphRequest callback in getUserProfile takes from a Facebook profile
        login.getFb_dpname = "Ravi"; login.getFb_email = "ravi@example.com"; login.getFb_uid = "fb10001"
        // socialSignin is private, so it is called through reflection with accessibility switched
        // on; its one String argument names the provider.
        Login::class.java.getDeclaredMethod("socialSignin", String::class.java)
            .apply { isAccessible = true }.invoke(login, "facebook")
        assertEquals(LanguageSelection::class.java.name, next(login).component!!.className)
        // The profile fields set above end up in SharedPref as the email and the user name.
        assertEquals("ravi@example.com", SharedPref.getStrPref(app, Stats.getEmailID()))
        assertEquals("Ravi", SharedPref.getStrPref(app, Stats.getUserName()))
        assertTrue(SharedPref.getStrPref(app, Stats.getSessionID())!!.isNotEmpty())
    }

    @Test
    fun googleAndFacebookTapsOpenTheirSignInScreens() {
        val login = open(Login::class.java)
        login.tap(R.id.sign_in_button)
        // Only the package prefix of Google's sign-in screen is checked, not its exact class.
        assertTrue(next(login).component!!.className.startsWith("com.google.android.gms.auth"))
        login.tap(R.id.btn_fb) // sign-in services are not rebuilt: the SDK's screen opens and goes no further
        assertEquals("com.facebook.FacebookActivity", next(login).component!!.className)
        com.in10.goldklass.ui.utils.StatMethods.loadingView(login, false) // its spinner waits for an answer that never comes here
    }

    @Test
    fun unknownNumberAsksForOperatorThenOpensItsSubscribePage() {
        val login = open(Login::class.java)
        // A number the server does not know: the first submit fills spinnerOperator instead of
        // signing in.
        login.type(R.id.etEmailMob, "9822200011")
        login.tap(R.id.tvSubmit)
        val operators = login.findViewById<android.widget.Spinner>(R.id.spinnerOperator)
        waitUntil(15) { (operators.adapter?.count ?: 0) > 0 }
        // Position 1, the first operator after entry 0. The wait that follows lets the selection
        // settle before the second submit reads it.
        operators.setSelection(1)
        waitUntil { operators.selectedItemPosition == 1 }
        login.tap(R.id.tvSubmit)
        val page = next(login)
        // The page is marked as coming from Subscribe, and its address carries the number with 91
        // as msisdn.
        assertEquals("Subscribe", page.getStringExtra("isFrom"))
        assertTrue(page.getStringExtra("redirectUrl")!!.contains("msisdn=919822200011"))
    }

    @Test
    fun loginActivityByMobileOtpRefusesWrongCodeThenSignsIn() {
        val login = open(LoginActivity::class.java)
        val sheet = login.activityLoginBinding.bsLogin
        // The country codes arrive from the server; until they do, the spinner has no adapter or
        // an empty one.
        waitUntil(15) { (sheet.spinnerIsd.adapter?.count ?: 0) > 0 }
        assertEquals("91", sheet.spinnerIsd.selectedItem.toString())
        sheet.edtMobileNumber.setText("9800000001")
        sheet.chkboxTermCondition.isChecked = true
        sheet.btnMobileNo.performClick()
        waitUntil(15) { sheet.clVerifyOtp.visibility == View.VISIBLE }
        // The first code is kept so the wait after the resend can tell when a new code has
        // replaced it.
        val first = backend.server.otpFor("9800000001")!!
        sheet.btnResendOtp.performClick()
        waitUntil(15) { backend.server.otpFor("9800000001") != first }
        // Six boxes with one digit each: enter writes code[i] into box i, so a code needs at least
        // six characters.
        val boxes = listOf(sheet.edtOtpOne, sheet.edtOtpTwo, sheet.edtOtpThree, sheet.edtOtpFour, sheet.edtOtpFive, sheet.edtOtpSix)
        fun enter(code: String) = boxes.forEachIndexed { i, box -> box.setText(code[i].toString()) }
        val otp = backend.server.otpFor("9800000001")!!
        // The same trick as before: a code that cannot be the real one.
        enter(if (otp == "000000") "111111" else "000000")
        sheet.btnVerify.performClick()
        toastAfterReply("Incorrect OTP")
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(SharedPref.getStrPref(app, Stats.getSessionID()))
        // The real code, kept in otp, now signs in. Unlike OtpVerification, this screen goes
        // straight to MainActivity.
        enter(otp)
        sheet.btnVerify.performClick()
        assertEquals(MainActivity::class.java.name, next(login).component!!.className)
        assertEquals("919800000001", SharedPref.getStrPref(app, Stats.getUserID()))
        assertTrue(SharedPref.getStrPref(app, Stats.getSessionID())!!.isNotEmpty())
    }
}
