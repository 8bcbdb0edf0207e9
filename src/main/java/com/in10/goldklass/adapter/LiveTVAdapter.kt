/*
 * Shows live TV content items as rows with a banner image, a title and a premium badge, and starts
 * video playback when a row is tapped. onCreateViewHolder inflates each row, onBindViewHolder
 * fills it from the item at that position and sets the click handler, and getImage picks the
 * banner URL. A tap hands the item to the application object and to VideoViewActivity through
 * intent extras.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.data.model.contentdetail.CoverImage
import com.in10.goldklass.ui.exoplayer.ui.VideoViewActivity
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.Utils

class LiveTVAdapter(context: Activity, data: List<ContentData>) :
    RecyclerView.Adapter<LiveTVAdapter.ViewHolder>() {
    /**
     * Kept as an Activity because the click handler casts it to MainActivity and uses it to start
     * activities and show dialogs.
     */
    private val context = context
    private val data = data

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_live_tv_show, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while picking or loading the banner is printed and swallowed, so the title
        // and click handler below are still bound.
        try {
            var img =
                if (data[position].live_tv_banner != null) getImage(data[position].live_tv_banner!!) else null
            Utils.loadOriginalImage(holder.ivLive, img, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.txtTitle.setText(data[position].title.toString())
        // The badge shows only for premium items when the user lacks a session or a subscription;
        // a null free_premium counts as free.
        if (data[position].free_premium == true) {
            if (StatMethods.isSession() && StatMethods.isSubscription(context)) {

            } else {
                holder.ivPremW.visibility = View.VISIBLE
            }
        }

        // The activity must be a MainActivity or this cast throws. The handler closes the podcast
        // player and stores the tapped item on MyApplication before it decides whether to play.
        holder.cvLiveTv.setOnClickListener { view ->
            (context as MainActivity).closePodPlayer()
            (context.application as MyApplication).contentData = data[position]
            val intent = Intent(context, VideoViewActivity::class.java)
            intent.putExtra("video_url", data[position].video_url)
            intent.putExtra("activity", "livetv")
            intent.putExtra("content_title", data[position].title)
            intent.putExtra("thumbnail", "")
            intent.putExtra("videoType", "")
            intent.putExtra("message", "")
            // A false or null free_premium plays at once. A premium item plays with a session and
            // a subscription, shows a toast with a session but no subscription, and shows the
            // sign-in dialog with no session.
            if (data[position].free_premium != true) {
                context.startActivity(intent)
            } else {
                if (StatMethods.isSession()) {
                    if (StatMethods.isSubscription(context))
                        context.startActivity(intent)
                    else StatMethods.showToastShort(context, "Please Subscribe to watch")
                } else {
                    StatMethods.showSignInDialog(
                        context, context.localClassName
                    )
                }
            }
        }
    }

    // Picks the largest non-empty size, falling back to the original image.
    fun getImage(contentImage: CoverImage): String {
        // Example: large null, medium empty and small "s.jpg" give "s.jpg"; original is used only
        // when large, medium and small are all null or empty.
        var url = ""
        if (!contentImage.large.isNullOrEmpty()) {
            url = contentImage.large.toString()
        } else {
            if (!contentImage.medium.isNullOrEmpty()) {
                url = contentImage.medium.toString()
            } else {
                if (!contentImage.small.isNullOrEmpty()) {
                    url = contentImage.small.toString()
                } else {
                    url = contentImage.original.toString()
                }
            }
        }
        return url
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Finds the row's views once per inflated layout so rebinding can reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivLive: AppCompatImageView = itemView.findViewById(R.id.iv_live)
        var cvLiveTv: LinearLayout = itemView.findViewById(R.id.cv_live_tv)
        var txtTitle: TextView = itemView.findViewById(R.id.txt_show_title)
        var ivPremW: ImageView = itemView.findViewById(R.id.ivPremW)
        var btnWatch: TextView = itemView.findViewById(R.id.txt_btn_name)
    }
}
