/*
 * Feeds a ViewPager2 of banners. Each ContentData is shown as a rounded image loaded with Glide,
 * plus a premium badge and, on the home screen, a type label. The constructor copies the given
 * list into its own ArrayList, so later edits to the caller's list do not reach the adapter. When
 * the last page is bound, a runnable posted to the pager appends another copy of the items and
 * refreshes, so the pager can keep moving forward. Taps go to the OnItemClicked set through
 * setOnClick, and long presses show the title as a toast.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.in10.goldklass.R
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.ui.utils.StatMethods

class ILBA_BannerAdapter(
    private val activity: Activity,
    listData: MutableList<ContentData>,
    private val isHome: Boolean,
    private val viewPager2: ViewPager2,
    private val isVertical: Boolean

) : RecyclerView.Adapter<ILBA_BannerAdapter.ViewHolder>() {

    /**
     * The type is nullable, but the field is never null after construction because init fills it
     * from the constructor argument.
     */
    private val listData: ArrayList<ContentData>? = ArrayList()

    private var onClick: OnItemClicked? = null

    init {
        this.listData!!.addAll(listData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.frag_featured_banner, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (listData != null && listData.size > 0) {

            val data = listData[position]

            // RoundedCorners(10) rounds the corners with a 10 pixel radius. The same placeholder
            // drawable shows while the image loads and when loading fails.
            val options = RequestOptions().transform(RoundedCorners(10))
                .placeholder(R.mipmap.placeholder_watch)
                .error(R.mipmap.placeholder_watch)

            try {
                holder.ivBannerAny.layoutParams.height =
                    StatMethods.getWidth(activity, 2.15)

                Glide.with(activity)
                    .load(StatMethods.getImage(StatMethods.ImageType.BANNER, data))
                    .transition(
                        DrawableTransitionOptions.withCrossFade(100)
                    )
                    .apply(options)
                    .into(holder.ivBannerAny)

                // When free_premium is true, the go-premium badge hides only if StatMethods
                // reports both a session and a subscription. When it is false, both badges hide.
                if (data.free_premium!!) {
                    if (StatMethods.isSession() && StatMethods.isSubscription(activity)) {
                        holder.ivGoPremium.visibility = View.GONE
                    } else {
                        holder.ivGoPremium.visibility = View.VISIBLE
                    }
                } else {
                    holder.ivGoPremium.visibility = View.GONE
                    holder.ivPremium.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (isHome) {
                    holder.tvTypeB.text = StatMethods.toTitleCase(data.asset_type)
                    holder.tvTypeB.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                holder.tvTypeB.visibility = View.GONE
                e.printStackTrace()
            }

            // Raises the banner container above its sibling views in the item layout so it draws
            // on top.
            holder.llFeaturedBanner.bringToFront()

            holder.ivBannerAny.setOnLongClickListener {
                StatMethods.showToastShort(activity, data.title)
                true
            }

            holder.ivGoPremium.setOnClickListener { }

            holder.ivBannerAny.setOnClickListener {
                // Reads the item by position when the tap happens. setOnClick must have been
                // called first, because onClick is dereferenced with !!.
                onClick!!.onItemClick(listData[position])
            }
            // Example: with 4 items, binding position 3 posts the runnable, which grows the list
            // to 8. Binding position 7 later grows it to 16. Posting delays the change until the
            // current bind pass has finished.
            if (position == listData.size - 1) {
                viewPager2.post(runnable)
            }
        }

    }

    override fun getItemCount() = listData!!.size

    fun setOnClick(onClick: OnItemClicked?) {
        this.onClick = onClick
    }

    // slider ui update when reach at end
    private val runnable = Runnable {
        listData.addAll(listData)
        notifyDataSetChanged()

    }

    interface OnItemClicked {
        fun onItemClick(contentData: ContentData)
    }

    inner class ViewHolder(
        itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivBannerAny: ImageView = itemView.findViewById(R.id.ivBannerAny)
        val ivGoPremium: ImageView = itemView.findViewById(R.id.ivGoPremium)
        val ivPremium: ImageView = itemView.findViewById(R.id.ivPremium)
        val tvTypeB: TextView = itemView.findViewById(R.id.tvTypeB)
        val llFeaturedBanner: RelativeLayout = itemView.findViewById(R.id.llFeaturedBanner)
    }
}
