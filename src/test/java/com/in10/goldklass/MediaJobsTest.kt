/*
 * Exercises watching, listening, sharing, casting and offline downloads under Robolectric against
 * the TestServer rule, from MainActivity and the screens it opens. Before each test, @Before
 * clears the user ids and the download tables and resets the audio player instance and
 * FileProvider's path cache. Tests that need a session call signIn, which uses the app's login
 * call. Helpers open content detail or podcast screens in MainActivity, read the media URI an
 * ExoVideoView or the audio service's player has loaded, and run the download service by hand from
 * the intent the app started. They then poll SQLite until the item is saved. Outcomes are checked
 * on the shadow's started activities and services, on alert dialogs and on files.
 */
package com.in10.goldklass

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.database.SQLiteHelper
import com.in10.goldklass.download.VideoDownloadService
import com.in10.goldklass.ui.contentdetail.ContentDetailFragment
import com.in10.goldklass.ui.exoplayer.ui.ExoVideoView
import com.in10.goldklass.ui.exoplayer.ui.VideoViewActivity
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatVariables.Stats
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
import java.io.File

/** Watch, listen and offline jobs: content detail, players, share, podcast, download and offline play. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    @get:Rule val backend = TestServer()

    /**
     * Read anew on each use, so it names the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Each test starts as a guest with no downloads: Stats and the open database outlive the application between tests. */
    @Before fun guest() { Stats.setUserId(""); Stats.setSessionId(""); MyApplication.sqliteHelper.truncateAllTables(); newProcess() }

    /** Drops what a new process would not have: the audio player singleton and FileProvider's roots, which name an earlier test's folders. */
    private fun newProcess() {
        // Nulling the static instance makes the next use build a new audio player. sCache is a
        // private static field of FileProvider, reached by reflection. Clearing it drops cached
        // path roots, so the next share resolves against this test's folders. getDeclaredField
        // throws if the field is not present.
        com.in10.goldklass.ui.exoplayer.manager.ExoPlayerAudioManager.exoPlayerAudioManager = null
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Unlike MeJobsTest.post, this fails the test on an error reply by throwing an AssertionError
     * with the error's message, so callers receive a reply or a failure, never null.
     */
    private fun call(call: retrofit2.Call<*>): JSONObject {
        var reply: JSONObject? = null
        var error: ErrorResponse? = null
        ApiService(app).callResponse(call, object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject?) { reply = response }
            override fun onError(errorResponse: ErrorResponse?) { error = errorResponse }
        })
        waitUntil { reply != null || error != null }
        return reply ?: throw AssertionError(error?.message)
    }

    /** Signs the demo user in with the app's call and keeps the session as the app keeps it after sign-in. */
    private fun signIn() {
        // The body is written as literal JSON with the same demo account and password that
        // MeJobsTest uses.
        val body = JsonParser.parseString("""{"msisdn":"demo@goldklass.example","password":"demo1234"}""").asJsonObject
        val reply = call(ApiService(app).retrofitInstance.fetchLogin(body))
        val userId = reply.getJSONObject("user_data").getString("msisdn")
        Stats.setUserId(userId)
        Stats.setSessionId(reply.getString("session_id"))
        // getUserID() and getSessionID() supply the preference keys, and the stored values are the
        // ids taken from the reply.
        SharedPref.savePrefs(app, Stats.getUserID(), userId)
        SharedPref.savePrefs(app, Stats.getSessionID(), reply.getString("session_id"))
    }

    /**
     * Each call builds a new MainActivity through create, start and resume. Tests call it again to
     * get a screen that reads state changed since the previous one.
     */
    private fun main(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()

    /**
     * Passes url and an empty displayTitle in the bundle loadContentDetail reads. It then waits
     * until flMain holds a ContentDetailFragment with its binding set, so callers can use the
     * binding at once.
     */
    private fun openDetail(main: MainActivity, url: String): ContentDetailFragment {
        main.loadContentDetail(android.os.Bundle().apply { putString("url", url); putString("displayTitle", "") })
        waitUntil { (main.supportFragmentManager.findFragmentById(R.id.flMain) as? ContentDetailFragment)?.fragContentDetailBinding != null }
        return main.supportFragmentManager.findFragmentById(R.id.flMain) as ContentDetailFragment
    }

    /**
     * The URI of the media item the view's player has loaded, or null when any step is missing: no
     * player, no item, or no local configuration.
     */
    private fun playing(view: ExoVideoView): String? = view.player?.currentMediaItem?.localConfiguration?.uri?.toString()

    /** A created AudioPlayerService that binding to it reaches, as Android would hand it over. */
    private fun audioService() = Robolectric.buildService(com.in10.goldklass.ui.podcast.AudioPlayerService::class.java).also {
        // Creates the service and registers its onBind result with the shadow application, so a
        // later bindService for that component connects to this instance. Tests call it just
        // before the tap that makes the screen bind.
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, com.in10.goldklass.ui.podcast.AudioPlayerService::class.java), it.create().get().onBind(Intent()))
    }

    /** The activities [from] started since the last look, in order. */
    private fun started(from: android.app.Activity) = generateSequence { shadowOf(from).nextStartedActivity }.toList()

    /**
     * Builds a VideoViewActivity from an intent another screen started and returns its videoView,
     * so that intent's content can be checked on the player.
     */
    private fun videoView(intent: Intent): ExoVideoView {
        val player = Robolectric.buildActivity(VideoViewActivity::class.java, intent).setup().get()
        return player.findViewById(R.id.videoView)
    }

    /* ---------------- content detail with the inline player ---------------- */

    @Test
    fun contentDetailPlaysFreeTitleFromServersPlayUrl() {
        // Free title: the inline player's URI must end in the media path the server gives for this
        // title.
        val detail = openDetail(main(), "watch/the-river-bend")
        val b = detail.fragContentDetailBinding!!
        waitUntil { playing(b.exoVideoView) != null }
        assertEquals("The River Bend", b.tvTitleCD.text.toString())
        assertTrue(playing(b.exoVideoView)!!.endsWith("/media/the-river-bend.mp4"))
    }

    @Test
    fun premiumTitleStaysLockedForGuestAndForUserWithoutPlan() {
        // A guest sees the proceed-to-login message. After signIn and a new MainActivity, the same
        // title shows the subscribe message instead. In both cases the player gets no media item.
        val guest = openDetail(main(), "watch/kingdoms-of-old").fragContentDetailBinding!!
        waitUntil { guest.rlLockscreen.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.proceedToLogin), guest.tvMessageResponse.text.toString())
        assertEquals(View.GONE, guest.btnPlay.visibility) // not drawn over the message
        assertNull(playing(guest.exoVideoView))

        signIn()
        val user = openDetail(main(), "watch/kingdoms-of-old").fragContentDetailBinding!!
        waitUntil { user.rlLockscreen.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.subscribe_more), user.tvMessageResponse.text.toString())
        assertNull(playing(user.exoVideoView))
    }

    /* ---------------- full-screen player from live TV ---------------- */

    @Test
    fun liveTvChannelOpensFullScreenPlayerOnItsStream() {
        val main = main()
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = 3
        var list: RecyclerView? = null
        // After the tab is selected by id, each poll looks the list up again, because it exists
        // only once the tab has drawn it.
        waitUntil { list = main.findViewById(R.id.rv_live_tv); (list?.adapter?.itemCount ?: 0) > 0 }
        tapRow(list!!, 0, R.id.cv_live_tv)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, intent.component!!.className)
        val view = videoView(intent)
        assertTrue(playing(view)!!.endsWith("/media/gk-news-live.m3u8"))
    }

    /* ---------------- download, then play offline ---------------- */

    /** Downloads The River Bend from MainActivity as the bottom sheet does, running the service the app starts. */
    private fun downloadRiverBend(main: MainActivity): File {
        // The detail is fetched with the current user's ids, parsed into ContentData and handed to
        // main.download, which starts the service. runDownload then runs it and waits for content
        // 101. The returned path is the external files dir, or filesDir when that is null, plus
        // downloads/101.mp4.
        val detail = call(ApiService(app).retrofitInstance.getContentDetailUser("watch/the-river-bend",
            mapOf("user_id" to Stats.userId, "session_id" to Stats.sessionId)))
        main.download(Gson().fromJson(detail.getJSONObject("content").toString(), ContentData::class.java))
        assertEquals(VideoDownloadService::class.java.name, runDownload(main, 101).component!!.className)
        return File(File(app.getExternalFilesDir(null) ?: app.filesDir, "downloads"), "101.mp4")
    }

    @Test
    fun downloadFetchesTheServersFileAndMarksItDownloaded() {
        signIn()
        val file = downloadRiverBend(main())
        assertTrue(file.length() > 0)
        // A finished download must no longer be marked as downloading.
        assertTrue(!MyApplication.sqliteHelper.isContentDownloading(101))
    }

    @Test
    fun aTitleDownloadedInKidModeStaysInTheGrownUpsDownloads() {
        signIn()
        // The same content is stored twice, once with the kid theme off and once on, with
        // different file paths. The grown-ups' query with false must return 101 exactly once.
        val data = Gson().fromJson("""{"ID":101,"title":"The River Bend","catalog_name":"Movies","content_type":"VIDEO"}""", com.in10.goldklass.data.model.contentdetail.ContentData::class.java)
        for (kid in listOf(false, true)) {
            SharedPref.saveBoolPref(app, Stats.isKidTheme, kid)
            MyApplication.sqliteHelper.insertDownloadContent(data, null, "watch")
            MyApplication.sqliteHelper.insertOrUpdateDownloadStatus(101, "Movies", Stats.userId, "DOWNLOAD COMPLETE", "/$kid.mp4", "true", "false")
        }
        assertEquals(listOf(101), MyApplication.sqliteHelper.getDownloadedContentByCategory("Movies", Stats.userId, false)!!.map { it.contentID })
    }

    @Test
    fun episodeRowDownloadIconDownloadsThatEpisode() {
        signIn()
        val detail = openDetail(main(), "watch/little-inventors")
        val list = detail.fragContentDetailBinding!!.rvEpisodesCD
        waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        // The tap on row 1's download icon must start the service with CONTENT_ID 202, taken from
        // the started service intent.
        tapRow(list, 1, R.id.ivDownload)
        assertEquals(202, runDownload(detail.requireActivity(), 202).getIntExtra(com.in10.goldklass.ui.utils.Constants.CONTENTDETAILS.CONTENT_ID, -1))
    }

    @Test
    fun downloadedVideoPlaysOfflineFromMyDownloads() {
        signIn()
        val main = main()
        val file = downloadRiverBend(main)
        main.activityMainBinding.naviMenu.btnDownload.performClick()
        var list: RecyclerView? = null
        waitUntil { list = main.findViewById(R.id.rvDownloadS); (list?.adapter?.itemCount ?: 0) > 0 }
        tapRow(list!!, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, intent.component!!.className)
        assertEquals(file.absolutePath, playing(videoView(intent))!!.removePrefix("file://"))
    }

    @Test
    fun expiredDownloadOffersOnlyDeleteWithoutPlanAndPlaysAgainOnceRenewedWithOne() {
        signIn()
        val main = main()
        // A small file and its download rows are written straight into the database instead of
        // being downloaded. START_DATE is then moved back to make the entry expired.
        val file = File(app.filesDir, "101.mp4").apply { writeText("video") }
        val data = Gson().fromJson("""{"ID":101,"title":"The River Bend","catalog_name":"Movies","content_type":"VIDEO"}""", com.in10.goldklass.data.model.contentdetail.ContentData::class.java)
        MyApplication.sqliteHelper.insertDownloadContent(data, null, "watch")
        MyApplication.sqliteHelper.insertOrUpdateDownloadStatus(101, "Movies", Stats.userId, "DOWNLOAD COMPLETE", file.absolutePath, "true", "false")
        // 16 days back, computed as Long: 16 × 24 × 3600 × 1000 = 1,382,400,000 ms before now,
        // written in the dd/MM/yyyy hh:mm:ss form the update stores.
        val started = java.text.SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(java.util.Date(System.currentTimeMillis() - 16L * 24 * 3600 * 1000))
        MyApplication.sqDatabase.execSQL("UPDATE DOWNLOAD_MASTER SET START_DATE = ? WHERE CONTENTID = ?", arrayOf(started, 101))
        main.activityMainBinding.naviMenu.btnDownload.performClick()
        var list: RecyclerView? = null
        waitUntil { list = main.findViewById(R.id.rvDownloadS); (list?.adapter?.itemCount ?: 0) > 0 }
        tapRow(list!!, 0)
        // Without a plan, tapping the expired row must not open the player. It must show a dialog
        // instead.
        assertTrue(started(main).none { it.component?.className == VideoViewActivity::class.java.name })
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tvNegative).visibility) // renew needs a plan
        dialog.dismiss()
        // After the plan is added on the server, a new MainActivity runs its silent login, and
        // that activity's dialog offers Renew.
        backend.subscribe()
        val subscriber = main()
        waitUntil { com.in10.goldklass.ui.utils.StatMethods.isSubscription(subscriber) } // saved by its silent login
        subscriber.activityMainBinding.naviMenu.btnDownload.performClick()
        waitUntil { list = subscriber.findViewById(R.id.rvDownloadS); (list?.adapter?.itemCount ?: 0) > 0 }
        tapRow(list!!, 0)
        val renewDialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("Delete", renewDialog.findViewById<android.widget.TextView>(R.id.tvPositive).text.toString()) // each button says what it does
        val renew = renewDialog.findViewById<android.widget.TextView>(R.id.tvNegative)
        assertEquals("Renew", renew.text.toString())
        assertEquals(View.VISIBLE, renew.visibility)
        renew.performClick()
        // Each poll taps row 0 again and drains the started activities, stopping once one of them
        // is the video player.
        waitUntil { tapRow(list!!, 0); started(subscriber).any { it.component?.className == VideoViewActivity::class.java.name } } // once the list is read again
    }

    /** Taps Download on the podcast screen of [url], runs the service the app starts and waits for The Moon's Lantern (301) to be saved. */
    private fun downloadFromPodcastScreen(main: MainActivity, url: String) {
        // llSuccessListen becoming visible marks that the podcast screen has loaded, and only then
        // is Download tapped.
        main.loadListenDetail(android.os.Bundle().apply { putString("url", url) })
        waitUntil { main.findViewById<View>(R.id.llSuccessListen)?.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.llDownload).performClick()
        runDownload(main, 301)
    }

    /** Runs the download service that [from] starts, as Android would, and waits until item [id] is saved; returns the service's intent. */
    private fun runDownload(from: android.app.Activity, id: Int): Intent {
        var fetch: Intent? = null
        // nextStartedService takes the recorded service intent. The service is then built with it
        // and onStartCommand runs once, as the system would run it.
        waitUntil { fetch = shadowOf(from).nextStartedService; fetch != null }
        Robolectric.buildService(VideoDownloadService::class.java, fetch).create().startCommand(0, 1)
        // CheckIsContentAlreadyDownload is checked against the current Stats.userId, so signIn
        // must have run before the download.
        waitUntil(20) { SQLiteHelper.CheckIsContentAlreadyDownload(id, Stats.userId) }
        return fetch!!
    }

    @Test
    fun downloadedPodcastEpisodePlaysOfflineFromMyDownloads() {
        signIn()
        val main = main()
        downloadFromPodcastScreen(main, "listen/tales-at-bedtime-the-moons-lantern")
        main.activityMainBinding.naviMenu.btnDownload.performClick()
        waitUntil { main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_my_downloads) != null }
        // Page 1 of the My Downloads pager brings up FragDownloadPodcasts. Its list is looked up
        // again on each poll until it has rows.
        main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_my_downloads).currentItem = 1
        var list: RecyclerView? = null
        waitUntil {
            list = main.supportFragmentManager.fragments.filterIsInstance<com.in10.goldklass.download.FragDownloadPodcasts>().firstOrNull()?.view?.findViewById(R.id.rvDownloadS)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // The service is registered before the tap, because the screen the tap opens binds to it.
        val service = audioService()
        tapRow(list!!, 0)
        main.supportFragmentManager.executePendingTransactions() // the screen starts and binds the player service
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.flMain) is com.in10.goldklass.ui.downloads.DownloadListenFragment)
        // The last started service intent is run through onStartCommand by hand. The player's
        // media URI must then equal the stored path of the only podcast download.
        service.get().onStartCommand(generateSequence { shadowOf(main).nextStartedService }.last(), 0, 1)
        val player = service.get().getplayerInstance()!! // as the connection gets it: prepared with the download
        val file = MyApplication.sqliteHelper.getDownloadedContentByCategory("Podcast", Stats.userId, false)!!.single().filePath!!
        assertEquals(file, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        waitUntil { (main.activityMainBinding.mAudioPlayer as androidx.media3.ui.PlayerView).player == player } // the host can't decode it, so it goes no further
    }

    @Test
    fun podcastScreenOfAShowDownloadsItsFirstEpisode() {
        signIn()
        downloadFromPodcastScreen(main(), "listen/tales-at-bedtime")
    }

    /* ---------------- podcast detail and background audio ---------------- */

    @Test
    fun podcastEpisodePlaysInBackgroundServiceFromServersAudioUrl() {
        val main = main()
        main.loadListenDetail(android.os.Bundle().apply { putString("url", "listen/tales-at-bedtime") })
        var detail: com.in10.goldklass.ui.podcast.ListenDetailFragment? = null
        waitUntil {
            detail = main.supportFragmentManager.findFragmentById(R.id.flMain) as? com.in10.goldklass.ui.podcast.ListenDetailFragment
            (detail?.view?.findViewById<RecyclerView>(R.id.rvEpisodesLD)?.adapter?.itemCount ?: 0) > 0
        }
        // Registered before the tap, so the bind that follows it reaches this instance.
        val service = audioService()
        detail!!.view!!.findViewById<View>(R.id.ivControl).performClick()
        val started = shadowOf(main).nextStartedService
        assertEquals(com.in10.goldklass.ui.podcast.AudioPlayerService::class.java.name, started.component!!.className)
        service.get().onStartCommand(started, 0, 1) // as Android runs it, before the queued connection
        val view = main.activityMainBinding.mAudioPlayer as androidx.media3.ui.PlayerView
        waitUntil { view.player != null } // the service's player, handed to the mini player once bound
        val uri = view.player!!.currentMediaItem?.localConfiguration?.uri.toString()
        assertTrue(uri, uri.contains("/media/tales-at-bedtime-")) // an episode of the show: one that fails to load under the host is skipped
    }

    @Test
    fun premiumPodcastAsksGuestToSignInAndUserWithoutPlanToSubscribe() {
        // The first round runs as a guest, the second signed in without a plan, with newProcess
        // resetting the audio player between them. A guest must get a dialog with a sign-in view
        // and a user must be sent to the subscription screen; in both rounds no player service is
        // started.
        for (user in listOf(false, true)) {
            if (user) { signIn(); newProcess() }
            val main = main()
            main.loadListenDetail(android.os.Bundle().apply { putString("url", "listen/the-music-room") })
            waitUntil { (main.findViewById<RecyclerView>(R.id.rvEpisodesLD)?.adapter?.itemCount ?: 0) > 0 }
            main.findViewById<View>(R.id.ivControl).performClick()
            assertNull(shadowOf(main).nextStartedService) // no player started
            if (user) assertTrue(started(main).any { it.component?.className == com.in10.goldklass.ui.subscription.SubscriptionActivity::class.java.name })
            else assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()!!.findViewById<View>(R.id.tvSignin) != null)
        }
    }

    /* ---------------- share ---------------- */

    @Test
    fun shareSendsLinkAndCoverImageThroughTheAppsFileProvider() {
        val detail = openDetail(main(), "watch/the-river-bend")
        val b = detail.fragContentDetailBinding!!
        waitUntil { b.tvTitleCD.text.isNotEmpty() }
        assertTrue(shareFrom(b.llShare, detail.requireActivity()).getStringExtra(Intent.EXTRA_TEXT)!!.contains("The River Bend"))
    }

    /**
     * Taps [button] until [from] starts the share chooser (it follows the cover image; a slow one
     * gets a second tap, as a user would), checks that the cover goes out through the app's
     * FileProvider and returns the shared intent.
     */
    private fun shareFrom(button: View, from: android.app.Activity): Intent {
        button.performClick()
        var chooser: Intent? = null
        var tries = 0
        waitUntil(20) {
            // tries counts polls, so the first extra tap comes on the 100th check and then again
            // on every 100th after it.
            if (++tries % 100 == 0) button.performClick()
            chooser = started(from).firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val image = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI's authority must be the package name plus ".provider". Its last segment
        // must name a non-empty file in externalCacheDir.
        assertEquals(app.packageName + ".provider", image.authority)
        assertTrue(File(app.externalCacheDir, image.lastPathSegment!!).length() > 0)
        return share
    }

    @Test
    fun podcastShareSendsLinkAndCoverImageThroughTheAppsFileProvider() {
        val main = main()
        main.loadListenDetail(android.os.Bundle().apply { putString("url", "listen/tales-at-bedtime") })
        waitUntil { main.findViewById<View>(R.id.llSuccessListen)?.visibility == View.VISIBLE }
        assertTrue(shareFrom(main.findViewById(R.id.llShare), main).getStringExtra(Intent.EXTRA_TEXT)!!.contains("Tales at Bedtime"))
    }

    /* ---------------- cast ---------------- */

    @Test
    fun castOptionsNamedInManifestSendReceiverIdAndExpandedControls() {
        // The options provider class is named in the manifest metadata and built through its
        // no-argument constructor. Class.forName throws if that class does not exist. The receiver
        // id must come from cast_appID, and expanded controls must open ExpandedControlsActivity.
        val meta = app.packageManager.getApplicationInfo(app.packageName, android.content.pm.PackageManager.GET_META_DATA).metaData
        val name = meta.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")!!
        val provider = Class.forName(name).getDeclaredConstructor().newInstance() as com.google.android.gms.cast.framework.OptionsProvider
        val options = provider.getCastOptions(app)
        assertEquals(app.getString(R.string.cast_appID), options.receiverApplicationId)
        assertEquals(com.in10.goldklass.cromcast.ExpandedControlsActivity::class.java.name,
            options.castMediaOptions!!.expandedControllerActivityClassName)
    }
}
