/*
 * Robolectric tests that run MainActivity against the local TestServer rule and check the shell's
 * jobs: push opens, drawer sign-out, the getMenu menu, silent login and the page blocker. Stats
 * and the cached preference handle are static, so every test is reset to a guest before and after
 * it runs. A test may then sign in through the app's own ApiService login call, which writes the
 * session the way the app does, and start activities through tracked controllers. Results are read
 * from the fragment in flMain, the queue of started intents on the shadow application, stored
 * prefs and static flags. Server replies arrive asynchronously, so waitUntil polls until a
 * condition holds.
 */
package com.in10.goldklass

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.ui.contentdetail.ContentDetailFragment
import com.in10.goldklass.ui.dialog.AppBlockerDialogFragment
import com.in10.goldklass.ui.gk_midpage.GKMidPageFragment
import com.in10.goldklass.ui.home.HomeFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.podcast.ListenDetailFragment
import com.in10.goldklass.ui.typelistingpage.WatchFragment
import com.in10.goldklass.ui.utils.MyNotificationOpenedHandler
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables.Stats
import com.in10.goldklass.ui.utils.Utils
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app shell: a push opens MainActivity on what it names, sign-out from the
 * drawer, the dynamic menu from getMenu, silent login and the app-blocker dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * Supplies the local server the app talks to in these tests; one test stops it so that the
     * menu call fails.
     */
    @get:Rule val backend = TestServer()

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every built controller is kept here so that tearDown can take its activity down.
     */
    private val controllers = ArrayList<ActivityController<MainActivity>>()

    @Before
    fun guest() {
        // Stats and the preference cache are static: each test starts as a guest on its own prefs.
        signOutStats()
        Utils.sharedPreferences = null
        // A static flag, so a blocker dialog shown in one test would otherwise still count as
        // visible in the next.
        MyApplication.isPageBlockerVisible = false
    }

    @After
    fun tearDown() {
        // runCatching lets one controller that throws while pausing, stopping or destroying leave
        // the rest to be torn down.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        // Resets again afterwards, so the static state does not leak into whatever runs next in
        // this process.
        signOutStats()
        Utils.sharedPreferences = null
        MyApplication.isPageBlockerVisible = false
    }

    private fun signOutStats() {
        Stats.setUserId("")
        Stats.setSessionId("")
        Stats.setUsersName("")
        Stats.setKid(false)
    }

    /**
     * setup() takes the activity through create, start and resume. The default intent carries no
     * data or extras.
     */
    private fun start(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /** The next screen the app started, past the permission requests HomeFragment makes. */
    private fun nextScreen(): Intent? {
        // Each read pops one intent off the shadow queue, so later calls see only later starts.
        // Intents without a component are skipped, and an empty queue gives null.
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return null
            if (next.component != null) return next
        }
    }

    private fun shown(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.flMain)

    /** Signs in on the server through the app's own users/login call and stores it as Login does. */
    private fun signIn(userId: String = "demo@goldklass.example", password: String = "demo1234"): UserDetail {
        val api = ApiService(app)
        var reply: JSONObject? = null
        var error: ErrorResponse? = null
        // The body is built with org.json and reparsed into a Gson object because fetchLogin takes
        // Gson's type. The msisdn field carries the user id.
        val body = JsonParser.parseString(
            JSONObject().put("msisdn", userId).put("password", password).put("product", "gold-klass").toString()
        ).asJsonObject
        api.callResponse(api.retrofitInstance.fetchLogin(body), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject?) { reply = response }
            override fun onError(errorResponse: ErrorResponse?) { error = errorResponse }
        })
        // Exactly one of the two callbacks sets its variable, so the loop ends on a reply or on an
        // error.
        waitUntil { reply != null || error != null }
        // If the call failed, the assertion fails and shows the server's message.
        assertNull(error?.message, error)
        val user = Gson().fromJson(reply.toString(), UserDetail::class.java)
        // The !! operators require the reply to carry an msisdn and a session id. The name may be
        // null.
        storeSession(user.user_data!!.msisdn!!, user.sessionId!!, user.user_data!!.name)
        return user
    }

    /**
     * Writes both the in-memory Stats and the persisted prefs, keyed by the Stats key names. A
     * null name becomes "" in Stats but is stored as null in prefs.
     */
    private fun storeSession(userId: String, sessionId: String, name: String?) {
        Stats.setUserId(userId)
        Stats.setSessionId(sessionId)
        Stats.setUsersName(name ?: "")
        SharedPref.savePrefs(app, Stats.userID, userId)
        SharedPref.savePrefs(app, Stats.sessionID, sessionId)
        SharedPref.savePrefs(app, Stats.userName, name)
    }

    private fun pushOpened(data: JSONObject?): Intent? {
        // The push's additional data is the only input the handler reads here. The id, title and
        // body are fixed.
        val notification = OSNotification.OSNotificationBuilder()
            .setNotificationId("stub-notification-1")
            .setTitle("New on Gold Klass")
            .setBody("Watch it now")
            .setAdditionalData(data)
            .build()
        // An Opened action with no action id, as for a tap on the notification itself.
        val result = OSNotificationOpenedResult(notification, OSNotificationAction(OSNotificationAction.ActionType.Opened, null))
        // The handler MyApplication registered with OneSignal, which OneSignal calls on an open.
        val registered = com.onesignal.OneSignal::class.java.getDeclaredField("notificationOpenedHandler")
            .apply { isAccessible = true }.get(null)
        assertTrue(registered is MyNotificationOpenedHandler)
        (registered as MyNotificationOpenedHandler).notificationOpened(result)
        // Gives null when the handler started no activity.
        return nextScreen()
    }

    /* ---------------- push notifications ---------------- */

    @Test
    fun pushDataOpensMainActivityOnTheContentItNames() {
        // The link is built from R.string.web_url so that it sits on the site the app treats as
        // its own.
        val link = app.getString(R.string.web_url) + "watch/the-river-bend"
        val intent = pushOpened(JSONObject().put("customkey", link))!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(link, intent.dataString)
        // Both flags must be set: the handler starts MainActivity as a fresh task, not on top of
        // the current one.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        val main = start(intent)
        // Waits until the detail screen shows the title from the server's reply for that slug.
        waitUntil(15) {
            (shown(main) as? ContentDetailFragment)?.view?.findViewById<TextView>(R.id.tvTitleCD)?.text?.toString() == "The River Bend"
        }
        // The detail is pushed as the first back stack entry, under this name.
        assertEquals("FragContentDetail", main.supportFragmentManager.getBackStackEntryAt(0).name)
    }

    @Test
    fun pushWithAListenLinkOpensThePodcastDetail() {
        val link = app.getString(R.string.web_url) + "listen/tales-at-bedtime"
        val main = start(pushOpened(JSONObject().put("customkey", link))!!)
        waitUntil(15) { shown(main) is ListenDetailFragment }
        // The fragment gets the path with the web_url prefix removed. For example, web_url plus
        // "listen/tales-at-bedtime" yields the argument "listen/tales-at-bedtime".
        assertEquals("listen/tales-at-bedtime", shown(main)!!.arguments!!.getString("url"))
    }

    @Test
    fun pushWithoutCustomKeyOrDataOpensNothing() {
        // A data object without customkey and a missing data object both start nothing.
        assertNull(pushOpened(JSONObject().put("other", "x")))
        assertNull(pushOpened(null))
    }

    /* ---------------- sign-out ---------------- */

    @Test
    fun signingOutFromTheDrawerClearsTheSession() {
        val user = signIn()
        val main = start()
        val navi = main.activityMainBinding.naviMenu
        assertEquals(user.user_data!!.name, navi.txtUsername.text.toString())

        // Opens the drawer. Robolectric does not draw its slide, but the click handlers still run.
        main.activityMainBinding.ivToolMenu.performClick() // opens the drawer (its slide is not drawn here)
        navi.btnSignOut.performClick()
        val sheet = main.activityMainBinding.ilBottomsheet
        // Sign-out does not act at once: it shows the confirmation sheet with the logout wording.
        assertEquals(View.VISIBLE, sheet.clExit.visibility)
        assertEquals(main.logoutText, sheet.txtExitApp.text.toString())
        sheet.btnYes.performClick()

        // Yes removes both stored keys and the in-memory session.
        assertNull(SharedPref.getStrPref(app, Stats.sessionID))
        assertNull(SharedPref.getStrPref(app, Stats.userID))
        assertFalse(StatMethods.isSession())
        // Yes also finishes this activity and starts a new MainActivity, which then shows the
        // guest name.
        assertTrue(main.isFinishing)
        val next = nextScreen()
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val guest = start(next)
        assertEquals(MainActivity.GUEST, guest.activityMainBinding.naviMenu.txtUsername.text.toString())
    }

    @Test
    fun signOutAsksFirstAndNoKeepsTheSession() {
        signIn()
        val main = start()
        // The drawer is not opened first; the button's click handler runs regardless.
        main.activityMainBinding.naviMenu.btnSignOut.performClick()
        // No closes the sheet and leaves the stored session, the static session and the activity
        // as they were.
        main.activityMainBinding.ilBottomsheet.btnNo.performClick()
        assertTrue(StatMethods.isSession())
        assertNotNull(SharedPref.getStrPref(app, Stats.sessionID))
        assertFalse(main.isFinishing)
    }

    @Test
    fun theDrawerEntryOfAGuestOpensSignIn() {
        val main = start()
        // For a guest the same button leads to the Login screen instead of the sheet.
        main.activityMainBinding.naviMenu.btnSignOut.performClick()
        assertEquals(com.in10.goldklass.ui.login.Login::class.java.name, nextScreen()!!.component!!.className)
    }

    /* ---------------- dynamic menu ---------------- */

    private fun clickMenuEntry(main: MainActivity, name: String) {
        val rv = main.activityMainBinding.naviMenu.rvMenu
        // The adapter fills only after the getMenu reply arrives, so the wait comes before any
        // lookup.
        waitUntil(15) { (rv.adapter?.itemCount ?: 0) > 0 }
        // Robolectric does not lay out views by itself. Measuring and laying out at a fixed 600 by
        // 2000 makes the RecyclerView bind holders, and the !! below requires every entry to fit
        // in that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 600, 2000)
        // first throws if no bound entry has this exact label.
        val position = (0 until rv.adapter!!.itemCount).first { p ->
            rv.findViewHolderForAdapterPosition(p)!!.itemView.findViewById<TextView>(R.id.tvMenuName).text.toString() == name
        }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun eachDynamicMenuEntryOpensTheScreenItNames() {
        val main = start()
        clickMenuEntry(main, "Class 6")
        waitUntil { shown(main) is GKMidPageFragment }
        // The arguments come from the menu entry: "Class 6" gives slug "class-6" and ID 5.
        assertEquals("class-6", shown(main)!!.arguments!!.getString("slug"))
        assertEquals(5, shown(main)!!.arguments!!.getInt("ID"))

        clickMenuEntry(main, "Watch")
        waitUntil { shown(main) is WatchFragment }

        clickMenuEntry(main, "Home")
        waitUntil { shown(main) is HomeFragment }
        // Home opens with the fixed HOME_PAGE url.
        assertEquals(MainActivity.HOME_PAGE, shown(main)!!.arguments!!.getString("url"))
    }

    @Test
    fun aFailedMenuCallFallsBackToTheMenuSavedBefore() {
        val main = start()
        // Reaching the menu proves the first reply arrived and was saved.
        clickMenuEntry(main, "Watch") // the first reply is saved
        backend.server.stop()
        // With the server stopped, this activity's getMenu call fails, yet the saved menu still
        // lists "Class 7" and opens it.
        val again = start()
        clickMenuEntry(again, "Class 7")
        waitUntil { shown(again) is GKMidPageFragment }
        assertEquals("class-7", shown(again)!!.arguments!!.getString("slug"))
    }

    /* ---------------- silent login ---------------- */

    @Test
    fun silentLoginRefreshesTheStoredUserFromTheServer() {
        val user = signIn()
        // The stale name in prefs and the blank one in Stats mean "Demo Viewer" can only come from
        // the server reply.
        SharedPref.savePrefs(app, Stats.userName, "Old Name")
        Stats.setUsersName("")
        val main = start()
        waitUntil(15) { (app as MyApplication).getUserData() != null }
        assertEquals(user.user_data!!.msisdn, (app as MyApplication).getUserData()!!.user_data!!.msisdn)
        assertEquals("Demo Viewer", SharedPref.getStrPref(app, Stats.userName))
        assertEquals("Demo Viewer", main.activityMainBinding.naviMenu.txtUsername.text.toString())
        assertEquals(false, SharedPref.getBoolean(app, Stats.subscriptionExpire)) // nobody is subscribed
        assertTrue(StatMethods.isSession())
    }

    @Test
    fun silentLoginForAnUnknownUserOnlyStopsTheLoader() {
        storeSession("nobody@goldklass.example", "0123456789abcdef", "Nobody")
        val main = start()
        // A filled menu shows that the activity's startup calls have been answered.
        waitUntil(15) { (main.activityMainBinding.naviMenu.rvMenu.adapter?.itemCount ?: 0) > 0 }
        // A wall-clock wait of two seconds, so that the login error reply has been handled before
        // the checks.
        val replied = System.currentTimeMillis() + 2000 // the local server answers well within this
        waitUntil { System.currentTimeMillis() > replied }
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true) // the loader is gone
        // The code drops no session on this error: the user stays as stored, with no fresh data.
        assertNull((app as MyApplication).getUserData())
        assertEquals("0123456789abcdef", SharedPref.getStrPref(app, Stats.sessionID))
        assertEquals("Nobody", main.activityMainBinding.naviMenu.txtUsername.text.toString())
    }

    /* ---------------- app blocker ---------------- */

    @Test
    fun aBlockedPageShowsTheAppBlockerDialog() {
        val image = backend.server.baseUrl() + "images/blocker-banner-large.png"
        // pageBlocker is a JSON object keyed by page name. commit() writes synchronously, so the
        // entry is there before the activity starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(
            "pageBlocker", JSONObject().put("home", JSONObject().put("redirection", "subscription").put("image_url", image)).toString()
        ).commit()
        val main = start()
        // The dialog is added by tag once the home page is checked against the entry, hence the
        // longer limit.
        waitUntil(20) { main.supportFragmentManager.findFragmentByTag(AppBlockerDialogFragment.TAG) != null }
        assertTrue(MyApplication.isPageBlockerVisible)
        val dialog = main.supportFragmentManager.findFragmentByTag(AppBlockerDialogFragment.TAG) as AppBlockerDialogFragment
        // The fragment is added before its dialog is shown, so this second wait is needed.
        waitUntil { dialog.dialog?.isShowing == true }
    }

    @Test
    fun aPageThatIsNotBlockedShowsNoDialog() {
        // Only "watch" is blocked here, and the first screen is home.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(
            "pageBlocker", JSONObject().put("watch", JSONObject().put("redirection", "x").put("image_url", "y")).toString()
        ).commit()
        val main = start()
        // Waits for the home view so that the check for no dialog comes after the page has loaded.
        waitUntil(15) { (shown(main) as? HomeFragment)?.view != null }
        assertNull(main.supportFragmentManager.findFragmentByTag(AppBlockerDialogFragment.TAG))
        assertFalse(MyApplication.isPageBlockerVisible)
    }

    /* ---------------- rules the shell rests on ---------------- */

    @Test
    fun intentExtrasOpenWhatTheyName() {
        // "which" 3 with a url opens the listen detail, and 7 opens the content detail.
        val listen = start(Intent(app, MainActivity::class.java).putExtra("which", 3).putExtra("url", "listen/tales-at-bedtime"))
        waitUntil { shown(listen) is ListenDetailFragment }
        val watch = start(Intent(app, MainActivity::class.java).putExtra("which", 7).putExtra("url", "watch/the-river-bend"))
        waitUntil { shown(watch) is ContentDetailFragment }
        // A Deeplink extra for the reset path starts ResetPassword, passing the link on under the
        // lowercase key "deeplink".
        val reset = start(Intent(app, MainActivity::class.java).putExtra("Deeplink", app.getString(R.string.web_url) + "reset?c=abc"))
        val next = nextScreen()!!
        assertEquals(com.in10.goldklass.ui.forgotpassword.ResetPassword::class.java.name, next.component!!.className)
        assertEquals(app.getString(R.string.web_url) + "reset?c=abc", next.getStringExtra("deeplink"))
    }

    @Test
    fun guestsAreAskedToSignInForSessionOnlyEntries() {
        val main = start()
        waitUntil { shown(main) is HomeFragment }
        // As a guest, Downloads and My List start nothing and leave Home in place; they show the
        // sign-in alert instead.
        main.activityMainBinding.naviMenu.btnDownload.performClick()
        main.activityMainBinding.naviMenu.btnMyList.performClick()
        assertTrue(shown(main) is HomeFragment)
        assertNull(nextScreen())
        val signIn = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(signIn.isShowing)
        assertNotNull(signIn.findViewById<View>(R.id.tvSignin))
        // the bottom menu keeps its selection for rewards without a session
        val bottom = main.activityMainBinding.bottomNavigationView
        // Selecting item 5 leaves item 1 selected, while item 4 opens Upcoming with no session.
        bottom.selectedItemId = 5
        assertEquals(1, bottom.selectedItemId)
        bottom.selectedItemId = 4
        waitUntil { shown(main) is com.in10.goldklass.ui.upcoming.UpcomingFragment }
    }

    @Test
    fun backAtHomeAsksBeforeQuittingAndBackFromAScreenGoesHome() {
        val main = start()
        waitUntil { shown(main) is HomeFragment }
        main.activityMainBinding.naviMenu.btnWatch.performClick()
        waitUntil { shown(main) is WatchFragment }
        // Back from another screen returns to Home rather than leaving the app.
        main.onBackPressed()
        waitUntil { shown(main) is HomeFragment }
        // At Home, back shows the quit sheet and does not finish until Yes is pressed.
        main.onBackPressed()
        val sheet = main.activityMainBinding.ilBottomsheet
        assertEquals(View.VISIBLE, sheet.clExit.visibility)
        assertEquals(main.quitText, sheet.txtExitApp.text.toString())
        assertFalse(main.isFinishing)
        sheet.btnYes.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun kidModeNeedsAPinFirst() {
        signIn()
        // An empty pin counts as no pin set, so the Kid Safe entry sends the user to Settings and
        // kid mode stays off.
        Stats.setPin("")
        val main = start()
        main.activityMainBinding.naviMenu.btnKidSafe.performClick()
        assertEquals(com.in10.goldklass.ui.settings.SettingsActivity::class.java.name, nextScreen()!!.component!!.className)
        assertFalse(Stats.isKid)
    }

    @Test
    fun mainActivityIsTrackedAsVisibleWhileItIsShown() {
        // Built without an intent, so the plain home path runs.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers.add(controller)
        assertTrue(MyApplication.isInterestingActivityVisible)
        controller.pause()
        // The flag holds through pause and drops only at stop, so it follows start and stop rather
        // than resume and pause.
        assertTrue(MyApplication.isInterestingActivityVisible)
        controller.stop()
        assertFalse(MyApplication.isInterestingActivityVisible)
        // Removed so that tearDown does not take this controller down a second time after the
        // destroy below.
        controllers.remove(controller)
        controller.destroy()
    }
}
