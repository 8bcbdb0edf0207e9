/*
 * Shows each SummaryResponse.Offer in a RecyclerView, one list_offers_earnings row per offer.
 * onCreateViewHolder inflates the row, and ViewHolder looks up its views once. onBindViewHolder
 * then fills those views from the offer at that position: coupon code, epicoins, expiry and
 * redemption dates formatted by Utils.standardDateTime, and the vendor image.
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
import com.in10.goldklass.data.model.rewards.SummaryResponse
import com.in10.goldklass.ui.utils.Utils

class SummaryAdapter(
    private val context: Context,
    private val listDatas: List<SummaryResponse.Offer>?
) : RecyclerView.Adapter<SummaryAdapter.ViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself. The
        // parent is still passed so the layout params resolve against it.
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_offers_earnings, viewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception during binding is printed and swallowed. The row then keeps whatever
        // earlier steps had already set, possibly including values left over from a recycled row.
        try {
            holder.txtOfferDetail.text =
                context.getString(R.string.coupon_code) + " " + listDatas!![position].couponCode
            holder.txtOfferEarnings.text = listDatas[position].epicoins.toString()
            holder.txtOfferExpireDate.text =
                context.getString(R.string.valid_till) + " " + Utils.standardDateTime(
                    listDatas[position].offerExpiryDate,
                    "redeem"
                )
            // Both visibilities are written on every bind, so each row shows the redemption line
            // and hides the redeem button, whatever state a recycled view had.
            holder.txtRedeemData.visibility = View.VISIBLE
            holder.txtRedeemData.text =
                context.getString(R.string.redeemed_on) + " " + Utils.standardDateTime(
                    listDatas[position].reedemOn,
                    "redeem"
                )
            holder.btnRedeem.visibility = View.GONE
            if (holder.ivSponsor != null) {
                Utils.loadImage(holder.ivSponsor, listDatas!![position].vendorImage, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so binding is never asked for a position in a null
        // list.
        return if (listDatas != null) listDatas.size else 0
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtOfferEarnings: TextView = itemView.findViewById(R.id.txt_offer_earnings)
        var txtOfferExpireDate: TextView = itemView.findViewById(R.id.txt_offer_expire_date)
        var txtOfferDetail: TextView = itemView.findViewById(R.id.txt_offer_detail)
        var txtRedeemData: TextView = itemView.findViewById(R.id.txt_redeem_data)
        var btnRedeem: TextView = itemView.findViewById(R.id.btn_redeem)
        var ivSponsor: AppCompatImageView = itemView.findViewById(R.id.iv_sponsor)
    }

}
