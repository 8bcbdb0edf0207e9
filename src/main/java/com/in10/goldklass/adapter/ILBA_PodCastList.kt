/*
 * Shows podcast episodes as rows with a title, a duration, a play or pause icon and a progress
 * bar, and highlights the row whose item ID equals selectPos. The hosting screen pushes playback
 * state in: updateAdapExo or updateAdapJcPlayer set the playing ID (the first also sets a player),
 * and updatePorgressJcPlayer supplies position and length. Each of these rebinds every row.
 * Binding the highlighted row starts a Runnable on the shared handler that reposts itself every
 * second to redraw the bar, so destroyHandler must be called when the list goes away. Taps on a
 * row and on its expand icon both go to OnItemClickI.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.recyclerview.widget.RecyclerView

import com.in10.goldklass.R
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.ui.utils.StatMethods

/**
 * When isDetail is true the row count comes from listCount rather than from the list, so the
 * caller can show only the first listCount episodes.
 */
class ILBA_PodCastList(
    private val activity: Activity,
    private var list: List<ContentData>?,
    private val isDetail: Boolean,
    private var listCount: Int
) :
    RecyclerView.Adapter<ILBA_PodCastList.ViewHolder>() {
    /**
     * Compared with each item's ID in onBindViewHolder, so callers must pass an item ID here, not
     * a row index.
     */
    private var selectPos = -1
    private var player: SimpleExoPlayer? = null
    private var contentData: ContentData? = null
    /**
     * These hold the latest values from updatePorgressJcPlayer; while either is 0 the highlighted
     * bar is set to 1.
     */
    private var currentPosition: Long = 0
    private var totalDuration: Long = 0
    private var itemSize = 0
    private var runnable: Runnable? = null
    /**
     * One handler serves every row, and each removeCallbacksAndMessages(null) drops whatever any
     * row posted, so this code keeps at most one ticker running.
     */
    private val handler = Handler()
    private var selectedItem: Int? = -1

    private var onItemClickI: OnItemClickI? = null

    /**
     * Replaces the whole list and rebinds. A null or empty list makes binding return early, but
     * getItemCount still needs a non-null list unless isDetail is true.
     */
    fun dataSetChange(list: List<ContentData>?) {
        this.list = list
        notifyDataSetChanged()
    }

    interface OnItemClickI {
        /**
         * iD is the id of the tapped view (the row container or the expand icon), so the receiver
         * can tell the two taps apart.
         */
        fun onClick(iD: Int, position: Int)
    }

    fun setOnClick(onItemClickI: OnItemClickI?) {
        this.onItemClickI = onItemClickI
    }

    /**
     * The player stored here is checked on bind: if it is in STATE_IDLE, the playing row shows the
     * play icon and its ticker is stopped.
     */
    fun updateAdapExo(position: Int, player: SimpleExoPlayer?) {
        this.selectPos = position;
        this.player = player;
        notifyDataSetChanged();
    }

    /**
     * Only the playing ID changes; a player set earlier stays and is still checked for STATE_IDLE.
     */
    fun updateAdapJcPlayer(position: Int) {
        this.selectPos = position;
        notifyDataSetChanged();
    }

    /**
     * Each call rebinds all rows, which also clears and restarts the ticker on the playing row.
     */
    fun updatePorgressJcPlayer(currentPosition: Long, totalDuration: Long) {
        this.currentPosition = currentPosition
        this.totalDuration = totalDuration
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(activity)
            .inflate(R.layout.list_podcast, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * The outer try only logs failures, for example a position past the list end when listCount is
     * larger than the list, and that row then keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            if (list == null || list!!.size == 0) {
                return;
            }
            // contentData is a shared field that every bind overwrites, so it refers to this row
            // only for the length of this call.
            contentData = list!!.get(position)

            // A missing duration is formatted as 0.0.
            holder.tvDurationP
                .setText(StatMethods.calculateDuration(contentData!!.duration?.toDouble() ?: 0.0))

            if (StatMethods.isKid(activity)) {
                holder.vwSeprator
                    .setBackgroundColor(ContextCompat.getColor(activity, R.color.bruise))
            }

            // The row is chosen by the item's identity, not by its place in the list, so the
            // highlight follows the item if the list order changes.
            when (selectPos) {
                contentData!!.ID -> {
                    holder.ivPlayL.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.pause
                        )
                    )
                    holder.tvTitleP.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.pale_gold
                        )
                    )
                    holder.tvDurationP.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.pale_gold
                        )
                    )
                    runnable = Runnable {
                        if (player != null)
                            if (player!!.isPlaying) {
                                val currentProgress =
                                    player!!.currentPosition * 1000 / player!!.contentDuration
                                holder.prPodcast.setProgress(currentProgress.toInt())
                            }
                        handler.postDelayed(runnable!!, 1000)
                    }
                    // Progress is taken from the position reported through updatePorgressJcPlayer
                    runnable = Runnable {
                        // Before any position or length is reported, the bar is set to 1 rather
                        // than to 0.
                        if (currentPosition != 0L && totalDuration != 0L) {
                            // The position is scaled to parts per thousand of the total: 30000 out
                            // of 120000 gives 30000*1000/120000 = 250.
                            val currentProgress = currentPosition * 1000 / totalDuration
                            holder.prPodcast.setProgress(
                                currentProgress.toInt()
                            )
                        } else holder.prPodcast.setProgress(
                            1
                        )
                        handler.postDelayed(runnable!!, 1000)
                    }
                    // An idle player shows the play icon and drops all pending ticks. Otherwise
                    // earlier ticks are cleared first and this row's ticker is posted to run after
                    // 1000 ms.
                    if (player != null && player!!.playbackState == Player.STATE_IDLE) {
                        holder.ivPlayL.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.ic_play
                            )
                        )
                        handler.removeCallbacksAndMessages(null)
                    } else {
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed(runnable!!, 1000)
                    }
                }
                else -> {
                    holder.ivPlayL.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_play
                        )
                    )
                    holder.tvTitleP.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    holder.tvDurationP.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    // Clears the bar when playback moves to another item; without this the row
                    // that was playing before would keep its last progress.
                    holder.prPodcast.setProgress(0)
                }
            }
            try {
                holder.tvTitleP.setText(contentData!!.title)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // mutate() gives this bar its own drawable state, so changes to it do not spread to
            // other bars that share the same drawable.
            holder.prPodcast.getProgressDrawable().mutate()
            // The position is captured at bind time. The listener is notified, and rows rebound,
            // only when a listener has been set.
            holder.rlPodMain.setOnClickListener(View.OnClickListener { v ->
                if (onItemClickI != null) {
                    onItemClickI?.onClick(v.id, position)
                    selectedItem = position
                    notifyDataSetChanged()
                }
            })

            // This tap reports the expand icon's id to the same listener and does not rebind.
            holder.ivExpandP.setOnClickListener(View.OnClickListener { v ->
                val data = list!!.get(position)
                onItemClickI!!.onClick(v.id, position)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only after a row matching selectPos has been bound and has created a Runnable; it then
     * drops every pending tick.
     */
    fun destroyHandler() {
        if (handler != null && runnable != null)
            handler.removeCallbacksAndMessages(null)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitleP: TextView
        val tvDurationP: TextView
        val prPodcast: ProgressBar
        val rlPodMain: RelativeLayout
        val ivExpandP: ImageView
        val ivPlayL: ImageView
        val vwSeprator: View
        private val rlPodcast: RelativeLayout

        init {
            tvDurationP = view.findViewById<View>(R.id.tvDurationP) as TextView
            tvTitleP = view.findViewById<View>(R.id.tvTitleP) as TextView
            prPodcast = view.findViewById<View>(R.id.prPodcast) as ProgressBar
            rlPodcast = view.findViewById<View>(R.id.rlPodcast) as RelativeLayout
            rlPodMain = view.findViewById<View>(R.id.rlPodMain) as RelativeLayout
            ivPlayL = view.findViewById<View>(R.id.ivPlayL) as ImageView
            ivExpandP = view.findViewById<View>(R.id.ivExpandP) as ImageView
            vwSeprator = view.findViewById<View>(R.id.vwSeprator) as View
        }
    }

    override fun getItemCount(): Int {
        // In detail mode the count is not checked against the list size; in the other mode the
        // list must be non-null.
        return if (isDetail) listCount else list!!.size
    }

    /**
     * Changes the row count only while isDetail is true.
     */
    fun showEpisodes(listCount: Int) {
        this.listCount = listCount
        notifyDataSetChanged()
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
