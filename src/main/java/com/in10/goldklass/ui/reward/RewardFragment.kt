/*
 * Hosts the rewards screen. It builds three tabs for earning, redeeming and a summary in a pager
 * linked to a TabLayout, and shows the coin balance at the top. On view creation it attaches a
 * RewardPresenter and first shows any SamzoResponse cached on MainActivity. It then stores a
 * runnable that requests fresh earnings and runs it at once. The presenter answers through
 * rewardResponse, which refreshes both the cache and the label. onDestroyView clears the binding
 * and the runnable.
 */
package com.in10.goldklass.ui.reward

import android.annotation.SuppressLint
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.in10.goldklass.R
import com.in10.goldklass.data.model.rewards.SamzoResponse
import com.in10.goldklass.databinding.FragmentRewardsBinding
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.reward.earn.EarningFragment
import com.in10.goldklass.ui.reward.redeem.RedeemFragment
import com.in10.goldklass.ui.reward.summary.SummaryFragment
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.ViewPagerAdapter

class RewardFragment : BaseFragment<FragmentRewardsBinding>(), RewardContractor.View {
    private var fragmentRewardsBinding: FragmentRewardsBinding? = null
    var rewardPresenter: RewardContractor.Presenter? = null
    private val tabTitle = arrayOf("Earn", "Redeem", "Summary")

    companion object {
        // Held in the companion object, so one runnable is shared by all instances; onDestroyView
        // sets it back to null.
        var network_runnable: Runnable? = null
        fun newInstance(bundle: Bundle = Bundle()): RewardFragment {
            val rewardFragment = RewardFragment()
            rewardFragment.arguments = bundle
            return rewardFragment
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        fragmentRewardsBinding = binding as FragmentRewardsBinding
        rewardPresenter = RewardPresenter(requireActivity())
        // Attached before the fetch below runs, so the response finds this fragment as its view.
        rewardPresenter!!.attach(this)

        val tabAdapter = ViewPagerAdapter(requireActivity())
        tabAdapter.add(EarningFragment.newInstance(), tabTitle[0])
        tabAdapter.add(RedeemFragment.newInstance(), tabTitle[1])
        tabAdapter.add(SummaryFragment.newInstance(), tabTitle[2])
        fragmentRewardsBinding!!.vpRewards.adapter = tabAdapter

        // Labels each tab with the title the adapter stored for that position, in the order Earn,
        // Redeem, Summary.
        TabLayoutMediator(fragmentRewardsBinding!!.tlRewards, fragmentRewardsBinding!!.vpRewards) { tab, position ->
            tab.text = tabAdapter.getTabTitle(position)
        }.attach()

        // Shows the cached balance immediately, so the label is filled before the network reply
        // arrives.
        if ((activity as MainActivity).samzoResponse != null) {
            val samzoResponse: SamzoResponse = (activity as MainActivity).samzoResponse!!
            rewardResponse(samzoResponse)
        }

        network_runnable = Runnable {
            rewardPresenter!!.fetchEarning(StatVariables.Stats.userID.orEmpty(), StatVariables.Stats.sessionID.orEmpty())
        }
        network_runnable!!.run()
    }

    val TAG: String
        get() = "RewardFragment"

    override fun getLayoutResId(): Int {
        return R.layout.fragment_rewards
    }

    @SuppressLint("SetTextI18n")
    override fun rewardResponse(samzoResponse: SamzoResponse) {
        // The response is cached on MainActivity first, so a recreated fragment can show it at
        // once; any failure, such as a missing activity or a null binding, is printed and
        // swallowed.
        try {
            (activity as MainActivity).samzoResponse = samzoResponse
            fragmentRewardsBinding!!.txtTotalEarningsBalance.text = samzoResponse.data.SamzoCoins.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Child views are removed before the binding reference is dropped.
        fragmentRewardsBinding?.constraintMain?.removeAllViewsInLayout()
        fragmentRewardsBinding = null
        network_runnable = null
    }

}
