/*
 * Shows the signed-in user's downloaded podcasts in a list, plus a panel for the podcast that is
 * downloading right now. init starts getDownloadedContentAsynchTask on the thread pool. That task
 * reads the "Podcast" downloads for the current user id from the SQLite helper, drops repeated
 * content ids, and then fills either the RecyclerView with a total size or an empty-state panel.
 * Once registerReceiver makes the fragment the VideoDownloadService listener, the progress,
 * completion and error callbacks drive the progress bar and trigger reloads. A "Download"
 * broadcast also reloads the list. bindViews must run before any of this, because every view field
 * is force-unwrapped.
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
import com.in10.goldklass.adapter.ILBA_Download_Podcast
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.SwipeHelper
import com.in10.goldklass.ui.utils.customviews.CustomProgressBar

/**
 * The fragment is its own adapter callback, download-progress listener and click listener, so all
 * list, service and cancel events come back to the methods below.
 */
class FragDownloadPodcasts : Fragment(), DownloadAdapterCallback, VideoDownloadView, View.OnClickListener {
    private var rlErrorS: RelativeLayout? = null
    private var ivDownloadIcon: ImageView? = null
    private var rvDownloadS: RecyclerView? = null
    private var rlDownloadingItem: RelativeLayout? = null
    private var tvDownload1: TextView? = null
    private var tvDownload3: TextView? = null
    private var tvDownload4: TextView? = null
    private var tvTotalSize: TextView? = null
    /**
     * Nulled in onDestroyView, so the next successful load builds a fresh adapter and swipe helper
     * instead of reusing one that is tied to a destroyed view.
     */
    var adapEp: ILBA_Download_Podcast? = null
    private var ll_downloadsize: LinearLayout? = null

