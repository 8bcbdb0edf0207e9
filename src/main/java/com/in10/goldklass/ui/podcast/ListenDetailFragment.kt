/*
 * Shows one podcast or listen item, fetched by the "url" argument, with its episodes, badges and
 * related rows, and lets the user play, add to my list, share or download it. onCreateView
 * attaches ListenDetailPresenter and asks for the content, and the presenter answers through the
 * View callbacks. setContentResponse fills content and episodes. play, myList, share and download
 * do nothing until content is set. MainActivity owns the shared player and the myList set that
 * this screen reads and changes. A download passes the session, subscription and database checks,
 * then the presenter fetches the file URL and VideoDownloadService is started.
 */
package com.in10.goldklass.ui.podcast

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_PodCastList
import com.in10.goldklass.adapter.ILBA_RowAny
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.data.model.contentdetail.ContentDetailResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.database.SQLiteHelper
import com.in10.goldklass.databinding.FragmentListenDetailBinding
import com.in10.goldklass.download.Constants
import com.in10.goldklass.download.DownloadUrls
import com.in10.goldklass.download.VideoDownloadService
import com.in10.goldklass.getset.GetSetContentDetail
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.exoplayer.manager.ExoPlayerAudioManager
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.Types
import org.json.JSONObject
import java.util.HashMap

/**
 * The podcast detail: the show with its episodes, my list and download. Playing goes through
 * MainActivity's mini player, which runs AudioPlayerService in the background.
 */
