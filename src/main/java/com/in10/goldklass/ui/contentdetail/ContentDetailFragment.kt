/*
 * The page runs in a fixed order. setPage asks the presenter for the detail. setContentResponse
 * fills the views, lists the episodes, asks for related rows and, for a single title, calls
 * requestPlay. requestPlay checks the session and subscription, then asks for the play URL, and
 * setPlayResponse sends it to a connected cast receiver or to the inline player, with watchEnd
 * watching for the end. contentData, episodes, playType and userDuration carry state between these
 * callbacks, and stopPlayback runs before every page change and on view destruction, so the
 * position reached is reported for the content that was playing.
 */
package com.in10.goldklass.ui.contentdetail

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_RowAny
import com.in10.goldklass.adapter.ILBA_RowEpisodes
import com.in10.goldklass.cromcast.ExpandedControlsActivity
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.data.model.contentdetail.ContentDetailResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.home.HomeResponse as GetSetHome
import com.in10.goldklass.database.SQLiteHelper
import com.in10.goldklass.databinding.FragmentContentDetailBinding
import com.in10.goldklass.download.DownloadUrls
import com.in10.goldklass.getset.ContentID
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.getset.GetSetUrl
import com.in10.goldklass.getset.gk_midpage.related.GKRelatedResponse
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.clevertap.ScreenNames
import com.in10.goldklass.ui.exoplayer.media.ExoMediaSource
import com.in10.goldklass.ui.exoplayer.media.SimpleMediaSource
import com.in10.goldklass.ui.exoplayer.media.SimpleSubtitle
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.Constants
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables.Stats
import com.in10.goldklass.ui.utils.Utils
import com.in10.goldklass.ui.utils.extensions.notNull
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The detail page of a video: title, genres, description, episodes and related rows, with the
 * inline player on top. The arguments carry "url" (the content's page url), "displayTitle" and
 * "userDuration" (seconds already watched). A series lists its episodes and plays the first one;
 * a single title plays as soon as its detail arrives. Premium titles need a session and a
 * subscription before the play url is asked for, and the server's answer can still refuse.
 */
class ContentDetailFragment : BaseFragment<FragmentContentDetailBinding>(), ContentDetailContractor.View {

    /**
     * Same object as binding, so it becomes null after onDestroyView.
     */
    val fragContentDetailBinding: FragmentContentDetailBinding?
        get() = binding

    /** The page url of the episode after the one shown; "" when there is none. */
    var nextDataSlug: String = ""

    /**
     * Created and attached in onCreateView and detached in onDestroyView; every server result
     * comes back through the View callbacks below.
     */
    private var presenter: ContentDetailPresenter? = null
    /**
     * Null until the first detail arrives; most actions return early while it is null.
     */
    private var contentData: ContentData? = null
    private var episodes: List<ContentData> = emptyList()
    /**
     * The slug of the page now shown; it is also handed to the sign-in and subscribe dialogs.
     */
    private var url: String = ""
    private var displayTitle: String = ""
    /**
     * Seconds already watched; playback starts at this value times 1000, so 90.5 s starts the
     * player at 90500 ms.
     */
    private var userDuration: Double = 0.0
    /**
     * Set by requestPlay and read later by setPlayResponse, castMedia and stopPlayback; a trailer
     * starts at 0 and never reports its position.
     */
    private var playType: String = TYPE_VIDEO
    /**
     * Makes the end of a video count once per play: setPlayResponse clears it and the end listener
     * sets it.
     */
    private var isPlayed = false
    /**
     * Kept so onDestroyView can bring the page and the app's bars back.
     */
    private var isFullScreen = false
    private var nextVideoTimer: NextVideoCountDownTimer? = null
    private var endListener: Player.Listener? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_content_detail
    }

    /**
     * The arguments are read before the presenter is attached, and the presenter is attached
     * before setPage, because setPage sends its request through the presenter.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        url = arguments?.getString("url").notNull()
        displayTitle = arguments?.getString("displayTitle").notNull()
        // Both a missing key and missing arguments give 0.0.
        userDuration = arguments?.getDouble("userDuration", 0.0) ?: 0.0

        presenter = ContentDetailPresenter(requireContext())
        presenter?.attach(this)

        setClicks()
        setUpCastButton()
        setTranslations()
        setPage(url)
    }

    /**
     * Loads the detail of the content at slug, replacing the one shown.
     */
    fun setPage(slug: String) {
        // An empty slug leaves the current page and its playback as they are.
        if (slug.isEmpty()) return
        val b = binding ?: return
        // Runs before url or contentData change, so the position is reported for the item that was
        // playing.
        stopPlayback()
        url = slug
        b.pbContent.visibility = View.VISIBLE
        b.errorTxv.visibility = View.GONE
        val map = HashMap<String, Any>()
        map["user_id"] = Stats.userId
        map["session_id"] = Stats.sessionId
        map["displayLanguage"] = Stats.displayLanguage
        map["kids_content"] = StatMethods.isKid(requireContext())
        // The answer arrives in setContentResponse, or in setErrorResponse on failure.
        presenter?.fetchContent(slug, map)
    }

    fun setPlayed(played: Boolean) {
        isPlayed = played
    }

    /**
     * Writes the bitmap to a PNG in the external cache and returns its "<package>.provider"
     * content uri, or null when it cannot be written.
     */
    fun getLocalBitmapUri(bmp: Bitmap): Uri? {
        var bmpUri: Uri? = null
        try {
            // The timestamp in the name gives each share its own file in the external cache.
            val file = File(requireContext().externalCacheDir, "share_image_" + System.currentTimeMillis() + ".png")
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value of 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.close()
            // Any failure, including a provider authority the manifest does not declare, is
            // caught, and the method returns null.
            bmpUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bmpUri
    }

    /* ---------------- page ---------------- */

    private fun setClicks() {
        val b = binding ?: return
        b.btnPlay.setOnClickListener { requestPlay(TYPE_VIDEO) }
        b.llWatchTrailer.setOnClickListener { requestPlay(TYPE_TRAILER) }
        b.llMyList.setOnClickListener { toggleMyList() }
        b.llShare.setOnClickListener { share() }
        b.llDownload.setOnClickListener { download() }
        b.tvActionResponse.setOnClickListener { onLockAction() }
        b.tvSeeMoreCD.setOnClickListener {
            // Int.MAX_VALUE marks the expanded state, so each tap switches between 3 lines and the
            // full text.
            val expanded = b.tvDescriptionCD.maxLines == Int.MAX_VALUE
            b.tvDescriptionCD.maxLines = if (expanded) 3 else Int.MAX_VALUE
        }
        // Asks the episode adapter to show the whole list; nothing happens when the adapter is of
        // another type.
        b.tvAllEpisodes.setOnClickListener {
            (b.rvEpisodesCD.adapter as? ILBA_RowEpisodes)?.showEpisodes(episodes.size)
        }
    }

    /**
     * A response with no content shows the error text and keeps the page it had.
     */
    override fun setContentResponse(contentDetailResponse: ContentDetailResponse?) {
        val b = binding ?: return
        b.pbContent.visibility = View.GONE
        val content = contentDetailResponse?.content
        if (content == null) {
            showError(getString(R.string.default_error))
            return
        }
        // The first page may come with the position the list reported; later pages use the
        // server's own.
        if (contentData != null || userDuration == 0.0) userDuration = content.user_duration ?: 0.0
        // contentData is assigned only after the check above, so the check can still tell a first
        // page from a later one. For example, a page opened with 120 s keeps 120, and the next
        // episode takes its own user_duration, or 0 when that is null.
        contentData = content
        // The list this response carries replaces the old one and is what nextEpisode searches; a
        // missing list empties it.
        episodes = contentDetailResponse.episodes ?: emptyList()
        (requireActivity().application as MyApplication).contentData = content
        b.content = content

        b.tvTitleCD.text = content.title
        b.tvDescriptionCD.text = content.description.notNull()
        // Genre names are joined with ", ", for example "Drama, Kids", and null names are skipped.
        b.tvGenres.text = content.genres_assign?.mapNotNull { it.name }?.joinToString(", ").notNull()
        b.tvAgeCD.text = content.age_limit.notNull()
        // A null or zero duration leaves the label empty.
        b.tvDurationCD.text = if (content.duration != null && content.duration != 0)
            Utils.calculateMin(content.duration!!.toDouble()) else ""
        b.tvAudioLanguageCD.text = content.language.notNull()
        b.tvEpisodeTitle.text = if (content.parent_name.isNullOrEmpty()) "" else content.parent_name
        b.ivPremiumCD.visibility = if (content.free_premium == true) View.VISIBLE else View.GONE
        // The trailer button is hidden only for a series with no promo URL; a single title keeps
        // it even without one.
        b.llWatchTrailer.visibility = if (content.promo_url.isNullOrEmpty() && isSeries(content)) View.GONE else View.VISIBLE
        // Downloads are offered only for single items whose asset_type is "watch".
        b.llDownload.visibility = if (isSeries(content) || !content.asset_type.equals("watch", true)) View.GONE else View.VISIBLE
        setMyListIcon()
        loadThumbnail(content)
        // Resets the header to thumbnail and play button, clearing any lock left by the previous
        // page.
        showPreview()

        showEpisodes(content)
        // An empty string means there is no next episode, and showNextVideo then shows nothing.
        nextDataSlug = nextEpisode(content)?.url.notNull()
        presenter?.getRelatedData(content.ID?.toString(), requireContext())
        MyApplication.trackEvent(EventCategory.EpisodeList.toString(), EventAction.Click.toString(), content.title.notNull())

        // A series waits for a tap. On a series, requestPlay loads the first playable episode's
        // page instead of playing.
        if (!isSeries(content)) requestPlay(TYPE_VIDEO)
    }

    /**
     * Counts as a series when content_type is "show" or "season", or when child_count is set to
     * something other than "0". For example, "3" makes a series, while "0" or an empty value do
     * not.
     */
    private fun isSeries(content: ContentData): Boolean {
        return content.content_type.equals("show", true) || content.content_type.equals("season", true) ||
                (!content.child_count.isNullOrEmpty() && content.child_count != "0")
    }

    /** The episode after this one in the list, when this content is one of them. */
    private fun nextEpisode(content: ContentData): ContentData? {
        // Episodes are matched by ID. A page that is not in the list gives index -1 and no next
        // episode. With 4 episodes and the current one at index 3, the check 4 < 4 fails, so there
        // is none.
        val index = episodes.indexOfFirst { it.ID == content.ID }
        return if (index >= 0 && index + 1 < episodes.size) episodes[index + 1] else null
    }

    private fun loadThumbnail(content: ContentData) {
        val b = binding ?: return
        // The original cover image is used first, then the thumbnail; with neither, the image
        // views stay as they are.
        val image = content.cover_image?.original ?: content.thumbnail
        if (!image.isNullOrEmpty()) {
            Glide.with(this).load(image).into(b.ivPlayThumbnail)
            Glide.with(this).load(image).into(b.ivThumbnail)
        }
    }

    private fun showEpisodes(content: ContentData) {
        val b = binding ?: return
        // With no episodes, both the episode header and the list are hidden.
        if (episodes.isEmpty()) {
            b.llepisode.visibility = View.GONE
            b.rlEpisodesAll.visibility = View.GONE
            return
        }
        b.llepisode.visibility = View.VISIBLE
        b.rlEpisodesAll.visibility = View.VISIBLE
        b.tvEpcountCD.text = "${episodes.size}"
        // Shows at most EPISODES_SHOWN rows. With 8 episodes, 5 rows show and "all episodes"
        // appears; with 4, all 4 show and the link is hidden.
        val shown = if (episodes.size > EPISODES_SHOWN) EPISODES_SHOWN else episodes.size
        b.tvAllEpisodes.visibility = if (episodes.size > shown) View.VISIBLE else View.GONE
        // The empty GetSetHomeList stands in for the row model, which this list does not read from
        // the server.
        val adapter = ILBA_RowEpisodes(requireActivity(), "watch", episodes, content.title.notNull(), false, GetSetHomeList(), shown)
        adapter.setFrom(ScreenNames.Episode.toString(), true)
        adapter.setClick(rowClick)
        // A download tap on an episode row downloads that episode, so downloadItem can differ from
        // contentData.
        adapter.setDownloadClick(object : ILBA_RowAny.OnItemClickDownload {
            override fun clickDownload(contentData: ContentData, title: String?) {
                download(contentData)
            }
        })
        b.rvEpisodesCD.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        b.rvEpisodesCD.adapter = adapter
    }

    /**
     * Shared by the episode rows and the related rows. A "watch" item reloads this fragment in
     * place. Any other item opens the listen detail, but only when the host is MainActivity.
     */
    private val rowClick = object : ILBA_RowAny.OnItemClickI {
        override fun clickObject(contentData: ContentData?, title: String?) {
            val data = contentData ?: return
            if (data.asset_type.equals("watch", true)) {
                setPage(data.url.notNull())
            } else {
                val bundle = Bundle()
                bundle.putString("url", data.url)
                bundle.putString("displayTitle", data.title)
                (activity as? MainActivity)?.loadListenDetail(bundle)
            }
        }

        // The info button acts the same as a tap on the row.
        override fun clickInfo(contentData: ContentData?, title: String?) {
            clickObject(contentData, title)
        }
    }

    /**
     * Drops the item now shown, matched by ID, and splits the rest by asset_type, ignoring case;
     * items of any other type appear in no row.
     */
    override fun setGoldklassRelatedResponse(getSetContent: GKRelatedResponse?) {
        val b = binding ?: return
        val related = getSetContent?.contents?.filter { it.ID != contentData?.ID } ?: emptyList()
        showRelated(b.rvRecWatchCD, b.tvRecWatchCD, related.filter { it.asset_type.equals("watch", true) }, "watch")
        showRelated(b.rvRecPodCD, b.tvRecPodCD, related.filter { it.asset_type.equals("listen", true) }, "listen")
        showRelated(b.rvRecReadCD, b.tvRecReadCD, related.filter { it.asset_type.equals("read", true) }, "read")
    }

    /**
     * An empty list hides both the row and its heading.
     */
    private fun showRelated(list: RecyclerView, title: View, items: List<ContentData>, type: String) {
        if (items.isEmpty()) {
            list.visibility = View.GONE
            title.visibility = View.GONE
            return
        }
        list.visibility = View.VISIBLE
        title.visibility = View.VISIBLE
        // The shown count is items.size, so every related item is listed, and all three rows get
        // the related_watch title.
        val adapter = ILBA_RowEpisodes(requireActivity(), type, items, getString(R.string.related_watch), false, GetSetHomeList(), items.size)
        adapter.isRecosense(getString(R.string.related_watch))
        adapter.setClick(rowClick)
        // In a related row, the download button opens the item the same way a tap does.
        adapter.setDownloadClick(object : ILBA_RowAny.OnItemClickDownload {
            override fun clickDownload(contentData: ContentData, title: String?) {
                rowClick.clickObject(contentData, title)
            }
        })
        list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        list.adapter = adapter
    }

    /**
     * Joins the watch, listen and read lists in that order and sends them down the same path as
     * the related response.
     */
    override fun setRealatedResponse(getSetContent: GetSetContent?) {
        val contents = getSetContent?.contents ?: return
        val all = ArrayList<ContentData>()
        contents.watch?.let { all.addAll(it) }
        contents.listen?.let { all.addAll(it) }
        contents.read?.let { all.addAll(it) }
        setGoldklassRelatedResponse(GKRelatedResponse(all))
    }

    /**
     * Only the watch row is hidden; the podcast and read rows keep whatever they showed before.
     */
    override fun onRelatedFalied(errorResponse: ErrorResponse?) {
        val b = binding ?: return
        b.rvRecWatchCD.visibility = View.GONE
        b.tvRecWatchCD.visibility = View.GONE
    }

    override fun setIshareResponse(getSetHome: GetSetHome?) {
    }

    /* ---------------- play ---------------- */

    /**
     * The licence check: a premium title (or one that needs login) is played only with a session,
     * and a premium one only with a subscription. Trailers are free.
     */
    private fun requestPlay(type: String) {
        val content = contentData ?: return
        if (type == TYPE_VIDEO && isSeries(content)) {
            // For a series, the page switches to the first episode that is not a series itself.
            // That page's response then plays it; when there is no such episode, nothing happens.
            episodes.firstOrNull { !isSeries(it) }?.let { setPage(it.url.notNull()) }
            return
        }
        if (type == TYPE_VIDEO) {
            // The session check runs first, then the subscription check. For example, a premium
            // title viewed with a session but no subscription gets the subscribe lock. Trailers
            // skip both checks.
            if ((content.free_premium == true || content.login_required == true) && !StatMethods.isSession()) {
                showLock(getString(R.string.proceedToLogin), LOCK_SIGN_IN)
                return
            }
            if (content.free_premium == true && !StatMethods.isSubscription(requireActivity())) {
                showLock(getString(R.string.subscribe_more), LOCK_SUBSCRIBE)
                return
            }
        }
        val id = content.ID ?: return
        // Set before the request so the response knows whether it belongs to a video or a trailer.
        playType = type
        binding?.jwProgress?.visibility = View.VISIBLE
        // The URL comes back in setPlayResponse, or a refusal comes back in setErrorResponse.
        presenter?.getPlayUrl(type, id, false)
    }

    override fun setPlayResponse(getSetUrl: GetSetUrl?) {
        val b = binding ?: return
        b.jwProgress.visibility = View.GONE
        val videoUrl = getSetUrl?.url?.videoUrl
        if (videoUrl.isNullOrEmpty()) {
            showError(getString(R.string.default_error))
            return
        }
        val castSession = castSession()
        // A connected cast session takes the stream, and the inline player is not started.
        if (castSession != null && castSession.isConnected) {
            castMedia(castSession, videoUrl)
            return
        }
        val content = contentData ?: return
        val mediaSource = SimpleMediaSource(videoUrl)
        mediaSource.setDisplayName(content.title.notNull())
        val subtitles: MutableList<ExoMediaSource.Subtitle> = ArrayList()
        // Subtitles are attached only for the full video; a trailer plays with an empty list, so
        // the subtitles flag below is false.
        if (playType == TYPE_VIDEO) {
            getSetUrl.subtitles?.forEach { subtitle ->
                val file = subtitle.file ?: return@forEach
                // A file URL that contains ".srt" anywhere is treated as SubRip; every other URL
                // is treated as WebVTT.
                subtitles.add(SimpleSubtitle(subtitle.lang.notNull(), Uri.parse(file),
                    if (file.contains(".srt")) MimeTypes.APPLICATION_SUBRIP else MimeTypes.TEXT_VTT))
            }
            mediaSource.setSubtitles(subtitles)
        }

        b.rlLockscreen.visibility = View.GONE
        b.ivPlayThumbnail.visibility = View.GONE
        b.btnPlay.visibility = View.GONE
        b.exoFrame.visibility = View.VISIBLE

        val videoView = b.exoVideoView
        videoView.addContentData(content, requireActivity())
        videoView.setFragManager(childFragmentManager)
        videoView.setDisplayTitle(content.title, content.ID ?: 0, Stats.userId, Stats.sessionId, "VIDEO",
            content.parent_name, userDuration, 0, "", content.thumbnail, subtitles.isNotEmpty(),
            content.parent_name.notNull(), content.age_limit.notNull())
        videoView.setActivityControls("activity")
        videoView.setMultiQualitySelectorNavigator { false }
        // Back pops this fragment in portrait and leaves full screen in landscape; returning true
        // tells the player the press is handled.
        videoView.setBackListener { _, isPortrait ->
            if (isPortrait) parentFragmentManager.popBackStack() else setFullScreen(false)
            true
        }
        // A reported orientation of 1 enters full screen; any other value leaves it.
        videoView.setOrientationListener { orientation -> setFullScreen(orientation == 1) }

        // Uses the same resume rule as casting: a video starts at userDuration times 1000, and a
        // trailer starts at 0.
        val start = if (playType == TYPE_VIDEO) (userDuration * 1000).toLong() else 0L
        videoView.play(mediaSource, true, start)
        // Cleared so the end of this new play is handled once.
        isPlayed = false
        // Called after play so the view has a player to listen to; if it has none, no end listener
        // is added.
        watchEnd()
    }

    /**
     * At the end of a video the next episode, if any, is offered with a countdown.
     */
    private fun watchEnd() {
        val player = binding?.exoVideoView?.player ?: return
        // Removes the previous listener so replays do not stack listeners and handle the end more
        // than once.
        endListener?.let { player.removeListener(it) }
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Reports 0.0 as the position for this ID, then offers the next episode.
                if (playbackState == Player.STATE_ENDED && !isPlayed) {
                    isPlayed = true
                    contentData?.ID?.let { presenter?.setplaystatus(0.0, it) }
                    showNextVideo()
                }
            }
        }
        endListener = listener
        player.addListener(listener)
    }

    private fun showNextVideo() {
        val b = binding ?: return
        val content = contentData ?: return
        // Nothing is offered when there is no next episode or no slug for it.
        val next = nextEpisode(content) ?: return
        if (nextDataSlug.isEmpty()) return
        b.llNextVideo.visibility = View.VISIBLE
        val image = next.cover_image?.original ?: next.thumbnail
        if (!image.isNullOrEmpty()) Glide.with(this).load(image).into(b.ivNextImgBanner)
        // The old timer is cancelled so only one countdown runs at a time.
        nextVideoTimer?.cancel()
        nextVideoTimer = NextVideoCountDownTimer(NEXT_VIDEO_MILLIS, this)
        nextVideoTimer?.start()
    }

    /**
     * Landscape fills the screen with the player and hides the page and the app's bars.
     */
    private fun setFullScreen(fullScreen: Boolean) {
        val b = binding ?: return
        isFullScreen = fullScreen
        val params = b.rlImagePreview.layoutParams
        // Full screen uses MATCH_PARENT; otherwise the preview returns to PREVIEW_HEIGHT_DP
        // converted to pixels.
        params.height = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT
        else Utils.dpToPx(PREVIEW_HEIGHT_DP)
        b.rlImagePreview.layoutParams = params
        b.llPlayerDetailsHolder.visibility = if (fullScreen) View.GONE else View.VISIBLE
        b.svContent.visibility = if (fullScreen) View.GONE else View.VISIBLE
        (activity as? MainActivity)?.let {
            it.hideShowBottomBar(!fullScreen)
            it.menuVisible(!fullScreen)
        }
        // Leaving full screen forces portrait; entering does not set the orientation here.
        if (!fullScreen) requireActivity().requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Reports the position reached and releases the player.
     */
    private fun stopPlayback() {
        val b = binding ?: return
        nextVideoTimer?.cancel()
        b.llNextVideo.visibility = View.GONE
        val player = b.exoVideoView.player
        val content = contentData
        // Reports only for a full video on a live player, for content with an ID, and skips a
        // position of 0. The position is sent in seconds, so 83500 ms becomes 83.5.
        if (player != null && !player.isReleased && content?.ID != null && playType == TYPE_VIDEO) {
            val position = player.currentPosition
            if (position > 0) {
                presenter?.setplaystatus(position / 1000.0, content.ID!!)
                presenter?.setplaytracking(requireContext(), position / 1000.0, content.ID!!, content.title, content.asset_type)
            }
        }
        // The listener is removed before release so it cannot fire for a player that is being torn
        // down.
        endListener?.let { player?.removeListener(it) }
        endListener = null
        // Released last, because the position above is read from the live player.
        b.exoVideoView.releasePlayer()
    }

    override fun setplaystatus() {
    }

    override fun setplaytracking() {
    }

    /**
     * A failure before any content has loaded shows the error text; once a page is shown, failures
     * go to the lock screen over the player.
     */
    override fun setErrorResponse(errorResponse: ErrorResponse?) {
        val b = binding ?: return
        b.pbContent.visibility = View.GONE
        b.jwProgress.visibility = View.GONE
        val message = errorResponse?.message ?: getString(R.string.default_error)
        if (contentData == null) {
            showError(message)
            return
        }
        // The server's entitlement codes: 1008 sign in, 1024 subscribe.
        when (errorResponse?.errocode) {
            // For example, code 1008 shows the sign-in button. Any other code, or none, shows only
            // the message.
            1008 -> showLock(message, LOCK_SIGN_IN)
            1024 -> showLock(message, LOCK_SUBSCRIBE)
            else -> showLock(message, LOCK_NONE)
        }
    }

    /**
     * Remembered so a tap on the lock button knows which dialog to open.
     */
    private var lockAction = LOCK_NONE

    private fun showLock(message: String, action: Int) {
        val b = binding ?: return
        lockAction = action
        b.rlLockscreen.visibility = View.VISIBLE
        b.btnPlay.visibility = View.GONE
        b.tvMessageResponse.text = message
        // For LOCK_NONE the button is hidden, so its text is never seen.
        b.tvActionResponse.visibility = if (action == LOCK_NONE) View.GONE else View.VISIBLE
        b.tvActionResponse.text = getString(if (action == LOCK_SIGN_IN) R.string.signin_signup else R.string.subscription_plans)
    }

    private fun onLockAction() {
        when (lockAction) {
            // LOCK_NONE opens nothing.
            LOCK_SIGN_IN -> StatMethods.showSignInDialog(requireActivity(), javaClass.simpleName, url)
            LOCK_SUBSCRIBE -> StatMethods.showSubscribeDialog(requireActivity(), javaClass.simpleName, url, null)
        }
    }

    private fun showPreview() {
        val b = binding ?: return
        b.rlLockscreen.visibility = View.GONE
        b.ivPlayThumbnail.visibility = View.VISIBLE
        b.btnPlay.visibility = View.VISIBLE
    }

    private fun showError(message: String) {
        val b = binding ?: return
        b.errorTxv.visibility = View.VISIBLE
        b.errorTxv.text = message
    }

    /* ---------------- cast ---------------- */

    private fun setUpCastButton() {
        // Any exception while setting up the cast button hides it.
        try {
            CastButtonFactory.setUpMediaRouteButton(requireContext().applicationContext, binding!!.chromecastBtn)
        } catch (e: Exception) {
            binding?.chromecastBtn?.visibility = View.GONE
        }
    }

    private fun castSession(): CastSession? {
        return try {
            // Any exception gives null, and the video then plays inline.
            CastContext.getSharedInstance(requireContext()).sessionManager.currentCastSession
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends the stream to the connected receiver and opens the expanded controls.
     */
    private fun castMedia(castSession: CastSession, videoUrl: String) {
        val content = contentData ?: return
        val client = castSession.remoteMediaClient ?: return
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        metadata.putString(MediaMetadata.KEY_TITLE, content.title.notNull())
        metadata.putString(MediaMetadata.KEY_SUBTITLE, content.parent_name.notNull())
        // The image is added only when the content has an original cover image.
        content.cover_image?.original?.let { metadata.addImage(WebImage(Uri.parse(it))) }
        val mediaInfo = MediaInfo.Builder(videoUrl)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(if (videoUrl.contains(".m3u8")) "application/x-mpegurl" else "video/mp4")
            .setMetadata(metadata)
            .build()
        val request = MediaLoadRequestData.Builder()
            .setMediaInfo(mediaInfo)
            .setAutoplay(true)
            .setCurrentTime(if (playType == TYPE_VIDEO) (userDuration * 1000).toLong() else 0L)
            .build()
        client.load(request)
        // The expanded controls open right after the load request, without waiting for its result.
        startActivity(Intent(requireContext(), ExpandedControlsActivity::class.java))
    }

    /* ---------------- my list, share, download ---------------- */

    private fun isInMyList(id: Int): Boolean {
        // Checks the list kept in shared preferences; a missing list counts as not added.
        return SharedPref().getContentId(requireContext())?.any { it.contentId == id } == true
    }

    private fun setMyListIcon() {
        val b = binding ?: return
        val id = contentData?.ID ?: return
        b.ivMyList.setImageResource(if (isInMyList(id)) R.drawable.my_list_added_gold else R.drawable.ic_plus)
    }

    private fun toggleMyList() {
        val content = contentData ?: return
        val id = content.ID ?: return
        if (!StatMethods.isSession()) {
            StatMethods.showSignInDialog(requireActivity(), javaClass.simpleName, url)
            return
        }
        val sharedPref = SharedPref()
        // The local list changes at once, without waiting for the server; both server callbacks
        // only redraw the icon from that list.
        if (isInMyList(id)) {
            presenter?.getMyList("delete", id, false, requireContext())
            sharedPref.removeContentIds(requireContext(), id)
        } else {
            presenter?.getMyList("add", id, false, requireContext())
            sharedPref.addContentIds(requireContext(), ContentID(id))
        }
        MyApplication.trackEvent(EventCategory.AddToMylist.toString(), EventAction.Click.toString(), content.title.notNull())
        setMyListIcon()
    }

    override fun onMyslistResponse(getSetContent: GetSetContent?) {
        setMyListIcon()
    }

    override fun onMyslistFalied(errorResponse: ErrorResponse?) {
        setMyListIcon()
    }

    private fun share() {
        val content = contentData ?: return
        val image = content.cover_image?.original ?: content.thumbnail
        MyApplication.trackEvent(EventCategory.share.toString(), "na", content.title.notNull())
        // Without an image, only a text link is shared: the web_url string followed by the
        // content's url.
        if (image.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, "Check out " + content.title + " on Gold Klass: " + getString(R.string.web_url) + content.url)
            startActivity(Intent.createChooser(intent, getString(R.string.share_link)))
            return
        }
        // With an image, the share continues in ShareImageTarget once Glide has loaded it.
        Glide.with(this).load(image).into(ShareImageTarget(this, content))
    }

    /** The item being downloaded: the page's content or an episode of its list. */
    private var downloadItem: ContentData? = null

    /**
     * Defaults to the page's content; episode rows pass their own item. The checks run in order:
     * session, subscription for premium items, already downloaded, then already downloading.
     */
    private fun download(item: ContentData? = contentData) {
        val content = item ?: return
        val id = content.ID ?: return
        if (!StatMethods.isSession()) {
            StatMethods.showSignInDialog(requireActivity(), javaClass.simpleName, url)
            return
        }
        if (content.free_premium == true && !StatMethods.isSubscription(requireActivity())) {
            StatMethods.showSubscribeDialog(requireActivity(), javaClass.simpleName, url, null)
            return
        }
        // A kid profile's downloads are kept under a separate user id, so "42" becomes "42kids".
        val userId = if (Stats.isKid) Stats.userId + "kids" else Stats.userId
        if (SQLiteHelper.CheckIsContentAlreadyDownload(id, userId)) {
            StatMethods.showToastShort(requireContext(), getString(R.string.downloaded))
            return
        }
        if (MyApplication.sqliteHelper.isContentDownloading(id)) {
            StatMethods.showToastShort(requireContext(), getString(R.string.downloading))
            return
        }
        MyApplication.trackEvent(EventCategory.Download.toString(), EventAction.DownloadClick.toString(), content.title.notNull())
        // Saved before the request because the response carries only URLs and no item.
        downloadItem = content
        presenter?.getDownloadUrls(id, requireContext())
    }

    /**
     * Records the download in the download table and hands the file, in the quality the settings
     * chose, to VideoDownloadService.
     */
    override fun setDownloadUrlResponse(downloadUrls: DownloadUrls?) {
        val b = binding ?: return
        val content = downloadItem ?: return
        // When the preference is not set, "auto" is used.
        val quality = SharedPref.getStrPref(requireContext(), Stats.VIDEODOWNLOADQUALITY) ?: "auto"
        // Keys are matched ignoring case, so "720p" picks a "720P" entry. When nothing matches,
        // the first file is used; with no files, the failure path runs.
        val fileUrl = downloadUrls?.mp4Files?.entries?.firstOrNull { it.key.equals(quality, true) }?.value
            ?: downloadUrls?.mp4Files?.values?.firstOrNull()
        if (fileUrl.isNullOrEmpty()) {
            onDownloadFailed(ErrorResponse())
            return
        }
        // The row is recorded before the service is started.
        MyApplication.sqliteHelper.insertDownloadContent(content, content.cover_image?.original, Constants.DOWNLOADFILES.DOWNLOAD_VIDEOS)
        requireContext().startService(Intent(requireContext(), com.in10.goldklass.download.VideoDownloadService::class.java)
            .putExtra(Constants.CONTENTDETAILS.CONTENT_ID, content.ID).putExtra(Constants.CONTENTDETAILS.CONTENT_URL, fileUrl)
            .putExtra(Constants.CONTENTDETAILS.CONTENT_NAME, content.title).putExtra(Constants.CONTENTDETAILS.CONTENT_CATEGORY, content.catalog_name)
            .putExtra(Constants.CONTENTDETAILS.CONTENT_FILETYPE, Constants.DOWNLOADFILES.DOWNLOAD_VIDEOS))
        // The download button changes only when the downloaded item is the page's own content, not
        // an episode from its list.
        if (content.ID != contentData?.ID) return
        b.tvDownload.text = getString(R.string.downloading)
        b.prDownload.visibility = View.VISIBLE
        b.ivDownload.visibility = View.GONE
    }

    override fun onDownloadFailed(errorResponse: ErrorResponse?) {
        val b = binding ?: return
        StatMethods.showToastShort(requireContext(), errorResponse?.message ?: getString(R.string.default_error))
        b.tvDownload.text = getString(R.string.download)
        b.prDownload.visibility = View.GONE
        b.ivDownload.visibility = View.VISIBLE
    }

    /* ---------------- translations ---------------- */

    private fun setTranslations() {
        val b = binding ?: return
        // When no language is saved, "en" is used, and English skips translation.
        val currentLanguage = SharedPref().getContentLanguage(requireContext(), "CURRENT_LANGUAGE") ?: "en"
        if (currentLanguage.lowercase(Locale.ROOT) == "en") return
        // A language with no translator model leaves the labels in English.
        val options = MyApplication.getTranaslatorModel(currentLanguage) ?: return
        val translator = Translation.getClient(options)
        translateText(translator, b.tvShare.text.toString(), "share")
        translateText(translator, b.tvSeeMoreCD.text.toString(), "read")
        translateText(translator, b.tvWatchTrailer.text.toString(), "trailer")
    }

    private fun translateText(translator: Translator, title: String?, type: String) {
        // Each label is translated once the model download succeeds; there is no failure listener,
        // so on failure the label keeps its text.
        translator.downloadModelIfNeeded().addOnSuccessListener(
            TranslateTextCallback(Ref.ObjectRef<Task<String>>(), translator, title, type, this)::invoke
        )
    }

    /* ---------------- lifecycle ---------------- */

    override fun onPause() {
        // The player pauses before super.onPause and resumes after super.onResume.
        binding?.exoVideoView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.exoVideoView?.resume()
    }

    override fun onDestroyView() {
        // Every step here runs before super, because BaseFragment.onDestroyView sets binding to
        // null and each step needs it. Leaving full screen also brings back MainActivity's bars.
        stopPlayback()
        if (isFullScreen) setFullScreen(false)
        presenter?.detach()
        super.onDestroyView()
    }

    /**
     * Sets the rows shown before "all episodes" appears, the normal preview height, a next-episode
     * countdown of 10000 ms, and the lock button codes.
     */
    companion object {
        private const val TYPE_VIDEO = "video"
        private const val TYPE_TRAILER = "trailer"
        private const val EPISODES_SHOWN = 5
        private const val PREVIEW_HEIGHT_DP = 220
        private const val NEXT_VIDEO_MILLIS = 10000L
        private const val LOCK_NONE = 0
        private const val LOCK_SIGN_IN = 1
        private const val LOCK_SUBSCRIBE = 2
    }
}
