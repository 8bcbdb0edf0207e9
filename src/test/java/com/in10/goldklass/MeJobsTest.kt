/*
 * Drives the account, payment and rewards screens under Robolectric against the TestServer rule,
 * and checks each outcome both on screen and by asking the server. Before each test, a @Before
 * step signs the demo user in through the app's own ApiService. It copies the session into Stats
 * and SharedPref and waits for the country list, so screens built afterwards find a session to
 * read. post turns one ApiService call into a blocking call that returns the reply JSON or null.
 * The tests use it to read back profile, wallet, PIN and login state after they drive the UI.
 * Activities come from start and are inspected through findViewById, the latest toast and the
 * shadow's next started activity.
 */
package com.in10.goldklass

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonObject
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.ui.contactus.ContactUsActivity
import com.in10.goldklass.ui.profile.ProfileActivity
import com.in10.goldklass.ui.settings.SettingsActivity
import com.in10.goldklass.ui.splash.SplashContractor
import com.in10.goldklass.ui.splash.SplashInteractor
import com.in10.goldklass.ui.syncdevice.SyncDeviceActivity
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatVariables.Stats
import com.in10.goldklass.getset.CountriesDataResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Me, Pay and Rewards jobs: each from its screen through the app's classes to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MeJobsTest {
    /**
     * JUnit brings this rule up around each test. The tests also reach it directly through
     * subscribe and orders to set up or read server-side state.
     */
    @get:Rule val backend = TestServer()

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric made for
     * the running test. The cast throws if that application is not MyApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    /** Signs in through users/login and keeps the session as LoginActivity.loginSuccess does. */
    @Before
    fun signIn() {
        // The !! fails the whole test in setup if login is refused, because post returns null
        // whenever the error callback fired.
        val reply = post { it.fetchLogin(body("msisdn" to DEMO, "password" to "demo1234")) }!!
        val user = reply.getJSONObject("user_data")
        // The values go into Stats in memory here and into SharedPref below, so code reading
        // either place sees the same signed-in user.
        Stats.setUserId(user.getString("msisdn"))
        Stats.setSessionId(reply.getString("session_id"))
        Stats.setUsersName(user.getString("name"))
        // Stats.userID, Stats.SessionID and Stats.EmailID act as preference keys, separate from
        // the values set through setUserId and setSessionId above. optString yields an empty
        // string when the reply has no email.
        SharedPref.savePrefs(app, Stats.userID, user.getString("msisdn"))
        SharedPref.savePrefs(app, Stats.SessionID, reply.getString("session_id"))
        SharedPref.savePrefs(app, Stats.EmailID, user.optString("email"))
        // the country list, as the splash fetches it at start
        var countries: CountriesDataResponse? = null
        // fetchCountry answers through a callback. The captured var holds the result, and
        // waitUntil keeps setup from finishing until the country data has arrived.
        SplashInteractor().fetchCountry(object : SplashContractor.ResponseData {
            override fun onCountryResponse(getSetCountryState: CountriesDataResponse) { countries = getSetCountryState }
        })
        waitUntil { countries != null }
    }

    private fun body(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        pairs.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }

    /** One call through the app's ApiService; the reply, or null with [lastError] set. */
    private var lastError: ErrorResponse? = null
    /**
     * call receives the ApiInterface from ApiService.retrofitInstance and returns an unexecuted
     * Call, which callResponse runs and reports to one of the two callbacks. lastError is cleared
     * first, so an error left by an earlier call cannot end the wait at once. Callers that expect
     * success add !!.
     */
    private fun post(call: (com.in10.goldklass.data.apiservice.ApiInterface) -> retrofit2.Call<*>): JSONObject? {
        val api = ApiService(app)
        var reply: JSONObject? = null
        lastError = null
        api.callResponse(call(api.retrofitInstance), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject?) { reply = response }
            override fun onError(errorResponse: ErrorResponse?) { lastError = errorResponse }
        })
        waitUntil { reply != null || lastError != null }
        return reply
    }

    /**
     * Reads the profile back from the server rather than from the screen, so assertions prove that
     * a save reached the backend. It throws if the profile call fails.
     */
    private fun profileOnServer() =
        post { it.fetchProfile(body("user_id" to Stats.userId, "session_id" to Stats.sessionId)) }!!.getJSONObject("user_data")

    /**
     * reified T lets the activity class be given as a type argument. The default intent targets T
     * itself, while a caller can pass an intent captured from another screen, as the checkout step
     * does. setup() runs create, start and resume before the instance is returned.
     */
    private inline fun <reified T : Activity> start(intent: Intent = Intent(app, T::class.java)): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /**
     * Robolectric's record of the most recent toast text, or null if none was shown. Each check
     * reads it right after the action that should raise it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun profileIsShownAndSavedOnServerThenPasswordChanged() {
        // The profile screen loads the signed-in user from the server. Waiting for the name field
        // to read "Demo Viewer" confirms that load finished before any field is edited.
        val profile = start<ProfileActivity>()
        waitUntil { profile.findViewById<EditText>(R.id.et_name)?.text.toString() == "Demo Viewer" }
        val name = profile.findViewById<EditText>(R.id.et_name)
        val edit = profile.findViewById<TextView>(R.id.tv_edit)
        edit.performClick() // edit mode
        name.setText("Demo Renamed")
        profile.findViewById<EditText>(R.id.et_mobile).setText("9876543210")
        edit.performClick() // save: refused, the date of birth is required
        assertEquals(profile.getString(R.string.please_enter_dob), toast())
        profile.findViewById<EditText>(R.id.et_dob).setText("1990-05-01")
        edit.performClick()
        // The save is asynchronous, so the server is polled until the new name appears. take(10)
        // keeps only the yyyy-MM-dd part of the stored date, whatever follows it.
        waitUntil { profileOnServer().getString("name") == "Demo Renamed" }
        assertEquals("1990-05-01", profileOnServer().getString("date_of_birth").take(10))

        // Moving the pager to page 1 brings up the password fields, which is why the next wait
        // checks that etcurrPwd exists before typing.
        profile.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpProfile).currentItem = 1
        waitUntil { profile.findViewById<EditText>(R.id.etcurrPwd) != null }
        profile.findViewById<EditText>(R.id.etcurrPwd).setText("demo1234")
        profile.findViewById<EditText>(R.id.etnewPwd).setText("secret99")
        profile.findViewById<EditText>(R.id.etconfirmPwd).setText("secret99")
        profile.findViewById<TextView>(R.id.tvUpdate).performClick()
        // The new password is proved by logging in with it. post returns null while that login is
        // refused, so the wait ends only once secret99 is accepted.
        waitUntil { post { it.fetchLogin(body("msisdn" to DEMO, "password" to "secret99")) } != null }
    }

    @Test
    fun profileSavesANumberThatAlreadyStartsWithItsThreeDigitCountryCode() {
        val profile = start<ProfileActivity>()
        waitUntil { profile.findViewById<EditText>(R.id.et_name)?.text.toString() == "Demo Viewer" }
        val edit = profile.findViewById<TextView>(R.id.tv_edit)
        edit.performClick()
        val isd = profile.findViewById<Spinner>(R.id.spinner_isd)
        waitUntil { isd.selectedView != null } // the list is in and drawn, as a user sees it
        // The entry is found by its label, not a fixed index, and first throws if no entry reads
        // "880 (BD)". The number typed next already begins with 880, so the server must store it
        // exactly as typed.
        isd.setSelection((0 until isd.adapter.count).first { isd.adapter.getItem(it) == "880 (BD)" }, false)
        profile.findViewById<EditText>(R.id.et_mobile).setText("8801712345678")
        profile.findViewById<EditText>(R.id.et_dob).setText("1990-05-01")
        edit.performClick()
        waitUntil { profileOnServer().optString("mobile") == "8801712345678" }
    }

    @Test
    fun contactUsFormIsCheckedThenSentToServer() {
        // The form is submitted three times, correcting one field between taps. Each expected
        // toast shows which check refused the previous submit.
        val form = start<ContactUsActivity>()
        form.findViewById<EditText>(R.id.mobile).setText("9876543210")
        form.findViewById<EditText>(R.id.email).setText("not-an-email")
        form.findViewById<EditText>(R.id.description).setText("The player stops")
        val submit = form.findViewById<TextView>(R.id.submit)
        submit.performClick()
        assertEquals(form.getString(R.string.enter_valid_email), toast())
        form.findViewById<EditText>(R.id.email).setText(DEMO)
        submit.performClick()
        assertEquals(form.getString(R.string.subject_cannot_be_left_blank), toast())
        form.findViewById<Spinner>(R.id.subject_spinner).setSelection(2, false)
        submit.performClick()
        waitUntil { toast() == form.getString(R.string.thank_for_your_valuable_feedback) }
        // An emptied description shows the form was reset once the server accepted the feedback.
        assertEquals("", form.findViewById<EditText>(R.id.description).text.toString())
    }

    @Test
    fun syncDeviceShowsThePinTheServerIssued() {
        // The PIN counts as arrived when the text reaches 6 characters. Regenerate must then
        // produce a different 6-character value, so a redraw of the same PIN does not end the
        // second wait.
        val sync = start<SyncDeviceActivity>()
        val code = sync.findViewById<TextView>(R.id.txt_code)
        waitUntil { code.text.length == 6 }
        val first = code.text.toString()
        sync.findViewById<android.view.View>(R.id.btn_regenerate).performClick()
        waitUntil { code.text.toString() != first && code.text.length == 6 }
    }

    @Test
    fun settingsKeepTheChosenDownloadQuality() {
        val settings = start<SettingsActivity>()
        // Picking option two must store "high". A freshly built SettingsActivity then has to show
        // the label read back from preferences, in upper case.
        settings.findViewById<android.view.View>(R.id.btn_download_quality).performClick()
        settings.findViewById<android.view.View>(R.id.btn_download_option_two).performClick()
        assertEquals("high", SharedPref.getStrPref(app, Stats.VIDEODOWNLOADQUALITY))
        assertEquals("HIGH", start<SettingsActivity>().findViewById<TextView>(R.id.btn_download_quality).text.toString())
    }

    /**
     * Writes one character of pin into each field in order. A pin shorter than ids throws on
     * pin[i]. pin is passed by name because it follows the vararg.
     */
    private fun typePin(activity: Activity, vararg ids: Int, pin: String) =
        ids.forEachIndexed { i, id -> activity.findViewById<EditText>(id).setText(pin[i].toString()) }

    @Test
    fun parentalPinSetInSettingsThenLeavesKidModeOnlyWithThatPin() {
        val settings = start<SettingsActivity>()
        settings.findViewById<android.view.View>(R.id.btn_change_child_pin).performClick()
        val enter = intArrayOf(R.id.edt_enter_pin_one, R.id.edt_enter_pin_two, R.id.edt_enter_pin_three, R.id.edt_enter_pin_four)
        val confirm = intArrayOf(R.id.edt_confirm_pin_one, R.id.edt_confirm_pin_two, R.id.edt_confirm_pin_three, R.id.edt_confirm_pin_four)
        // A mismatched confirmation is tried first, and the toast check proves the screen refuses
        // it before the matching one is entered.
        typePin(settings, *enter, pin = "2468")
        typePin(settings, *confirm, pin = "2461")
        settings.findViewById<android.view.View>(R.id.btn_set_pin).performClick()
        assertEquals(settings.getString(R.string.check_enter_pin_confirm_pin), toast())
        typePin(settings, *confirm, pin = "2468")
        settings.findViewById<android.view.View>(R.id.btn_set_pin).performClick()
        // verifyPin on the server succeeds only for the stored PIN, so this wait proves the new
        // PIN reached the backend.
        waitUntil { post { it.verifyPin(body("user_id" to Stats.userId, "session_id" to Stats.sessionId, "pin" to "2468")) } != null }

        // kid mode is left from the drawer with the PIN (MainPresenter.verifyPin)
        SharedPref.saveBoolPref(app, Stats.isKidTheme, true)
        // Kid mode is set both in preferences and in Stats, because the assertions below read the
        // preference and Stats.isKid separately.
        Stats.setKid(true)
        val main = start<com.in10.goldklass.ui.main.MainActivity>()
        val pins = intArrayOf(R.id.edt_pin_one, R.id.edt_pin_two, R.id.edt_pin_three, R.id.edt_pin_four)
        main.findViewById<android.view.View>(R.id.ll_switch_user).performClick()
        typePin(main, *pins, pin = "1111")
        main.findViewById<android.view.View>(R.id.btn_verify_pin).performClick()
        // A wrong PIN must leave the kid theme preference true. The right PIN then has to clear
        // both the preference and Stats.isKid.
        waitUntil { toast() == "Incorrect PIN" }
        assertTrue(SharedPref.getBooleanPref(app, Stats.isKidTheme))
        typePin(main, *pins, pin = "2468")
        main.findViewById<android.view.View>(R.id.btn_verify_pin).performClick()
        waitUntil { !SharedPref.getBooleanPref(app, Stats.isKidTheme) }
        assertEquals(false, Stats.isKid)
    }

    @Test
    fun subscriptionPlansComeFromServerAndACouponIsApplied() {
        val plans = start<com.in10.goldklass.ui.subscription.SubscriptionActivity>()
        val list = plans.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_subscription_plans)
        // Coupons are applied only after the plan list has loaded from the server.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val code = plans.findViewById<EditText>(R.id.edt_promocode)
        code.setText("OLDSPRING") // expired
        plans.findViewById<TextView>(R.id.btn_apply).performClick()
        waitUntil { toast()?.contains("expired") == true }
        // After the expired code, the test puts the Apply label back and re-enables the field
        // itself before the next code is tried.
        plans.findViewById<TextView>(R.id.btn_apply).text = plans.getString(R.string.apply_small)
        code.isEnabled = true
        code.setText("WELCOME50")
        plans.findViewById<TextView>(R.id.btn_apply).performClick()
        waitUntil { toast() == plans.getString(R.string.promo_applied_successfully) }
        // After a successful coupon, the same button reads Clear instead of Apply.
        assertEquals(plans.getString(R.string.clear), plans.findViewById<TextView>(R.id.btn_apply).text.toString())
    }

    @Test
    fun rewardsTabShowsTheWalletBalanceTheServerHolds() {
        val main = start<com.in10.goldklass.ui.main.MainActivity>()
        // The expected balance is read from the server first. The rewards tab must then show
        // exactly that number, compared as text.
        val coins = post { it.fetchWallet(body("user_id" to Stats.userId, "session_id" to Stats.sessionId)) }!!
            .getJSONObject("data").getInt("SamzoCoins")
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)
            .selectedItemId = 5 // rewards
        waitUntil { main.findViewById<TextView>(R.id.txt_total_earnings_balance)?.text.toString() == coins.toString() }
    }

    /**
     * Walks the fragment tree depth-first, listing each fragment and then everything in its child
     * manager. Fragments hosted inside other fragments are found this way, which
     * supportFragmentManager.fragments alone does not list.
     */
    private fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun anOfferIsRedeemedFromTheWalletThenTooFewCoinsAreRefusedAndTheSummaryListsIt() {
        val main = start<com.in10.goldklass.ui.main.MainActivity>()
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)
            .selectedItemId = 5 // rewards
        waitUntil { main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_rewards) != null }
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_rewards)
        waitUntil { all(main.supportFragmentManager).filterIsInstance<com.in10.goldklass.ui.reward.earn.EarningFragment>()
            .any { it.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvData)?.childCount ?: 0 > 0 } } // Earn draws its offers
        pager.currentItem = 1
        // redeemData must be filled, because offers are located in it by coupon code below.
        waitUntil { all(main.supportFragmentManager).any { it is com.in10.goldklass.ui.reward.redeem.RedeemFragment && it.redeemData != null } }
        val redeem = all(main.supportFragmentManager).first { it is com.in10.goldklass.ui.reward.redeem.RedeemFragment } as com.in10.goldklass.ui.reward.redeem.RedeemFragment
        // wallet re-reads the coin balance from the server on every call, so before and after
        // values come from the backend, not from the screen.
        val wallet = { post { it.fetchWallet(body("user_id" to Stats.userId, "session_id" to Stats.sessionId)) }!!.getJSONObject("data").getInt("SamzoCoins") }
        val before = wallet()
        val offers = redeem.redeemData!!
        // an offer's Redeem, as drawn in the grid
        val tapOffer = { code: String -> org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            redeem.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_grid_data)
                .findViewHolderForAdapterPosition(offers.indexOfFirst { it.couponCode == code })!!
                .itemView.findViewById<android.view.View>(R.id.btn_redeem).performClick() }
        // tapOffer idles the main looper so the grid is laid out, finds the row whose offer
        // carries the code, and taps its Redeem. findViewHolderForAdapterPosition returns null for
        // an unbound row, which the !! turns into a failure. Redeeming BOOKS10 must take 40 coins
        // off the server balance.
        tapOffer("BOOKS10")
        main.findViewById<android.view.View>(R.id.btn_redeem_now).performClick()
        waitUntil { wallet() == before - 40 }
        // BIGTOY must be refused with a toast, and the balance must stay at before - 40, so the
        // refusal charged nothing.
        tapOffer("BIGTOY")
        main.findViewById<android.view.View>(R.id.btn_redeem_now).performClick()
        waitUntil { toast()?.contains("Not enough coins") == true }
        assertEquals(before - 40, wallet())
        // The summary page must list exactly one entry: the one successful redemption.
        pager.currentItem = 2
        waitUntil { all(main.supportFragmentManager).filterIsInstance<com.in10.goldklass.ui.reward.summary.SummaryFragment>()
            .any { it.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_grid_data)?.childCount == 1 } }
    }

    @Test
    fun myPlanFromTheMenuShowsTheSubscriptionAndOffersRenewOnceCancelled() {
        // subscribe gives the demo user a plan on the server and returns its order id, which is
        // used later to cancel it.
        val orderId = backend.subscribe()
        val main = start<com.in10.goldklass.ui.main.MainActivity>() // its silent login saves the plan's end date
        // isSubscription reads what the silent login saved, so the menu is opened only after the
        // plan is known locally.
        waitUntil { com.in10.goldklass.ui.utils.StatMethods.isSubscription(main) }
        main.activityMainBinding.naviMenu.btnSubscription.performClick()
        waitUntil { main.findViewById<TextView>(R.id.tv_planname)?.text.toString() == "Monthly " + main.getString(R.string.plan) }
        assertEquals("31/01/2099", main.findViewById<TextView>(R.id.tvEndDate).text.toString())
        // The cancel call goes straight to the presenter with the order id from subscribe, without
        // any cancel dialog on screen.
        main.presenter.unSubscribe("", Stats.userId, "", orderId, "IN")
        waitUntil { toast()?.contains("cancelled") == true }
        main.activityMainBinding.naviMenu.btnSubscription.performClick() // the saved end date lasts until the next sign-in
        waitUntil { main.findViewById<android.view.View>(R.id.tvRenewPlan)?.visibility == android.view.View.VISIBLE }
        // Renew must start SubscriptionActivity, which is read from the shadow's next started
        // intent.
        main.findViewById<android.view.View>(R.id.tvRenewPlan).performClick()
        assertEquals(com.in10.goldklass.ui.subscription.SubscriptionActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(main).nextStartedActivity.component!!.className)
    }

    /* ---------------- order step of a subscription ---------------- */

    @Test
    fun aPlanPickedWithACouponAndPaidByNetBankingCreatesAnOrderButNoSubscription() {
        val plans = start<com.in10.goldklass.ui.subscription.SubscriptionActivity>()
        val list = plans.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_subscription_plans)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        plans.findViewById<EditText>(R.id.edt_promocode).setText("WELCOME50") // half of 149
        plans.findViewById<android.view.View>(R.id.btn_apply).performClick()
        waitUntil { toast() == plans.getString(R.string.promo_applied_successfully) && list.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first card stores the chosen plan on the application as plan, which is
        // checked before proceeding.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ll_card).performClick()
        assertEquals("gk-monthly", app.plan?.id)
        var next: Intent? = null // the selection reaches the screen once the list is bound again
        // Proceed is tapped again on each poll until the shadow records a started activity, so a
        // tap that comes too early is simply repeated.
        waitUntil { plans.findViewById<android.view.View>(R.id.btn_proceed).performClick(); next = org.robolectric.Shadows.shadowOf(plans).nextStartedActivity; next != null }
        assertEquals(com.in10.goldklass.ui.subscription.SubscriptionCheckout::class.java.name, next!!.component!!.className)
        val checkout = start<com.in10.goldklass.ui.subscription.SubscriptionCheckout>(next!!)
        checkout.findViewById<android.view.View>(R.id.rlNetBanking).performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4)) // the screen ignores Continue in the first 4 s of elapsedRealtime
        checkout.findViewById<android.view.View>(R.id.llContinuePay).performClick()
        var payu: Intent? = null
        waitUntil { payu = org.robolectric.Shadows.shadowOf(checkout).nextStartedActivity; payu != null }
        assertEquals(com.in10.goldklass.ui.subscription.PayUWebActivity::class.java.name, payu!!.component!!.className)
        // single() requires exactly one order on the server for this flow.
        val order = backend.orders().values.single()
        assertEquals(order.get("order_id").asString, payu!!.getStringExtra("orderid"))
        assertEquals("PayU", order.get("payment_mode").asString)
        assertEquals("pending", order.get("order_status").asString)
        // 149 at half is 74.5, and the order must record 74.0, so this pins the whole-number value
        // the server stores.
        assertEquals("74.0", order.get("order_value").asString)
        assertEquals("WELCOME50", order.get("coupon_used").asString)
        // The redirect URL must carry pg=NB, the value sent for the rlNetBanking choice.
        assertTrue(payu!!.getStringExtra("redirecturl")!!.contains("pg=NB"))
        // No subscription is saved yet, since only the order step has run and nothing has been
        // paid.
        assertEquals(false, com.in10.goldklass.ui.utils.StatMethods.isSubscription(checkout))
    }

    /* ---------------- play & win ---------------- */

    private fun contentOnServer(path: String) = com.google.gson.Gson().fromJson(
        post { it.getContentDetailUser(path, mapOf("user_id" to Stats.userId, "session_id" to Stats.sessionId)) }!!
            .getJSONObject("content").toString(), com.in10.goldklass.data.model.home.ContentData::class.java)

    @Test
    fun aQuizAndAGameOpenInTheQuizScreenWithTheServersSamzoIds() {
        val screen = start<ContactUsActivity>()
        val shadow = org.robolectric.Shadows.shadowOf(screen)
        val quiz = contentOnServer("win/science-quiz")
        // ContactUsActivity only hosts PlayWinHandler, which starts the next screen from it. The
        // quiz URL must add a session id starting with SZ, and a saved player id starting with PL.
        com.in10.goldklass.adapter.PlayWinHandler(screen, quiz)
        var opened: Intent? = null
        // The intent is assigned inside the lambda, so the value kept is the one from the same
        // poll that ended the wait.
        waitUntil { opened = shadow.nextStartedActivity; opened != null }
        assertEquals(com.in10.goldklass.static_pages.QuizWebActivity::class.java.name, opened!!.component!!.className)
        assertTrue(opened!!.getStringExtra("redirectUrl")!!.startsWith(quiz.game_url + "?session_id=SZ"))
        assertTrue(SharedPref.getStrPref(app, Stats.samzoPlayerID)!!.startsWith("PL"))

        // For the game, the URL must be the game_url followed only by a samzoToken of lowercase
        // hex digits.
        val game = contentOnServer("play/space-puzzle")
        com.in10.goldklass.adapter.PlayWinHandler(screen, game)
        waitUntil { opened = shadow.nextStartedActivity; opened != null }
        assertEquals(com.in10.goldklass.static_pages.QuizWebActivity::class.java.name, opened!!.component!!.className)
        assertTrue(opened!!.getStringExtra("redirectUrl")!!.matches(Regex(Regex.escape(game.game_url) + "\\?samzoToken=[0-9a-f]+")))
    }

    companion object {
        /**
         * The demo account's login id. It is sent as msisdn and is also typed as a valid email in
         * the contact form.
         */
        const val DEMO = "demo@goldklass.example"
    }
}
