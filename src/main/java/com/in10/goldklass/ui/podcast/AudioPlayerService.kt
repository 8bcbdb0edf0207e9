/*
 * Plays a queue of episodes in a background service and hands the live player to bound clients
 * through LocalBinder. onStartCommand copies the episode list from the application object, and
 * init later turns each entry with a non-empty file URL into a progressive source inside one
 * concatenating source. Because init dereferences contentData, the service must be started before
 * playAudio or getplayerInstance first builds the player. A notification manager with a media
 * session shows the current episode and moves the service into the foreground when posted, while
 * its cancellation releases everything. SharedAudioPlayer lets the ad loader pause the queue,
 * remember the window and position, and resume it later; isAdPlaying switches the notification to
 * the app name.
 */
package com.in10.goldklass.ui.podcast

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadata
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.view.ViewGroup

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerNotificationManager
import androidx.media3.ui.PlayerView

import com.google.android.exoplayer2.ui.ExoPlayerNotificationManagerCustom
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.ui.exoplayer.manager.ExoPlayerAudioManager
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.ImaService
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.StatMethods

/**
 * Bound clients and the started service are the same instance, so the episodes loaded in
 * onStartCommand are the ones init reads.
 */
class AudioPlayerService : Service(), Player.Listener {
    private val Add_Tag ="https://cmod800.live.streamtheworld.com/ondemand/ars?type=preroll&stid=12345&version=1.7.3&banners=300x250"
    private val Mid_Tag = "https://cmod800.live.streamtheworld.com/ondemand/ars?type=midroll&stid=12345&version=1.7.3&banners=300x250"
    // Ads loader
    private var imaService: ImaService? = null
    /**
     * One binder per service instance, returned from every onBind call.
     */
    private val mBinder: IBinder = LocalBinder()
    private var playerView: PlayerView? = null
    /**
     * Stays null until init runs; release and onDestroy set it back to null, and the next
     * playAudio or getplayerInstance builds a fresh player.
     */
    private var player: SimpleExoPlayer? = null
    private var mediaSession: MediaSessionCompat? = null
    private var playerNotificationManager: ExoPlayerNotificationManagerCustom? = null
    private var mediaSource: MediaSource? = null
    /**
     * Holds the whole queue, so its child indexes are the player's window indexes that the
     * notification adapters use to look up contentData.
     */
    private var concatenatingMediaSource: ConcatenatingMediaSource? = null
    private var dataSourceFactory: DefaultDataSourceFactory? = null
    /**
     * The service's own list: onStartCommand and updateMediaSource store copies, so removals made
     * by the error listener never touch a caller's list.
     */
    private var contentData: MutableList<ContentData>? = null

    /**
     * Set by SharedAudioPlayer.claim and cleared by its release; while true, the notification
     * shows the app name and no text or icon.
     */
    var isAdPlaying = false
        private set
    /**
     * Window and position saved by claim and restored by release.
     */
    private var currentWindow = 0
    private var currentPos: Long = 0

