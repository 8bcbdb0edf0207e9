/*
 * Shows a horizontal row of content cards in a RecyclerView and turns a tap on a card into
 * navigation to a detail screen or a callback. A single displayType string picks one of three card
 * layouts (read, listen, or watch as the fallback), and every position in the row uses that same
 * layout. onCreateViewHolder inflates the layout, ViewHolder looks up only that layout's views,
 * and onBindViewHolder sizes the card from the screen width and loads its cover image with Glide.
 * Each bound card stores its position in its view tag, so onClick can find the item and pass it to
 * handleRedirection.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.contentdetail.CoverImage
import com.in10.goldklass.getset.GetSetItem
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.clevertap.ScreenNames
import com.in10.goldklass.ui.contentdetail.ContentDetailFragment
import com.in10.goldklass.ui.podcast.ListenDetailFragment
import com.in10.goldklass.ui.utils.StatMethods
import java.util.Locale

/**
 * The context must be an Activity for binding and a FragmentActivity for navigation, because both
 * casts are unchecked and would throw ClassCastException otherwise.
 */
class ILBA_RowRecosense(private val context: Context, private val displayType: String, list: List<GetSetItem>, displayTitle: String, srcItem: String) : RecyclerView.Adapter<ILBA_RowRecosense.ViewHolder>(), View.OnClickListener {
    /**
     * Copies the given list, so later changes to the caller's list do not reach getItemCount or
     * onClick.
     */
    private val listContent: ArrayList<GetSetItem> = ArrayList(list)
    private var onItemClickI: OnItemClickI? = null
    private val from = ""
    private var srcItem = ""
    private var displayTitle = ""
    /**
     * Minimum gap in milliseconds between two redirections; handleRedirection ignores a tap that
     * comes sooner after the last accepted one.
     */
    private val CLICK_TIME_INTERVAL: Long = 300
    /**
     * Starts at construction time, so taps within the first 300 ms after the adapter is built are
     * also ignored.
     */
    private var mLastClickTime = System.currentTimeMillis()

    /**
     * Only the views of the layout matching viewType are looked up; all the others stay null.
     * onBindViewHolder uses !! on the fields for its branch, so the viewType passed here must
     * match the one used to inflate the view.
     */
    inner class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        var ivPopupW: ImageView? = null
        var rlWatchAnyW: RelativeLayout? = null
        var ivBannerAnyW: ImageView? = null
        var ivPremW: ImageView? = null
        var tvTypeAnyW: TextView? = null
        var llEduccationTreyW: LinearLayout? = null
        private var adViewGB: AdView? = null
        private var adViewFB: LinearLayout? = null
        var rlReadAnyR: RelativeLayout? = null
        var ivBannerAnyR: ImageView? = null
        var ivPopupR: ImageView? = null
        var ivPremR: ImageView? = null
        var tvTypeAnyR: TextView? = null
        var rlListenAnyL: RelativeLayout? = null
        var ivBannerAnyL: ImageView? = null
        var ivPopupL: ImageView? = null
        private var ivPremL: ImageView? = null
        var tvTypeAnyL: TextView? = null
        private var adViewG: AdView? = null
        private var adViewF: LinearLayout? = null
        private var prDuration: ProgressBar? = null
        private var tvSubjectW: TextView? = null
        private var tvSubjectTitleW: TextView? = null
        private var tvlessonW: TextView? = null
        private var ivBannerAnyP: ImageView? = null
        private var ivPremP: ImageView? = null
        private var rlPlayAnyP: RelativeLayout? = null
        private var tvRemoveAd: TextView? = null
        private var tvRemoveAdB: TextView? = null

