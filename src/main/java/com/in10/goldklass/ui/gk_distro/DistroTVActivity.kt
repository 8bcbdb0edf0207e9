/*
 * Plays a live HLS channel, passed in through intent extras, in an ExoPlayer that has IMA
 * server-side ad insertion wired in, and lets the user toggle between a portrait layout and
 * landscape fullscreen. setData reads the extras and, when a DAI value is present, asks
 * MainPresenter for the channel response; setDistroContentResponse picks the stream URL and calls
 * initializePlayer, which builds the ads loader, the player and the HLS source. The lifecycle
 * methods stop the player on pause and stop, re-prepare it on resume, and release it along with
 * the timers and the translator on destroy. The ads loader state returned by release is saved in
 * the instance-state bundle and fed to the next ads loader, so ad session state carries across
 * recreation. When the content language is not English, ML Kit translates the description.
 */
package com.in10.goldklass.ui.gk_distro

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource.AdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.purchase.GetSetPurchase
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.ActivityDistroTvBinding
import com.in10.goldklass.download.DownloadUrls
import com.in10.goldklass.getset.DistroContentResponse
import com.in10.goldklass.getset.MenuItem
import com.in10.goldklass.getset.UnSubscribeResponse
import com.in10.goldklass.getset.new_menu.Menu
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.main.MainContractor
import com.in10.goldklass.ui.main.MainPresenter
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.Utils
import com.in10.goldklass.ui.utils.extensions.hideKeyboard
import com.in10.goldklass.ui.utils.extensions.notNull
import kotlin.random.Random
import com.in10.goldklass.ui.utils.extensions.gone
import com.in10.goldklass.ui.utils.extensions.visible

