/*
 * Shows one horizontal or vertical rail of ContentData cards in a RecyclerView, where a single
 * displayType string picks the same card layout for every position. getItemViewType turns
 * displayType into an int code, onCreateViewHolder inflates the matching layout, ViewHolder looks
 * up only that layout's views, and onBindViewHolder sizes each card from the screen dimension,
 * loads images, sets the premium badge and label, and wires clicks. Listen, info and watch taps go
 * straight to the HomeInterface given at construction, while read, play and other card taps pass
 * through onClick to handleRedirection, which reads the position from the view tag, drops taps
 * closer than 300 ms, and dispatches by asset type. setFrom, isRecosense and setClick change
 * sizing, labels and routing, so they take effect only on rows bound after they are called.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdView
import com.in10.goldklass.R
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.data.model.home.HomeList
import com.in10.goldklass.ui.clevertap.ScreenNames
import com.in10.goldklass.ui.home.HomeInterface
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.Utils
import java.util.Locale

/**
 * The adapter keeps the passed listContent reference as its own backing list, so setData grows the
 * caller's list too; homeList supplies the spotlight settings that watch rows read for trending
 * numbers.
 */
class ILBARowAdapter(
    context: Activity,
    displayType: String?,
    displayTitle: String?,
    listContent: ArrayList<ContentData>?,
    isFromHome: Boolean?,
    isFrom: String?,
    isVertical: Boolean,
    homeList: HomeList,
    onClickListener: HomeInterface
) : RecyclerView.Adapter<ILBARowAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * Callback that bound views invoke directly with a kind string ("listen", "play", "watch" or
     * "distro") and the row's ContentData, bypassing onClick.
     */
    var onItemClick: HomeInterface
    /**
     * When set, handleRedirection hands read, listen and watch items to it with the lowercased
     * asset type instead of handling them here.
     */
    private var onItemClickI: OnItemClickI? = null
    private var context: Activity
    /**
     * Code 0 for watch cards; getItemViewType returns it for any displayType it does not
     * recognize, and onCreateViewHolder falls back to the watch layout for it.
     */
    private var watch: Int = 0
    /**
     * View-type codes 1 to 8; ViewHolder, onCreateViewHolder, onBindViewHolder and getItemViewType
     * all compare against these values, so each must stay distinct from the others and from watch.
     */
    val read: Int = 1
    val listen: Int = 2
    val smallads: Int = 3
    val bigads: Int = 4
    val play: Int = 5
    val win: Int = 6
    val loading: Int = 7
    val genre: Int = 8
    /**
     * Chosen once per adapter and compared case-insensitively; every position gets the same view
     * type from it, and "ad_small" or "ad_big" also fix the item count at one.
     */
    private var displayType: String? = displayType
    /**
     * Compared with the My List string, "LIVE TV" and the empty string to choose watch and read
     * labels; handleRedirection overwrites it with the home title when from is "home", which
     * changes labels on later binds.
     */
    private var displayTitle: String? = displayTitle
    /**
     * Must be non-null for getItemCount, onClick and setData, which use !!; content rows bind only
     * while it holds at least one item.
     */
    val listContent: ArrayList<ContentData>? = listContent
    /**
     * Rail name put in the listen bundle as "srcItem" only after isRecosense has been called.
     */
    private var railName: String = ""
    private var isRecosense: Boolean = false
    /**
     * Screen name compared with ScreenNames.Episode and ScreenNames.Play to choose larger card
     * sizes, and with "home" to reset displayTitle on taps.
     */
    private var from: String = ""
    /**
     * In vertical watch rows, true selects the narrower width / 3.15 card instead of width / 2.8.
     */
    private var isViewAll: Boolean = false
    /**
     * When true, watch labels become the content type plus the episode number, e.g. "episode 3",
     * whatever the title.
     */
    private var isEpisodeAll: Boolean = false
    /**
     * Minimum gap in milliseconds between handled taps; starting mLastClickTime at construction
     * time means a tap within 300 ms of creating the adapter is also ignored.
     */
    private val CLICK_TIME_INTERVAL: Long = 300
    private var mLastClickTime: Long = System.currentTimeMillis()
    private var getSetHomeLists: ArrayList<HomeList>? = null
    /**
     * Chooses tall poster cards with the vertical image (true) or wide cards with the cover image
     * (false) for watch rows.
     */
    private var isVertical: Boolean = false
    /**
     * Supplies spotlight type, spotlight display type and trending images for watch rows; it is
     * also forwarded to handleRedirection.
     */
    private var getSetHomeList: HomeList?


    init {
        this.context = context
        onItemClick = onClickListener
        getSetHomeList = homeList
        this.isVertical = isVertical
    }

    /**
     * Both values are read at bind and tap time, so calling this after rows are shown affects only
     * rows bound later.
     */
    fun setFrom(from: String, isEpisodeAll: Boolean) {
        this.from = from
        this.isEpisodeAll = isEpisodeAll

    }

    /**
     * Marks the rail so listen taps carry the rail name; there is no call here that clears the
     * flag again.
     */
    fun isRecosense(railName: String) {
        isRecosense = true
        this.railName = railName

    }

    /**
     * Passing null sends read, listen and watch taps back to the adapter's own handling.
     */
    fun setClick(onItemClickI: OnItemClickI?) {
        this.onItemClickI = onItemClickI
    }

    /**
     * Both lists must be non-null because of the !! operators; new items are appended to the end
     * and every row is redrawn.
     */
    fun setData(listData: List<ContentData>?, positionStart: Int) {
        listContent!!.addAll(listData!!)
        notifyDataSetChanged()
    }

    /**
     * Holds only the views of one layout; fields for other layouts stay null, so each bind branch
     * may use !! only on views its own type looked up here. Play and win both arrive with the play
     * code because onCreateViewHolder passes play for either.
     */
    inner class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        var ivBannerAnyR: ImageView? = null
        var rlReadAnyR: RelativeLayout? = null
        var ivPremR: ImageView? = null
        var ivPopupR: ImageView? = null
        var tvTypeAnyR: TextView? = null

        var rlListenAnyL: RelativeLayout? = null
        var ivBannerAnyL: ImageView? = null
        var ivPremL: ImageView? = null
        var ivPopupL: ImageView? = null
        var ivInfo: ImageView? = null
        var tvTypeAnyL: TextView? = null

        var tvRemoveAd: TextView? = null
        var adViewG: AdView? = null
        var adViewF: LinearLayout? = null

        var tvRemoveAdB: TextView? = null
        var adViewFB: LinearLayout? = null
        var adViewGB: AdView? = null

        var rlPlayAnyP: RelativeLayout? = null
        var ivBannerAnyP: ImageView? = null
        var ivPremP: ImageView? = null
        private var progressBar: ProgressBar? = null

        var imageView: ImageView? = null
        var textView: TextView? = null
        var rlCatalogueSL: ConstraintLayout? = null
        var llEduccationTreyW: LinearLayout? = null
        var tvTypeAnyW: TextView? = null
        var ivPremW: ImageView? = null
        var ivBannerAnyW: ImageView? = null
        var rlWatchAnyW: RelativeLayout? = null
        var ivPopupW: ImageView? = null
        var ivNumber: ImageView? = null
        var prDuration: ProgressBar? = null
        private var tvSubjectW: TextView? = null
        private var tvSubjectTitleW: TextView? = null
        private var tvlessonW: TextView? = null


        init {

            // Read card: banner, clickable container, premium badge, popup menu icon and label.
            if (viewType == read) {
                ivBannerAnyR = view.findViewById(R.id.ivBannerAnyR)
                rlReadAnyR = view.findViewById(R.id.rlReadAnyR)
                ivPremR = view.findViewById(R.id.ivPremR)
                ivPopupR = view.findViewById(R.id.ivPopupR)
                tvTypeAnyR = view.findViewById(R.id.tvTypeAnyR)
            } else if (viewType == listen) {
                rlListenAnyL = view.findViewById(R.id.rlListenAnyL)
                ivBannerAnyL = view.findViewById(R.id.ivBannerAnyL)
                ivPremL = view.findViewById(R.id.ivPremL)
                ivPopupL = view.findViewById(R.id.ivPopupL)
                ivInfo = view.findViewById(R.id.iv_info)
                tvTypeAnyL = view.findViewById(R.id.tvTypeAnyL)
            } else if (viewType == smallads) {
                tvRemoveAd = view.findViewById(R.id.tvRemoveAd)
                adViewG = view.findViewById(R.id.adViewG)
                adViewF = view.findViewById(R.id.adViewF)
                tvRemoveAdB = view.findViewById(R.id.tvRemoveAdB)
                adViewFB = view.findViewById(R.id.adViewFB)
                adViewGB = view.findViewById(R.id.adViewGB)

                rlPlayAnyP = view.findViewById(R.id.rlPlayAnyP)
                ivBannerAnyP = view.findViewById(R.id.ivBannerAnyP)
                ivPremP = view.findViewById(R.id.ivPremP)
                progressBar = view.findViewById(R.id.seek_bar)
            } else if (viewType == bigads) {
                tvRemoveAdB = view.findViewById(R.id.tvRemoveAdB)
                adViewFB = view.findViewById(R.id.adViewFB)
                adViewGB = view.findViewById(R.id.adViewGB)

                rlPlayAnyP = view.findViewById(R.id.rlPlayAnyP)
                ivBannerAnyP = view.findViewById(R.id.ivBannerAnyP)
                ivPremP = view.findViewById(R.id.ivPremP)
                progressBar = view.findViewById(R.id.seek_bar)
            } else if (viewType == play || viewType == win) {
                rlPlayAnyP = view.findViewById(R.id.rlPlayAnyP)
                ivBannerAnyP = view.findViewById(R.id.ivBannerAnyP)
                ivPremP = view.findViewById(R.id.ivPremP)
                ivInfo = view.findViewById(R.id.iv_info)
                progressBar = view.findViewById(R.id.seek_bar)
            } else if (viewType == loading) {
                progressBar = view.findViewById(R.id.seek_bar)
            } else if (viewType == genre) {
                imageView = view.findViewById(R.id.ivsimpleimage1)
                textView = view.findViewById(R.id.text_idslug)
                rlCatalogueSL = view.findViewById(R.id.rlCatalogueSL)
            } else {
                llEduccationTreyW = view.findViewById(R.id.llEduccationTreyW)
                tvTypeAnyW = view.findViewById(R.id.tvTypeAnyW)
                ivPremW = view.findViewById(R.id.ivPremW)
                ivInfo = view.findViewById(R.id.iv_info)
                ivBannerAnyW = view.findViewById(R.id.ivBannerAnyW)
                rlWatchAnyW = view.findViewById(R.id.rlWatchAnyW)
                ivPopupW = view.findViewById(R.id.ivPopupW)
                ivNumber = view.findViewById(R.id.ivNumber)
                prDuration = view.findViewById(R.id.prDuration)
                tvSubjectW = view.findViewById(R.id.tvSubjectW)
                tvSubjectTitleW = view.findViewById(R.id.tvSubjectTitleW)
                tvlessonW = view.findViewById(R.id.tvlessonW)
            }
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself; win and
     * play share item_play, and any unknown code gets the watch layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, view_type: Int): ViewHolder {
        val itemView: View
        val inflater = LayoutInflater.from(context)
        if (view_type == read) {
            itemView = inflater.inflate(R.layout.item_read, parent, false)
            return ViewHolder(itemView, read)
        } else if (view_type == listen) {
            itemView = inflater.inflate(R.layout.item_listen, parent, false)
            return ViewHolder(itemView, listen)
        } else if (view_type == win || view_type == play) {
            itemView = inflater.inflate(R.layout.item_play, parent, false)
            return ViewHolder(itemView, play)
        } else if (view_type == smallads) {
            itemView = inflater.inflate(R.layout.item_small_ads, parent, false)
            return ViewHolder(itemView, smallads)
        } else if (view_type == bigads) {
            itemView = inflater.inflate(R.layout.item_big_ads, parent, false)
            return ViewHolder(itemView, bigads)
        } else if (view_type == loading) {
            itemView = inflater.inflate(R.layout.item_loading, parent, false)
            return ViewHolder(itemView, loading)
        } else if (view_type == genre) {
            itemView = inflater.inflate(R.layout.genreimagelayout, parent, false)
            return ViewHolder(itemView, genre)
        } else {
            itemView = inflater.inflate(R.layout.item_watch, parent, false)
            return ViewHolder(itemView, watch)
        }
    }

    /**
     * Content rows are bound only when listContent has items; the ad branches sit in the else, so
     * ad rows are filled only when the list is null or empty, which getItemCount allows because ad
     * rails always report one item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var sw: Double
        var `val`: Double
        val view_type = holder.itemViewType
        if (listContent != null && listContent!!.size > 0) {
            // Card sizes derive from the portrait screen width: in landscape the height is used,
            // so a 1080 x 2340 phone gives 1080 in either orientation.
            val metrics = DisplayMetrics()
            context
                .windowManager
                .defaultDisplay
                .getMetrics(metrics)
            val width: Int
            width = try {
                if (context.resources.configuration.orientation
                    == Configuration.ORIENTATION_LANDSCAPE
                ) {
                    sw = metrics.heightPixels.toDouble()
                } else {
                    sw = (metrics.widthPixels).toDouble()
                }
                (sw).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                sw = (metrics.widthPixels).toDouble()
                (sw).toInt()
            }
            // position is below listContent.size because getItemCount returns that size for non-ad
            // rails.
            val data = listContent!![position]
            // A fresh options object per bind so placeholders and corners from one card type never
            // carry over to another.
            val requestOptions = RequestOptions()
            if (view_type == read) {
                // On the Episode screen read cards are larger: width 1080 gives 1080 / 2.05 = 527
                // by 1080 / 1.41 = 766, against 432 by 628 elsewhere.
                if (from.equals(ScreenNames.Episode.toString(), ignoreCase = true)) {
                    sw = width.toDouble()
                    holder.rlReadAnyR!!.layoutParams.width = Math.round(sw / 2.05).toInt()
                    holder.rlReadAnyR!!.layoutParams.height = Math.round(sw / 1.41).toInt()
                } else {
                    sw = width.toDouble()
                    holder.rlReadAnyR!!.layoutParams.width = Math.round(sw / 2.5).toInt()
                    holder.rlReadAnyR!!.layoutParams.height = Math.round(sw / 1.72).toInt()
                }
                // My List rows and shows show the content type as label; otherwise the child count
                // is shown, or the label is hidden when it is empty.
                if ((displayTitle != null && displayTitle.equals(
                        context.resources.getString(R.string.mylist),
                        ignoreCase = true
                    ))
                    || data!!.contentType.equals("show", ignoreCase = true)
                ) {
                    holder.tvTypeAnyR!!.text = data!!.contentType
                    holder.tvTypeAnyR!!.visibility = View.VISIBLE
                } else {
                    // An empty child count hides the label; the title is still set so the view has
                    // text if it becomes visible.
                    if (data!!.childCount.equals("", ignoreCase = true)) {
                        holder.tvTypeAnyR!!.text = data.title
                        holder.tvTypeAnyR!!.isSelected = true
                        holder.tvTypeAnyR!!.visibility = View.GONE
                    } else {
                        holder.tvTypeAnyR!!.text = data.childCount
                        holder.tvTypeAnyR!!.visibility = View.VISIBLE
                    }
                }

                requestOptions.placeholder(R.mipmap.placeholder_read)
                    .error(R.mipmap.placeholder_read)
                    .transform(RoundedCorners(10))
                // Image load errors are only logged, so the badge and click handlers below are
                // still set.
                try {
                    Glide.with(context)
                        .load(StatMethods.getImage2(StatMethods.ImageType.COVERIMAGE, data))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(requestOptions)
                        .into(holder.ivBannerAnyR!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reset to hidden first because holders are reused; the badge shows only for
                // free-premium items when the user is not both subscribed and in session.
                holder.ivPremR!!.visibility = View.GONE
                if ((data.isFreePremium)) {
                    if (StatMethods.isSubscription(context) && StatMethods.isSession()) {
                        holder.ivPremR!!.visibility = View.GONE
                    } else {
                        holder.ivPremR!!.visibility = View.VISIBLE
                    }
                }


                // The tag carries the position that onClick reads back; it is set on every bind
                // because a recycled view may now show another item.
                holder.rlReadAnyR!!.setOnClickListener(this)
                holder.rlReadAnyR!!.tag = position
                holder.ivPopupR!!.setOnClickListener(this)
                holder.ivPopupR!!.tag = position

                // Long press shows the item title as a short toast and consumes the event.
                holder.rlReadAnyR!!.setOnLongClickListener {
                    StatMethods.showToastShort(context, data!!.title)
                    true
                }
            } else if (view_type == listen) {
                // Listen sizes for width 1080: Episode screen 527 by 600, elsewhere 1080 / 2.8 =
                // 386 by 1080 / 2.52 = 429.
                if (from.equals(ScreenNames.Episode.toString(), ignoreCase = true)) {
                    sw = width.toDouble()
                    holder.rlListenAnyL!!.layoutParams.width = Math.round(sw / 2.05).toInt()
                    holder.rlListenAnyL!!.layoutParams.height = Math.round(sw / 1.8).toInt()
                } else {
                    sw = width.toDouble()
                    holder.rlListenAnyL!!.layoutParams.width = Math.round(sw / 2.8).toInt()
                    holder.rlListenAnyL!!.layoutParams.height = Math.round(sw / 2.52).toInt()
                }
                requestOptions.placeholder(R.mipmap.placeholder_listen)
                    .error(R.mipmap.placeholder_listen)
                    .transform(RoundedCorners(10))
                // A failure loading the image or setting the label is only logged; badge and
                // clicks are still set afterwards.
                try {
                    if (holder.ivBannerAnyL != null) {
                        Utils.loadImage(
                            holder.ivBannerAnyL!!,
                            StatMethods.getImage2(StatMethods.ImageType.COVERIMAGE, data),
                            null,
                            null
                        )
                    }

                    if (data!!.contentType.equals("show", ignoreCase = true)) {
                        holder.tvTypeAnyL!!.text = data.title
                        holder.tvTypeAnyL!!.isSelected = true
                    } else {
                        holder.tvTypeAnyL!!.text = data.title
                        holder.tvTypeAnyL!!.isSelected = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Same badge rule as read cards, reset first for reused holders.
                holder.ivPremL!!.visibility = View.GONE
                if ((data.isFreePremium)) {
                    if (StatMethods.isSubscription(context) && StatMethods.isSession()) {
                        holder.ivPremL!!.visibility = View.GONE
                    } else {
                        holder.ivPremL!!.visibility = View.VISIBLE
                    }
                }
                // Listen taps go straight to onItemClick rather than through onClick; the popup
                // reports the "watch" kind.
                holder.rlListenAnyL!!.setOnClickListener { onItemClick.onBannerClick("listen", data) }
                holder.ivInfo!!.setOnClickListener { onItemClick.onInfoClick("listen", data) }
                holder.ivPopupL!!.setOnClickListener { onItemClick.onMoreClick("watch", data) }
                holder.rlListenAnyL!!.tag = position
                holder.ivPopupL!!.tag = position
                holder.rlListenAnyL!!.setOnLongClickListener {
                    StatMethods.showToastShort(context, data!!.title)
                    true
                }

            } else if (view_type == play || view_type == win) {
                // Play cards are square: on the Play or Episode screen 1080 / 2.05 = 527 pixels a
                // side, elsewhere 1080 / 3.1 = 348.
                if (from.equals(ScreenNames.Play.toString(), ignoreCase = true) || from.equals(ScreenNames.Episode.toString(), ignoreCase = true)) {
                    sw = width.toDouble()
                    holder.rlPlayAnyP!!.layoutParams.width = Math.round(sw / 2.05).toInt()
                    holder.rlPlayAnyP!!.layoutParams.height = Math.round(sw / 2.05).toInt()
                } else {
                    sw = (width / 3.1)
                    holder.rlPlayAnyP!!.layoutParams.width = Math.round(sw).toInt()
                    holder.rlPlayAnyP!!.layoutParams.height = Math.round(sw).toInt()
                }
                requestOptions.placeholder(R.mipmap.placeholder_listen)
                    .error(R.mipmap.placeholder_listen)
                    .transform(RoundedCorners(10))
                try {
                    Glide.with(context)
                        .load(StatMethods.getImage2(StatMethods.ImageType.COVERIMAGE, data))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(requestOptions)
                        .into(holder.ivBannerAnyP!!)
                    // Inside the try, so a Glide error thrown here skips the badge update for this
                    // bind.
                    if ((data!!.isFreePremium)) {
                        if (StatMethods.isSubscription(context) && StatMethods.isSession()) {
                            holder.ivPremP!!.visibility = View.GONE
                        } else {
                            holder.ivPremP!!.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Uses the iv_info view of the play layout; the card itself goes through onClick
                // to handleRedirection.
                holder.ivInfo!!.setOnClickListener { onItemClick.onInfoClick("play", data) }
                holder.rlPlayAnyP!!.setOnClickListener(this)
                holder.rlPlayAnyP!!.tag = position
                holder.rlPlayAnyP!!.setOnLongClickListener {
                    StatMethods.showToastShort(context, data!!.title)
                    true
                }

            } else if (view_type == watch) {
                // The education tray in the watch layout is hidden for every bind.
                holder.llEduccationTreyW!!.visibility = View.GONE
                // Heights follow from the rounded width: vertical cards of 1080 / 2.8 = 386 wide
                // get 386 / 0.61 = 633 high; horizontal cards of 1080 / 2.04 = 529 wide get 529 /
                // 1.3 = 407 high.
                if (isVertical) {
                    if (isViewAll) {
                        `val` = (width / 3.15)
                        val widthGG = Math.round(`val`).toInt()
                        val heightGG =
                            Math.round((widthGG / .61)).toInt()
                        holder.rlWatchAnyW!!.layoutParams.width = widthGG
                        holder.rlWatchAnyW!!.layoutParams.height = heightGG
                    } else {
                        `val` = (width / 2.8)
                        val widthGG = Math.round(`val`).toInt()
                        val heightGG =
                            Math.round((widthGG / .61)).toInt()
                        holder.rlWatchAnyW!!.layoutParams.width = widthGG
                        holder.rlWatchAnyW!!.layoutParams.height = heightGG
                    }

                    requestOptions.placeholder(R.mipmap.placeholder_read)
                        .error(R.mipmap.placeholder_read)
                        .transform(RoundedCorners(10))
                } else {
                    `val` = (width / 2.04)
                    val widthGG = Math.round(`val`).toInt()
                    val heightGG =
                        Math.round((widthGG / 1.3)).toInt()
                    holder.rlWatchAnyW!!.layoutParams.width = widthGG
                    holder.rlWatchAnyW!!.layoutParams.height = heightGG

                    requestOptions.placeholder(R.mipmap.placeholder_watch)
                        .error(R.mipmap.placeholder_watch)
                        .transform(RoundedCorners(10))
                }


                // Any exception in image loading, label building or progress below jumps to the
                // catch, which falls back to the content type as label.
                try {
                    // Watch cards never show the premium badge; it is hidden on every bind.
                    holder.ivPremW!!.visibility = View.GONE
                    if (isVertical) {
                        if (holder.ivBannerAnyW != null) {
                            Utils.loadImage(
                                holder.ivBannerAnyW!!,
                                StatMethods.getImage2(StatMethods.ImageType.VERTICALIMAGE, data),
                                null,
                                null
                            )
                        }
                    } else {
                        if (holder.ivBannerAnyW != null) {
                            Utils.loadImage(
                                holder.ivBannerAnyW!!,
                                StatMethods.getImage2(StatMethods.ImageType.COVERIMAGE, data),
                                null,
                                null
                            )
                        }
                    }
                    val currentEpisode: Any = data!!.getContentOrder() ?: 0


                    // Label order: episode-list mode first, then shows and seasons outside My List
                    // by title, then episodes and videos outside My List by the displayTitle
                    // rules, else the title.
                    if (isEpisodeAll) {
                        holder.tvTypeAnyW!!.text =
                            data.contentType + " " + currentEpisode.toString()
                                .toDouble().toInt()

                    } else {
                        if ((data.contentType.equals("show", ignoreCase = true) || data.contentType.equals("season"
                                , ignoreCase = true)) && !displayTitle.equals(context.resources.getString(R.string.mylist), ignoreCase = true)
                        ) {
                            holder.tvTypeAnyW!!.text = data.title
                            holder.tvTypeAnyW!!.isSelected = true
                        } else {
                            if ((data.contentType.equals("episode", ignoreCase = true)
                                        || data.contentType.equals(
                                    "video",
                                    ignoreCase = true
                                )) && !displayTitle.equals(
                                    context.resources.getString(R.string.mylist),
                                    ignoreCase = true
                                )
                            ) {
                                // LIVE TV rows show the title and hide the popup menu icon.
                                if (displayTitle.equals("LIVE TV", ignoreCase = true)) {
                                    holder.tvTypeAnyW!!.text = data.title
                                    holder.ivPopupW!!.visibility = View.GONE
                                } else if (displayTitle == "") {
                                    holder.tvTypeAnyW!!.text =
                                        data.contentType + " " + currentEpisode.toString()
                                            .toDouble().toInt()
                                } else {
                                    holder.tvTypeAnyW!!.isSelected = true
                                    holder.tvTypeAnyW!!.text = data.title
                                }
                            } else {
                                holder.tvTypeAnyW!!.text = data.title
                                Log.d("***********", "onBindViewHolder: " + data.title)
                            }

                        }
                    }

                    // Progress is hidden unless the user has watched part of an item with a known
                    // duration.
                    holder.prDuration!!.visibility = View.GONE
                    if (data.userDuration != 0.0) {
                        if (data.duration != null && data.duration != "") {
                            // Progress is userDuration times 100 over the whole duration, using
                            // integer division: 300.0 of "600" gives 30000 / 600 = 50; a duration
                            // of 0 throws ArithmeticException into the catch.
                            val duration =
                                (data.duration.toString().toDouble().toInt())
                            holder.prDuration!!.progress =
                                ((data.userDuration * 100).toInt()) / duration
                            holder.prDuration!!.visibility = View.VISIBLE
                        }
                    }

                } catch (e: Exception) {
                    // On any failure above, the label shows the content type instead.
                    holder.tvTypeAnyW!!.text = data!!.contentType
                    e.printStackTrace()
                }

                // Rank images show only on spotlight rails whose spotlight display type is
                // "trending"; every other case hides the number view so reused holders do not keep
                // an old one.
                var trending_imgUrl: String?

                if ((getSetHomeList!!.isSpotlightType())) {
                    if ((getSetHomeList!!.spotlightDisplaytype != null)) {
                        if ((getSetHomeList!!.spotlightDisplaytype.equals(
                                "trending",
                                ignoreCase = true
                            ))
                        ) {
                            // Default rank image size for width 1080 is 108 by 180; position 0 is
                            // narrower at 98 by 160 and positions 9 to 11 wider at 166 by 180.
                            sw = width.toDouble()
                            holder.ivNumber!!.layoutParams.width =
                                Math.round(sw / 10.0).toInt()
                            holder.ivNumber!!.layoutParams.height =
                                Math.round(sw / 6.0).toInt()
                            // Positions 0 to 11 map to trending images 1 to 12; any later position
                            // reuses the first image.
                            if (position == 0) {
                                trending_imgUrl = getSetHomeList!!.spotlightTrendingImages.trendingImg1
                                holder.ivNumber!!.layoutParams.width =
                                    Math.round(sw / 11.0).toInt()
                                holder.ivNumber!!.layoutParams.height =
                                    Math.round(sw / 6.75).toInt()
                            } else if (position == 1) {
                                trending_imgUrl = getSetHomeList!!.spotlightTrendingImages.trendingImg2
                            } else if (position == 2) {
                                trending_imgUrl = getSetHomeList!!.spotlightTrendingImages.trendingImg3
                            } else if (position == 3) {
                                trending_imgUrl = getSetHomeList!!.spotlightTrendingImages.trendingImg4
                            } else if (position == 4) {
                                trending_imgUrl = getSetHomeList!!.spotlightTrendingImages.trendingImg5
                            } else if (position == 5) {
                                trending_imgUrl = getSetHomeList!!.spotlightTrendingImages.trendingImg6
                            } else if (position == 6) {
                                trending_imgUrl = getSetHomeList!!.spotlightTrendingImages.trendingImg7
                            } else if (position == 7) {
                                trending_imgUrl = getSetHomeList!!.spotlightTrendingImages.trendingImg8
                            } else if (position == 8) {
                                trending_imgUrl = getSetHomeList!!.spotlightTrendingImages.trendingImg9
                            } else if (position == 9) {
                                trending_imgUrl = getSetHomeList!!.spotlightTrendingImages.trendingImg10
                                holder.ivNumber!!.layoutParams.width =
                                    Math.round(sw / 6.5).toInt()
                                holder.ivNumber!!.layoutParams.height =
                                    Math.round(sw / 6.0).toInt()

                            } else if (position == 10) {
                                trending_imgUrl = getSetHomeList!!.spotlightTrendingImages.trendingImg11
                                holder.ivNumber!!.layoutParams.width =
                                    Math.round(sw / 6.5).toInt()
                                holder.ivNumber!!.layoutParams.height =
                                    Math.round(sw / 6.0).toInt()
                            } else if (position == 11) {
                                trending_imgUrl = getSetHomeList!!.spotlightTrendingImages.trendingImg12
                                holder.ivNumber!!.layoutParams.width =
                                    Math.round(sw / 6.5).toInt()
                                holder.ivNumber!!.layoutParams.height =
                                    Math.round(sw / 6.0).toInt()
                            } else {
                                trending_imgUrl =
                                    getSetHomeList!!.spotlightTrendingImages.trendingImg1
                            }
                            holder.ivNumber!!.visibility = View.VISIBLE
                            Glide.with(context)
                                .load(trending_imgUrl)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(holder.ivNumber!!)
                        } else {
                            holder.ivNumber!!.visibility = View.GONE
                        }
                    } else {
                        holder.ivNumber!!.visibility = View.GONE
                    }
                } else {
                    holder.ivNumber!!.visibility = View.GONE
                }


                // Items with a null or empty content type are reported as "distro", the rest as
                // "watch"; the info icon below does the same.
                holder.rlWatchAnyW!!.setOnClickListener {
                    if (data.contentType == null || data.contentType.isEmpty()) {
                        onItemClick.onBannerClick("distro", data)
                    } else {
                        onItemClick.onBannerClick("watch", data)
                    }
                }
                holder.ivPopupW!!.setOnClickListener {
                    onItemClick.onMoreClick("watch", data)
                }
                holder.ivInfo!!.setOnClickListener {
                    if (data.contentType == null || data.contentType.isEmpty()) {
                        onItemClick.onBannerClick("distro", data)
                    } else {
                        onItemClick.onBannerClick("watch", data)
                    }
                }
                holder.rlWatchAnyW!!.tag = position
                holder.ivPopupW!!.tag = position
                holder.rlWatchAnyW!!.setOnLongClickListener {
                    StatMethods.showToastShort(context, data.title)
                    true
                }
            } else if (view_type == genre) {
                // Genre tiles re-read the metrics and use widthPixels as is, so they follow the
                // current orientation: 1080 wide gives square 360-pixel tiles.
                context.windowManager.defaultDisplay.getMetrics(metrics)
                sw = metrics.widthPixels.toDouble()
                `val` = (sw / 3.0)
                holder.rlCatalogueSL!!.layoutParams.width = Math.round(`val`).toInt()
                holder.imageView!!.layoutParams.height = Math.round(`val`).toInt()
                Glide.with(context)
                    .load(data.thumbnail)
                    .apply(
                        RequestOptions().transforms(
                            CenterCrop(),
                            RoundedCorners(14)
                        )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imageView!!)
                // Capitalizes the first character with the default locale and keeps the rest; the
                // slug must be non-empty for slug[0].
                holder.textView!!.text =
                    data.slug[0].toString().uppercase(Locale.getDefault()) + data.slug.substring(
                        1,
                        data.slug.length
                    )
                // The image tag carries the position for onClick.
                holder.imageView!!.tag = position
                holder.imageView!!.setOnClickListener(this)
            }
        } else if (view_type == smallads) {
            StatMethods.handleAds(
                context,
                holder.adViewG!!,
                holder.tvRemoveAd!!,
                holder.adViewF!!
            )
        } else if (view_type == bigads) {
            StatMethods.handleAds(
                context,
                holder.adViewGB!!,
                holder.tvRemoveAdB!!,
                holder.adViewFB!!
            )
        }
    }

    /**
     * Reads the position from the view tag set in onBindViewHolder, so the tag must be an Int and
     * index into listContent; card and banner ids then lead to handleRedirection.
     */
    override fun onClick(v: View) {
        val position = v.tag as Int
        val contentData = listContent!![position]
        when (v.id) {
            R.id.rlReadAnyR, R.id.ivBannerAnyR, R.id.ivBannerAnyW, R.id.rlWatchAnyW,
            R.id.rlListenAnyL, R.id.ivBannerAnyL, R.id.rlPlayAnyP, R.id.ivBannerAnyP -> handleRedirection(
                contentData,
                getSetHomeList,
                position
            )

            // Popup clicks only evaluate the list title; no action is taken here
            R.id.ivPopupR, R.id.ivPopupL, R.id.ivPopupW -> if (displayType.equals("READ", ignoreCase = true)) {
                displayTitle.equals(context.resources.getString(R.string.mylist), ignoreCase = true)
            }
        }
    }

    /**
     * Debounces taps: with the last handled tap at 1000 ms, one at 1200 is dropped without
     * updating the time, while one at 1350 is handled and becomes the new reference.
     */
    private fun handleRedirection(contentData: ContentData?, getSetHomeList: HomeList?, pos: Int) {

        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - mLastClickTime < CLICK_TIME_INTERVAL) {
            return
        }
        mLastClickTime = currentTimeMillis
        // From the home screen the rail title is replaced by the home title and stays replaced for
        // later binds and taps.
        if (from == "home") {
            displayTitle = context.getString(R.string.title_home)
        }

        contentData?.let {
            // The asset type is lowercased with the default locale; a null or unmatched asset type
            // does nothing.
            when (contentData.assetType?.lowercase(Locale.getDefault())) {
                "read" -> {
                    if (onItemClickI != null) {
                        onItemClickI!!.clickObject(contentData, contentData.assetType!!.lowercase())
                    } else {
                        Bundle()
                    }
                }

                "listen" -> {
                    // Without an OnItemClickI, a bundle is built from the URL, rail title, watched
                    // duration and, for recommended rails, the rail name.
                    if (onItemClickI != null) {
                        onItemClickI!!.clickObject(contentData, contentData.assetType!!.lowercase())
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", contentData.url)
                        bundle.putString("displayTitle", displayTitle)
                        bundle.putDouble("userDuration", contentData.userDuration)
                        if (isRecosense) {
                            bundle.putString("srcItem", railName)
                        }

                    }
                }
                "play", "win" -> {
                    // && binds before ||, so play goes ahead when the user is both subscribed and
                    // in session, or when the item is not free-premium.
                    if (StatMethods.isSubscription(context) && StatMethods.isSession() || !contentData.isFreePremium) {
                        PlayWinHandler(context, contentData)
                    } else {
                        // Otherwise a subscribe dialog and toast are shown; this path casts the
                        // Activity to MainActivity, so it needs a MainActivity context.
                        StatMethods.showSubscribeDialog(context, (context as MainActivity).localClassName, "", null)
                        StatMethods.showToastShort(context, context.getString(R.string.subscribe_more))
                    }
                }
                "watch" -> {
                    // Watch items do nothing here unless an OnItemClickI is set.
                    if (onItemClickI != null) {
                        onItemClickI!!.clickObject(contentData, contentData.assetType!!.lowercase())
                    }
                }
            }
        }
    }


    /**
     * Ad rails always show exactly one item whatever the list holds; every other rail shows the
     * whole list, which must then be non-null.
     */
    override fun getItemCount(): Int {
        if (displayType != null && displayType!!.lowercase(Locale.getDefault()) == "ad_small") {
            return 1
        } else if (displayType != null && displayType!!.lowercase(Locale.getDefault()) == "ad_big") {
            return 1
        } else {
            return listContent!!.size
        }
    }

    /**
     * Every position gets the same type from displayType, which must be non-null; unknown values,
     * including "watch", fall back to the watch code.
     */
    override fun getItemViewType(position: Int): Int {
        when (displayType!!.lowercase(Locale.getDefault())) {
            "read" -> return read
            "listen" -> return listen
            "play" -> return play
            "win" -> return win
            "loading" -> return loading
            "genre" -> return genre
            "ad_small" -> return smallads
            "ad_big" -> return bigads
        }
        return watch
    }

    /**
     * Receives the tapped item and its lowercased asset type from handleRedirection.
     */
    interface OnItemClickI {
        fun clickObject(contentData: ContentData, title: String)
    }
}
