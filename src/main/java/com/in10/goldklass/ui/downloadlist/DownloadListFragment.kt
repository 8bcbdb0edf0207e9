/*
 * Shows the download-list screen's empty-state message, worded for video or audio according to the
 * "isFrom" argument. When the view is created, the fragment casts the base binding, builds a
 * presenter with its context and attaches itself, which makes the presenter call straight back
 * into the empty init().
 */
package com.in10.goldklass.ui.downloadlist

import android.os.Bundle
import com.in10.goldklass.R
import com.in10.goldklass.databinding.FragmentDownloadListBinding
import com.in10.goldklass.ui.base.BaseFragment

class DownloadListFragment : BaseFragment<FragmentDownloadListBinding>(), DownloadListContractor.View {

    lateinit var fragmentDownloadListBinding: FragmentDownloadListBinding
    lateinit var downloadListpresenter: DownloadListContractor.Presenter
    lateinit var network_runnable: Runnable

    var isFrom = "Watch"

    companion object {
        var from = ""

        /**
         * Whatever bundle is passed here is what onCreateView later reads for the "isFrom" key;
         * the default is an empty bundle.
         */
        fun newInstance(bundle: Bundle = Bundle()): DownloadListFragment {
            val fragment = DownloadListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        fragmentDownloadListBinding = binding as FragmentDownloadListBinding
        // requireContext throws if the fragment is not attached to a context at this point.
        downloadListpresenter = DownloadListPresenter(requireContext())
        downloadListpresenter.attach(this)

        // A missing "isFrom" argument keeps the default "Watch" value, which selects the video
        // message below.
        try {
            isFrom = arguments?.getString("isFrom") ?: isFrom
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This is a substring match, so a value such as "WatchLater" also picks the video text;
        // any value without "Watch" picks the audio text.
        if (isFrom.contains("Watch")) {
            fragmentDownloadListBinding.txtNoData.text = getString(R.string.downloaded_any_video)
        } else {
            fragmentDownloadListBinding.txtNoData.text = getString(R.string.downloaded_any_audio)
        }


    }

    override fun init() {
    }

    override fun getLayoutResId(): Int = R.layout.fragment_download_list

    val TAG: String
        get() = DownloadListFragment::class.java.simpleName

}
