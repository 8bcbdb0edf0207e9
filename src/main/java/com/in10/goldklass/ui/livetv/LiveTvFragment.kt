/*
 * Shows a list of live TV items. When the view is created it builds a presenter, attaches itself
 * and fetches the English list. The presenter then calls either setLiveTVResponse, which hides the
 * progress bar and fills the RecyclerView with a new adapter, or onError, which hides both and
 * shows a toast. The binding is set to null when the view is destroyed, and both callbacks check
 * it first, so a reply that arrives afterwards changes nothing.
 */
package com.in10.goldklass.ui.livetv

import android.os.Bundle
import android.view.View
import com.in10.goldklass.R
import com.in10.goldklass.adapter.LiveTVAdapter
import com.in10.goldklass.databinding.FragmentLivetvBinding
import com.in10.goldklass.data.model.livetv.LiveTvResponse
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.utils.StatMethods

class LiveTvFragment : BaseFragment<FragmentLivetvBinding>(), LiveTvContractor.View {
    val TAG: String
        get() = LiveTvFragment::class.java.simpleName
    private var liveTvPresenter: LiveTvContractor.Presenter? = null
    private var fragmentLivetvBinding: FragmentLivetvBinding? = null
    var liveTVAdapter: LiveTVAdapter? = null

    companion object {
        /**
         * Held in the companion object, so every instance of the fragment shares it, and whichever
         * instance was created or destroyed last decides its value.
         */
        private var network_runnable: Runnable? = null

        fun newInstance(bundle: Bundle = Bundle()): LiveTvFragment {
            val fragment = LiveTvFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_livetv

    override fun onCreateView(instance: Bundle?) {
        fragmentLivetvBinding = binding as FragmentLivetvBinding
        liveTvPresenter = LiveTvPresenter(requireActivity())
        liveTvPresenter!!.attach(this)
        network_runnable = Runnable { liveTvPresenter!!.fetchLiveTv("ENGLISH") }
        network_runnable!!.run()
    }

    override fun setLiveTVResponse(response: LiveTvResponse) {
        // A reply with null content is ignored, so the progress bar keeps showing.
        if (response.content != null && fragmentLivetvBinding != null) {
            fragmentLivetvBinding!!.pbLivetv.visibility = View.GONE
            noDataLay(false)
            liveTVAdapter = LiveTVAdapter(requireActivity(), response.content!!)
            fragmentLivetvBinding!!.rvLiveTv.adapter = liveTVAdapter
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        if (fragmentLivetvBinding == null) return
        fragmentLivetvBinding!!.pbLivetv.visibility = View.GONE
        noDataLay(true)
        StatMethods.showToastShort(requireActivity(), errorResponse.message)
    }

    private fun noDataLay(nodata: Boolean) {
        if (nodata) {
            fragmentLivetvBinding!!.rvLiveTv.visibility = View.GONE
        } else {
            fragmentLivetvBinding!!.rvLiveTv.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentLivetvBinding = null
        liveTVAdapter = null
        network_runnable = null
    }
}
