/*
 * Drives one bottom mini audio player for the activity. setData or reconnectToService inflates the
 * control view into the container and caches its widgets. A play tap, through onClick or
 * conrollFromIvControl, checks sign-in and subscription, then starts and binds AudioPlayerService.
 * mConnection takes the service's player, attaches it to the PlayerView and registers
 * eventListener. eventListener keeps the title, thumbnail and buffering bar in step with the
 * current window, and asks for an ad on window changes for free_premium content. contentData and
 * the cached views are only assigned in setData, and clicks and skipTrack dereference them with
 * !!, so setData must run first.
 */
package com.in10.goldklass.ui.exoplayer.manager

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_PodCastList
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.clevertap.EventName
import com.in10.goldklass.ui.clevertap.PropertyNames
import com.in10.goldklass.ui.contentdetail.ContentDetailPresenter
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.podcast.AudioPlayerService
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.Types
import java.lang.ref.WeakReference

/**
 * Singleton (private constructor; use instance) that links the mini player view to
 * AudioPlayerService through a bound connection. It lives in a static field, so the activity and
 * its views are held through WeakReference and never kept alive by the manager itself.
 */
class ExoPlayerAudioManager private constructor() : View.OnClickListener, Player.Listener {
    /**
     * Taken from the binder in onServiceConnected. Other methods reach it through !!, so using it
     * before the connection throws, and some of those calls sit inside try blocks that only print
     * the error.
     */
    private var mService: AudioPlayerService? = null
    private var mBound = false // flag = application has called bind

    /**
     * True from onServiceConnected until unbindService or a lost connection. The play paths use it
     * to choose between starting the service and controlling the player that is already connected.
     */
    private var isServiceConnect = false
    private var intent: Intent? = null
    private var contentData: ContentData? = null
    private var playerView: WeakReference<PlayerView>?=null
    private var title: WeakReference<TextView>? = null
    private var relativeLayout: WeakReference<RelativeLayout>? = null
    private var view:WeakReference<View>?=null
    /**
     * Resume offset in seconds. onServiceConnected truncates it to a whole number and multiplies
     * by 1000, so 12.7 becomes a seek to 12000 ms.
     */
    private var userDuration = 0.0
    /**
     * Set by skipTrack. While isDataUpdated is false, the next play tap pushes the whole episode
     * list to the service at pos instead of toggling playback, and that tap clears the flag.
     */
    private var isSkip = false
    /**
     * Last window index seen, refreshed on every player state change and while an ad plays. A
     * tracks change on a different window requests an ad, and the next button seeks to this value
     * plus one.
     */
    private var currentWindow = -1

    //flag to change data of service when user clicks other track
    private var isDataUpdated = false

    /**
     * Kept equal to the value last passed to MainActivity.setAudioPlayerShowing;
     * wasAudioPlayerVisible returns it.
     */
    private var audioPlayerShowing = false
    private var exo_play: WeakReference<ImageButton>? = null
    private var exo_pause: WeakReference<ImageButton>? = null
    private var exo_stop: WeakReference<ImageButton>? = null
    private var exo_prev: WeakReference<ImageButton>? = null
    private var exo_next: WeakReference<ImageButton>? = null
    private var exo_close: WeakReference<ImageButton>? = null
    private var exo_progress:WeakReference<ProgressBar>?=null
    private var progressBar:WeakReference<DefaultTimeBar>?=null
    private var updateI: UpdateExoI? = null
    /**
     * Episode index the player should be on. skipTrack writes it, and so does the player's current
     * window when the activity is gone. It is the start index for updateMediaSource, for
     * playerHandling and for the first seek after connecting.
     */
    private var pos = 0
    private var rlRootLayout: WeakReference<RelativeLayout>? = null
    private var ivThumbnailP: WeakReference<ImageView>? = null
    private var isDownload: Boolean = false
    /**
     * Set by every play tap. When it is true, onServiceConnected starts audio at pos and the
     * resume offset as soon as the binder arrives.
     */
    private var isPlayClicked: Boolean = false
    private var llControl:WeakReference<LinearLayout>?=null
    private var exo_position:WeakReference<TextView>?=null
    private var exo_duration:WeakReference<TextView>?=null
    private var currentPlaying: Long = -1
    private var mAudioPlayer: WeakReference<PlayerView>?=null
    private var exo_episode: WeakReference<TextView>? = null
    private var adapPod:ILBA_PodCastList?=null
    private var animatedVector: AnimatedVectorDrawableCompat? = null
    private var titleM: TextView? = null
    private var alreadyInitialised: Boolean = false
    /**
     * Starts true, is cleared on connection and is set again by unbindService.
     */
    private var serviceDestroyed: Boolean = true
    private var playerInstance: WeakReference<PlayerInstance>? = null
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Backed by activityRef, so a read returns null once the activity has been collected, and a
     * write wraps the new value in a fresh WeakReference.
     */
    private var activity: Activity?
        get() = activityRef?.get()
        set(value) { activityRef = value?.let { WeakReference(it) } }