    // Refreshes the list whenever a "Download" broadcast arrives
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Runs on the main thread for every "Download" broadcast. That includes the one this
        // fragment sends from onDownloadProgressUpdate, so a finished download can reload the list
        // twice.
        override fun onReceive(context: Context, intent: Intent) {
            init()
        }
    }

    private var thread: Thread? = null

    // Currently downloading item panel
    private var tvProgressCount: TextView? = null
    private var tvDownloding: TextView? = null
    private var tvTypeAnyW: TextView? = null
    private var tvTitle: TextView? = null
    private var hrProgress: ProgressBar? = null
    private var ivCancelDownload: ImageView? = null
    private var ivBannerDownload: ImageView? = null

    // Currently downloading content
    private var downloadingContent: Download? = null
    /**
     * The contentID whose progress was last shown below 100%, or -1 before any. It lets
     * onDownloadProgressUpdate spot the moment that item stops reporting partial progress.
     */
    private var currDownloadId: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.download_podcast, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            // Registered on the activity, so the matching unregisterReceiver in onDestroyView must
            // reach the same activity.
            requireActivity().registerReceiver(broadcastReceiver, IntentFilter("Download"))
        }
        init()
    }

    // Registers this fragment as the download progress listener
    fun registerReceiver() {
        // Until this runs, the service callbacks below are not routed to this fragment. The reload
        // then picks up any download already in progress.
        VideoDownloadService.setOnProgressChangedListener(this)
        init()
    }

    override fun onDownloadError(contentId: Int, message: String) {
        // Re-reads the in-progress podcast off the main thread. That result arrives after the UI
        // block below, so it can show the panel again if the database still reports a podcast
        // downloading.
        getContentInDownloadAsynchTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *arrayOf<String>())
        if (activity != null) {
            requireActivity().runOnUiThread {
                // Assumes the host is MainActivity. Clearing prevDownloadClickedId lets the same
                // item be started again after a failure.
                if (contentId == (activity as MainActivity?)!!.prevDownloadClickedId) {
                    (activity as MainActivity?)!!.prevDownloadClickedId = -1
                }
                //when download fails on miniplayer
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<CustomProgressBar>(R.id.prDownload).visibility = View.GONE
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<ImageView>(R.id.ivDownload).visibility = View.VISIBLE
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<CustomProgressBar>(R.id.prDown).visibility = View.GONE
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<ImageView>(R.id.ivDown).visibility = View.VISIBLE
                rlDownloadingItem!!.visibility = View.GONE
            }
        }
    }

    override fun onDownloadProgressUpdate(percentProgress: Int, contentId: Int) {
        Logging.debug("#podcastdownload_progress1", "$percentProgress%")
        if (activity != null) {
            requireActivity().runOnUiThread {
                // Queries the database on the UI thread on every progress tick to confirm which
                // podcast is active.
                downloadingContent = MyApplication!!.sqliteHelper!!.CheckPodcastContentDownloading()
                // Example: progress 42 for content 7 while the database reports 7 downloading sets
                // the bar to 42, shows "42%" and sets currDownloadId to 7. When 100 arrives for 7,
                // this test fails and the else-branch below matches instead.
                if (downloadingContent != null && downloadingContent!!.contentID == contentId && percentProgress < 100) {
                    currDownloadId = downloadingContent!!.contentID
                    Logging.debug("#podcastdownload_progress2", "$percentProgress%")
                    hrProgress!!.visibility = View.VISIBLE
                    hrProgress!!.progress = percentProgress
                    tvProgressCount!!.text = "$percentProgress%"
                    if (rlDownloadingItem!!.visibility == View.GONE) {
                        rlDownloadingItem!!.visibility = View.VISIBLE
                    }
                } else if (currDownloadId == contentId || downloadingContent == null && MyApplication!!.sqliteHelper!!.CheckIsContentDownloading() != null) {
                    if (activity != null) {
                        // Tells other listeners, this fragment's own receiver among them, that the
                        // download set changed.
                        requireActivity().sendBroadcast(Intent("Download"))
                    }
                    rlDownloadingItem!!.visibility = View.GONE
                    init()
                }
            }
        }
    }

    /**
     * Only hides the panel and clears the clicked id. The list itself is reloaded through the
     * progress branch or a "Download" broadcast.
     */
    override fun onDownloadCompleted(contentId: Int, filePath: String) {
        if (activity != null) {
            requireActivity().runOnUiThread {
                rlDownloadingItem!!.visibility = View.GONE
                Logging.debug("#podcastdownload", "downloadcomplete")
                if (contentId == (activity as MainActivity?)!!.prevDownloadClickedId) {
                    (activity as MainActivity?)!!.prevDownloadClickedId = -1
                }
            }
        }
    }

    //Get saved  downloads data
    private fun init() {
        // A detached fragment has no activity for the task's kid check or adapter, so nothing is
        // loaded.
        if (activity == null) {
            return
        }
        // Each call builds a new task because an AsyncTask instance can execute only once.
        // THREAD_POOL_EXECUTOR lets several reloads run in parallel instead of queueing serially.
        getDownloadedContentAsynchTask("Podcast")!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *arrayOf<String>())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated comes before onActivityCreated, so the views are bound before the first
        // init uses them.
        bindViews(view)
    }

    private fun bindViews(view: View) {
        if (activity == null) {
            return
        }
        rvDownloadS = view.findViewById<View>(R.id.rvDownloadS) as RecyclerView?
        rlErrorS = view.findViewById<View>(R.id.rlErrorS) as RelativeLayout?
        ivDownloadIcon = view.findViewById<View>(R.id.ivDownloadIcon) as ImageView?
        rlDownloadingItem = view.findViewById<View>(R.id.rlDownloadingItem) as RelativeLayout?
        tvDownload1 = view.findViewById<View>(R.id.tvDownload1) as TextView?
        tvDownload3 = view.findViewById<View>(R.id.tvDownload3) as TextView?
        tvDownload4 = view.findViewById<View>(R.id.tvDownload4) as TextView?
        tvTotalSize = view.findViewById<View>(R.id.tvTotalSize) as TextView?
        ll_downloadsize = view.findViewById<View>(R.id.ll_downloadsize) as LinearLayout?
        rlDownloadingItem = view.findViewById<View>(R.id.rlDownloadingItem) as RelativeLayout?
        tvProgressCount = view.findViewById<View>(R.id.tvProgressCount) as TextView?
        tvDownloding = view.findViewById<View>(R.id.tvDownloding) as TextView?
        tvTypeAnyW = view.findViewById<View>(R.id.tvTypeAnyW) as TextView?
        tvTitle = view.findViewById<View>(R.id.tvTitle) as TextView?
        hrProgress = view.findViewById<View>(R.id.hrProgress) as ProgressBar?
        ivBannerDownload = view.findViewById<View>(R.id.ivBannerDownload) as ImageView?
        ivCancelDownload = view.findViewById<View>(R.id.ivCancelDownload) as ImageView?
        ivCancelDownload!!.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Does nothing when no podcast is downloading. Otherwise it broadcasts
            // "Download_Cancelled" with the id under "ID", deletes that row from the database, and
            // hides the panel.
            R.id.ivCancelDownload -> if (downloadingContent != null) {
                val cancelIntent = Intent("Download_Cancelled")
                cancelIntent.putExtra("ID", downloadingContent!!.contentID)
                if (activity != null) {
                    requireActivity().sendBroadcast(cancelIntent)
                }
                MyApplication!!.sqliteHelper!!.deleteContent(downloadingContent!!.contentID)
                rlDownloadingItem!!.visibility = View.GONE
            }
        }
    }

    /**
     * Nothing is done here beyond the detached check. The list is reloaded only when
     * onItemDeleteSuccess arrives.
     */
    override fun onItemDelete(contentId: Int, position: Int, view: View) {
        if (activity == null) {
            return
        }
    }

    override fun onItemDeleteSuccess() {
        // Reloads so that the deleted item and the total size disappear.
        getDownloadedContentAsynchTask("Podcast")!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *arrayOf<String>())
    }

    override fun onItemClicked(contentId: Int, contentData: Download, position: Int) {
        //called only when item is clicked
    }

    override fun onItemRenewed() {
        // A renewed item may change its stored data, so the whole list is queried again.
        getDownloadedContentAsynchTask("Podcast")!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *arrayOf<String>())
    }

    override fun onResume() {
        super.onResume()
        MyApplication.trackScreenView("Download Podcast")
        rlDownloadingItem!!.visibility
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the RecyclerView from holding the old adapter. Clearing
        // adapEp forces a rebuild on the next load.
        if (rvDownloadS!!.adapter != null) {
            rvDownloadS!!.adapter = null
            adapEp = null
        }
        if (activity != null) {
            // Paired with the registration in onActivityCreated. The receiver stays live from
            // there until the view is destroyed.
            requireActivity().unregisterReceiver(broadcastReceiver)
        }
    }

    /**
     * Asks the database off the main thread which podcast is downloading, then shows and fills the
     * panel or hides it.
     */
    private inner class getContentInDownloadAsynchTask : AsyncTask<String?, Void?, Download?>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg strings: String?): Download? {
            return MyApplication!!.sqliteHelper!!.CheckPodcastContentDownloading()
        }

        override fun onPostExecute(downloading: Download?) {
            super.onPostExecute(downloading)
            downloadingContent = downloading
            // Any exception from a view update or from Glide is printed and swallowed, which can
            // leave the panel partly filled.
            try {
                if (downloading != null) {
                    rlDownloadingItem!!.visibility = View.VISIBLE
                    tvTitle!!.text = downloadingContent!!.title
                    tvTypeAnyW!!.text = downloadingContent!!.category
                    tvDownloding!!.text = getString(R.string.downloading) + "..."
                    val options = RequestOptions()
                    // The same placeholder is used while loading and on error. The corners are
                    // rounded with radius 10.
                    options.placeholder(R.mipmap.placeholder_watch)
                            .error(R.mipmap.placeholder_watch)
                            .transform(RoundedCorners(10))
                    Glide.with(activity!!).load(downloadingContent!!.coverImage).apply(options).into(ivBannerDownload!!)
                } else {
                    rlDownloadingItem!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //Async task get Data from db
    internal inner class getDownloadedContentAsynchTask
    (var downloadCategory: String) : AsyncTask<String?, Void?, ArrayList<Download?>?>() {
        // Filled in doInBackground and read in onPostExecute. downloading is copied to the
        // fragment's downloadingContent only on the main thread.
        var downloads: ArrayList<Download?>? = null
        var downloading: Download? = null
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg strings: String?): ArrayList<Download?>? {
            var userid = StatVariables.Stats.userId
            // With no activity the task returns null, which onPostExecute treats like an empty
            // list.
            val act = activity ?: return null
            // Kid mode keys downloads by a suffixed id, so user "123" reads rows stored under
            // "123kids".
            userid = if (StatMethods.isKid(act)) {
                userid + "kids"
            } else {
                userid
            }
            downloads = ArrayList<Download?>()
            downloads = MyApplication!!.sqliteHelper!!.getDownloadedContentByCategory(downloadCategory, userid, false) as ArrayList<Download?>?
            downloading = MyApplication!!.sqliteHelper!!.CheckPodcastContentDownloading()
            if (downloads != null) {
                // Keeps the first row per contentID. For [A(5), B(8), C(5)], set.add rejects the
                // second 5, giving [A, B]. Null entries share one null key. Lists of size 0 or 1
                // are returned as they are.
                if (downloads!!.size > 1) {
                    // Drop duplicates by content id, keeping the first occurrence
                    val set: HashSet<Int?> = HashSet<Int?>()
                    val newList: ArrayList<Download?> = ArrayList<Download?>()
                    for (download in downloads!!) if (set.add(download?.contentID)) newList.add(download)
                    return ArrayList<Download?>(newList)
                } else {
                    return downloads
                }
            } else {
                return downloads
            }
        }

        override fun onPostExecute(downloadsList: ArrayList<Download?>?) {
            super.onPostExecute(downloadsList)
            downloadingContent = downloading
            // With no downloads, the empty-state texts are shown and the list, size bar and panel
            // are hidden.
            if (downloadsList == null || downloadsList.size == 0) {
                // Kid mode shows a separate download icon in the empty state.
                if (activity != null && StatMethods.isKid(activity!!)) {
                    ivDownloadIcon!!.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.down_kids))
                }
                tvDownload1!!.setText(R.string.downloadp1)
                tvDownload3!!.setText(R.string.downloadp3)
                tvDownload4!!.setText(R.string.downloadp4)
                rlErrorS!!.visibility = View.VISIBLE
                rvDownloadS!!.visibility = View.GONE
                ll_downloadsize!!.visibility = View.GONE
                rlDownloadingItem!!.visibility = View.GONE
            } else {
                // Builds a new adapter when none exists or the RecyclerView holds another one, as
                // after onDestroyView. Otherwise it only swaps the data. Both paths cast away the
                // nullable element type.
                if (adapEp == null || rvDownloadS!!.adapter !== adapEp) {
                    adapEp = ILBA_Download_Podcast(requireActivity(), downloadsList as ArrayList<Download>, this@FragDownloadPodcasts)
                    // The swipe helper is given rvDownloadS and true and is not kept in a field.
                    // It adds one "Delete" button, which opens the adapter's delete dialog for the
                    // swiped position.
                    object : SwipeHelper(requireContext(), rvDownloadS, true) {
                        override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>?) {
                            if (underlayButtons != null) {
                                underlayButtons.add(UnderlayButton("Delete", AppCompatResources.getDrawable(requireContext(), R.drawable.deleteimg), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), UnderlayButtonClickListener({ pos: Int -> adapEp!!.showDeleteDialog(adapEp!!.downloadsList!![pos]!!) })))
                            }
                        }
                    }

                    rvDownloadS!!.adapter = adapEp
                } else {
                    adapEp!!.dataSetChange(downloadsList as ArrayList<Download>)
                }
                rlErrorS!!.visibility = View.GONE
                rvDownloadS!!.visibility = View.VISIBLE
                // Provisional: the panel's visibility is decided finally by the downloadingContent
                // check at the end.
                rlDownloadingItem!!.visibility = View.VISIBLE
                // Commas are stripped before parsing, so "1,024.5" and "300" add up to 1324.5
                // before formatting. A null or non-numeric fileSize throws here, and nothing in
                // this method catches it.
                var totalSize = 0.0f
                for (download in downloadsList) {
                    var str = download!!.fileSize
                    if (str != null && str.contains(",")) str = str.replace(",", "")
                    totalSize += str!!.toFloat()
                }
                ll_downloadsize!!.visibility = View.VISIBLE
                tvTotalSize!!.text = StatMethods.getTotalSize(totalSize)
            }
            // Runs after both branches, so the panel shows exactly when the background query found
            // a podcast downloading.
            if (downloadingContent != null) {
                try {
                    rlDownloadingItem!!.visibility = View.VISIBLE
                    tvTitle!!.text = downloadingContent!!.title
                    tvTypeAnyW!!.text = downloadingContent!!.category
                    tvDownloding!!.text = getString(R.string.downloading) + "..."
                    val options = RequestOptions()
                    options.placeholder(R.mipmap.placeholder_watch)
                            .error(R.mipmap.placeholder_watch)
                            .transform(RoundedCorners(10))
                    Glide.with(activity!!).load(downloadingContent!!.coverImage).apply(options).into(ivBannerDownload!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                rlDownloadingItem!!.visibility = View.GONE
            }
        }
    }
}
