/*
 * Shows the redeemable offers as a grid, fills the host MainActivity's bottom sheet when an offer
 * is tapped, and shows a congratulation dialog with the coupon code once a redeem debit succeeds.
 * onCreateView creates and attaches a RedeemPresenter, shows any offers response already cached on
 * MainActivity, then asks the presenter for fresh data, which comes back through setRedeemResponse
 * or onError. The couponcode field links two steps: onRedeemClick stores the tapped offer's code,
 * and onDebitRedeem later reads it for the dialog, so the dialog shows the code of the offer last
 * opened in the sheet.
 */
package com.in10.goldklass.ui.reward.redeem

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.in10.goldklass.R
import com.in10.goldklass.adapter.RedeemAdapter
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.rewards.RedeemResponse
import com.in10.goldklass.databinding.CommonRecyclerviewBinding
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.reward.RewardInterface
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.Utils
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import com.in10.goldklass.ui.utils.extensions.showtoast

class RedeemFragment :
    BaseFragment<CommonRecyclerviewBinding>(),
RedeemContractor.View, RewardInterface {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the
     * fragment's view exists.
     */
    private var commonRecyclerviewBinding: CommonRecyclerviewBinding? = null
    private lateinit var CongratsDialog: Dialog
    var redeemPresenter: RedeemContractor.Presenter? = null
    var redeemData: List<RedeemResponse.OffersData>? = null
    /**
     * Written by onRedeemClick only when the tapped offer has a non-null code; otherwise it keeps
     * the code of an earlier offer.
     */
    var couponcode:String = ""
    override fun getLayoutResId(): Int {
        return R.layout.common_recyclerview
    }

    val TAG: String
        get() = RedeemFragment::class.java.simpleName

    protected override fun onCreateView(savedInstanceState: Bundle?) {
        // The base class supplies the binding inflated from common_recyclerview, which holds both
        // a list and a grid RecyclerView.
        commonRecyclerviewBinding = getBinding() as CommonRecyclerviewBinding
        redeemPresenter = RedeemPresenter(requireActivity())
        redeemPresenter!!.attach(this)
        // Offers are shown only in the grid, so the linear list is hidden.
        commonRecyclerviewBinding!!.rvData.setVisibility(View.GONE)
        commonRecyclerviewBinding!!.rvGridData.setVisibility(View.VISIBLE)

        // Offers cached on the activity from an earlier load are shown at once, before the new
        // request returns.
        if ((activity as MainActivity?)!!.redemResponse != null) {
            setRedeemResponse((activity as MainActivity?)!!.redemResponse!!)
        }

        // The request is kept in the companion field and run immediately; onDestroyView clears it.
        networkRunnable = Runnable { redeemPresenter!!.getRedeem() }
        networkRunnable!!.run()
    }

    override fun setRedeemResponse(redeemResponse: RedeemResponse) {
        try {
            (activity as MainActivity?)!!.redemResponse = redeemResponse
            redeemData = redeemResponse.offersData
            val adapter = RedeemAdapter(requireActivity(), redeemData, this)

            commonRecyclerviewBinding!!.rvGridData.setAdapter(adapter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDebitRedeem() {
        try {
            // A new dialog is built on every successful debit.
            CongratsDialog = Dialog(requireContext(), R.style.CustomAlertDialog)
            CongratsDialog.setContentView(R.layout.dialog_congratulation)
            CongratsDialog.setCancelable(true)
            val window: Window = CongratsDialog.window!!
            val wlp: WindowManager.LayoutParams = window.attributes
            wlp.gravity = Gravity.CENTER
            // ANDing with the inverted flag clears only FLAG_BLUR_BEHIND and keeps every other
            // window flag.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
            window.attributes = wlp
            CongratsDialog.show()

            val dialogTitle_ = CongratsDialog.findViewById<TextView>(R.id.txt_success_msg)
            val epicoins = CongratsDialog.findViewById<TextView>(R.id.txt_offer_earnings)
            val couponCode = CongratsDialog.findViewById<TextView>(R.id.txt_coupon_code)
            val earningtext = CongratsDialog.findViewById<TextView>(R.id.txt_earning_details)
            val rl_dialog = CongratsDialog.findViewById<RelativeLayout>(R.id.rl_dialog)
            // The coins line is hidden and the coupon line shown, since this dialog reports a
            // coupon rather than earnings.
            epicoins.setVisibility(View.GONE)
            couponCode.setVisibility(View.VISIBLE)
            couponCode.setText(couponcode.toString())
            dialogTitle_.text = getString(R.string.successfully_redeemed)
            earningtext.text = getString(R.string.saved_coupon_summary)
            // Tapping the code copies it to the clipboard as plain text labelled "Coupon" and
            // confirms with a toast.
            couponCode.setOnClickListener(View.OnClickListener {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Coupon", couponCode.text)
                clipboard.setPrimaryClip(clip)
                StatMethods.showToastShort(requireContext(),getString(R.string.copy_success))
                println("copied => $clip")
            })
            // Tapping the outer layout closes the dialog.
            rl_dialog.setOnClickListener(View.OnClickListener {
                CongratsDialog.dismiss()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onError(errorResponse: ErrorResponse) {
        StatMethods.showToastShort(requireContext(),errorResponse.message)
    }

    /**
     * Fills the activity's bottom sheet (il_bottomsheet) with the tapped offer, expands it and
     * shows its rewards section.
     */
    override fun onRedeemClick(response: RedeemResponse.OffersData) {
        (activity as MainActivity?)!!.bottomSheetLayVisibility()
        (activity as MainActivity?)!!.bottomsheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet)
            .findViewById<ConstraintLayout>(R.id.cl_rewards).visibility = View.VISIBLE
        try {
            // Image loading is wrapped separately so a missing view or load failure does not stop
            // the text and button setup below.
            val iv_offer_brand = (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet)
                .findViewById<AppCompatImageView>(R.id.iv_offer_brand)
            if (iv_offer_brand != null) Utils.loadImage(
                iv_offer_brand,
                response.vendorImage,
                null,
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
       // Saved for onDebitRedeem, which shows this code after the debit succeeds.
       val offerCode = response.couponCode
        if (offerCode != null) {
            couponcode = offerCode
        }
        (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet)
            .findViewById<RalewayBoldTextView>(R.id.txt_user_earning)
            .setText(response.epicoins.toString())
        (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet)
            .findViewById<RalewayMediumTextView>(R.id.txt_offer_title)
            .setText(response.offerTitle.toString())
        (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet)
            .findViewById<RalewayRegularTextView>(R.id.txt_offer_description)
            .setText(response.offerDescription.toString())


        (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet)
            .findViewById<LinearLayout>(R.id.btn_redeem_now).setOnClickListener {
                // The button's listener is replaced on every offer tap, so it always debits the
                // offer last shown; without a coupon code no request is sent.
                if (response.couponCode != null) {
                    redeemPresenter!!.fetchRedeemDebit(
                        StatVariables.Stats.getUserId(), StatVariables.Stats.getSessionId(),
                        response.couponCode.toString()
                    )
                }
                else {
                    requireContext().showtoast("No coupon code available")
                }
            }
    }

    /**
     * Dropping the binding and runnable here keeps them from outliving the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        commonRecyclerviewBinding = null
        networkRunnable = null
    }

    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance of this fragment.
         */
        private var networkRunnable: Runnable? = null

        /**
         * Attaches the given bundle as arguments, an empty one by default.
         */
        fun newInstance(bundle: Bundle = Bundle()): RedeemFragment {
            val fragment = RedeemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
