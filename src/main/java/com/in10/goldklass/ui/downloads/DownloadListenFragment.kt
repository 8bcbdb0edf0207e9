/*
 * Shows the detail screen for one downloaded audio item and hands it to the host activity for
 * playback. init reads a Download from the "DownloadContent" argument as JSON and fills the cover,
 * title and description views. It then wraps the item as a one-episode content object, converts
 * that to the detail model, stores it on MyApplication and passes it to MainActivity. A second
 * path binds to AudioPlayerService: startService starts and binds the service, mConnection
 * attaches the service's player to both player views, and onClick routes the shared control ids.
 * The receiver is registered in onResume and unregistered in onPause.
 */
package com.in10.goldklass.ui.downloads

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.media3.ui.PlayerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.data.model.home.CoverImage
import com.in10.goldklass.download.Download
import com.in10.goldklass.ui.exoplayer.manager.ExoPlayerAudioManager
import com.in10.goldklass.ui.jcplayer.general.errors.OnInvalidPathListener
import com.in10.goldklass.ui.jcplayer.model.JcAudio
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.podcast.AudioPlayerService
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

import java.util.ArrayList
import java.util.Arrays

/**
 * Player.Listener and OnInvalidPathListener are implemented with empty bodies.
 * View.OnClickListener receives the player buttons of both player views, which share the same ids.
 */
