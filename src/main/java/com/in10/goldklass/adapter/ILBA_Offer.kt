/*
 * Shows a fixed list of Benifit items, given once at construction, each row holding the offer
 * title and a vendor image loaded with Glide. onCreateViewHolder stores the parent's context,
 * which onBindViewHolder then uses for image loading. benifitsList must be non-null whenever the
 * RecyclerView asks for rows, since both count and bind dereference it with !!.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.in10.goldklass.R
import com.in10.goldklass.data.model.subscription.Benifit

class ILBA_Offer(val activity: Activity, val benifitsList: List<Benifit>?) :
    RecyclerView.Adapter<ILBA_Offer.MyViewHolder>() {

    /**
     * Filled in onCreateViewHolder, which always runs before any bind, so it is set when
     * onBindViewHolder reads it.
     */
    var context: Context? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivOfferImg: ImageView = itemView.findViewById(R.id.ivOfferImg)
        var tvOfferDesc: TextView = itemView.findViewById(R.id.tvOfferDesc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.offers_data_row, null)
        val myViewHolder = MyViewHolder(view)
        context = parent.context
        return myViewHolder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // position is within 0 until getItemCount, so the index is in range.
        val data = benifitsList!![position]
        holder.tvOfferDesc.text = data.offer_title
        Glide.with(context!!).load(data.vendor_image).into(holder.ivOfferImg)
    }

    override fun getItemCount(): Int {
        return benifitsList!!.size
    }
}
