/*
 * Shows banner images from a list of URL strings as a carousel that keeps wrapping as it scrolls.
 * It reports Int.MAX_VALUE rows and maps each position back into planList with a modulo, so the
 * same images repeat in order. A placeholder image is shown while each image loads.
 */
package com.in10.goldklass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.in10.goldklass.R

class ILBA_PlanBanner(
    val applicationContext: Context,
    val planList: List<String>
) : RecyclerView.Adapter<ILBA_PlanBanner.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(applicationContext).inflate(R.layout.banner_plan, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For example, with three URLs, position 7 gives 7 % 3 = 1, the second URL; planList must
        // be non-empty or the modulo divides by zero.
        val positionNew = position % planList.size
        Glide.with(applicationContext)
            .load(planList[positionNew])
            .apply(RequestOptions().placeholder(R.mipmap.placeholder_read))
            .into(holder.imgBanner)
    }

    /**
     * Practically endless count, which is why onBindViewHolder wraps positions instead of indexing
     * planList directly.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgBanner: ImageView = view.findViewById(R.id.imgBanner)
    }
}
