/*
 * Fragment that lists reward summary offers in a grid. On view creation it builds and attaches a
 * SummaryPresenter. It shows any response cached on MainActivity at once, then requests a fresh
 * one for StatVariables.Stats.userId. It runs the same request again in onResume. Each response is
 * cached back on the activity, so a recreated fragment starts from the last data.
 */
package com.in10.goldklass.ui.reward.summary

import android.os.Bundle
import com.in10.goldklass.R
import com.in10.goldklass.adapter.SummaryAdapter
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.rewards.SummaryResponse
import com.in10.goldklass.databinding.CommonRecyclerviewBinding
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.StatVariables

class SummaryFragment : BaseFragment<CommonRecyclerviewBinding>(), SummaryContractor.View {
    var summaryPresenter: SummaryContractor.Presenter? = null
    private var commonRecyclerviewBinding: CommonRecyclerviewBinding? = null
    var summaryData: List<SummaryResponse.Offer>? = null
    override fun onCreateView(savedInstanceState: Bundle?) {
        commonRecyclerviewBinding = binding as CommonRecyclerviewBinding
        summaryPresenter = SummaryPresenter(requireActivity())
        summaryPresenter!!.attach(this)
        // rvData stays hidden; offers are shown in rvGridData.
        commonRecyclerviewBinding!!.rvData.visibility = android.view.View.GONE
        if ((activity as MainActivity)!!.summryResponse != null) {
            setSummaryResponse((activity as MainActivity?)!!.summryResponse!!)
        }
        // Stored so that onResume can repeat exactly the same fetch.
        network_runnable = Runnable { summaryPresenter!!.fetchSummary(StatVariables.Stats.userId) }
        network_runnable!!.run()
    }

    override fun onResume() { super.onResume(); network_runnable?.run() } // fresh list each time the tab is shown

    val TAG: String
        get() = "SummaryFragment"

    /**
     * Any exception raised while binding, including a null binding after the view is destroyed, is
     * printed and leaves the views as they were.
     */
    override fun setSummaryResponse(summaryResponse: SummaryResponse) {
        try {
            (activity as MainActivity?)!!.summryResponse = summaryResponse
            summaryData = summaryResponse.offers
            val summaryAdapter = SummaryAdapter(requireActivity(), summaryData)
            commonRecyclerviewBinding!!.rvGridData.adapter = summaryAdapter
            commonRecyclerviewBinding!!.rvGridData.visibility = android.view.View.VISIBLE
            commonRecyclerviewBinding!!.tvError.visibility = android.view.View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setSummaryErrorResponse(errorResponse: ErrorResponse) {
        // Safe calls make this do nothing once onDestroyView has cleared the binding.
        commonRecyclerviewBinding?.tvError?.visibility = android.view.View.VISIBLE
        commonRecyclerviewBinding?.tvError?.text = errorResponse.message
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the runnable stops onResume from starting a fetch while there is no view.
        commonRecyclerviewBinding = null
        network_runnable = null
    }

    override fun getLayoutResId(): Int {
        return R.layout.common_recyclerview
    }

    companion object {
        /**
         * Kept in the companion, so all SummaryFragment instances share one runnable, and any
         * instance's onDestroyView clears it.
         */
        private var network_runnable: Runnable? = null

        fun newInstance(bundle: Bundle = Bundle()): SummaryFragment {
            val summaryFragment = SummaryFragment()
            summaryFragment.arguments = bundle
            return summaryFragment
        }
    }
}