class ListenDetailFragment : BaseFragment<FragmentListenDetailBinding>(), ListenDetailContractor.View,
    ILBA_RowAny.OnItemClickI {

    /**
     * Attached in onCreateView and detached in onDestroyView. Callbacks that check binding for
     * null drop replies that arrive after the view is gone.
     */
    private var presenter: ListenDetailPresenter? = null
    /**
     * Null until a successful setContentResponse, so the click handlers return early until then.
     */
    private var content: ContentData? = null
    /**
     * The list the adapter shows and play indexes into. Each setEpisodes replaces it with a fresh
     * copy.
     */
    private var episodes: ArrayList<ContentData> = ArrayList()
    private var adapPod: ILBA_PodCastList? = null

    companion object {
        /**
         * The bundle should carry "url" and may carry "continue", the int ID of an episode to
         * resume.
         */
        fun newInstance(bundle: Bundle): ListenDetailFragment {
            val fragment = ListenDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_listen_detail

    override fun onCreateView(savedInstanceState: Bundle?) {
        presenter = ListenDetailPresenter(requireContext())
        presenter!!.attach(this)

        binding!!.backBtn.setOnClickListener { requireActivity().onBackPressed() }
        binding!!.ivControl.setOnClickListener { play(0) }
        binding!!.llMyList.setOnClickListener { myList() }
        binding!!.llDownload.setOnClickListener { download() }
        binding!!.llShare.setOnClickListener { share() }
        binding!!.tvSeeMoreLD.setOnClickListener { StatMethods.showMore(activity, content?.description) }
        binding!!.rvEpisodesLD.layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvEpisodesLD.isNestedScrollingEnabled = false

        // A missing or empty url shows the error text and never calls the presenter.
        val url = arguments?.getString("url")
        if (url.isNullOrEmpty()) {
            onError(ErrorResponse().apply { message = getString(R.string.default_error) })
            return
        }
        // The progress bar stays up until setContentResponse or onError swaps it out.
        binding!!.pbContent.visibility = View.VISIBLE
        binding!!.llSuccessListen.visibility = View.GONE
        val map = HashMap<String, Any>()
        map["displayLanguage"] = StatVariables.Stats.displayLanguage
        map["user_id"] = StatVariables.Stats.userId
        map["session_id"] = StatVariables.Stats.sessionId
        map["kids_content"] = StatMethods.isKid(requireContext())
        // The result comes back in setContentResponse, or in onError on failure.
        presenter!!.fetchContent(url, map)
        MyApplication.trackScreenView("Listen Detail")
    }

    override fun onDestroyView() {
        presenter?.detach()
        super.onDestroyView()
    }

    override fun setContentResponse(contentDetailResponse: ContentDetailResponse) {
        val data = contentDetailResponse.content
        // A reply that lands after onDestroyView is ignored before anything touches the views.
        if (binding == null) return
        if (data == null) {
            onError(ErrorResponse().apply { message = getString(R.string.default_error) })
            return
        }
        // content must be set before setEpisodes, which writes content!!.episodes.
        content = data
        binding!!.pbContent.visibility = View.GONE
        binding!!.errorTxv.visibility = View.GONE
        binding!!.llSuccessListen.visibility = View.VISIBLE

        binding!!.tvTitleLD.text = data.title
        binding!!.tvAuthorNameLD.text = data.catalog_name
        binding!!.tvDescLD.text = data.description
        // A null or empty description also hides See more.
        binding!!.tvSeeMoreLD.visibility = if (data.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only an explicit true shows the premium badge; null and false both hide it.
        binding!!.ivPremLD.visibility = if (data.free_premium == true) View.VISIBLE else View.GONE
        Glide.with(requireActivity()).load(data.cover_image?.medium)
            .apply(RequestOptions().placeholder(R.mipmap.placeholder_watch).error(R.mipmap.placeholder_watch).transform(RoundedCorners(10)))
            .into(binding!!.ivBannerLD)

        // A show plays its episodes; a single item plays itself.
        val list = contentDetailResponse.episodes ?: data.episodes
        // With no episodes in the response or on the item, the item itself becomes a one-entry
        // list. An item with no episodes then gives episodes = [data], and the play button's
        // play(0) plays it.
        setEpisodes(if (list.isNullOrEmpty()) listOf(data) else list)
        // Both of these read content and episodes, so they must run after setEpisodes.
        setMyListIcon()
        setDownloadState()

        // Related rows are only asked for when the item has an ID; they arrive in
        // setRealatedResponse.
        data.ID?.let { presenter!!.getRelatedData(it.toString(), requireContext()) }

        // Coming back to an item that was being heard resumes it.
        if (arguments?.containsKey("continue") == true) {
            // A "continue" of 42 with episode IDs [40, 41, 42] gives index 2, so play(2) skips to
            // the third track. An ID that is not in the list gives -1, and nothing plays.
            val index = episodes.indexOfFirst { it.ID == arguments?.getInt("continue") }
            if (index >= 0) play(index)
        }
    }

    private fun setEpisodes(list: List<ContentData>) {
        // Copied into a new ArrayList and set on content, so the item passed to the player holds
        // the same list that the adapter positions index.
        episodes = ArrayList(list)
        content!!.episodes = episodes
        adapPod = ILBA_PodCastList(requireActivity(), episodes, true, episodes.size)
        adapPod!!.setOnClick(object : ILBA_PodCastList.OnItemClickI {
            override fun onClick(iD: Int, position: Int) {
                // The adapter position is used directly as the index into episodes.
                play(position)
            }
        })
        binding!!.rvEpisodesLD.adapter = adapPod
    }

    /**
     * Hands the show to the mini player and plays the episode at position; the player checks the
     * sign-in and the subscription of premium items before it starts.
     */
    private fun play(position: Int) {
        // Returns quietly before content loads, or when the fragment has no activity.
        val data = content ?: return
        val main = activity as MainActivity? ?: return
        (requireActivity().application as MyApplication).setContentData(data)
        main.setPlayerDate(data, false)
        // Position 0, which is also the header play button, goes through controllPlayer. Any other
        // position skips the shared ExoPlayerAudioManager to that track.
        if (position == 0) {
            main.controllPlayer()
        } else {
            ExoPlayerAudioManager.instance.skipTrack(position)
        }
        // Highlights the playing row; an episode without an ID passes -1.
        adapPod?.updateAdapJcPlayer(episodes[position].ID ?: -1)
    }

    private fun myList() {
        val data = content ?: return
        val id = data.ID ?: return
        // Signed-out users get the sign-in dialog and no request is sent.
        if (!StatMethods.isSession()) {
            StatMethods.showSignInDialog(requireActivity(), EventCategory.ListenDetailPage.toString())
            return
        }
        val main = activity as MainActivity
        // The set is checked before it is changed, so the same tap sends "delete" for an item
        // already in the list and "add" otherwise. The local set changes at once, without waiting
        // for the server.
        if (main.myList.contains(id)) {
            presenter!!.getMyList("delete", id, false, requireContext())
            main.myList.remove(id)
        } else {
            presenter!!.getMyList("add", id, false, requireContext())
            main.myList.add(id)
        }
        // The icon follows the local set right away; onMyslistResponse redraws it later.
        setMyListIcon()
    }

    private fun setMyListIcon() {
        // Nothing changes before content has an ID.
        val id = content?.ID ?: return
        val added = (activity as MainActivity).myList.contains(id)
        binding!!.ivMyList.setImageResource(if (added) R.drawable.my_list_added_gold else R.drawable.ic_plus)
    }

    /**
     * Shares the link and the cover image (through MainActivity's FileProvider uri), as the
     * content detail screen shares a title.
     */
    private fun share() {
        val data = content ?: return
        MyApplication.trackEvent(EventCategory.share.toString(), "na", data.title ?: "")
        // Without a cover image the link goes alone.
        fun send(cover: Drawable?) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = if (cover == null) "text/plain" else "*/*"
            // The loaded cover is turned into a bitmap, and MainActivity gives back a uri for it.
            if (cover != null) intent.putExtra(Intent.EXTRA_STREAM, (activity as MainActivity).getLocalBitmapUri(StatMethods.drawableToBitmap(cover)))
            // Kotlin string joining prints a null title or url as "null".
            intent.putExtra(Intent.EXTRA_TEXT, "Check out " + data.title + " on Gold Klass: " + getString(R.string.web_url) + data.url)
            startActivity(Intent.createChooser(intent, getString(R.string.share_link)))
        }
        // The chooser opens only after Glide finishes. A ready image is sent with the link; a
        // failed load sends the link alone.
        Glide.with(this).load(data.cover_image?.original).into(object : SimpleTarget<Drawable?>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) = send(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = send(null)
        })
    }

    /** The episode a download takes: the page's own item, or the show's first episode. */
    private fun downloadItem(): ContentData? = episodes.firstOrNull { it.ID == content?.ID } ?: episodes.firstOrNull()

    /**
     * Downloads need a session and, for premium items, a subscription; an item already saved or
     * being saved is not fetched again.
     */
    private fun download() {
        // Checks run in order: item and ID, session, premium subscription, already saved, then
        // already downloading. Only when all pass are URLs fetched.
        val data = downloadItem() ?: return
        val id = data.ID ?: return
        if (!StatMethods.isSession()) {
            StatMethods.showSignInDialog(requireActivity(), EventCategory.ListenDetailPage.toString())
            return
        }
        if (data.free_premium == true && !StatMethods.isSubscription(requireActivity())) {
            StatMethods.showSubscribeDialog(requireActivity(), EventCategory.ListenDetailPage.toString(), data.url, Types.LISTEN)
            return
        }
        // A kid profile keys its downloads as userId plus "kids", so "15" becomes "15kids". The
        // same item is then tracked apart for each profile.
        val userId = if (StatMethods.isKid(requireContext())) StatVariables.Stats.userId + "kids" else StatVariables.Stats.userId
        // The saved check uses the per-profile user key, but the downloading check below uses only
        // the ID.
        if (SQLiteHelper.CheckIsContentAlreadyDownload(id, userId)) {
            StatMethods.showToastShort(requireContext(), getString(R.string.downloaded))
            return
        }
        if (MyApplication.sqliteHelper.isContentDownloading(id)) {
            StatMethods.showToastShort(requireContext(), getString(R.string.downloading))
            return
        }
        // The answer arrives in setDownloadUrlResponse, or in onDownloadFailed.
        presenter!!.getDownloadUrls(id, requireContext())
    }

    private fun setDownloadState() {
        val id = downloadItem()?.ID ?: return
        // While a download runs, the spinner and the "downloading" label replace the icon.
        val downloading = MyApplication.sqliteHelper.isContentDownloading(id)
        binding!!.prDownload.visibility = if (downloading) View.VISIBLE else View.GONE
        binding!!.ivDownload.visibility = if (downloading) View.GONE else View.VISIBLE
        binding!!.tvDownload.text = getString(if (downloading) R.string.downloading else R.string.download)
    }

    /**
     * Records the episode in the download table and hands its mp3 to VideoDownloadService.
     */
    override fun setDownloadUrlResponse(downloadUrls: DownloadUrls) {
        // The item is looked up again here, from the episodes that are current when the reply
        // arrives.
        val data = downloadItem() ?: return
        val fileUrl = downloadUrls.mp3_files
        // An empty or null mp3 URL takes the failure path, so nothing is recorded or started.
        if (fileUrl.isNullOrEmpty()) {
            onDownloadFailed(ErrorResponse().apply { message = getString(R.string.default_error) })
            return
        }
        // The row is written before the service starts, and before setDownloadState reads
        // isContentDownloading at the end.
        MyApplication.sqliteHelper.insertDownloadContent(data, data.cover_image?.original, Constants.DOWNLOADFILES.DOWNLOAD_DOWNLOAD_PODCAST)
        val intent = Intent(requireContext(), VideoDownloadService::class.java)
            .putExtra(Constants.CONTENTDETAILS.CONTENT_ID, data.ID)
            .putExtra(Constants.CONTENTDETAILS.CONTENT_URL, fileUrl)
            .putExtra(Constants.CONTENTDETAILS.CONTENT_NAME, data.title)
            .putExtra(Constants.CONTENTDETAILS.CONTENT_CATEGORY, data.catalog_name)
            .putExtra(Constants.CONTENTDETAILS.CONTENT_FILETYPE, Constants.DOWNLOADFILES.DOWNLOAD_DOWNLOAD_PODCAST)
        requireContext().startService(intent)
        // The service still starts when the view is gone; only the UI refresh is skipped.
        if (binding != null) setDownloadState()
    }

    override fun onDownloadFailed(errorResponse: ErrorResponse) {
        // Hides the loading view and shows the server message, or the default error when it is
        // null.
        StatMethods.loadingView(context, false)
        StatMethods.showToastShort(context, errorResponse.message ?: getString(R.string.default_error))
        if (binding != null) setDownloadState()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Replies after the view is destroyed are dropped; otherwise only the error text stays
        // visible.
        if (binding == null) return
        binding!!.pbContent.visibility = View.GONE
        binding!!.llSuccessListen.visibility = View.GONE
        binding!!.errorTxv.visibility = View.VISIBLE
        binding!!.errorTxv.text = errorResponse.message ?: getString(R.string.default_error)
    }

    override fun setListEpisodes(getSetContentDetail: GetSetContentDetail) {
        // Ignored until content exists, because setEpisodes writes into it.
        val list = getSetContentDetail.episodes ?: return
        if (binding == null || content == null) return
        // Each episode goes through a Gson JSON round trip into ContentData. Fields are matched by
        // their JSON names, and any without a match keep their defaults.
        setEpisodes(list.map { Gson().fromJson(Gson().toJson(it), ContentData::class.java) })
    }

    /**
     * Related titles come grouped by type: watch, listen and read rows.
     */
    override fun setRealatedResponse(getSetContent: GetSetContent) {
        // Each related type fills its own title and row, or hides both.
        if (binding == null) return
        val contents = getSetContent.contents ?: return
        setRow("watch", contents.watch, binding!!.tvRecWatchLD, binding!!.rvRecWatchLD)
        setRow("listen", contents.listen, binding!!.tvRecPodLD, binding!!.rvRecPodLD)
        setRow("read", contents.read, binding!!.tvRecReadLD, binding!!.rvRecReadLD)
    }

    private fun setRow(type: String, list: List<ContentData>?, title: View, row: RecyclerView) {
        // A null or empty list hides both the heading and the row.
        if (list.isNullOrEmpty()) {
            title.visibility = View.GONE
            row.visibility = View.GONE
            return
        }
        val adapter = ILBA_RowAny(requireActivity(), type, list, type, false, GetSetHomeList())
        // Row taps come back to this fragment through clickObject and clickInfo.
        adapter.click = this
        row.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        row.adapter = adapter
        title.visibility = View.VISIBLE
        row.visibility = View.VISIBLE
    }

    override fun clickObject(contentData: ContentData?, title: String?) {
        val data = contentData ?: return
        // A Gson JSON round trip converts the detail model into the home ContentData that
        // MainActivity expects.
        val item = Gson().fromJson(Gson().toJson(data), com.in10.goldklass.data.model.home.ContentData::class.java)
        // "popup" opens the bottom sheet; any other title, with null read as "", opens the content
        // detail.
        if (title == "popup") {
            (activity as MainActivity).openBottomSheet(title, item)
        } else {
            (activity as MainActivity).openContentDetail(item, title ?: "")
        }
    }

    override fun clickInfo(contentData: ContentData?, title: String?) {
        // The info button always takes the popup route, whatever the row title.
        clickObject(contentData, "popup")
    }

    /**
     * Nothing is done with user action replies.
     */
    override fun setUserActionResponse(jsonObject: JSONObject) {
    }

    override fun onMyslistResponse(getSetContent: GetSetContent) {
        // MainActivity.myList has already changed in myList(), so this only redraws the icon.
        if (binding != null) setMyListIcon()
    }

    override fun onMyslistFalied(errorResponse: ErrorResponse) {
        // The message is passed as it is, even when null.
        StatMethods.showToastShort(context, errorResponse.message)
    }
}
