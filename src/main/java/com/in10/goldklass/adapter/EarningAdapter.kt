package com.in10.goldklass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.in10.goldklass.R
import com.in10.goldklass.data.model.rewards.EarnData

/**
 * Shows earning rows whose detail text expands and collapses from the arrow button. A null list is
 * allowed and shows as zero rows.
 */
class EarningAdapter(private val context: Context, private val listData: ArrayList<EarnData>?) :
    RecyclerView.Adapter<EarningAdapter.ViewHolder>() {
    var data: ArrayList<EarnData>? = listData

    // Usually involves inflating a layout from XML and returning the holder
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        // Inflate the custom layout
        val contactView = inflater.inflate(R.layout.list_earning, viewGroup, false)
        // Return a new holder instance
        return ViewHolder(contactView)
    }

    // Involves populating data into the item through holder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any failure while binding, such as an index past the end of the list, is printed and
        // skips the rest of this bind.
        try {
                holder.txtEarningsTitle.text = data!![position].title
                holder.txtOfferEarnings.text = data!![position].amount
                holder.txtEarningsDetail.text = data!![position].description
            holder.txtEarningsDetail.visibility = View.GONE
            holder.btnArrow.rotation = 90.0f
            // Toggle the detail text and rotate the arrow accordingly
            holder.btnArrow.setOnClickListener {
                // State is read from the view at tap time rather than stored per item. Expanded
                // points the arrow at 270 degrees, collapsed at 90.
                if (holder.txtEarningsDetail.visibility == View.GONE) {
                    holder.txtEarningsDetail.visibility = View.VISIBLE
                    holder.btnArrow.rotation = 270.0f
                }else{
                    holder.txtEarningsDetail.visibility = View.GONE
                    holder.btnArrow.rotation = 90.0f
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Returns the total count of items in the list
    override fun getItemCount(): Int {
        // Null data counts as empty, so onBindViewHolder is never reached for a missing list.
        return data?.size ?: 0
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var btnArrow: AppCompatImageView = itemView.findViewById(R.id.iv_arrow)
        var txtEarningsTitle: TextView = itemView.findViewById(R.id.txt_earnings_title)
        var txtOfferEarnings: TextView = itemView.findViewById(R.id.txt_offer_earnings)
        var txtEarningsDetail: TextView = itemView.findViewById(R.id.txt_earnings_detail)
    }
}