        init {
            // Uses the same numbers as the companion constants: 1 is read, 2 is listen, and
            // anything else, including watch (0), gets the watch views.
            when (viewType) {
                1 -> {
                    ivBannerAnyR = view.findViewById(R.id.ivBannerAnyR)
                    rlReadAnyR = view.findViewById(R.id.rlReadAnyR)
                    ivPremR = view.findViewById(R.id.ivPremR)
                    ivPopupR = view.findViewById(R.id.ivPopupR)
                    tvTypeAnyR = view.findViewById(R.id.tvTypeAnyR)
                }
                2 -> {
                    rlListenAnyL = view.findViewById(R.id.rlListenAnyL)
                    ivBannerAnyL = view.findViewById(R.id.ivBannerAnyL)
                    ivPremL = view.findViewById(R.id.ivPremL)
                    ivPopupL = view.findViewById(R.id.ivPopupL)
                    tvTypeAnyL = view.findViewById(R.id.tvTypeAnyL)
                }
                else -> {
                    llEduccationTreyW = view.findViewById(R.id.llEduccationTreyW)
                    tvTypeAnyW = view.findViewById(R.id.tvTypeAnyW)
                    ivPremW = view.findViewById(R.id.ivPremW)
                    ivBannerAnyW = view.findViewById(R.id.ivBannerAnyW)
                    rlWatchAnyW = view.findViewById(R.id.rlWatchAnyW)
                    ivPopupW = view.findViewById(R.id.ivPopupW)
                    prDuration = view.findViewById(R.id.prDuration)
                    tvSubjectW = view.findViewById(R.id.tvSubjectW)
                    tvSubjectTitleW = view.findViewById(R.id.tvSubjectTitleW)
                    tvlessonW = view.findViewById(R.id.tvlessonW)
                }
            }
        }
    }

    /**
     * Once a listener is set, handleRedirection hands it the cleaned URL instead of opening a
     * detail fragment. Passing null brings back the built-in navigation.
     */
    fun setClick(onItemClickI: OnItemClickI?) {
        this.onItemClickI = onItemClickI
    }

    interface OnItemClickI {
        /**
         * Called with the URL after contentUrl has removed its prefix. The second argument is
         * whatever handleRedirection passes, which is srcItem.
         */
        fun clickObject(url: String?, displayTitle: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val vh: ViewHolder
        // viewType comes from getItemViewType, so in practice one adapter only ever creates one
        // kind of holder.
        vh = when (viewType) {
            read -> {
                val view = inflater.inflate(R.layout.item_read, parent, false)
                ViewHolder(view, read)
            }
            listen -> {
                val view = inflater.inflate(R.layout.item_listen, parent, false)
                ViewHolder(view, listen)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_watch, parent, false)
                ViewHolder(view, watch)
            }
        }
        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Picks the branch below; the values are the watch, read and listen constants.
        val type = holder.itemViewType
        if (listContent != null && listContent.size > 0) {
            // Filled from the activity's default display, which is why the context must be an
            // Activity here.
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            // In landscape the item sizes are based on the shorter screen side
            val width = try {
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    displayMetrics.heightPixels
                } else {
                    displayMetrics.widthPixels
                }
            } catch (e: Exception) {
                e.printStackTrace()
                displayMetrics.widthPixels
            }
            // Read after the size check, so position is within bounds.
            val content = listContent[position]
            // A fresh RequestOptions for each bind. Each branch sets its own placeholder, error
            // image and a 10-pixel corner radius before loading.
            val options: RequestOptions = RequestOptions()
            when (type) {
                1 -> {
                    if (from.equals(ScreenNames.Episode.toString(), ignoreCase = true)) {
                        // Math.round on a Double returns a Long, hence toInt. Example with width
                        // 1080 outside the Episode case: 1080 / 2.5 = 432 wide and 1080 / 1.72 ≈
                        // 627.9, rounded to 628 high.
                        holder.rlReadAnyR!!.layoutParams.width = Math.round(width / 2.05).toInt()
                        holder.rlReadAnyR!!.layoutParams.height = Math.round(width / 1.41).toInt()
                    } else {
                        holder.rlReadAnyR!!.layoutParams.width = Math.round(width / 2.5).toInt()
                        holder.rlReadAnyR!!.layoutParams.height = Math.round(width / 1.72).toInt()
                    }
                    holder.ivPopupR!!.visibility = View.GONE
                    holder.tvTypeAnyR!!.visibility = View.GONE
                    // The placeholder shows while the image loads and the error image shows if
                    // Glide fails. Both use the read artwork.
                    options.placeholder(R.mipmap.placeholder_read).error(R.mipmap.placeholder_read).transform(RoundedCorners(10))
                    try {
                        val gson = Gson()
                        // coverImage is turned into JSON and parsed back as a CoverImage, whatever
                        // type the model declares for it. component2() is that data class's second
                        // constructor property.
                        val jsonString = gson.toJson(content.coverImage)
                        val coverImageDetail = gson.fromJson(jsonString, CoverImage::class.java)
                        val coverImage = coverImageDetail.component2()
                        Glide.with(context as Activity).load(coverImage).transition(DrawableTransitionOptions.withCrossFade()).apply(options).into(holder.ivBannerAnyR!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Glide.with(context as Activity).clear(holder.ivBannerAnyR!!)
                        holder.ivBannerAnyR!!.setImageResource(R.mipmap.placeholder_read)
                    }
                    holder.ivPremR!!.visibility = View.GONE
                    // The adapter itself is the click listener for every card. The tag holds the
                    // bind-time position that onClick uses to index listContent.
                    holder.rlReadAnyR!!.setOnClickListener(this)
                    holder.rlReadAnyR!!.tag = position
                    holder.ivPopupR!!.setOnClickListener(this)
                    holder.ivPopupR!!.tag = position
                    // A long press shows the item title as a short toast and returns true, so it
                    // does not also fire the normal click.
                    holder.rlReadAnyR!!.setOnLongClickListener {
                        StatMethods.showToastShort(context, content.title)
                        true
                    }
                }
                2 -> {
                    if (from.equals(ScreenNames.Episode.toString(), ignoreCase = true)) {
                        holder.rlListenAnyL!!.layoutParams.width = Math.round(width / 2.05).toInt()
                        holder.rlListenAnyL!!.layoutParams.height = Math.round(width / 2.05).toInt()
                    } else {
                        // Listen cards are square. With width 1080: 1080 / 2.3 ≈ 469.6, rounded to
                        // 470 for both sides.
                        holder.rlListenAnyL!!.layoutParams.width = Math.round(width / 2.3).toInt()
                        holder.rlListenAnyL!!.layoutParams.height = Math.round(width / 2.3).toInt()
                    }

                    options.placeholder(R.mipmap.placeholder_listen).error(R.mipmap.placeholder_listen).transform(RoundedCorners(10))
                    try {
                        holder.ivPopupL!!.visibility = View.GONE
                        holder.tvTypeAnyL!!.visibility = View.GONE
                        val gson = Gson()
                        val jsonString = gson.toJson(content.coverImage)
                        // An empty cover image serialises to "[]", which cannot be read as a
                        // CoverImage object, so the load is skipped and the holder shows the
                        // listen placeholder.
                        if (!jsonString.equals("[]", ignoreCase = true)) {
                            val coverImageDetail = gson.fromJson(jsonString, CoverImage::class.java)
                            val coverImage = coverImageDetail.component2()
                            Glide.with(context as Activity).load(coverImage).transition(DrawableTransitionOptions.withCrossFade()).apply(options).into(holder.ivBannerAnyL!!)
                        } else {
                            Glide.with(context as Activity).clear(holder.ivBannerAnyL!!)
                            holder.ivBannerAnyL!!.setImageResource(R.mipmap.placeholder_listen)
                        }
                    } catch (e: Exception) {
                        // Only logged here. Unlike the read branch, no placeholder is set when
                        // parsing fails.
                        e.printStackTrace()
                    }
                    holder.rlListenAnyL!!.setOnClickListener(this)
                    holder.rlListenAnyL!!.tag = position
                    holder.ivPopupL!!.setOnClickListener(this)
                    holder.ivPopupL!!.tag = position
                    holder.rlListenAnyL!!.setOnLongClickListener {
                        StatMethods.showToastShort(context, content.title)
                        true
                    }
                }
                0 -> {

                    if (content.itemType.equals("Education", ignoreCase = true) || content.itemType.equals("stepapp", ignoreCase = true)) {
                        holder.ivPopupW!!.visibility = View.GONE
                    } else {
                        holder.ivPopupW!!.visibility = View.VISIBLE
                    }
                    // The education tray is always hidden in this row.
                    holder.llEduccationTreyW!!.visibility = View.GONE
                    // Example with width 1080: 1080 / 2.04 ≈ 529.4, rounded to 529 wide, and 1080
                    // / 3.12 ≈ 346.2, rounded to 346 high.
                    holder.rlWatchAnyW!!.layoutParams.width = Math.round(width / 2.04).toInt()
                    holder.rlWatchAnyW!!.layoutParams.height = Math.round(width / 3.12).toInt()
                    options.placeholder(R.mipmap.placeholder_watch).error(R.mipmap.placeholder_watch).transform(RoundedCorners(10))
                    try {
                        holder.ivPremW!!.visibility = View.GONE
                        holder.ivPopupW!!.visibility = View.GONE
                        holder.tvTypeAnyW!!.visibility = View.GONE
                        val gson = Gson()
                        val jsonString = gson.toJson(content.coverImage)
                        val coverImageDetail = gson.fromJson(jsonString, CoverImage::class.java)
                        val coverImage = coverImageDetail.component2()
                        Glide.with(context as Activity).load(coverImage).transition(DrawableTransitionOptions.withCrossFade()).apply(options).into(holder.ivBannerAnyW!!)
                    } catch (e: Exception) {
                        // A failed parse or load is only logged, with no explicit placeholder.
                        e.printStackTrace()
                    }
                    // Both the card and its popup icon carry the position tag. onClick only
                    // redirects for the card and banner ids, so a popup tap does nothing.
                    holder.rlWatchAnyW!!.setOnClickListener(this)
                    holder.ivPopupW!!.setOnClickListener(this)
                    holder.rlWatchAnyW!!.tag = position
                    holder.ivPopupW!!.tag = position
                    holder.rlWatchAnyW!!.setOnLongClickListener {
                        StatMethods.showToastShort(context, content.title)
                        true
                    }
                }
                else -> {
                }
            }
        }

    }

    override fun onClick(view: View) {
        // Each view registered with this listener has an Int tag set during binding. Without it
        // this cast would throw.
        val position = view.tag as Int
        val contentData = listContent[position]

        when (view.id) {
            // Any of these container or banner ids leads to the same redirection. Other ids, such
            // as the popup icons, fall through with no effect.
            R.id.rlWatchAnyW, R.id.rlPlayAnyP, R.id.rlListenAnyL, R.id.rlReadAnyR, R.id.ivBannerAnyW, R.id.ivBannerAnyP, R.id.ivBannerAnyL, R.id.ivBannerAnyR -> {
                handleRedirection(contentData)
            }
            else -> {}
        }
    }

    /**
     * Debounces first: with the 300 ms interval, a tap at 1000 ms after an accepted one at 800 ms
     * is dropped, while one at 1100 ms is accepted and becomes the new reference time. After that,
     * the item's asset_type, lowercased, decides the action. Any value other than watch, listen or
     * read does nothing.
     */
    private fun handleRedirection(contentData: GetSetItem) {
        val mCurrentTime = System.currentTimeMillis()
        if (mCurrentTime - mLastClickTime < CLICK_TIME_INTERVAL)
            return
        mLastClickTime = mCurrentTime

        when (contentData.asset_type.lowercase(Locale.getDefault())) {
            "watch" -> {
                if (onItemClickI != null) {
                    // The listener receives srcItem as its second argument, not displayTitle.
                    onItemClickI!!.clickObject(contentUrl(contentData.url), srcItem)
                } else {
                    val bundle = Bundle()
                    // The detail fragment reads these three keys, so the key names must match what
                    // that fragment expects.
                    bundle.putString("url", contentUrl(contentData.url))
                    bundle.putString("displayTitle", displayTitle)
                    bundle.putString("srcItem", srcItem)
                    val pf = ContentDetailFragment()
                    pf.arguments = bundle

                    // Only watch redirections send an analytics event, labelled with the item
                    // title.
                    MyApplication.trackEvent(EventCategory.EpisodeList.toString(), EventAction.Click.toString(), "" + contentData.title)
                    (context as FragmentActivity).supportFragmentManager.beginTransaction().replace(R.id.flMain, pf).addToBackStack("FragContentDetail").commit()
                }
            }
            "listen" -> {
                if (onItemClickI != null) {
                    onItemClickI!!.clickObject(contentUrl(contentData.url), srcItem)
                } else {
                    val bundle = Bundle()
                    bundle.putString("url", contentUrl(contentData.url))
                    bundle.putString("displayTitle", displayTitle)
                    bundle.putString("srcItem", srcItem)

                    val pf = ListenDetailFragment()
                    pf.arguments = bundle
                    (context as FragmentActivity).supportFragmentManager.beginTransaction().replace(R.id.flMain, pf).addToBackStack("FragListenDetail").commit()
                }
            }
            "read" -> {
                if (onItemClickI != null) {
                    onItemClickI!!.clickObject(contentUrl(contentData.url), srcItem)
                } else {
                    val bundle = Bundle()
                    bundle.putString("url", contentUrl(contentData.url))
                    bundle.putString("displayTitle", displayTitle)
                    bundle.putString("srcItem", srcItem)
                }
            }
        }
    }

    /**
     * Counts the private copy, never the list originally passed in.
     */
    override fun getItemCount(): Int {
        return listContent.size
    }

    override fun getItemViewType(position: Int): Int {
        // Ignores position: every item gets the type chosen by displayType. Example: "Listen"
        // lowercases to "listen" and gives 2, while "Watch", "video" or an empty string all give
        // 0.
        return when (displayType.lowercase(Locale.getDefault())) {
            "read" -> {
                read
            }
            "listen" -> {
                listen
            }
            else -> {
                watch
            }
        }
    }

    companion object {
        /**
         * These values must stay in sync with the literal 1, 2 and 0 branches in ViewHolder and
         * onBindViewHolder.
         */
        private const val watch = 0
        private const val read = 1
        private const val listen = 2

    }

    // Strips the content deep-link prefix from the URL
    private fun contentUrl(url: String): String {
        var updatedUrl: String = url
        if (updatedUrl.startsWith("epicon://") && updatedUrl.contains("epicon://content/")) {
            // replace removes every occurrence of the marker, not just the leading one.
            updatedUrl = updatedUrl.replace("epicon://content/", "")
        }
        return updatedUrl
    }

    /**
     * Kotlin runs property initializers and init blocks in the order they appear. Because this
     * block comes after the fields default to "", these assignments are the values that last.
     */
    init {
        this.displayTitle = displayTitle
        this.srcItem = srcItem
    }
}
