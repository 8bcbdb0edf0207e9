/*
 * Lists subscription plans as selectable cards and keeps the selection as one index in
 * selectedCard. The adapter itself is the click listener for every card. Each card's tag holds its
 * position, so onClick can store that index, save the chosen Plan in MyApplication's plan field,
 * and rebind every row. On rebind the selected card gets the highlighted background and reports
 * itself to PlanSelect.getSelectedItem. Tapping a row's benefit text sends that plan's currency,
 * actual price, name and benefits to PlanSelect.additionalBenefit.
 */
package com.in10.goldklass.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.subscription.Plan
import com.in10.goldklass.ui.subscription.PlanSelect

class SubscriptionAdapter(
    private val context: Context,
    private val listDatas: List<Plan>?,
    val planSelect: PlanSelect
) : RecyclerView.Adapter<SubscriptionAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * -1 matches no position because positions start at 0, so no card is highlighted until one is
     * tapped.
     */
    var selectedCard = -1

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SubscriptionAdapter.ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_subscription_plan, viewGroup, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The tag must be reset on every bind because holders are recycled across positions.
            // onClick reads it to find which plan was tapped.
            holder.ll_card.tag = position
            holder.txtValidity.text = listDatas!![position].name
            // The discounted price goes through toInt() before display. The same converted value
            // is used in the comparison with actual_price below.
            holder.txtPrice.text =
                context.getString(R.string.rs) + " " + listDatas!![position].discounted_price?.toInt()
            // The struck-through original price is shown only when it differs from the converted
            // discounted price. For example, a discounted 399 against an actual 499 shows 499 with
            // a strike line.
            if (listDatas!![position].discounted_price?.toInt() != listDatas!![position].actual_price) {
                holder.txtStrikePrice.visibility = View.VISIBLE
                holder.txtStrikePrice.text =
                    context.getString(R.string.rs) + " " + listDatas!![position].actual_price
                holder.txtStrikePrice.paintFlags =
                    holder.txtStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            holder.ll_card.setOnClickListener(this)
            // getSelectedItem(true, position) runs whenever the selected row is bound, not only on
            // the tap. After a notifyDataSetChanged it fires again as that row is rebound.
            holder.ll_card.background = if (selectedCard == position) {
                planSelect.getSelectedItem(true, position)
                context.resources.getDrawable(R.drawable.epicgold_rounded, null)
            } else {
                context.resources.getDrawable(R.drawable.bg_card_button, null)
            }
            holder.txtBenifit.setOnClickListener {
                planSelect.additionalBenefit(
                    listDatas!![position].currency,
                    listDatas[position].actual_price.toString(),
                    listDatas!![position].name,
                    listDatas!![position].benifits

                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = listDatas?.size ?: 0

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var clYearPlan: ConstraintLayout = itemView.findViewById(R.id.cl_year_plan)
        var ll_card: LinearLayout = itemView.findViewById(R.id.ll_card)
        var txtValidity: TextView = itemView.findViewById(R.id.txt_validity)
        var txtBenifit: TextView = itemView.findViewById(R.id.txt_benifit)
        var txtPrice: TextView = itemView.findViewById(R.id.txt_price)
        var txtStrikePrice: TextView = itemView.findViewById(R.id.txt_strike_price)
    }

    /**
     * Only clicks on views with id ll_card are handled. The position comes from the tag set during
     * binding.
     */
    override fun onClick(view: View?) {
        val position = view?.tag as? Int
        when (view?.id) {
            R.id.ll_card -> {
                selectedCard = position!!
                (context.applicationContext as MyApplication).plan = listDatas!![position]
                // A full refresh is needed so the previously selected card is rebound and gets
                // bg_card_button again, while the new one gets the highlighted background.
                notifyDataSetChanged()

            }
        }
    }
 }
