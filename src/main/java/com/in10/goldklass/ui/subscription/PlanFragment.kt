/*
 * Shows the user's subscription. On view creation it sets the toolbar, creates and attaches a
 * PlanPresentor and asks it for the purchases of StatVariables.Stats.userId. The presenter answers
 * through setPurchaseResponse or setError. A purchase marked current fills the plan card and all
 * others collect in list. populateNodata switches the view switcher to its empty child when no
 * current plan was found or the call failed. onDestroy undoes the enableViews(true) done at
 * creation.
 */
package com.in10.goldklass.ui.subscription

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.purchase.Content
import com.in10.goldklass.data.model.purchase.GetSetPurchase
import com.in10.goldklass.databinding.FragPlanBinding
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

import java.util.ArrayList
import java.util.Timer

import com.in10.goldklass.ui.utils.extensions.gone

class PlanFragment : BaseFragment<FragPlanBinding?>(), PlanContractor.View, View.OnClickListener {
    lateinit var fragPlanBinding: FragPlanBinding
    var planpresenter: PlanContractor.Presenter? = null
    private var isUpload = false
    /**
     * Purchases whose plan_status is not current; its size drives both the empty-state check and
     * the plan history label.
     */
    private var list = ArrayList<Content>()
    private var currentPage = 0
    private var timer: Timer? = null

    override fun onResume() {
        super.onResume()
        MyApplication.trackScreenView("Account")
    }

    override fun getLayoutResId(): Int {
        return R.layout.frag_plan
    }

    override fun onCreateView(instance: Bundle?) {
        this.fragPlanBinding = binding as FragPlanBinding
        // Without an activity the method stops before the presenter exists, so no purchase request
        // is made.
        if (activity == null) return

        (activity as MainActivity).hideTopLogo()
        try {
            if (activity != null) {
                (activity as MainActivity?)!!.enableViews(true)
                (requireActivity()
                    .findViewById<View?>(R.id.tvToolTitle) as TextView)
                    .setText(R.string.subscription)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (arguments != null) {
            // Defaults to false when the bundle lacks the "isUpload" key.
            isUpload = requireArguments().getBoolean("isUpload", false)
        }
        planpresenter = PlanPresentor(requireContext())
        // Attached before getPurchases below, so the response can reach this view.
        planpresenter!!.attach(this)

        fragPlanBinding.ilHeader.btnBack.setOnClickListener { v: View? -> (activity as MainActivity).onBackPressed() }
        fragPlanBinding.tvCurrentPlan.setText("Mobile No:- "+StatVariables.Stats.userId)
        // Until the response arrives, child 1 shows a generic plan name with both dates hidden.
        fragPlanBinding.vsCheckSubscription.visibility = View.VISIBLE
        fragPlanBinding.vsCheckSubscription.setDisplayedChild(1)
        fragPlanBinding.tvPlanname.setText("goldklass"+"  "+getString(R.string.plan))
        fragPlanBinding.tvStartDate.gone()
        fragPlanBinding.tvEndDate.gone()
        planpresenter!!.getPurchases(StatVariables.Stats.userId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun setPurchaseResponse(getsetpurchase: GetSetPurchase) {
        if (getsetpurchase.success) {
            for (i in getsetpurchase.content!!.indices) {
                // Matches "current" ignoring case; every other status goes to list.
                if (getsetpurchase.content[i]!!.plan_status.equals("current", true)) {
                    val plan_name = getsetpurchase.content[i]!!.plan_name
                    // Plan names containing "dish" in any case show a centred greeting aligned to
                    // the parent's end and hide the date row and tick.
                    if (plan_name!!.contains("dish", true)) {
                        fragPlanBinding.vsCheckSubscription.visibility = View.VISIBLE
                        fragPlanBinding.vsCheckSubscription.setDisplayedChild(1)
                        fragPlanBinding.tvPlanname.text =
                            requireActivity().getString(R.string.hello_watcho_sub)
                        fragPlanBinding.tvPlanname.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        val params =
                            fragPlanBinding.tvPlanname.getLayoutParams() as RelativeLayout.LayoutParams
                        params.addRule(RelativeLayout.ALIGN_PARENT_END)
                        fragPlanBinding.tvPlanname.layoutParams = params
                        fragPlanBinding.llDate.visibility = View.GONE
                        fragPlanBinding.activeTick.visibility = View.GONE
                    } else {
                        fragPlanBinding.vsCheckSubscription.visibility = View.VISIBLE
                        fragPlanBinding.vsCheckSubscription.setDisplayedChild(1)
                        // Other current plans show their name followed by the plan label; both
                        // subscription dates must be non-null, or the !! throws.
                        fragPlanBinding.tvPlanname.text =
                            getsetpurchase.content[i]!!.plan_name + " " + getString(R.string.plan)
                        fragPlanBinding.tvStartDate.text =
                            StatMethods.standardDateTime(getsetpurchase.content[i]!!.subscription_start_date!!)
                        fragPlanBinding.tvEndDate.text =
                            StatMethods.standardDateTime(getsetpurchase.content[i]!!.subscription_end_date!!)
                    }
                } else {
                    list.add(getsetpurchase.content[i]!!)
                }
            }


            // For example, three entries with none current leave three in list, equal to the
            // content size, so the empty state is shown.
            if (list.size == getsetpurchase.content.size) {
                populateNodata()
            }
        } else {
            populateNodata()
        }

        // A null renew_show counts as false and hides the renew button.
        if (getsetpurchase.renew_show == true) {
            fragPlanBinding.tvRenewPlan.visibility = View.VISIBLE
            fragPlanBinding.tvRenewPlan.setOnClickListener { view -> (activity as MainActivity).openSubscription() }
        } else {
            fragPlanBinding.tvRenewPlan.visibility = View.GONE
        }
    }

    override fun setError(errorResponse: ErrorResponse) {
        // Skips the toast and empty state once the fragment is detached.
        if (activity == null || context == null) return
        StatMethods.showToastShort(context, errorResponse.message)
        populateNodata()
    }

    fun populateNodata() {
        // Child 0 of the switcher is the empty state; the history label shows only when list holds
        // at least one other purchase.
        try {
            if (list.size > 0) {
                fragPlanBinding.tvPlanhistory.visibility = View.VISIBLE
            } else {
                fragPlanBinding.tvPlanhistory.visibility = View.GONE
            }
            fragPlanBinding.vsCheckSubscription.visibility = View.VISIBLE
            fragPlanBinding.vsCheckSubscription.setDisplayedChild(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
        }

        // Resets the views enabled in onCreateView; a missing activity throws inside the try and
        // is only logged.
        try {
            (activity as MainActivity?)!!.enableViews(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Passing a bundle with "isUpload" sets that flag when the view is created.
         */
        fun newInstance(bundle: Bundle): PlanFragment {
            val fragment = PlanFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
