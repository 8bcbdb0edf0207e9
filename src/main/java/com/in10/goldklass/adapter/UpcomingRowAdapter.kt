/*
 * Binds a list of upcoming content items into RecyclerView rows, with a layout chosen once by the
 * constructor's type string. onCreateViewHolder inflates one layout per row, and onBindViewHolder
 * shows either the watch card or the listen/read card on it. In watch mode the details panel is
 * filled and shown at bind time, and taps launch VideoViewActivity or a calendar insert screen. In
 * listen/read/play mode the details panel stays hidden until the info button is tapped. getImage
 * picks the cover URL for every image load.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.in10.goldklass.R
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.data.model.contentdetail.CoverImage
import com.in10.goldklass.ui.exoplayer.ui.VideoViewActivity
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import org.apache.commons.lang3.StringEscapeUtils

/**
 * The click handlers cast context to MainActivity when tapped, so any other Activity passed here
 * throws ClassCastException on those taps.
 */
class UpcomingRowAdapter(private var context: Activity, private var tempContentData: List<ContentData>?, private var type: String) : RecyclerView.Adapter<UpcomingRowAdapter.ViewHolder>() {

    /**
     * The list must be a java.util.ArrayList or null; any other List implementation makes this
     * cast throw when the adapter is built. contentData holds the same list object, so later
     * changes to that list show up on the next bind.
     */
    private var contentData: ArrayList<ContentData>? = tempContentData as ArrayList<ContentData>?
    private var requestOptions: RequestOptions = RequestOptions()

    /**
     * Returns the list held in tempContentData, which starts as the list passed to the
     * constructor.
     */
    fun getTempContentData(): List<ContentData>? {
        return tempContentData
    }

    /**
     * Replaces only tempContentData; getItemCount and onBindViewHolder keep reading contentData,
     * which still holds the constructor's list.
     */
    fun setTempContentData(tempContentData: List<ContentData>?) {
        this.tempContentData = tempContentData
    }