class DistroTVActivity : BaseActivity<ActivityDistroTvBinding, MainContractor.Presenter>(),
    MainContractor.View, View.OnClickListener {


    companion object {
        /**
         * Bundle key for the AdsLoader.State; onSaveInstanceState writes it and onCreated reads it
         * back.
         */
        const val KEY_ADS_LOADER_STATE = "ads_loader_state"
    }

    lateinit var activityDistroTvBinding: ActivityDistroTvBinding
    private var exoPlayer: ExoPlayer? = null
    private var mediaSource: MediaSource? = null
    /**
     * Passed to the presenter's getDistroResponse; when the extra is absent no request is made,
     * and initializePlayer is only called from setDistroContentResponse.
     */
    private var distroDAI: String? = ""
    /**
     * Starts as the extra and may be replaced by the URL in the presenter response; onResume and
     * resumePlayer act only while it is non-null.
     */
    private var distroURL: String? = ""
    private var distroTitle: String? = ""
    var distroDescription: String? = ""
    private lateinit var sharedPref: SharedPref
    private lateinit var mainPresenter: MainPresenter
    private lateinit var timerHandler: Handler
    private lateinit var callbackHandler: Handler
    /**
     * Seconds reported by callbackRunnable, which adds 60 on each run, so it reports 60, 120, 180
     * and so on.
     */
    var sixtySecondsTimer: Int = 0
    private var deviceID: String? = ""
    private var sessionID: String? = ""
    /**
     * Counter reported by timerRunnable before it is incremented; runs report 1 through 10, and
     * when it reaches 11 the runnable hands over to the 60-second callback.
     */
    var tenSecondsTimer = 1
    private var adsLoader: AdsLoader? = null
    /**
     * Holds what adsLoader.release() returned, so createAdsLoader can restore the ad session into
     * a new loader.
     */
    private var adsLoaderState: AdsLoader.State? = null
    private var isFullScreen: Boolean = false
    private var translator: Translator? = null

    /**
     * Reposts itself every 10 s while the counter is below 11, giving ten reports 10 s apart; the
     * eleventh run cancels itself and schedules callbackRunnable for 60 s later.
     */
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            if (tenSecondsTimer < 11) {
                timerHandler.postDelayed(this, 10000)//postDelayed(runnable, delayMillis)
                hitOneAndTenSecondAPI(tenSecondsTimer++)
            } else {
                removeTimer10SecCallback()
                callbackHandler.postDelayed(callbackRunnable, 60000)
            }
        }
    }
    /**
     * Reposts itself every 60 s with no end condition; only onDestroy removes it.
     */
    private val callbackRunnable: Runnable = object : Runnable {
        override fun run() {
            sixtySecondsTimer += 60
            hitOneAndTenSecondAPI(sixtySecondsTimer)
            callbackHandler.postDelayed(this, 60000)
        }
    }


    private fun removeTimer10SecCallback() {
        timerHandler.removeCallbacks(timerRunnable)
    }


    override fun onCreated(instance: Bundle?) {
        setData()
        // Keeps the screen on while this activity is shown; any exception from adding the flag is
        // swallowed.
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (_: Exception) {
        }
        // Restores the ads loader state saved before recreation, so the next createAdsLoader
        // passes it to the builder.
        instance?.let {
            val savedAdsLoaderState = it.getBundle(KEY_ADS_LOADER_STATE)
            if (savedAdsLoaderState != null) {
                adsLoaderState = AdsLoader.State.CREATOR.fromBundle(savedAdsLoaderState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // On a configuration change the player is released first, because releasePlayer is what
        // sets adsLoaderState, which the next line then writes to the bundle.
        if (isChangingConfigurations) {
            releasePlayer()
        }
        adsLoaderState?.let { outState.putBundle(KEY_ADS_LOADER_STATE, it.toBundle()) }
    }

    private fun setData() {
        activityDistroTvBinding = binding as ActivityDistroTvBinding
        sharedPref = SharedPref()
        mainPresenter = MainPresenter(this)
        mainPresenter.attach(this)
        // The channel data arrives asynchronously through setDistroContentResponse; the URL, title
        // and description extras are read right after the request is sent.
        intent?.let {
            distroDAI = it.getStringExtra("DISTRO_DAI")
            if (distroDAI != null) {
                mainPresenter.getDistroResponse(distroDAI!!)
            }
            distroURL = it.getStringExtra("DISTRO_URL")
            distroTitle = it.getStringExtra("DISTRO_TITLE")
            distroDescription = it.getStringExtra("DISTRO_DESCRIPTION")
        }

        deviceID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // A new session ID is generated each time the activity is created.
        sessionID = generateRandomUUID()

        // Both handlers run on the main looper, so the runnables touch activity state on the UI
        // thread.
        timerHandler = Handler(Looper.getMainLooper())
        callbackHandler = Handler(Looper.getMainLooper())

        distroTitle.notNull()?.let { title ->
            activityDistroTvBinding.tvChannelName.text = title
        }
        distroDescription.notNull()?.let { description ->
            activityDistroTvBinding.tvShortDescription.text = description
        }
        setTransalation()

        activityDistroTvBinding.ivBack.setOnClickListener(this)
        activityDistroTvBinding.ivFullscreen.setOnClickListener(this)
    }

    /**
     * Skips translation when the current language is "en", compared case-insensitively; otherwise
     * it builds a source-to-target translator and keeps it in the field so onDestroy can close it.
     * Only the description is translated here, with isTitle false.
     */
    private fun setTransalation() {
        val sourceLanguage = sharedPref.getContentLanguage(this, "SOURCE_LANGUAGE")
        val currentLanguage = sharedPref.getContentLanguage(this, "CURRENT_LANGUAGE")

        if (currentLanguage.toString().lowercase() != "en") {
            val translatorOptions =
                TranslatorOptions.Builder().setSourceLanguage(sourceLanguage.toString())
                    .setTargetLanguage(currentLanguage.toString()).build()
            val languageTranslator = Translation.getClient(translatorOptions)
            translator = languageTranslator
            translateText(distroDescription, languageTranslator, false)
        }
    }

    /**
     * Downloads the language model if needed and translates only after the download succeeds;
     * isTitle chooses whether the result goes to the channel name or the short description. The
     * failure listener is attached to the download task, so only a failed model download is
     * logged.
     */
    private fun translateText(
        text: String?,
        translator: Translator,
        isTitle: Boolean
    ) {

        val result2 = translator.downloadModelIfNeeded()
        result2.addOnSuccessListener { it ->
            var inputtext = translator.translate(text.toString())
            if (inputtext != null) {
                inputtext.addOnSuccessListener { inputtext1 ->
                    if (isTitle) {
                        if (text.notNull() != null) {
                            activityDistroTvBinding.tvChannelName.text = inputtext1
                        }
                    } else {
                        if (distroDescription.notNull() != null) {
                            activityDistroTvBinding.tvShortDescription.text = inputtext1
                        }
                    }
                }
            }
        }
            .addOnFailureListener { exception ->
                Log.d("**************", "Model download failed: " + exception.toString())
            }
    }

    private fun generateRandomUUID(): String {
        return java.util.UUID.randomUUID().toString()
    }

    /**
     * The back button finishes the activity; the fullscreen button toggles between landscape
     * fullscreen, with the player filling the screen and the back button hidden, and portrait
     * mode, with a 300 dp player and the back button shown.
     */
    override fun onClick(v: View) {
        hideKeyboard(v)
        Utils.isDoubleClick(v)
        if (v === activityDistroTvBinding.ivBack) {
            finish()
        } else if (v === activityDistroTvBinding.ivFullscreen) {
            if (!isFullScreen) {
                enterFullScreen()
                isFullScreen = true
                gone(activityDistroTvBinding.ivBack)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                // Set layout parameters to fill the entire screen
                activityDistroTvBinding.playerView.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
            } else {
                enterPortraitMode()
                isFullScreen = false
                visible(activityDistroTvBinding.ivBack)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // Full width, fixed 300dp height
                activityDistroTvBinding.playerView.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getDp(300)
                    )
            }

        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The system can show the bars again while the window is out of focus, so fullscreen is
        // reapplied when focus returns, but only while fullscreen mode is on.
        if (hasFocus && isFullScreen) {
            // Re-apply fullscreen when the window regains focus
            enterFullScreen()
        }
    }

    override fun init() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_distro_tv
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the player usually does not exist yet, so resumePlayer does nothing
        // until the presenter response has created it.
        if (distroURL != null) {
            resumePlayer()
            activityDistroTvBinding.playerView.onResume()
        }
        MyApplication.trackScreenView("DISTROTV_GOLDKLASS")
    }

    /**
     * Because onPause and onStop call stop(), the player must be prepared again; it restarts at
     * position 0 of window 0 with the stored media source and repeats the single item.
     */
    private fun resumePlayer() {
        if (distroURL != null) {
            if (mediaSource != null && exoPlayer != null) {
                exoPlayer!!.repeatMode = Player.REPEAT_MODE_ONE
                exoPlayer!!.playWhenReady = true
                exoPlayer!!.seekTo(0, 0)
                exoPlayer!!.prepare(mediaSource!!)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // On API 23 and below the view is paused in onPause, and on later versions in onStop, so
        // each version pauses once; the player is stopped in both callbacks.
        if (Build.VERSION.SDK_INT <= 23) {
            activityDistroTvBinding.playerView.onPause()
        }
        exoPlayer?.stop()
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > 23) {
            activityDistroTvBinding.playerView.onPause()
        }
        exoPlayer?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes both runnables so neither fires after the activity is destroyed, then releases
        // the player and closes the translator if one was created.
        timerHandler.removeCallbacks(timerRunnable)
        callbackHandler.removeCallbacks(callbackRunnable)
        releasePlayer()
        translator?.close()
    }


    /**
     * Every call creates a new ads loader and a media source factory whose server-side ad
     * insertion factory wraps that loader. The player is built only when none exists, limited to
     * SD video, attached to the view and to the ads loader, and given an HLS source built from its
     * own data source factory. If a player already exists, playback simply resumes.
     */
    private fun initializePlayer() {
        adsLoader = createAdsLoader()
        val dataSourceFactory =
            DefaultDataSource.Factory(this)
        val mediaSourceFactory =
            DefaultMediaSourceFactory(dataSourceFactory)
        mediaSourceFactory.setServerSideAdInsertionMediaSourceFactory(
            ImaServerSideAdInsertionMediaSource.Factory(adsLoader!!, mediaSourceFactory)
        )
        if (exoPlayer == null) {
            val trackSelector =
                DefaultTrackSelector(this)
            // setMaxVideoSizeSd caps track selection at standard-definition resolution.
            trackSelector.setParameters(
                trackSelector.buildUponParameters()
                    .setMaxVideoSizeSd()
            )
            exoPlayer = ExoPlayer.Builder(this)
                .setMediaSourceFactory(mediaSourceFactory)
                .setTrackSelector(trackSelector)
                .build()
            activityDistroTvBinding.playerView.player = exoPlayer
            exoPlayer?.let { player ->
                adsLoader?.setPlayer(player)
            }

            //ExoPlayer Settings
            val mediaItem = MediaItem.Builder().setUri(Uri.parse(distroURL))
                .setMimeType(MimeTypes.APPLICATION_M3U8).build()
            val dataSourceFactory: DataSource.Factory =
                DefaultDataSourceFactory(this, "userAgent")
            // Stored in the field so resumePlayer can prepare the same source again after a stop.
            mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            if (exoPlayer != null && mediaSource != null) {
                // REPEAT_MODE_ONE replays the current item when it ends.
                exoPlayer!!.repeatMode = Player.REPEAT_MODE_ONE
                exoPlayer!!.playWhenReady = true
                exoPlayer!!.seekTo(0, 0)
                exoPlayer!!.setMediaSource(mediaSource!!)
                exoPlayer!!.prepare()
            }
        } else {
            exoPlayer?.playWhenReady = true
        }
        activityDistroTvBinding.playerView.setControllerHideOnTouch(true)
    }

    /**
     * Releases the player held by the view, detaches it, then stops and releases exoPlayer and
     * clears the field so initializePlayer will build a new player. The state returned by the ads
     * loader's release is kept for the next loader and for onSaveInstanceState.
     */
    private fun releasePlayer() {
        activityDistroTvBinding.playerView.player?.release()
        activityDistroTvBinding.playerView.player = null
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
        adsLoaderState = adsLoader?.release()
    }

    /**
     * The loader is bound to the player view, and any state restored from a previous loader is
     * applied before it is built.
     */
    private fun createAdsLoader(): AdsLoader {
        val adsLoaderBuilder =
            AdsLoader.Builder(this, activityDistroTvBinding.playerView)
        adsLoaderState?.let { state ->
            adsLoaderBuilder.setAdsLoaderState(state)
        }
        return adsLoaderBuilder.setAdEventListener(buildAdEventListener()).build()
    }

    /**
     * Makes the log view scrollable and appends the type of each IMA ad event, skipping
     * AD_PROGRESS, which fires repeatedly during an ad.
     */
    private fun buildAdEventListener(): AdEvent.AdEventListener {
        activityDistroTvBinding.tvLog.movementMethod = ScrollingMovementMethod()
        return AdEvent.AdEventListener { adEvent: AdEvent ->
            val eventType = adEvent.type
            if (eventType == AdEvent.AdEventType.AD_PROGRESS) {
                return@AdEventListener
            }
            activityDistroTvBinding.tvLog.append(
                "IMA event: $eventType".trimIndent()
            )
        }
    }

    /**
     * Builds a string of length digits, each drawn from 0 to 9 independently, so leading zeros can
     * occur; for example, length 4 might give "0371". A length of 0 gives an empty string.
     */
    fun generateLargeRandomNumber(length: Int): String {
        return buildString(length) {
            for (i in 0 until length) {
                append(Random.nextInt(10)) // Generate random digit (0-9)
            }
        }
    }

    /**
     * Uses the system display density and adds 0.5 before truncating, which rounds to the nearest
     * pixel.
     */
    fun getDp(dp: Int): Int {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Of the MainContractor.View callbacks in this class, only setDistroContentResponse has a
     * body.
     */
    override fun setMenuSuccess(response: LinkedHashMap<String, List<MenuItem>>) {

    }

    override fun setNewMenuSuccess(menuList: List<Menu>) {
    }

    override fun setPurchaseError(errorResponse: ErrorResponse) {
    }

    override fun setPurchaseResponse(getsetpurchase: GetSetPurchase) {
    }

    override fun setUnsubscribeError(errorResponse: ErrorResponse?) {
    }

    override fun setUnsubscribeResponse(unSubscribeResponse: UnSubscribeResponse) {
    }

    override fun setViewProfileResponse(userDetail: UserDetail?) {
    }

    override fun onMyslistResponse(getSetContent: GetSetContent?) {
    }

    override fun setDownloadUrlResponse(downloadUrls: DownloadUrls) {
    }

    override fun onDownloadFailed(errorResponse: ErrorResponse) {
    }

    override fun setSilentUserSuccess(getSetUserData: UserDetail?) {
    }

    override fun setSilentUserError(errorResponse: ErrorResponse?) {
    }

    override fun onUserError(errorResponse: ErrorResponse?) {
    }

    override fun onUserSuccess(userDetail: UserDetail?) {
    }

    override fun setDistroContentResponse(distroContentResponse: DistroContentResponse?) {
        // The URL can be null when the response has no episode content; then the one from the
        // extras is kept.
        distroURL = distroContentResponse?.pageData?.episodes_content?.url ?: distroURL
        // Each response calls initializePlayer again, which creates a new ads loader, while an
        // existing player is reused.
        initializePlayer()
        activityDistroTvBinding.playerView.onResume()
    }

    private fun hitVideoStartPlayEvent() {
    }

    private fun hitOneAndTenSecondAPI(sixtySecondsTimer: Int) {
    }

    private fun hitVideoErrorEvent(message: String?) {
    }

    /**
     * Clears the fullscreen and no-limits window flags and sets sticky immersive visibility, which
     * undoes enterFullScreen.
     */
    private fun enterPortraitMode() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * On API 30 and above, swiping shows the bars temporarily; fullscreen is applied through the
     * window attributes and the no-limits flag, and both the navigation and status bars are
     * hidden. Below API 30 only sticky immersive mode and the status-bar flag are set.
     */
    private fun enterFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11+
            window.insetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            val layoutParams = window.attributes
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = layoutParams
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else {
            val decorView: View = window.decorView
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    )
        }
    }
}
