/*
 * Shows a list of ContentData as fixed-size tiles in a RecyclerView. A reference width is computed
 * once in init from the display metrics, and every bound tile sizes itself from it. Each tile
 * loads a cover or banner image and a title. Tapping a tile reports the item to OnItemContent when
 * a session exists, or opens Login otherwise.
 */
package com.in10.goldklass.ui.gk_midpage.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.databinding.ItemWatchBinding
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.Utils
import com.in10.goldklass.ui.utils.Utils.loadOriginalImage
import com.in10.goldklass.ui.utils.extensions.hideKeyboard

/**
 * context must be an Activity; init casts it and throws ClassCastException otherwise.
 */
class GKMidPageAdapter(
    val context: Context,
    val onItemContentListner: OnItemContent,
    val menuList: ArrayList<ContentData>
) : RecyclerView.Adapter<GKMidPageAdapter.ViewHolder>() {

    /**
     * Reference width in pixels, fixed at construction; later rotations do not update it.
     */
    var width: Int
    var height: Int = 0
    var density: Float = 0.toFloat()

    private var metrics = DisplayMetrics()

    init {
        metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        width = metrics.widthPixels

        try {
            // In landscape the shorter screen side is used as the reference width
            val orientation = context.resources.configuration.orientation
            // For example, a 2400x1080 display in landscape gives width 1080, the same value as in
            // portrait.
            width = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                metrics.heightPixels
            } else {
                metrics.widthPixels
            }

        } catch (e: Exception) {
            // If reading the orientation fails, the raw display width is kept.
            width = metrics.widthPixels
            e.printStackTrace()
        }
    }

    inner class ViewHolder(private val binding: ItemWatchBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val data = menuList[position]

            with(binding) {
                // Item takes a bit less than half the reference width, with a 1.3:1 aspect ratio
                val width = Math.round(this@GKMidPageAdapter.width / 2.15).toInt()
                val height = Math.round(width / 1.3).toInt()
                rlWatchAnyW.layoutParams.width = width
                rlWatchAnyW.layoutParams.height = height

                // Falls back to the banner when cover_image or its large value is null, and to
                // loading null when both are missing.
                data.cover_image?.large?.let {
                    ivBannerAnyW.loadOriginalImage(it, null, null)
                } ?: data.banner_image?.large?.let {
                    ivBannerAnyW.loadOriginalImage(it, null, null)
                } ?: ivBannerAnyW.loadOriginalImage(null, null, null)

               // A null title shows as empty text.
               tvTypeAnyW.text = data.title ?: ""

                root.setOnClickListener {
                    it.hideKeyboard()
                    Utils.isDoubleClick(it)
                    data.ID.let { id ->
                        if (StatMethods.isSession()) {
                            // The title argument is always the fixed string "watch" here;
                            // clickInfo is never called by this adapter.
                            onItemContentListner.clickObject(data, "watch")

                        }else{
                            context.startActivity(Intent(context, Login::class.java))
                        }
                    }
                }
                // Applies the pending binding changes immediately so a recycled row does not
                // briefly show the previous item.
                executePendingBindings()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)

    }

    override fun getItemCount(): Int {
        // The adapter keeps the caller's list, so changes to menuList need a notify call to be
        // shown.
        return menuList.size
    }

    interface OnItemContent {
        fun clickObject(contentData: ContentData?, title: String?)
        fun clickInfo(contentData: ContentData?, title: String?)
    }


}