    /**
     * Looks up every row view once per inflated layout. Binding dereferences these with !!, so an
     * id missing from list_upcoming_details throws a NullPointerException during binding.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rlWatch: CardView? = view.findViewById(R.id.rl_watch)
        var rlListenRead: CardView? = view.findViewById(R.id.rl_listen_read)
        var clUpcomingDetails: CardView? = view.findViewById(R.id.cl_upcoming_details)
        var ivWatch: AppCompatImageView? = view.findViewById(R.id.iv_watch)
        var ivListen: AppCompatImageView? = view.findViewById(R.id.iv_listen)
        var ivThumbDetail: AppCompatImageView? = view.findViewById(R.id.iv_thumb_detail)
        var ivInfoWatch: AppCompatImageView? = view.findViewById(R.id.btn_watch_info)
        var ivInfo: AppCompatImageView? = view.findViewById(R.id.info)
        var ivInfoReadListen: AppCompatImageView? = view.findViewById(R.id.btn_info_read)
        var ivWatchPremium: AppCompatImageView? = view.findViewById(R.id.iv_watch_ispremium)
        var ivListenPremium: AppCompatImageView? = view.findViewById(R.id.iv_listen_ispremium)
        var ivDetailsPremium: AppCompatImageView? = view.findViewById(R.id.iv_details_ispremimum)
        var ivListenThumbDetail: AppCompatImageView? = view.findViewById(R.id.iv_listen_thumb_detail)
        var ivListenDetailsPremium: AppCompatImageView? = view.findViewById(R.id.iv_listen_details_ispremimum)
        var rlListenImg: RelativeLayout? = view.findViewById(R.id.rl_listen_iv)
        var rlWatchImg: RelativeLayout? = view.findViewById(R.id.rl_watch_iv)
        var txtUpcomingTitle: TextView? = view.findViewById(R.id.txt_upcoming_title)
        var btnUpcomingNotify: AppCompatImageView? = view.findViewById(R.id.btn_upcoming_notify)
        var txtVideoCertificate: TextView? = view.findViewById(R.id.txt_video_certificate)
        var txtVideoGenreOne: TextView? = view.findViewById(R.id.txt_video_genre_one)
        var txtVideoGenreTwo: TextView? = view.findViewById(R.id.txt_video_genre_two)
        var txtUpcomingReleaseDate: TextView? = view.findViewById(R.id.txt_upcoming_release_date)
        var txtUpcomingDescription: TextView? = view.findViewById(R.id.txt_upcoming_description)
    }

    /**
     * A null list gives 0 rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int {
        return if (contentData != null) contentData?.size!! else 0
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_upcoming_details, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only "WATCH", "LISTEN", "READ" and "PLAY" bind anything. Any other type leaves a recycled
        // row exactly as it was.
        if (type == "WATCH") {
            // These visibility changes sit outside the try, so a missing view here is not caught.
            // The details panel is hidden first and only shown again at the visibility line
            // further down, so an exception thrown before that line leaves it hidden.
            holder.rlWatch!!.visibility = View.VISIBLE
            holder.rlListenRead!!.visibility = View.GONE
            holder.clUpcomingDetails!!.visibility = View.GONE
            holder.rlWatchImg!!.visibility = View.VISIBLE
            holder.rlListenImg!!.visibility = View.GONE
            try{
                // true hides the premium badge and false shows it. A null value leaves the badge
                // as the recycled row had it.
                if (contentData!![position].free_premium != null) {
                    holder.ivWatchPremium!!.visibility = if (contentData!![position].free_premium == true) View.GONE else View.VISIBLE
                }

                // The lambda reads contentData at the bound position only when tapped. Exceptions
                // thrown then are outside the bind-time try and are not caught by it.
                holder.ivWatch!!.setOnClickListener{
                    (context as MainActivity).closePodPlayer()
                    // Thumbnail, videoType and message go out empty. The ContentData item itself
                    // is passed as "content_data", so it has to fit one of Intent.putExtra's
                    // overloads, such as Parcelable or Serializable.
                    val intent = Intent(context, VideoViewActivity::class.java)
                    intent.putExtra("video_url", contentData!![position].promo_url)
                    intent.putExtra("activity", "comingsoon")
                    intent.putExtra("content_title", contentData!![position].title)
                    intent.putExtra("thumbnail", "")
                    intent.putExtra("videoType", "")
                    intent.putExtra("message", "")
                    intent.putExtra("content_data", contentData!![position])
                    context.startActivity(intent)
                }

                // Tapping the thumbnail starts the same promo playback as the watch image.
                holder.ivThumbDetail!!.setOnClickListener{
                    (context as MainActivity).closePodPlayer()
                    val intent = Intent(context, VideoViewActivity::class.java)
                    intent.putExtra("video_url", contentData!![position].promo_url)
                    intent.putExtra("activity", "comingsoon")
                    intent.putExtra("content_title", contentData!![position].title)
                    intent.putExtra("thumbnail", "")
                    intent.putExtra("videoType", "")
                    intent.putExtra("message", "")
                    intent.putExtra("content_data", contentData!![position])
                    context.startActivity(intent)
                }

                // Opens the calendar app to add an event at the release time
                holder.btnUpcomingNotify!!.setOnClickListener{
                    try {
                        val dateString = contentData!![position].publish_future_date
                        // The 'Z' is matched as a literal character and the timestamp is read as
                        // UTC. A null or malformed publish_future_date throws here, the catch
                        // below swallows it, and no calendar screen opens.
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
                        // Because the zone is UTC, the parsed instant does not depend on the
                        // device's zone. The calendar app then shows it in local time.
                        val date = sdf.parse(dateString)
                        val calendar = Calendar.getInstance()
                        calendar.time = date

                        // If no app handles this insert intent, startActivity throws
                        // ActivityNotFoundException, and the catch below logs it.
                        val intent = Intent(Intent.ACTION_INSERT)
                            .setType("vnd.android.cursor.item/event")
                            .putExtra(CalendarContract.Events.TITLE, contentData!![position].title)
                            .putExtra(CalendarContract.Events.DESCRIPTION, contentData!![position].description)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendar.timeInMillis)

                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                holder.clUpcomingDetails!!.visibility = View.VISIBLE
                // Tapping anywhere on the details panel opens the same promo playback.
                holder.clUpcomingDetails!!.setOnClickListener{
                    (context as MainActivity).closePodPlayer()
                    val intent = Intent(context, VideoViewActivity::class.java)
                    intent.putExtra("video_url", contentData!![position].promo_url)
                    intent.putExtra("activity", "comingsoon")
                    intent.putExtra("content_title", contentData!![position].title)
                    intent.putExtra("thumbnail", "")
                    intent.putExtra("videoType", "")
                    intent.putExtra("message", "")
                    intent.putExtra("content_data", contentData!![position])
                    context.startActivity(intent)
                }

                if (contentData!![position].cover_image != null) {
                    // getImage can return null when every size is null or empty. That value goes
                    // straight to Utils.loadOriginalImage.
                    Utils.loadOriginalImage(holder.ivThumbDetail!!, getImage(contentData!![position].cover_image!!), null,null)
                }
                holder.txtUpcomingTitle!!.text = contentData!![position].title
                // An age_restriction of 13 shows as "13+". A null value shows as "null+".
                holder.txtVideoCertificate!!.text = contentData!![position].age_restriction.toString()+"+"
                // An empty or null genre list skips this block, so both genre views keep the text
                // and visibility of the recycled row. With one genre, getOrNull(1) yields null,
                // the second view's text becomes empty and that view is set to GONE.
                if (contentData!![position].genres_assign != null && contentData!![position].genres_assign?.isNotEmpty() == true) {
                    holder.txtVideoGenreOne!!.text = if (contentData!![position].genres_assign != null && contentData!![position].genres_assign?.isNotEmpty() == true) contentData!![position].genres_assign?.get(0)?.name else ""
                    holder.txtVideoGenreTwo!!.text = if (contentData!![position].genres_assign != null && contentData!![position].genres_assign?.isNotEmpty() == true) contentData!![position].genres_assign?.getOrNull(1)?.name else ""
                    holder.txtVideoGenreOne!!.visibility = if (holder.txtVideoGenreOne!!.text != null && holder.txtVideoGenreOne!!.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    holder.txtVideoGenreTwo!!.visibility = if (holder.txtVideoGenreTwo!!.text != null && holder.txtVideoGenreTwo!!.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                }
                // A null publish_future_date reaches Utils.standardDateTime as the string "null".
                holder.txtUpcomingReleaseDate!!.text = "Releasing On " + Utils.standardDateTime(contentData!![position].publish_future_date.toString(), "upcoming")

                // The description is unescaped from HTML entities before it is shown, so "&amp;"
                // appears as "&".
                holder.ivInfo?.setOnClickListener {
                    StatMethods.showMore(
                        context,
                        StringEscapeUtils.unescapeHtml4(contentData!![position].description)
                    )
                }
                if (contentData!![position].free_premium != null) {
                    holder.ivDetailsPremium!!.visibility =
                        if (contentData!![position].free_premium == true) View.GONE else View.VISIBLE
                }
            }catch (ex: Exception){
                ex.printStackTrace()
            }
        } else if (type == "LISTEN" || type == "READ" || type == "PLAY") {
            // The details panel is hidden on every bind, so a recycled row that was opened earlier
            // starts closed again.
            holder.rlWatch!!.visibility = View.GONE
            holder.rlListenRead!!.visibility = View.VISIBLE
            holder.clUpcomingDetails!!.visibility = View.GONE
            holder.rlWatchImg!!.visibility = View.GONE
            holder.rlListenImg!!.visibility = View.VISIBLE
            try{
                // The listen badge follows the same rule as the watch badge: true hides it, false
                // shows it, null leaves it unchanged.
                if (contentData!![position].free_premium != null) {
                    holder.ivListenPremium!!.visibility = if (contentData!![position].free_premium == true) View.GONE else View.VISIBLE
                }

                if (contentData!![position].cover_image != null)
                    // The list card loads the cover into ivListen, while the details panel uses
                    // ivListenThumbDetail once the info button is tapped.
                    Utils.loadOriginalImage(holder.ivListen!!, getImage(contentData!![position].cover_image!!), null,null)

                // Fills and shows the details panel only when tapped. This listener runs after the
                // bind-time try has finished, so exceptions thrown here are not caught by that
                // try.
                holder.ivInfoReadListen!!.setOnClickListener {
                    holder.clUpcomingDetails!!.visibility = View.VISIBLE
                    if (contentData!![position].cover_image != null) {
                        Utils.loadOriginalImage(holder.ivListenThumbDetail!!, getImage(contentData!![position].cover_image!!), null,null)
                    }
                    holder.txtUpcomingTitle!!.text = contentData!![position].title
                    holder.txtVideoCertificate!!.text = contentData!![position].age_restriction.toString()+"+"
                    if (contentData!![position].genres_assign != null && contentData!![position].genres_assign?.isNotEmpty() == true) {
                        holder.txtVideoGenreOne!!.text = if (contentData!![position].genres_assign != null && contentData!![position].genres_assign?.isNotEmpty() == true) contentData!![position].genres_assign?.get(0)?.name else ""
                        holder.txtVideoGenreTwo!!.text = if (contentData!![position].genres_assign != null && contentData!![position].genres_assign?.isNotEmpty() == true) contentData!![position].genres_assign?.getOrNull(1)?.name else ""
                        holder.txtVideoGenreOne!!.visibility = if (holder.txtVideoGenreOne!!.text != null && holder.txtVideoGenreOne!!.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                        holder.txtVideoGenreTwo!!.visibility = if (holder.txtVideoGenreTwo!!.text != null && holder.txtVideoGenreTwo!!.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    }
                    // Unlike the watch branch, no "Releasing On " prefix is added here.
                    holder.txtUpcomingReleaseDate!!.text = Utils.standardDateTime(contentData!![position].publish_future_date.toString(), "upcoming")
                    if (contentData!![position].free_premium != null) {
                        // Uses the listen-specific details badge, not ivDetailsPremium, with the
                        // same true-hides, false-shows rule.
                        holder.ivListenDetailsPremium!!.visibility =
                            if (contentData!![position].free_premium == true) View.GONE else View.VISIBLE
                    }
                }
            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }
    }

    // Prefers the medium image, then the small one, then the original
    fun getImage(image: CoverImage): String? {
        // With medium "" and small "s.jpg" the result is "s.jpg". When both are null or empty,
        // original is returned unchanged, even if it is null.
        val imageUrl: String? = if (image.medium != null && image.medium?.isNotEmpty() == true)
            image.medium
        else if (image.small != null && image.small?.isNotEmpty() == true)
            image.small
        else
            image.original
        return imageUrl
    }
}
