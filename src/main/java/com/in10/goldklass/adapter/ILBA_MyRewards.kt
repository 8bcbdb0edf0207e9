/*
 * Shows a list of Method items as selectable rows, each with a title, offer text, available
 * amount, a Glide-loaded logo and a radio button. Items arrive through ListAdapter's submitList
 * and are diffed by DIFF_CALLBACK. Only one row is shown checked, the one whose position equals
 * lastChecked. Tapping a row or its radio button stores that position, hands the row's Method to
 * the listener given to setOnClick, and rebinds every row so the previous check clears.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.in10.goldklass.R
import com.in10.goldklass.data.model.subscription.Method

class ILBA_MyRewards(val context: Activity) :
    ListAdapter<Method, ILBA_MyRewards.ViewHolder>(
        DIFF_CALLBACK()
    ) {

    var sendSelectedPM: SendSelectedPM? = null

    /**
     * Position of the checked row; -1 matches no adapter position, so every row binds unchecked
     * until the first tap.
     */
    var lastChecked: Int = -1

    interface SendSelectedPM {
        fun selectedPM(desc: Method)
    }

    fun setOnClick(sendSelectedPM: SendSelectedPM?) {
        this.sendSelectedPM = sendSelectedPM
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPayMTitle: TextView = itemView.findViewById(R.id.tvPayMTitle)
        var tvAmountAvPM: TextView = itemView.findViewById(R.id.tvAmountAvPM)
        var tvPayMOffer: TextView = itemView.findViewById(R.id.tvPayMOffer)
        var rbSelectPM: RadioButton = itemView.findViewById(R.id.rbSelectPM)
        var ivRewards: ImageView = itemView.findViewById(R.id.ivRewards)
    }

    class DIFF_CALLBACK : DiffUtil.ItemCallback<Method>() {
        override fun areItemsTheSame(oldItem: Method, newItem: Method): Boolean {
            // Identity comparison, so an equal-looking item from a newly built list counts as a
            // different item.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldUser: Method, newUser: Method): Boolean {
            // Only pg_source is compared, so a change in title, offer or amount alone does not
            // rebind that row.
            return oldUser.pg_source == newUser.pg_source
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ILBA_MyRewards.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.my_rewards, parent, false)
        return ILBA_MyRewards.ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.tvPayMTitle.text = model.title
        holder.tvPayMOffer.text = model.offer_title
        // The amount is written only when present and non-empty. Otherwise the view is cleared.
        if (model.total_amount_available != null && model.total_amount_available != "") {
            holder.tvAmountAvPM.text = model.total_amount_available
        } else {
            holder.tvAmountAvPM.text = ""
        }
        try {
            Glide.with(context)
                .load(model.logo_small)
                .into(holder.ivRewards)

            // Set on every bind because row views are recycled and would otherwise keep the
            // checked state of the row they last showed.
            holder.rbSelectPM.isChecked = lastChecked == position
            holder.itemView.isSelected = lastChecked == position

            holder.itemView.setOnClickListener {
                // Uses the position captured at bind time, which stays correct because any tap
                // rebinds all rows.
                lastChecked = position
                sendSelectedPM?.selectedPM(model)
                // Full rebind clears the old check, e.g. with lastChecked at 2, tapping row 5 sets
                // it to 5 and row 2 rebinds unchecked.
                notifyDataSetChanged()
            }

            holder.rbSelectPM.setOnClickListener {
                lastChecked = position
                sendSelectedPM?.selectedPM(model)
                notifyDataSetChanged()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same as ListAdapter's own count, the size of the currently submitted list.
     */
    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