class DownloadListenFragment : Fragment(), View.OnClickListener, Player.Listener,
    OnInvalidPathListener {

    /**
     * The full player view is found through the activity, so it lives outside this fragment's own
     * layout.
     */
    private var playerView: PlayerView? = null
    private var intent: Intent? = null
    private var player: SimpleExoPlayer? = null
    private var mService: AudioPlayerService? = null
    /**
     * The second player view; startService makes it visible and the close action hides it again.
     */
    private var mAudioPlayer: PlayerView? = null
    /**
     * Set only in onServiceConnected and cleared on unbind or disconnect. unbindService does
     * nothing while it is false.
     */
    private var mBound: Boolean = false
    private var isPlayClicked: Boolean = false
    /**
     * Parsed in init and read with !! everywhere else, so init must run before any other method
     * that uses it.
     */
    private var contentData: Download? = null
    private var title: TextView? = null
    private var titleM: TextView? = null
    private var isDataUpdated = false
    private var progressBar: ProgressBar? = null
    private var progressBarM: ProgressBar? = null
    /**
     * The M-suffixed buttons are paired lookups on the other player view; initializePlayer shows
     * which view each field comes from.
     */
    private var exo_play: ImageButton? = null
    private var exo_playM: ImageButton? = null
    private var exo_prev: ImageButton? = null
    private var exo_prevM: ImageButton? = null
    private var exo_next: ImageButton? = null
    private var exo_nextM: ImageButton? = null
    private var exo_pause: ImageButton? = null
    private var exo_pauseM: ImageButton? = null
    private var exo_close: ImageButton? = null
    private var exo_closeM: ImageButton? = null
    private var exo_stop: ImageButton? = null
    private var exo_stopM: ImageButton? = null
    private var ivContentLDw: ImageView? = null
    private var ivThumbnailP: ImageView? = null
    private var tvTitleLDw: TextView? = null
    private var tvDescLDw: TextView? = null
    private var tvAuthorLDw: TextView? = null
    private var tvSeeMoreLDw: TextView? = null
    private var backBtn: ImageView? = null


    /**
     * Registers for the "Player" broadcast action on every resume, paired with the unregister in
     * onPause. Because trackScreenView is inside the same try, an exception during registration
     * also skips the screen tracking.
     */
    override fun onResume() {
        super.onResume()
        try {
            activity?.let {
                requireActivity().registerReceiver(
                    receiver,
                    IntentFilter("Player")
                )
            }
            MyApplication.trackScreenView("Listen Detail")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A single instance per fragment, so onResume and onPause register and unregister the same
     * object.
     */
    private val receiver: BroadcastReceiver = DownloadListenFragmentReceiver()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_listen_download_detail, container, false)
    }

    /**
     * Both casts assume the host is MainActivity. The kid-mode branch casts without the null check
     * used just above it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            (activity as MainActivity).enableViews(true)
        }
        if (StatVariables.Stats.isKid) {
            (activity as MainActivity).setCurrentFragHome(false)
        }
        init()
    }

    /**
     * Steps run in this order: parse the argument, clear any existing audio manager and podcast
     * player, bind views, fill the UI, then publish the content to the application and the
     * activity.
     */
    private fun init() {
        if (activity == null) {
            return
        }
        arguments?.let {
            // If the argument key is missing, Gson returns null for a null string, so contentData
            // stays null and the first !! below throws.
            contentData = Gson().fromJson(it.getString("DownloadContent"), Download::class.java)
        }

        // Clears both the static and the activity's audio manager and closes the podcast player,
        // so that this item is the only source when playback starts.
        ExoPlayerAudioManager.exoPlayerAudioManager = null
        (activity as MainActivity).setExoPlayerAudioManager(null)
        (activity as MainActivity).closePodPlayer()

        bindViews()

        // The placeholder and the error image are the same resource; corners are rounded by 10
        // pixels.
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.mipmap.placeholder_watch).error(R.mipmap.placeholder_watch)
            .transform(RoundedCorners(10))
        Glide.with(requireActivity())
            .load(contentData!!.coverImageDownloaded)
            .apply(requestOptions)
            .into(ivContentLDw!!)

        // The download is wrapped as a content item with itself as the only episode for the player
        val contentDataAudio = ContentData().apply {
            this.title = this@DownloadListenFragment.contentData!!.title
            this.language = this@DownloadListenFragment.contentData!!.genre
            this.iD = this@DownloadListenFragment.contentData!!.contentID
            this.file_url_original = this@DownloadListenFragment.contentData!!.filePath
            this.shortDescription = this@DownloadListenFragment.contentData!!.shortDescription
            this.altAppImage = this@DownloadListenFragment.contentData!!.coverImageDownloaded
            this.downloadImage = this@DownloadListenFragment.contentData!!.coverImageUrl
            // All four cover sizes use the remote coverImageUrl, while altAppImage holds the
            // downloaded cover path.
            this.coverImage =
                CoverImage().apply {
                    this.large =
                            this@DownloadListenFragment.contentData!!.coverImageUrl
                    this.original =
                            this@DownloadListenFragment.contentData!!.coverImageUrl
                    this.small =
                            this@DownloadListenFragment.contentData!!.coverImageUrl
                    this.medium =
                            this@DownloadListenFragment.contentData!!.coverImageUrl
                }
        }

        // The outer item copies the same fields, shares the inner cover object, and lists the
        // inner item as its only episode. Arrays.asList gives a fixed-size list.
        val contentData = ContentData().apply {
            this.title = this@DownloadListenFragment.contentData!!.title
            this.iD = this@DownloadListenFragment.contentData!!.contentID
            this.file_url_original = this@DownloadListenFragment.contentData!!.filePath
            this.language = this@DownloadListenFragment.contentData!!.genre
            this.shortDescription = this@DownloadListenFragment.contentData!!.shortDescription
            this.altAppImage = this@DownloadListenFragment.contentData!!.coverImageDownloaded
            this.downloadImage = this@DownloadListenFragment.contentData!!.coverImageUrl
            this.coverImage = contentDataAudio.coverImage
            this.episodes = Arrays.asList(contentDataAudio)
        }

        // A JSON round trip converts the home model into the content-detail model by matching
        // field names. Fields that have no counterpart in the target class are dropped.
        val detailContentData = Gson().fromJson(
            Gson().toJson(contentData),
            com.`in10`.goldklass.data.model.contentdetail.ContentData::class.java
        )
        // The content is stored app-wide before setPlayerDate below, so anything that reads it
        // from MyApplication sees this download.
        requireActivity().application.let {
            (it as MyApplication).setContentData(detailContentData)
        }

        tvSeeMoreLDw!!.setOnClickListener {
            // The full description is shown through StatMethods.showMore when the link is tapped.
            StatMethods.showMore(activity, this.contentData!!.shortDescription)
        }
        tvTitleLDw!!.text = this.contentData!!.title
        // A null or empty description hides both the description and the "see more" link.
        if (this.contentData!!.shortDescription != null && this.contentData!!.shortDescription != "") {
            tvDescLDw!!.text = this.contentData!!.shortDescription
            // lineCount is only valid after layout, so the check is posted to run after the text
            // is measured. For example, 3 lines hides the link and 5 lines shows it.
            tvDescLDw!!.post {
                if (tvDescLDw!!.lineCount < 4) {
                    tvSeeMoreLDw!!.visibility = View.GONE
                } else {
                    tvSeeMoreLDw!!.visibility = View.VISIBLE
                }
            }
        } else {
            tvSeeMoreLDw!!.visibility = View.GONE
            tvDescLDw!!.visibility = View.GONE
        }
        (activity as MainActivity).setPlayerDate(detailContentData, true)
        (activity as MainActivity).controllPlayer()
    }

    /**
     * Timeline changes are ignored.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    /**
     * Makes the second player visible, starts the service in the foreground only if it is not
     * already running, then binds with BIND_AUTO_CREATE. Playback begins in onServiceConnected,
     * not here. Any exception, including a null view before bindViews or initializePlayer has run,
     * is caught and printed.
     */
    private fun startService() {
        try {
            if (activity == null) {
                return
            }
            if (mAudioPlayer!!.visibility == View.GONE) {
                mAudioPlayer!!.visibility = View.VISIBLE
            }
            isDataUpdated = true
            intent = Intent(activity, AudioPlayerService::class.java)
            if (!StatMethods.isMyServiceRunning(AudioPlayerService::class.java, requireActivity())) {
                Util.startForegroundService(requireActivity(), intent!!)
            }
            requireActivity().bindService(intent!!, mConnection, Context.BIND_AUTO_CREATE)
            exo_stop!!.setOnClickListener(this)
            exo_stopM!!.setOnClickListener(this)
            exo_close!!.setOnClickListener(this)
            exo_closeM!!.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unbinds only while bound, and resets both flags so that a later startService can bind again.
     */
    private fun unbindService() {
        if (activity == null) {
            return
        }
        if (mBound && mConnection != null) {
            requireActivity().unbindService(mConnection)
            mBound = false
            isDataUpdated = false
        }
    }

    /**
     * Views are looked up through the activity rather than this fragment's view; only the header
     * uses requireView. The close button in the full player view is hidden here.
     */
    private fun bindViews() {
        if (activity == null) {
            return
        }
        ivContentLDw = requireActivity().findViewById(R.id.ivContentLDw)
        tvTitleLDw = requireActivity().findViewById(R.id.tvTitleLDw)
        backBtn = requireActivity().findViewById(R.id.btn_back)
        tvAuthorLDw = requireActivity().findViewById(R.id.tvAuthorLDw)
        tvSeeMoreLDw = requireActivity().findViewById(R.id.tvSeeMoreLDw)
        tvDescLDw = requireActivity().findViewById(R.id.tvDescLDw)
        mAudioPlayer = requireActivity().findViewById(R.id.mAudioPlayer)
        playerView = requireActivity().findViewById(R.id.player_view)
        title = playerView!!.findViewById(R.id.exo_title)
        exo_play = playerView!!.findViewById(R.id.exo_play)
        exo_pause = playerView!!.findViewById(R.id.exo_pause)
        playerView!!.findViewById<View>(R.id.exo_close).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.header)!!.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // filePath and coverImageDownloaded must be non-null here or !! throws; a null title or
        // description becomes an empty string.
        val list = ArrayList<JcAudio>()
        list.add(
            JcAudio.createFromFilePath(
                contentData!!.contentID,
                contentData!!.title ?: "",
                contentData!!.description ?: "",
                contentData!!.filePath!!,
                contentData!!.coverImageDownloaded!!, "Download"
            )
        )
    }

    /**
     * Runs after bindService succeeds. The binder cast assumes a local, same-process service. The
     * service's single player is attached to both views, then playback starts.
     */
    private val mConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as AudioPlayerService.LocalBinder
            mService = binder.service
            player = mService!!.getplayerInstance()
            playerView!!.player = player
            mAudioPlayer!!.player = player
            mBound = true
            mService!!.playAudio()
            player!!.playWhenReady = true
            val requestOptions = RequestOptions()
                .transform(RoundedCorners(20))
            try {
                // ivThumbnailP is assigned only in initializePlayer; if it is still null, the !!
                // throws inside the try and the thumbnail is skipped.
                Glide.with(activity!!).load(contentData!!.coverImageDownloaded)
                    .transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions)
                    .into(ivThumbnailP!!)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Only the bound flag is cleared; mService and player keep their references.
        override fun onServiceDisconnected(arg0: ComponentName) {
            mBound = false
        }
    }

    /**
     * Assigns each control from one of the two player views, then wires stop and close. The title
     * text and the play, pause, previous and next listeners are set only when the service is not
     * yet running. startService is called in both branches.
     */
    private fun initializePlayer() {
        if (activity == null) {
            return
        }

        title = playerView!!.findViewById(R.id.exo_title)
        titleM = mAudioPlayer!!.findViewById(R.id.exo_title)
        progressBar = playerView!!.findViewById(R.id.exo_progressbar)
        progressBarM = mAudioPlayer!!.findViewById(R.id.exo_progressbar)
        exo_play = playerView!!.findViewById(R.id.exo_play)
        exo_playM = mAudioPlayer!!.findViewById(R.id.exo_play)
        ivThumbnailP = mAudioPlayer!!.findViewById(R.id.ivThumbnailP)
        exo_stop = mAudioPlayer!!.findViewById(R.id.exo_stop)
        exo_stopM = playerView!!.findViewById(R.id.exo_stop)
        exo_closeM = mAudioPlayer!!.findViewById(R.id.exo_close)
        exo_close = playerView!!.findViewById(R.id.exo_close)
        exo_pause = playerView!!.findViewById(R.id.exo_pause)
        exo_pauseM = mAudioPlayer!!.findViewById(R.id.exo_pause)
        exo_prev = playerView!!.findViewById(R.id.exo_prev)
        exo_prevM = mAudioPlayer!!.findViewById(R.id.exo_prev)
        exo_next = playerView!!.findViewById(R.id.exo_next)
        exo_nextM = mAudioPlayer!!.findViewById(R.id.exo_next)

        exo_stop!!.setOnClickListener(this)
        exo_stopM!!.setOnClickListener(this)
        exo_closeM!!.setOnClickListener(this)
        if (!StatMethods.isMyServiceRunning(AudioPlayerService::class.java, requireActivity())) {
            title!!.text = contentData!!.title
            titleM!!.text = contentData!!.title
            exo_play!!.setOnClickListener(this)
            exo_playM!!.setOnClickListener(this)
            exo_pause!!.setOnClickListener(this)
            exo_pauseM!!.setOnClickListener(this)
            exo_prev!!.setOnClickListener(this)
            exo_prevM!!.setOnClickListener(this)
            exo_next!!.setOnClickListener(this)
            exo_nextM!!.setOnClickListener(this)
            startService()
        } else {
            startService()
        }
    }

    /**
     * The try covers the case where the receiver was never registered, for example when activity
     * was null in onResume.
     */
    override fun onPause() {
        super.onPause()
        try {
            activity?.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Dispatches by view id, so each case handles the matching button on both player views.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.exo_play -> {
                isPlayClicked = true
                // When not yet bound, startService binds the service, and playback starts on
                // connect; otherwise the existing player resumes.
                if (activity != null && !mBound) {
                    startService()
                } else {
                    player!!.playWhenReady = true
                }
            }
            // Pause only takes effect while audio is playing.
            R.id.exo_pause -> if (player!!.isPlaying) {
                player!!.playWhenReady = false
            }
            // Only acts while playing: it pauses, rewinds to the current item's default position,
            // and calls startService again, which rebinds.
            R.id.exo_stop -> try {
                if (player!!.isPlaying) {
                    player!!.playWhenReady = false
                    exo_play!!.setOnClickListener(this)
                    exo_pauseM!!.setOnClickListener(this)
                    player!!.seekToDefaultPosition()
                    startService()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Needs both a player and a service. It detaches this listener, hides the progress
            // bars and the second player, releases the service and then unbinds.
            R.id.exo_close -> if (player != null) {
                if (mService != null) {
                    player!!.removeListener(this)
                    progressBar!!.visibility = View.GONE
                    progressBarM!!.visibility = View.GONE
                    mAudioPlayer!!.visibility = View.GONE
                    exo_play!!.setOnClickListener(this)
                    exo_pauseM!!.setOnClickListener(this)
                    mService!!.release()
                    unbindService()
                }
            }
            R.id.exo_prev -> try {
                exo_prev!!.animate()
                    .scaleX(1.2f)
                    .scaleY(1.2f)
                    .setDuration(200)
                    .withEndAction {
                        exo_prev!!.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(200)
                    }
                // Steps back one item; for example, index 2 seeks to index 1. At index 0 it
                // restarts the first item. C.TIME_UNSET seeks to the default position.
                if (player!!.currentWindowIndex != 0) {
                    player!!.seekTo(player!!.currentWindowIndex - 1, C.TIME_UNSET)
                } else {
                    player!!.seekTo(0, C.TIME_UNSET)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            R.id.exo_next -> try {
                exo_next!!.animate()
                    .scaleX(1.2f)
                    .scaleY(1.2f)
                    .setDuration(200)
                    .withEndAction {
                        exo_next!!.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(200)
                    }
                // First restarts the current item at its default position. A second seek within
                // the same item happens only when the service's episode count equals the current
                // index; for example, 3 episodes at index 2 skip it.
                player!!.seekToDefaultPosition()
                if (mService!!.episodes!!.size == player!!.currentWindowIndex) {
                    player!!.seekTo(player!!.currentWindowIndex, -9223372036854774807L)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Nothing in this fragment reacts to an invalid file path.
     */
    override fun onPathError(jcAudio: JcAudio) {
    }
}