    /**
     * Builds the player, data source factory, queue and error listener in one pass; throws if
     * contentData is still null.
     */
    private fun init() {
        // Create a default TrackSelector
        val trackSelector = DefaultTrackSelector(this)
        // Caps video tracks at SD size; audio-only sources are unaffected.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())

        // Create the player
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        // The user agent is derived from the app name string resource.
        dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)))

        Logging.debug(AudioPlayerService::class.java.name, "Init")
        // Setup media source
        concatenatingMediaSource = ConcatenatingMediaSource()

        // Created once per service and kept across later init calls after a release, so the ad
        // loader is not rebuilt with each player.
        if (imaService == null) {
            imaService = ImaService(applicationContext, dataSourceFactory, SharedAudioPlayer())
        }

        // Entries with a null or empty file_url_original are skipped, so three entries where the
        // second lacks a URL give a two-item queue.
        for (e in contentData!!) {
            // Reset on each pass so a skipped entry cannot re-add the previous entry's source.
            mediaSource = null
            if (e.file_url_original != null && e.file_url_original != "") {
                val item = MediaItem.Builder().setUri(Uri.parse(e.file_url_original)).setMimeType(MimeTypes.APPLICATION_M3U8).build()
                mediaSource = if (dataSourceFactory != null) {
                    ProgressiveMediaSource.Factory(dataSourceFactory!!).createMediaSource(item)
                } else {
                    null
                }
            }
            if (mediaSource != null) {
                concatenatingMediaSource!!.addMediaSource(mediaSource!!)
            }
        }

        // Prepare the player with the source.
        player!!.prepare(concatenatingMediaSource!!)

        try {
            // init runs only while player is null, so each new player gets exactly one such
            // listener.
            player!!.addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    try {
                        // Drop the failing item and prepare the remaining queue again
                        val failedIndex = player?.currentWindowIndex ?: 0
                        if (player != null) {
                            // Drops the failing entry at the current window, so the queue shrinks
                            // by one. The matching contentData entry is dropped too, so queue
                            // indexes keep lining up with contentData.
                            this@AudioPlayerService.player!!.currentWindowIndex.let { concatenatingMediaSource!!.removeMediaSource(it); if (it < (contentData?.size ?: 0)) contentData!!.removeAt(it) }
                        }
                        // Shows the playback error message to the user.
                        StatMethods.showToastShort(this@AudioPlayerService, error.message)
                        if (player != null) {
                            // The shrunk queue is prepared again and the same index, now holding
                            // the next episode, is selected; a failure at index 2 of 5 leaves 4
                            // items and seeks to index 2, while a failure at the last index has no
                            // seek.
                            player!!.prepare(concatenatingMediaSource!!)
                            if (failedIndex < concatenatingMediaSource!!.size) player!!.seekTo(failedIndex, C.TIME_UNSET)
                        }

                        // A broadcast with action "Player" lets receivers know the queue changed
                        // after an error.
                        val intent = Intent().setAction("Player")
                        sendBroadcast(intent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only logs; the player is built lazily on first use.
     */
    override fun onCreate() {
        super.onCreate()
        Logging.debug(AudioPlayerService::class.java.name, "On Create")
    }

    /**
     * Replaces the queue with a new episode list and selects currentPos; it does nothing before
     * init, because the concatenating source is still null.
     */
    fun updateMediaSource(episodeList: List<ContentData?>, currentPos: Int, activity: Activity?) {
        if (concatenatingMediaSource != null) {
            // The old queue is emptied first, then rebuilt in list order with the same empty-URL
            // skipping as init.
            concatenatingMediaSource!!.clear()
            for (e in episodeList.filterNotNull()) {
                mediaSource = null
                if (e.file_url_original != null && e.file_url_original != "") {
                    mediaSource = if (dataSourceFactory != null) {
                        val item = MediaItem.Builder().setUri(Uri.parse(e.file_url_original)).setMimeType(MimeTypes.APPLICATION_M3U8).build()
                        ProgressiveMediaSource.Factory(dataSourceFactory!!).createMediaSource(item)
                    } else {
                        null
                    }
                }
                if (mediaSource != null) {
                    concatenatingMediaSource!!.addMediaSource(mediaSource!!)
                }
            }
            // Empties the previous list before the reference is replaced; the service holds its
            // own copy of the episodes, so no screen's list is emptied.
            contentData!!.clear()
            contentData = ArrayList(episodeList.filterNotNull())
            if (concatenatingMediaSource != null) {
                if (player != null) {
                    player!!.prepare(concatenatingMediaSource!!)
                    // Seeks only when the index is inside the rebuilt queue; otherwise the player
                    // keeps its default window.
                    if (currentPos < concatenatingMediaSource!!.size) player!!.seekTo(currentPos, C.TIME_UNSET)
                    player!!.playWhenReady
                }
            }
        }
    }

    /**
     * Builds the player on first call and attaches the notification only while nothing is playing;
     * it does not start playback itself.
     */
    fun playAudio() {
        if (player == null) {
            init()
        }
        if (!player!!.isPlaying) {
            connectNotification()
        }
        Logging.debug(AudioPlayerService::class.java.name, "Play Audio")
    }

    private fun connectNotification() {
        // One notification manager and session per service: setPlayer(null) on the old manager
        // would cancel its notification, and onNotificationCancelled releases the player.
        if (playerNotificationManager != null && mediaSession != null) {
            // After a release and re-init, the existing manager is pointed at the new player
            // instead of creating a second notification and session.
            playerNotificationManager!!.setPlayer(player)
            return
        }
        // Uses channel id "1" and notification id 1; DescriptionAdapter supplies the text,
        // NotificationListener ties the service lifetime to the notification.
        playerNotificationManager = ExoPlayerNotificationManagerCustom.createWithNotificationChannel(this, "1", R.string.app_name, R.string.app_name, 1, DescriptionAdapter(), NotificationListener())
        playerNotificationManager!!.setPlayer(player)
        playerNotificationManager!!.setColor(ContextCompat.getColor(this, R.color.notification_color))
        playerNotificationManager!!.setUseChronometer(true)
        playerNotificationManager!!.setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)

        // The active session's token lets the notification show media controls for the player.
        mediaSession = MediaSessionCompat(this, "EpicOn")
        mediaSession!!.isActive = true
        playerNotificationManager!!.setMediaSessionToken(mediaSession!!.sessionToken)
        playerNotificationManager!!.setPlayer(player)
        Logging.debug(AudioPlayerService::class.java.name, "Connect Notification")
    }

    /**
     * Releases the session, detaches the player from the notification, then releases the player
     * before the framework tears the service down.
     */
    override fun onDestroy() {
        if (mediaSession != null) {
            mediaSession!!.release()
        }
        if (playerNotificationManager != null) {
            playerNotificationManager!!.setPlayer(null)
        }
        if (player != null) {
            player!!.release()
            player = null
        }
        Logging.debug(AudioPlayerService::class.java.name, "On Destroy")
        super.onDestroy()
    }

    /**
     * Builds a media description whose icon, album art and display icon all use the medium cover
     * image; throws if cover_image is null.
     */
    private fun getMediaDescriptions(currentEpisodeAdapter: ContentData): MediaDescriptionCompat {
        val extras = Bundle()
        val uri = Uri.parse(currentEpisodeAdapter.cover_image!!.medium)
        extras.putParcelable(MediaMetadata.METADATA_KEY_ALBUM_ART, uri)
        extras.putParcelable(MediaMetadata.METADATA_KEY_DISPLAY_ICON, uri)
        return MediaDescriptionCompat.Builder()
                .setMediaId(currentEpisodeAdapter.ID.toString())
                .setIconUri(uri)
                .setTitle("" + currentEpisodeAdapter.title)
                .setDescription(currentEpisodeAdapter.description)
                .setExtras(extras)
                .build()
    }

    /**
     * Copies contentData into an array and returns the entry at index, or null when contentData is
     * null.
     */
    private fun audioList(index: Int): ContentData? {
        if (contentData != null) {
            if (contentData!!.size > 0 || contentData!!.size >= index) {
                val list = arrayOfNulls<ContentData>(contentData!!.size)
                for (i in list.indices) {
                    list[i] = contentData!![i]
                }
                return list[index]
            }
        }
        return null
    }

    /**
     * Every bind gets the same LocalBinder.
     */
    override fun onBind(intent: Intent): IBinder? {
        Logging.debug(AudioPlayerService::class.java.name, "On Bind")
        return mBinder
    }

    /**
     * Builds the player on demand so a bound client always gets a live instance, unless release
     * runs later.
     */
    fun getplayerInstance(): SimpleExoPlayer? {
        if (player == null) {
            init()
        }
        Logging.debug(AudioPlayerService::class.java.name, "Player Instance")
        return player
    }

    /**
     * START_STICKY makes the system recreate the service after it is killed, and this method then
     * reloads the episodes from the application object.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            val app = application as MyApplication
            val appContentData = app.contentData
            if (appContentData != null) {
                // A null application object keeps the previous list, but null episodes set
                // contentData to null, which init would then reject.
                contentData = appContentData.episodes?.let { ArrayList(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Logging.debug(AudioPlayerService::class.java.name, "OnStartCommand")
        return START_STICKY
    }

    /**
     * Exposes the live list, so its contents change with updates and error removals.
     */
    val episodes: List<ContentData>?
        get() = contentData

    /**
     * Handed to ImaService so ad playback can borrow the service's player and give it back.
     */
    inner class SharedAudioPlayer {
        /**
         * Records where content playback stood, marks the ad as playing and pauses the player.
         */
        fun claim() {
            if (player != null) {
                currentWindow = player!!.getCurrentWindowIndex()
                currentPos = player!!.getCurrentPosition()
                isAdPlaying = true
                player!!.setPlayWhenReady(false)
            }
        }

        /**
         * Acts only after claim; the content queue is prepared again because prepare may have
         * replaced it with an ad source.
         */
        fun release() {
            if (isAdPlaying) {
                if (player != null) {
                    isAdPlaying = false
                    this@AudioPlayerService.player!!.prepare(concatenatingMediaSource!!)
                    // The first seek selects the saved window at its default position; the second
                    // moves to the saved position inside it.
                    player!!.seekTo(currentWindow, C.TIME_UNSET)
                    player!!.seekTo(currentPos)
                    player!!.setPlayWhenReady(true)
                }
            }
        }

        /**
         * Replaces the player's source, for example with an ad; release restores the content
         * queue.
         */
        fun prepare(mediaSource: MediaSource?) {
            if (player != null) {
                this@AudioPlayerService.player!!.prepare(mediaSource!!)
            }
        }

        fun addAnalyticsListener(listener: AnalyticsListener?) {
            if (player != null) {
                this@AudioPlayerService.player!!.addAnalyticsListener(listener!!)
            }
        }

        /**
         * Exposes the service's current player, null after release.
         */
        val player: Player?
            get() = this@AudioPlayerService.player
    }

    /**
     * When the app's task is swiped away, playback is released and the shared audio manager
     * reference is cleared.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        release()
        ExoPlayerAudioManager.exoPlayerAudioManager = null
        Logging.debug(AudioPlayerService::class.java.name, "Stop Self")
    }

    /**
     * Releases the player, removes the foreground notification and stops the service; contentData
     * is kept for a later init.
     */
    fun release() {
        if (player != null) {
            player!!.release()
        }
        player = null
        stopForeground(true)
        stopSelf()
        Logging.debug(AudioPlayerService::class.java.name, "Release")
    }

    fun initializeAds(context: Context?, companionView: ViewGroup?) {
    }

    fun requestAd(adTagUrl: String?) {
    }

    fun updateData(contentData: ContentData) {

    }

    /**
     * Supplies the notification's title, text, tap intent and large icon URL from the entry at the
     * current window index.
     */
    inner class DescriptionAdapter : ExoPlayerNotificationManagerCustom.MediaDescriptionAdapter {
        override fun getCurrentContentTitle(players: Player): String {
            if (isAdPlaying) return getString(R.string.app_name)
            return try {
                // Any exception, such as an index past the list or a null title, falls back to
                // fixed text.
                contentData!![player!!.currentWindowIndex].title!!
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                "Epic On"
            }
        }

        /**
         * Tapping the notification brings back MainActivity, reusing an existing instance at the
         * top instead of stacking a new one.
         */
        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            val intent = Intent(this@AudioPlayerService, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            return PendingIntent.getActivity(this@AudioPlayerService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        override fun getCurrentContentText(player: Player): String? {
            // Shows the short description, or nothing during an ad.
            return if (isAdPlaying) null else contentData!![player.currentWindowIndex].short_description
        }

        override fun getCurrentLargeIcon(): String? {
            // A released player (after a playback error ends the session) has no current item.
            if (isAdPlaying || player == null) return null
            // getOrNull returns null instead of throwing when the window index is past the list.
            return contentData?.getOrNull(player!!.currentWindowIndex)?.cover_image?.medium
        }
    }

    /**
     * Adapter for the standard media3 notification manager; its tap intent opens MainActivity with
     * "which" set to 3 and the current entry's url.
     */
    inner class DescriptionAdapter1(var context: Context) : PlayerNotificationManager.MediaDescriptionAdapter {
        override fun getCurrentContentTitle(players: Player): String {
            if (isAdPlaying) return getString(R.string.app_name)
            return contentData!![player!!.currentWindowIndex].title!!
        }

        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            val intent = Intent(this@AudioPlayerService, MainActivity::class.java)
            intent.putExtra("which", 3)
            // The url is looked up by the player's period index.
            intent.putExtra("url", contentData!![player.currentPeriodIndex].url)
            return PendingIntent.getActivity(this@AudioPlayerService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        override fun getCurrentContentText(player: Player): String? {
            return if (isAdPlaying) null else contentData!![player.currentWindowIndex].short_description
        }

        override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
            // The large icon is always decoded from the bundled app drawable; the callback is not
            // used.
            return BitmapFactory.decodeResource(context.resources, R.drawable.epic_app_icon)
        }
    }

    inner class NotificationListener : ExoPlayerNotificationManagerCustom.NotificationListener {
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            // Every posted notification promotes the service to the foreground, keeping playback
            // alive while the app is in the background.
            startForeground(notificationId, notification)
            Logging.debug(AudioPlayerService::class.java.name, "On Notification Posted")
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            // Dismissing the notification releases the player and stops the service.
            release()
            Logging.debug(AudioPlayerService::class.java.name, "Notification Cancelled")
        }
    }

    /**
     * Gives in-process clients a direct reference to this service.
     */
    inner class LocalBinder : Binder() {
        val service: AudioPlayerService
            get() = this@AudioPlayerService
    }
}
