/*
 * Shows redeemable offers in a RecyclerView, one row per offer, inflated from list_offers_earnings
 * and filled with the offer title, coin amount, expiry line and sponsor image. A tap on a row's
 * redeem button goes to the RewardInterface given to the constructor, along with the offer object
 * at that row. A null list gives zero rows, so binding never runs for it.
 */
package com.in10.goldklass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.in10.goldklass.R
import com.in10.goldklass.data.model.rewards.RedeemResponse
import com.in10.goldklass.ui.reward.RewardInterface
import com.in10.goldklass.ui.utils.Utils

class RedeemAdapter(
   private val context: Context,
   private val listDatas: List<RedeemResponse.OffersData>?,
onClickListener: RewardInterface
) : RecyclerView.Adapter<RedeemAdapter.ViewHolder>(){
    /**
     * Receives redeem taps. It is set once in init from the constructor argument and never
     * reassigned.
     */
    private val onItemClick : RewardInterface

    init {
        this.onItemClick=onClickListener
    }

    /**
     * Looks up each row's views once when the holder is created, so binding a recycled row reuses
     * them instead of searching the view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var txtOfferDetail: TextView = itemView.findViewById(R.id.txt_offer_detail)
        var txtOfferEarnings: TextView = itemView.findViewById(R.id.txt_offer_earnings)
        var txtOfferExpireDate: TextView = itemView.findViewById(R.id.txt_offer_expire_date)
        var txtRedeemData: TextView = itemView.findViewById(R.id.txt_redeem_data)
        var ivSponsor: AppCompatImageView = itemView.findViewById(R.id.iv_sponsor)

        var btnRedeem: TextView = itemView.findViewById(R.id.btn_redeem)

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int):
            RedeemAdapter.ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_offers_earnings, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any exception thrown while filling the row is printed and swallowed, so the row keeps
        // whatever fields were set before the failure.
        try {
            holder.txtOfferDetail.text = listDatas!![position].offerTitle.toString()

            holder.txtOfferEarnings.text = listDatas!![position].epicoins.toString()

            // The expiry text is the localized valid_till string, a space, then the expiry date
            // formatted by Utils.standardDateTime in its "redeem" mode.
            holder.txtOfferExpireDate.text = context.getString(R.string.valid_till) + " " + Utils.standardDateTime(listDatas!![position].offerExpiryDate,"redeem")

            // This list never shows the redeem-data text, so it is hidden on every bind.
            holder.txtRedeemData.visibility = View.GONE
            holder.ivSponsor?.let { Utils.loadImage(it,
                listDatas!![position].vendorImage,null,null)
            }
            // The lambda captures the position passed to this bind, so the tap reports the offer
            // at that index.
            holder.btnRedeem.setOnClickListener {
                onItemClick.onRedeemClick(listDatas!![position])
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = listDatas?.size ?: 0
}
