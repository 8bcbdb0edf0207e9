/*
 * Shows six fixed coin-earning conditions in a RecyclerView, built from string resources and point
 * values rather than from a server reply. onCreateView casts the base binding, creates an
 * EarningPresenter and attaches this fragment to it, fills earnData, then gives the list to an
 * EarningAdapter. No fetch is requested on the presenter here, so the rows shown come only from
 * this method.
 */
package com.in10.goldklass.ui.reward.earn

import android.os.Bundle
import android.view.View

import com.in10.goldklass.R
import com.in10.goldklass.adapter.EarningAdapter
import com.in10.goldklass.data.model.rewards.EarnData
import com.in10.goldklass.databinding.CommonRecyclerviewBinding
import com.in10.goldklass.ui.base.BaseFragment

class EarningFragment: BaseFragment<CommonRecyclerviewBinding?>(), EarningContractor.View {
    lateinit var commonRecyclerviewBinding: CommonRecyclerviewBinding
    var earningPresenter: EarningContractor.Presenter? = null
    override fun getLayoutResId(): Int = R.layout.common_recyclerview
    var earnData: ArrayList<EarnData>? = ArrayList<EarnData>()
    val TAG: String
        get() = EarningFragment::class.java.simpleName

    override fun onCreateView(instance: Bundle?) {
        // binding comes from BaseFragment as a nullable type; this cast keeps a non-null reference
        // and throws if binding is null at this point.
        commonRecyclerviewBinding = binding as CommonRecyclerviewBinding
        // The hosting activity serves as the presenter's Context, and attach must follow
        // construction so the presenter holds this view.
        earningPresenter = EarningPresenter(requireActivity())
        earningPresenter!!.attach(this)
        // earnData is a field, so it is emptied before the six rows are added. Rows keep
        // insertion order, with third values 1, 10, 50, 150, 300, 600.
        earnData!!.clear()
        earnData!!.add(EarnData(getString(R.string.coins_condition12), "", "1"))
        earnData!!.add(EarnData(getString(R.string.coins_condition11), "", "10"))
        earnData!!.add(
            EarnData(
                getString(R.string.coins_condition4),
                "",
                "50"
            )
        )
        earnData!!.add(
            EarnData(
                getString(R.string.coins_condition5),
                "",
                "150"
            )
        )
        earnData!!.add(
            EarnData(
                getString(R.string.coins_condition6),
                "",
                "300"
            )
        )
        earnData!!.add(
            EarnData(
                getString(R.string.coins_condition7),
                "",
                "600"
            )
        )
        commonRecyclerviewBinding.rvData.visibility = View.VISIBLE
        // The adapter receives the earnData list after all six rows have been added.
        val adapter = EarningAdapter(requireActivity(),earnData)
        commonRecyclerviewBinding.rvData.adapter = adapter
    }

    override fun EarnResponse() {}

    companion object {
        lateinit var network_runnable: Runnable
        /**
         * With no argument an empty Bundle is stored, so arguments is never null for fragments
         * made here.
         */
        fun newInstance(bundle: Bundle = Bundle()): EarningFragment {
            val fragment = EarningFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
