/*
 * Shows the current user's downloaded items of one category as a swipe-to-delete list, plus a
 * banner for the item currently downloading with a live progress bar and a cancel button. Rows
 * come from MyApplication.sqliteHelper in getDownloadedContentAsynchTask on a worker thread, and
 * its onPostExecute fills the list, empty state, total size and banner on the main thread. Once
 * registerReceiver() has subscribed to VideoDownloadService, progress, error and completion
 * callbacks update the banner through runOnUiThread. When the tracked download ends, the fragment
 * broadcasts "Download", which its own receiver turns into another init() reload. Views are bound
 * in onViewCreated, and the receiver lives from onActivityCreated to onDestroyView.
 */
package com.in10.goldklass.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_Download
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.SwipeHelper
import com.in10.goldklass.ui.utils.customviews.CustomProgressBar

/**
 * Takes adapter events through DownloadAdapterCallback, service download events through
 * VideoDownloadView, and taps on the cancel icon through OnClickListener.
 */
class FragDownloadTVShows : Fragment(), DownloadAdapterCallback, VideoDownloadView,
    View.OnClickListener {
    private var rvDownloadS: RecyclerView? = null
    private var adapEp: ILBA_Download? = null
    private var rlErrorS: RelativeLayout? = null
    private var ivDownloadIcon: ImageView? = null
    private var tvDownload1: TextView? = null
    private var tvDownload3: TextView? = null
    private var tvDownload4: TextView? = null
    private var tvTotalSize: TextView? = null
    private var tvProgressCount: TextView? = null
    private var ll_downloadsize: LinearLayout? = null
    private var rlDownloadingItem: RelativeLayout? = null
    private var ivCancelDownload: ImageView? = null
    private var tvDownloding: TextView? = null
    private var tvTypeAnyW: TextView? = null
    private var tvTitle: TextView? = null
    private var hrProgress: ProgressBar? = null
    private var ivBannerDownload: ImageView? = null
    /**
     * The row the banner and the cancel button act on. Both tasks' onPostExecute and every
     * progress update overwrite it, and null means no download is showing.
     */
    private var downloadingContent: Download? = null
    /**
     * Stays -1 until a progress update below 100 arrives for the downloading row. It then marks
     * which content id this fragment was tracking, so a later update for that id can be recognised
     * as the end of the download.
     */
    private var currDownloadId = -1
    private val checkExpiry = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vRoot = inflater.inflate(R.layout.download_tv_shows, container, false)

        return vRoot
    }

    /**
     * The filter is the "Download" action, so broadcasts this fragment sends itself also reach
     * broadcastReceiver and trigger init().
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity != null) {
            requireActivity().registerReceiver(broadcastReceiver, IntentFilter("Download"))
        }

        init()
    }

    /**
     * Subscribes this fragment to VideoDownloadService callbacks and reloads the list. The
     * BroadcastReceiver is registered separately in onActivityCreated.
     */
    fun registerReceiver() {
        VideoDownloadService.setOnProgressChangedListener(this)
        init()
    }

    /**
     * Returns early when detached, because the task's onPostExecute uses requireActivity and
     * requireContext. Each call starts a new task on the shared thread pool, so reloads can
     * overlap, and whichever onPostExecute runs last decides what is shown.
     */
    private fun init() {
        if (activity == null) {
            return
        }

        // The category string goes unchanged into getDownloadedContentByCategory.
        getDownloadedContentAsynchTask("Podcast").executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    /**
     * Re-reads the downloading row asynchronously, so the banner shows whatever
     * CheckIsContentDownloading now returns or hides. Meanwhile the progress indicators in
     * MainActivity's bottom sheet are hidden and the plain download icons shown again.
     */
    override fun onDownloadError(contentId: Int, message: String) {
        getContentInDownloadAsynchTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        // requireActivity throws when the fragment is detached, and the cast throws if the host is
        // not MainActivity. Both end in the catch below instead of crashing.
        try {
            requireActivity().runOnUiThread {
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<CustomProgressBar>(R.id.prDownload).visibility =
                    View.GONE
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ImageView>(R.id.ivDownload).visibility =
                    View.VISIBLE
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<CustomProgressBar>(R.id.prDown).visibility =
                    View.GONE
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ImageView>(R.id.ivDown).visibility =
                    View.VISIBLE
                rlDownloadingItem!!.visibility =
                    View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Every branch touches views, so all work is posted to the UI thread, and the downloading row
     * is re-queried on each tick rather than cached.
     */
    override fun onDownloadProgressUpdate(percentProgress: Int, contentId: Int) {

        Logging.debug("#watchdownload_progress1", "$percentProgress%")

            if (activity != null) {
                requireActivity().runOnUiThread {
                    downloadingContent = MyApplication.sqliteHelper!!.CheckIsContentDownloading()

                    if (downloadingContent != null) {
                        // The update belongs to the row in progress and has not reached 100. The
                        // banner shows the percentage, and currDownloadId records the id for the
                        // end-of-download check.
                        if (downloadingContent!!.contentID == contentId && percentProgress < 100) {
                            currDownloadId = downloadingContent!!.contentID

                            Logging.debug("#watchdownload_progress2", "$percentProgress%")

                            hrProgress!!.visibility = View.VISIBLE
                            hrProgress!!.progress = percentProgress
                            tvProgressCount!!.text = "$percentProgress%"

                            if (rlDownloadingItem!!.visibility == View.GONE) {
                                rlDownloadingItem!!.visibility =
                                    View.VISIBLE
                            }
                        } else {
                            // Either the update is for another content id or it reached 100. Only
                            // the id being tracked ends the download here. Example: currDownloadId
                            // 7 and an update (100, 7) broadcast "Download", hide the banner and
                            // reload.
                            if (currDownloadId == contentId) {


                                if (activity != null) {
                                    // Because the fragment's own receiver listens for this action,
                                    // the broadcast causes a second init() besides the explicit
                                    // call below.
                                    requireActivity().sendBroadcast(Intent("Download"))
                                }

                                rlDownloadingItem!!.visibility =
                                    View.GONE

                                init()
                            }
                        }
                    } else {
                        // No row is downloading any more. The banner is dropped and the list
                        // reloaded if this was the tracked id, or if
                        // CheckPodcastContentDownloading still returns a row.
                        if (currDownloadId == contentId || MyApplication.sqliteHelper!!.CheckPodcastContentDownloading() != null) {


                            if (activity != null) {
                                requireActivity().sendBroadcast(Intent("Download"))
                            }

                            rlDownloadingItem!!.visibility =
                                View.GONE

                            init()
                        }
                    }
                }
            }

    }

    /**
     * Only hides the banner, with no list reload. The safe call on activity makes this a no-op
     * while detached.
     */
    override fun onDownloadCompleted(contentId: Int, filePath: String) {
        activity?.runOnUiThread { rlDownloadingItem!!.visibility = View.GONE }
    }

    /**
     * Returns before binding when detached, leaving every view field null, so later non-null
     * assertions on them would throw.
     */
    private fun bindViews(v: View) {
        if (activity == null) return
        rvDownloadS = v.findViewById(R.id.rvDownloadS)
        rlErrorS = v.findViewById(R.id.rlErrorS)
        ivDownloadIcon = v.findViewById(R.id.ivDownloadIcon)

        tvDownload1 = v.findViewById(R.id.tvDownload1)
        tvDownload3 = v.findViewById(R.id.tvDownload3)
        tvDownload4 = v.findViewById(R.id.tvDownload4)
        tvTotalSize = v.findViewById(R.id.tvTotalSize)
        tvProgressCount = v.findViewById(R.id.tvProgressCount)
        ll_downloadsize = v.findViewById(R.id.ll_downloadsize)
        rlDownloadingItem = v.findViewById(R.id.rlDownloadingItem)
        tvDownloding = v.findViewById(R.id.tvDownloding)
        tvTypeAnyW = v.findViewById(R.id.tvTypeAnyW)
        tvTitle = v.findViewById(R.id.tvTitle)
        hrProgress = v.findViewById(R.id.hrProgress)
        ivBannerDownload = v.findViewById(R.id.ivBannerDownload)

        ivCancelDownload = v.findViewById(R.id.ivCancelDownload)
        ivCancelDownload!!.setOnClickListener(this)
    }

    /**
     * Cancelling broadcasts "Download_Cancelled" with the content id under "ID" before deleting
     * the row from the database, then hides the banner. Nothing happens when downloadingContent is
     * null.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.ivCancelDownload) {

            if (downloadingContent != null) {
                val intent = Intent("Download_Cancelled")
                intent.putExtra("ID", downloadingContent!!.contentID)

                if (activity != null) {
                    requireActivity().sendBroadcast(intent)
                }

                MyApplication.sqliteHelper!!.deleteContent(
                    downloadingContent!!.contentID
                )

                rlDownloadingItem!!.visibility =
                    View.GONE
            }
        }
    }

    override fun onItemClicked(index: Int, download: Download, position: Int) {
    }

    override fun onItemDelete(index: Int, position: Int, view: View) {
    }

    /**
     * After the adapter finishes a delete, the list is reloaded so rows and total size match the
     * database.
     */
    override fun onItemDeleteSuccess() {
        getDownloadedContentAsynchTask("Podcast").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * A renewal also reloads, since the stored rows may have changed.
     */
    override fun onItemRenewed() {
        getDownloadedContentAsynchTask("Podcast").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Clearing the adapter lets a recreated view build a fresh one, because of the identity check
     * in onPostExecute. The unregister pairs with the registration in onActivityCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (rvDownloadS!!.adapter != null) {
            rvDownloadS!!.adapter = null
            adapEp = null
        }

        if (activity != null) {
            requireActivity().unregisterReceiver(broadcastReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        MyApplication.trackScreenView("Download TV Shows")

        rlDownloadingItem!!.visibility
    }

    /**
     * An inner class so it can read and write the fragment's view fields and downloadingContent.
     * The list and the downloading row are both read in one background pass.
     */
    inner class getDownloadedContentAsynchTask(var downloadCategory: String) :
        AsyncTask<String?, Void?, ArrayList<Download>?>() {
        var downloads: ArrayList<Download>? = null
        var downloading: Download? = null
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg arg0: String?): ArrayList<Download>? {
            var userId: String = ""
            // Kid profiles store downloads under the user id with "kids" appended. If the fragment
            // is detached, the id stays empty.
            if (activity != null) userId = if (StatVariables.Stats.isKid) StatVariables.Stats.userId + "kids" else StatVariables.Stats.userId

            downloads = MyApplication.sqliteHelper!!.getDownloadedContentByCategory(
                downloadCategory,
                userId,
                true
            )
            // Read on the worker thread and handed to downloadingContent in onPostExecute, so the
            // banner reflects the same pass as the list.
            downloading = MyApplication.sqliteHelper!!.CheckIsContentDownloading()
            return downloads
        }

        override fun onPostExecute(downloads: ArrayList<Download>?) {
            super.onPostExecute(downloads)
            downloadingContent = downloading
            try {
                // A null or empty result shows the empty-state panel with its three texts and
                // hides the list and size bar. Kid profiles also get the kids download icon.
                if (downloads == null || downloads.size == 0) {
                    if (activity != null && StatMethods.isKid(
                            requireActivity()
                        )) {
                        ivDownloadIcon!!.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.down_kids
                            )
                        )
                    }

                    tvDownload1!!.setText(R.string.downloadv1)
                    tvDownload3!!.setText(R.string.downloadv3)
                    tvDownload4!!.setText(R.string.downloadv4)

                    rlErrorS!!.visibility = View.VISIBLE
                    ll_downloadsize!!.visibility = View.GONE
                    rvDownloadS!!.visibility = View.GONE
                } else {
                    // A new adapter is built when none exists or the RecyclerView holds a
                    // different one, as after onDestroyView cleared it. Otherwise the existing
                    // adapter just receives the new list.
                    if (adapEp == null || rvDownloadS!!.adapter !== adapEp) {
                        adapEp = ILBA_Download(
                            activity,
                            downloads,
                            this@FragDownloadTVShows
                        )

                        // Each swiped row gets a white Delete button whose callback opens the
                        // adapter's delete dialog for the row at pos. A new helper is created only
                        // when a new adapter is.
                        val swipeHelper = object : SwipeHelper(requireContext(), rvDownloadS, true) {
                            override fun instantiateUnderlayButton(
                                viewHolder: RecyclerView.ViewHolder,
                                underlayButtons: MutableList<UnderlayButton>?
                            ) {
                                if (underlayButtons != null) {
                                    underlayButtons.add(
                                        UnderlayButton(
                                            "Delete",
                                            AppCompatResources.getDrawable(
                                                requireContext(),
                                                R.drawable.deleteimg
                                            ),
                                            Color.parseColor("#ffffff"),
                                            Color.parseColor("#ffffff")
                                        ) { pos ->
                                            //Delete
                                            adapEp!!.showDeleteDialog(adapEp!!.downloadsList!![pos])
                                        }
                                    )
                                }
                            }
                        }

                        rvDownloadS!!.adapter = adapEp
                    } else {
                        adapEp!!.dataSetChange(downloads)
                    }


                    rlErrorS!!.visibility = View.GONE
                    rvDownloadS!!.visibility = View.VISIBLE
                    ll_downloadsize!!.visibility = View.VISIBLE

                    // Each fileSize is converted to Double and truncated to Int before summing, so
                    // sizes of 10.7 and 5.9 add up to 15 rather than 16.6.
                    val size = downloads.sumOf { it.fileSize!!.toDouble().toInt() }

                    tvTotalSize!!.text = StatMethods.getTotalSize(size.toFloat())
                }

                // The banner is decided after the list, from the row read in the same background
                // pass, so both reflect one database snapshot.
                if (downloadingContent != null) {
                    try {
                        rlDownloadingItem!!.visibility =
                            View.VISIBLE

                        tvTitle!!.text = downloadingContent!!.title
                        tvTypeAnyW!!.text = downloadingContent!!.category
                        tvDownloding!!.text = getString(R.string.downloading) + "..."
                        // The same placeholder drawable is used while loading and on failure, and
                        // the cover gets rounded corners of radius 10.
                        val options = RequestOptions()
                        options.placeholder(R.mipmap.placeholder_watch)
                            .error(R.mipmap.placeholder_watch)
                            .transform(RoundedCorners(10))
                        Glide.with(requireActivity()).load(downloadingContent!!.coverImage)
                            .apply(options).into(
                                ivBannerDownload!!
                            )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    rlDownloadingItem!!.visibility =
                        View.GONE
                }
            } catch (ex: Exception) {
                // Any exception while filling views, such as a null view field, is printed and the
                // rest of the update is skipped.
                ex.printStackTrace()
            }
        }
    }

    /**
     * Refreshes only the downloading banner, not the list. onDownloadError uses it to move the
     * banner off the failed item.
     */
    private inner class getContentInDownloadAsynchTask() :
        AsyncTask<String?, Void?, Download?>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg arg0: String?): Download? {
            return MyApplication.sqliteHelper!!.CheckIsContentDownloading()
        }

        override fun onPostExecute(download: Download?) {
            super.onPostExecute(download)
            downloadingContent = download
            if (download != null) {
                try {
                    rlDownloadingItem!!.visibility =
                        View.VISIBLE
                    // downloadingContent holds the same record just returned as download.
                    tvTitle!!.text = downloadingContent!!.title
                    tvTypeAnyW!!.text = downloadingContent!!.category
                    tvDownloding!!.text = getString(R.string.downloading) + "..."
                    val options = RequestOptions()
                    options.placeholder(R.mipmap.placeholder_watch)
                        .error(R.mipmap.placeholder_watch)
                        .transform(RoundedCorners(10))
                    Glide.with(requireActivity()).load(downloadingContent!!.coverImage).apply(
                        options
                    ).into(ivBannerDownload!!)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    rlDownloadingItem!!.visibility =
                        View.GONE
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Ignores the intent's contents: any "Download" broadcast, including this fragment's own,
     * reloads list and banner through init().
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            init()
        }
    }
}