    /**
     * The service's player, fetched on connection. The manager attaches listeners to it and
     * releases it on close, but does not create it.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * Returns at once unless the activity exists and the service is already running. Otherwise it
     * rebinds, rebuilds the control view inside the container and leaves the container hidden. If
     * contentData is null, the title step throws and the error is only printed.
     */
    fun reconnectToService(activityW: Activity?, playerInstance: PlayerInstance) {
        if (activityW == null || !StatMethods.isMyServiceRunning(AudioPlayerService::class.java, activityW)) {
            return
        }
        this.playerInstance = WeakReference(playerInstance)
        activity = activityW
        intent = Intent(activity, AudioPlayerService::class.java)
        // The service already runs, so BIND_AUTO_CREATE only connects;
        // mConnection.onServiceConnected then wires the player.
        activity!!.bindService(intent!!, mConnection, Context.BIND_AUTO_CREATE)
        (activity as MainActivity?)!!.setPlayerDestroyed(false)
        relativeLayout = WeakReference(activity!!.findViewById(R.id.jwContainerM) as RelativeLayout)
        mAudioPlayer =  WeakReference(activity!!.findViewById(R.id.mAudioPlayer) as PlayerView)
        relativeLayout!!.get()!!.visibility = View.VISIBLE
        try {
            // Inflated with a null parent, so the view is attached by addView below and the root's
            // XML layout params are not applied.
            view = WeakReference(activity!!.layoutInflater.inflate(R.layout.exo_player_control_view, null))
            relativeLayout!!.get()!!.removeAllViews()
            relativeLayout!!.get()!!.addView(view!!.get())
            // The container is hidden again once the view is attached; later show and hide steps
            // in this class work on mAudioPlayer.
            relativeLayout!!.get()!!.visibility = View.GONE
            title =  WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_title) as TextView)
            exo_episode = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_episode) as TextView)
            // Both text views show the first episode's title until the connection replaces it with
            // the current window's title.
            title!!.get()!!.text = contentData!!.episodes!![0]!!.title
            exo_episode!!.get()!!.text = contentData!!.episodes!![0]!!.title
            (activity as MainActivity?)!!.setContentData(contentData!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the first call, while contentData is null, builds the UI and caches the widgets. A
     * later call with the same ID only tells MainActivity to show the playing state if audio is
     * playing. A later call with a different ID swaps the title and the service's playlist and
     * keeps the existing views.
     */
    fun setData(activityW: Activity?, data: ContentData, playerInstance: PlayerInstance, updateI: UpdateExoI?, isDownload: Boolean, userDuration: Double){
        try {
            if (contentData == null) {
                isDataUpdated = false
                this.playerInstance = WeakReference(playerInstance)
                isSkip = false
                this.updateI = updateI
                contentData = data
                activity = activityW
                (activity as MainActivity?)!!.setPlayerDestroyed(false)
                this.userDuration = userDuration
                // Stored in the shared StatVariables holder, not on the manager, so other code
                // reads the download flag from there.
                StatVariables.Stats.isDownload = isDownload
                intent = Intent(activity as Context, AudioPlayerService::class.java)
                relativeLayout = WeakReference(activity!!.findViewById(R.id.jwContainerM) as RelativeLayout)
                mAudioPlayer =  WeakReference(activity!!.findViewById(R.id.mAudioPlayer) as PlayerView)
                relativeLayout!!.get()!!.visibility = View.VISIBLE
                // If the service survives from an earlier session, bind now so the player and
                // title sync at once. Otherwise binding waits for startService on the first play
                // tap.
                if (StatMethods.isMyServiceRunning(AudioPlayerService::class.java, activity!!)) {
                    // Bind to LocalService
                    activity!!.bindService(intent!!, mConnection, Context.BIND_AUTO_CREATE)
                    try {
                        view = WeakReference(activity!!.layoutInflater.inflate(R.layout.exo_player_control_view, null))
                        relativeLayout!!.get()!!.removeAllViews()
                        relativeLayout!!.get()!!.addView(view!!.get())
                        relativeLayout!!.get()!!.visibility = View.GONE
                        title = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_title) as TextView)
                        exo_episode = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_episode) as TextView)
                        title!!.get()!!.text = contentData!!.episodes!![0]!!.title
                        exo_episode!!.get()!!.text = contentData!!.episodes!![0]!!.title
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Same inflation as the bound branch, but exo_episode is not looked up here;
                    // the lookups below cover it.
                    view = WeakReference(activity!!.layoutInflater.inflate(R.layout.exo_player_control_view, null))
                    relativeLayout!!.get()!!.removeAllViews()
                    relativeLayout!!.get()!!.addView(view!!.get())
                    relativeLayout!!.get()!!.visibility = View.GONE
                    title = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_title) as TextView)
                    title!!.get()!!.text = contentData!!.episodes!![0]!!.title
                }
                // These lookups run after both branches and overwrite title and exo_episode, so
                // every widget reference points into the view just inflated.
                ivThumbnailP = WeakReference(view!!.get()!!.findViewById(R.id.ivThumbnailP) as ImageView)
                title = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_title) as TextView)
                exo_episode = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_episode) as TextView)
                exo_play = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_play) as ImageButton)
                exo_pause = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_pause) as ImageButton)
                exo_close = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_close) as ImageButton)
                exo_stop = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_stop) as ImageButton)
                exo_next = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_next) as ImageButton)
                exo_prev = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_prev) as ImageButton)
                exo_progress = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_progressbar) as ProgressBar)
                progressBar=WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_progress) as DefaultTimeBar)
                llControl=WeakReference(view!!.get()!!.findViewById<View>(R.id.llControl) as LinearLayout)
                exo_position = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_position) as TextView)
                exo_duration = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_duration) as TextView)
                rlRootLayout = WeakReference(view!!.get()!!.findViewById(R.id.rlRootLayout) as RelativeLayout)
                // Every control button goes to onClick, which dispatches on the view ID.
                exo_play!!.get()!!.setOnClickListener(this)
                exo_pause!!.get()!!.setOnClickListener(this)
                exo_close!!.get()!!.setOnClickListener(this)
                exo_stop!!.get()!!.setOnClickListener(this)
                exo_next!!.get()!!.setOnClickListener(this)
                exo_prev!!.get()!!.setOnClickListener(this)
                // Kid profiles get a different rounded background on the player root.
                if (StatMethods.isKid(activity as Context)) {
                    rlRootLayout!!.get()!!.setBackgroundResource(R.drawable.rounded_player_kid)
                }
                // The container's ID matches no branch in onClick, so a tap on it falls into the
                // empty else.
                relativeLayout!!.get()!!.setOnClickListener(this)
                ivThumbnailP!!.get()!!.visibility = View.VISIBLE

            } else {
                // Compares IDs only; the episodes inside a ContentData with the same ID are not
                // compared.
                if (contentData!!.ID == data.ID) {
                    if (player != null && player!!.isPlaying) {
                        (activity as MainActivity?)!!.hideShowPlayBtn(true)
                    }
                } else {
                    // Needs mService connected; otherwise the !! throws and the outer catch only
                    // prints it, after title and contentData have already changed.
                    title = WeakReference(view!!.get()!!.findViewById<View>(R.id.exo_title) as TextView)
                    title!!.get()!!.text = data.episodes!![0]!!.title
                    contentData = data
                    mService!!.updateMediaSource(
                        contentData!!.episodes as List<ContentData?>,
                        pos,
                        activity
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Android delivers these callbacks on the main thread. onServiceConnected is the only place
     * where player, mService and mAudioPlayer's player are linked together.
     */
    private val mConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // We've bound to LocalService, cast the IBinder and get LocalService instance
            val binder = service as AudioPlayerService.LocalBinder
            mService = binder.service
            player=mService!!.getplayerInstance()
            // Passes the player to the PlayerInstance holder only if that object has not been
            // collected.
            playerInstance?.get()?.setPlayerInstance(player!!)

            isServiceConnect = true
            serviceDestroyed = false

            mAudioPlayer!!.get()!!.player = player
            // Registers the inner eventListener, which keeps the mini player's title, thumbnail
            // and time bar in step with the service's player.
            player!!.addListener(eventListener)
            handleText(mService!!.episodes!![player!!.currentWindowIndex]!!.title)

            mBound = true

            Logging.debug("ExoPlayerAudioManager", "Service Connected")
            // A play tap made before binding finished is completed here. It sets up ads, starts
            // audio, seeks to pos at the resume offset and plays. For example, pos 2 with
            // userDuration 90.0 seeks to window 2 at 90000 ms.
            if (isPlayClicked){
                mService!!.initializeAds(activity, null)
                Logging.debug(
                    "ExoPlayerAudioManager",
                    "Service Connected isplayclicked $userDuration"
                )
                mService!!.playAudio()
                player!!.seekTo(pos, userDuration.toLong() * 1000)
                player!!.playWhenReady = true
            }

        }

        // Android calls this when the service's process is lost, not on a normal unbind. Clearing
        // the singleton makes the next instance call build a fresh manager with no cached views or
        // data.
        override fun onServiceDisconnected(arg0: ComponentName) {
            Logging.debug("ExoPlayerAudioManager", "Service Disconnected")
            mBound = false
            isServiceConnect = false
            exoPlayerAudioManager = null
        }
    }
    var eventListener:Player.Listener   = object :Player.Listener{
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
        // The media3 tracks callback forwards to the helper without arguments, so the refresh
        // logic sits in one place.
        override fun onTracksChanged(tracks: Tracks) {
            super.onTracksChanged(tracks)
            onTracksChanged()
        }
        fun onTracksChanged(){
            Logging.debug("exoplayeraudio","onTracksChanged")
            // Skips the refresh when the service has no episode list. currentWindowIndex must
            // still fall inside episodes, or the index throws.
            if (player!=null && mService!=null && mService!!.episodes!=null && mService!!.episodes!!.size>0)    {
                handleText(mService!!.episodes!![player!!.currentWindowIndex]!!.title)
                loadThumnail(player!!.currentWindowIndex)
                // For free_premium content, a window seen while an ad plays is only recorded.
                // Otherwise a window that differs from currentWindow requests an ad from the fixed
                // tag URL. contentData must be set here, or the !! throws.
                if (contentData!!.free_premium!!) {
                    if (mService!!.isAdPlaying){
                        currentWindow = player!!.currentWindowIndex
                    } else {
                        if (currentWindow != player!!.currentWindowIndex) {
                            mService!!.requestAd(
                                "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/single_ad_samples&ciu_szs=300x250&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ct%3Dskippablelinear&correlator="
                            )
                        }
                    }
                }


            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {}
        override fun onRepeatModeChanged(repeatMode: Int) {}
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
        override fun onLoadingChanged(isLoading: Boolean) {}
        // Records the window on every state change. BUFFERING hides both play and pause and shows
        // progressBar, the DefaultTimeBar, and READY hides it again.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            currentWindow = if (player!=null)player!!.currentWindowIndex else 0
            when (playbackState) {
                Player.STATE_ENDED -> {
                }
                Player.STATE_BUFFERING -> {
                    exo_play?.get()?.visibility = View.GONE
                    exo_pause?.get()?.visibility = View.GONE
                    if (progressBar!=null)progressBar!!.get()?.visibility = View.VISIBLE
                }
                // IDLE with a live service detaches the listener, releases the service and calls
                // unbindService. unbindService clears isServiceConnect only when the activity
                // exists and the service is still running.
                Player.STATE_IDLE -> if (player != null && mService != null) {
                    player!!.removeListener(this)
                    if (progressBar!=null)progressBar!!.get()?.visibility = View.GONE
                    mService!!.release()
                    unbindService()
                }
                Player.STATE_READY -> {
                    if (progressBar!=null)progressBar!!.get()?.visibility = View.GONE
                    if (mService != null) {
                        if (mService!!.isAdPlaying) {}
                    }
                }
                else -> {
                }
            }
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        override fun onPositionDiscontinuity(reason: Int) {}
        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    }

    /**
     * Implemented by the screen that called setData. A pending skip reports the new current
     * episode's ID and data through it after the playlist is pushed.
     */
    interface UpdateExoI {
        fun updateID(iD: Int, mPlayerView: SimpleExoPlayer?)

        fun updateDetail(contentData: ContentData?)
    }

    /**
     * Acts only when the activity exists and the service is running. It expects player,
     * progressBar, mAudioPlayer, exo_play and mService to be set. It releases the service, hides
     * the player, resets the shared flags and then unbinds mConnection through the activity.
     */
    fun unbindService() {
        if ((activity != null) && StatMethods.isMyServiceRunning(AudioPlayerService::class.java, activity!!)) {
            if (mConnection != null) {
                player!!.removeListener(this)
                progressBar!!.get()!!.visibility=View.GONE
                mAudioPlayer!!.get()!!.visibility = View.GONE
                exo_play!!.get()!!.setOnClickListener(this)
                mService!!.release()
                mBound = false
                (activity as MainActivity?)!!.setAudioPlayerShowing(false)
                audioPlayerShowing = false
                isDataUpdated = false
                isServiceConnect = false
                serviceDestroyed = true
                (activity as MainActivity?)!!.unbindService(mConnection)
            }
        }
    }

    /**
     * Shows the player and marks the data as updated, so a later tap is not taken for a pending
     * skip. It starts the service in the foreground only if it is not already running, then binds.
     * onServiceConnected begins playback because the callers set isPlayClicked first.
     */
    private fun startService() {
        try {
            if (activity == null) return
            if (mAudioPlayer!!.get()!!.visibility == View.GONE) mAudioPlayer!!.get()!!.visibility =
                View.VISIBLE
            (activity as MainActivity?)!!.setAudioPlayerShowing(true)
            audioPlayerShowing = true
            isDataUpdated = true
            val intent = Intent(activity as Context, AudioPlayerService::class.java)
            if (!StatMethods.isMyServiceRunning(
                    AudioPlayerService::class.java,
                    activity!!
                )
            ) Util.startForegroundService(activity as Context, intent)
            activity!!.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
            exo_stop!!.get()!!.setOnClickListener(this)
            exo_close!!.get()!!.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lets outside code arm or disarm playback on connect before the service binds.
     */
    fun setPlaClicked(isPlayClicked: Boolean) {
        this.isPlayClicked = isPlayClicked
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.exo_play ->{
                if (activity!=null){
                    isPlayClicked = true
                    // Before connecting, an episode at pos with login_required set (null counts as
                    // false) gates playback. With no session it shows the sign-in dialog. For
                    // free_premium content without a subscription it shows the subscribe dialog.
                    // Either dialog returns without starting the service.
                    if (!isServiceConnect){
                        if ((contentData!!.episodes!![pos].login_required ?: false) && activity != null){
                            if (!StatMethods.isSession()) {
                                StatMethods.showSignInDialog(activity!!, EventCategory.ContentDetailPage.toString())
                                return
                            } else if (contentData!!.free_premium!! && !StatMethods.isSubscription(activity as Activity)){
                                StatMethods.showSubscribeDialog(activity as Activity, EventCategory.ListenDetailPage.toString(), contentData!!.url, Types.LISTEN
                                )
                                return
                            }
                        }
                        (activity as MainActivity?)!!.hideShowPlayBtn(true)
                        startService()
                    } else {
                        // When connected, a pending skip (isSkip true, isDataUpdated false)
                        // replaces the service's playlist at pos and reports the episode to
                        // updateI. Any other tap goes to playerHandling, which toggles or seeks.
                        if (!isDataUpdated && isSkip) {
                            isSkip = false //set to false so this block doesn't execute multiple times
                            isDataUpdated = true
                            mService!!.updateMediaSource(
                                contentData!!.episodes as List<ContentData?>,
                                pos,
                                activity
                            )
                            if (updateI != null) {
                                // currentWindowIndex is read straight after updateMediaSource, so
                                // updateI gets whichever window the player reports at that moment.
                                updateI!!.updateID(mService!!.episodes!![player!!.currentWindowIndex]!!.ID!!,player)
                                updateI!!.updateDetail(mService!!.episodes!![player!!.currentWindowIndex])
                            }
                        } else {
                            playerHandling()
                        }
                    }
                } else {
                    // With the activity collected, pos follows the player's window, so
                    // playerHandling only toggles play and pause.
                    if (player != null){
                        pos = player!!.currentWindowIndex
                        playerHandling()
                    }
                }
            }
            // playWhenReady is cleared before the ad check, so the pause takes effect even during
            // an ad; the check only decides whether the log line runs.
            R.id.exo_pause -> {
                if (player!!.isPlaying){
                    player!!.playWhenReady=false
                    if (contentData!!.free_premium!!) {
                        if (mService!!.isAdPlaying){
                            return
                        }
                    }
                    Logging.debug("exoplayeraudio","pause")
                }
            }

            R.id.exo_prev -> {
                try {
                    // Each press pulses the button to 1.2x over 200 ms, then back over another 200
                    // ms.
                    exo_prev!!.get()!!.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).withEndAction {
                        exo_prev!!.get()!!.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200)
                    }
                    // During an ad on free_premium content, only the animation runs.
                    if (contentData!!.free_premium!!) {
                        if (mService!!.isAdPlaying){
                            return
                        }
                    }
                    // Window 0 restarts window 0; any other window moves back one. For example,
                    // window 3 seeks to window 2 at its default position, since C.TIME_UNSET means
                    // no explicit offset.
                    if (player!!.currentWindowIndex != 0) {
                        player!!.seekTo(player!!.currentWindowIndex - 1, C.TIME_UNSET)
                    } else player!!.seekTo(0, C.TIME_UNSET)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            R.id.exo_next -> {
                try {
                    exo_next!!.get()!!.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).withEndAction {
                        exo_next!!.get()!!.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200)
                    }
                    Logging.debug("exoplayeraudio","next")
                    // Runs before the ad check, so even during an ad the current window restarts
                    // from its default position.
                    player!!.seekToDefaultPosition()
                    if (contentData!!.free_premium!!) {
                        if (mService!!.isAdPlaying){
                            return
                        }
                    }
                    // On the last episode it restarts that episode; with 3 episodes, window 2
                    // seeks to 2. Otherwise the target is currentWindow + 1, the index recorded at
                    // the last state change, so currentWindow 0 goes to window 1.
                    if (mService!!.episodes!!.size - 1 == player!!.currentWindowIndex) {
                        player!!.seekTo(player!!.currentWindowIndex, C.TIME_UNSET)
                    } else player!!.seekTo(currentWindow + 1, C.TIME_UNSET)

                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            R.id.exo_stop -> {

                // Ignored while an ad plays, and mService must be set. It logs a stop event and a
                // play-tracking event with the position in ms, then pauses and rewinds to 0
                // without releasing, so the next play starts from the beginning.
                if (player != null&&!mService!!.isAdPlaying) {
                    currentPlaying = -1
                    sendCTPlayerEvents(
                        PropertyNames.CTStopDuration,
                        EventName.CTStop,
                        player!!.currentPosition.toDouble()
                    )
                    sendCTPlayerEvents(
                        PropertyNames.CTPlayDuration,
                        EventName.CTPlayTracking,
                        player!!.currentPosition.toDouble()
                    )
                    player!!.playWhenReady=false
                    player!!.seekTo(0)
                }
            }
            R.id.exo_close -> {

                // Stops and releases the player, releases the service, then runs unbindService to
                // reset the flags and unbind.
                if (player != null && mService!=null) {
                    player!!.stop()
                    player!!.release()
                    player!!.removeListener(this)
                    progressBar!!.get()!!.visibility=View.GONE
                    mAudioPlayer!!.get()!!.visibility = View.GONE
                    (activity as MainActivity?)!!.setAudioPlayerShowing(false)
                    audioPlayerShowing = false
                    exo_play!!.get()!!.setOnClickListener(this)
                    mService!!.release()
                    unbindService()
                }
            }
            else -> {
            }
        }
    }

    fun wasAudioPlayerVisible(): Boolean {
        return audioPlayerShowing
    }

    /**
     * Shows the player. If the player is already on pos it toggles between playing and paused;
     * otherwise it jumps to the start of pos and plays. For example, pos 2 while on window 0 seeks
     * to window 2 and starts it.
     */
    private fun playerHandling() {

        if (mAudioPlayer!!.get()!!.visibility == View.GONE) mAudioPlayer!!.get()!!.visibility =
            View.VISIBLE
        (activity as MainActivity?)!!.setAudioPlayerShowing(true)
        audioPlayerShowing = true
        if (player!!.currentWindowIndex == pos) {
            if (player!!.isPlaying) {
                player!!.playWhenReady=false
            } else player!!.playWhenReady=true
        } else {
            player!!.seekTo(pos,C.TIME_UNSET)
            player!!.playWhenReady=true
        }
    }

    /**
     * Called with an episode index chosen outside the mini player. The title changes first, even
     * when the call then returns early because an ad plays and the index differs. Otherwise it
     * logs play tracking for the old position, stores pos and marks a pending skip.
     */
    fun skipTrack(pos: Int) {
        if (mAudioPlayer!!.get()!!.visibility == View.GONE) {
            mAudioPlayer!!.get()!!.visibility = View.VISIBLE
            (activity as MainActivity?)!!.setAudioPlayerShowing(true)
        }
        title!!.get()!!.text = contentData!!.episodes!![pos]!!.title
        if (mService!=null && mService!!.isAdPlaying && this.pos!=pos) return
        if (player!=null)sendCTPlayerEvents(PropertyNames.CTPlayDuration, EventName.CTPlayTracking,player!!.currentPosition.toDouble())
        this.pos = pos
        isSkip = true
        // performClick runs onClick's exo_play branch synchronously, which either starts the
        // service or pushes the new playlist.
        exo_play!!.get()!!.performClick()
    }

    /**
     * Loads the cover image of episode pos into the thumbnail with 20 px rounded corners and a
     * crossfade. The application context ties the request to the app's lifecycle, not the
     * activity's, and an out-of-range index or missing view is caught and printed.
     */
    private fun loadThumnail(pos: Int) {
        val requestOptions = RequestOptions()
        requestOptions.transform(RoundedCorners(20))
        try {
            Glide.with(MyApplication.context!!)
                .load(
                    StatMethods.getImage(
                        StatMethods.ImageType.COVERIMAGE,
                        contentData!!.episodes!![pos]!!
                    )
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(ivThumbnailP!!.get()!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts to the UI thread because the connection and player callbacks call it. MainActivity
     * gets the text and window index first. The mini title then shows "Advertisement" while an ad
     * plays and the episode text otherwise; a null text throws at !! and is printed.
     */
    private fun handleText(text: String?) {
        activity!!.runOnUiThread {
            try {
                (activity as MainActivity?)!!.handleText(text!!, player!!.currentWindowIndex)
                if (mService != null) {
                    if (mService!!.isAdPlaying) {
                        this.title!!.get()!!.text = "Advertisement"
                        return@runOnUiThread
                    }
                }
                this.title!!.get()!!.text = text
                this.title!!.get()!!.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun sendCTPlayerEvents(
        propName: PropertyNames,
        eventName: EventName,
        duration: Double
    ) {
        // Needs content, service and player all present; otherwise no properties are built.
        if (contentData == null || mService == null || player == null) return
        var genre: String? = ""
        val properties: MutableMap<String, Any?> = HashMap()
        if (eventName.toString().equals("play tracking",true)){
            ContentDetailPresenter(activity!!)
        }

        properties[PropertyNames.CTParentName.toString()] = contentData!!.parent_name
        properties[PropertyNames.Title.toString()] = contentData!!.title
        properties[PropertyNames.CTSlug.toString()] = contentData!!.slug
        properties[PropertyNames.CTFreePremium.toString()] =
            contentData!!.free_premium
        properties[PropertyNames.Url.toString()] = contentData!!.url
        // The duration key depends on the caller, stop duration or play duration; the value is the
        // player position in ms.
        properties[propName.toString()] = duration
        properties[PropertyNames.Platform.toString()] = "Android"

        //only the first genre is sent
        if (contentData!!.genres_assign != null && contentData!!.genres_assign!!.size != 0) {
            genre = contentData!!.genres_assign!![0]!!.name
        }
        properties[PropertyNames.CTGenre.toString()] = genre
        properties[PropertyNames.ContentDuration.toString()] = contentData!!.duration
        properties[PropertyNames.Language.toString()] = contentData!!.language
        properties[PropertyNames.PlaybackType.toString()] = "Streamed"
        properties[PropertyNames.ContentType.toString()] = contentData!!.content_type
        properties[PropertyNames.ContentID.toString()] = contentData!!.ID
        properties[PropertyNames.LoginRequired.toString()] =
            contentData!!.login_required
        properties[PropertyNames.CTParentID.toString()] =
            contentData!!.parent
    }

    /**
     * Repeats the exo_play branch of onClick step for step, so an outside control icon behaves
     * like the mini player's play button.
     */
    fun conrollFromIvControl() {
        if (activity != null) {
            isPlayClicked = true
            if (!isServiceConnect){
                if ((contentData!!.episodes!![pos].login_required ?: false) && activity != null){
                    if (!StatMethods.isSession()) {
                        StatMethods.showSignInDialog(activity!!, EventCategory.ContentDetailPage.toString())
                        return
                    } else if (contentData!!.free_premium!! && !StatMethods.isSubscription(activity as Activity)){
                        StatMethods.showSubscribeDialog(activity as Activity, EventCategory.ListenDetailPage.toString(), contentData!!.url, Types.LISTEN
                        )
                        return
                    }
                }
                (activity as MainActivity?)!!.hideShowPlayBtn(true)
                (activity as MainActivity?)!!.hideShowPlayBtn(true)
                startService()
            } else {
                if (!isDataUpdated && isSkip) {
                    isSkip = false //set to false so this block doesn't execute multiple times
                    isDataUpdated = true
                    mService!!.updateMediaSource(
                        contentData!!.episodes as List<ContentData?>,
                        pos,
                        activity
                    )
                    if (updateI != null) {
                        updateI!!.updateID(mService!!.episodes!![player!!.currentWindowIndex]!!.ID!!,player)
                        updateI!!.updateDetail(mService!!.episodes!![player!!.currentWindowIndex])
                    }
                } else {
                    playerHandling()
                }
            }
        } else {
            if (player != null){
                pos = player!!.currentWindowIndex
                playerHandling()
            }
        }
    }

    /**
     * Null before the first setData, and again after onServiceDisconnected clears the singleton
     * and instance builds a new manager.
     */
    fun getData():ContentData?{
        return contentData
    }

    companion object {
        /**
         * Public and mutable, so onServiceDisconnected can clear it; instance then returns a new
         * manager with no views, data or connection.
         */
        var exoPlayerAudioManager: ExoPlayerAudioManager? = null

        /**
         * returns the singleton instance of the ExoPlayer MediaManager
         */
        val instance: ExoPlayerAudioManager
            get() {
                // Created lazily on first access; the null check and the assignment are not
                // synchronized.
                if (exoPlayerAudioManager == null) {
                    exoPlayerAudioManager = ExoPlayerAudioManager()
                }
                return exoPlayerAudioManager!!
            }
    }
}
