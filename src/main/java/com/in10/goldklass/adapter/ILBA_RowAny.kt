/*
 * Shows one rail of ContentData items as cards in a RecyclerView, with one card layout for every
 * row chosen from displayType. getItemViewType turns displayType into a view-type constant,
 * onCreateViewHolder inflates the matching layout, and the inner ViewHolder looks up only that
 * layout's views. onBindViewHolder sizes each card from the screen's width, loads images with
 * Glide and tags each clickable view with its row position. onClick reads that tag back and passes
 * the item to the OnItemClickI listener. The context must be an Activity, and setFrom, isRecosense
 * and the listener should be set before rows bind, because none of them refreshes the list.
 */
package com.in10.goldklass.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdView
import com.in10.goldklass.R
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.ui.clevertap.ScreenNames
import com.in10.goldklass.ui.utils.StatMethods
import java.util.Locale

/**
 * The constructor copies list into listContent. displayTitle may end in "&" to mark a view-all
 * rail. isVertical picks portrait or landscape watch cards, and getSetHomeList carries the rail's
 * spotlight settings used for trending rank images.
 */
class ILBA_RowAny(
    private val context: Context,
    private val displayType: String?,
    list: List<ContentData>,
    displayTitle: String, isVertical: Boolean,
    getSetHomeList: GetSetHomeList
) : RecyclerView.Adapter<ILBA_RowAny.ViewHolder>(), View.OnClickListener {
    /**
     * Declared nullable but always assigned in init, so the !! uses on it cannot fail. It holds
     * its own copy of the constructor list, so later changes to the caller's list are not seen;
     * only setData adds to it.
     */
    private val listContent: ArrayList<ContentData>?
    private var onItemClickI: OnItemClickI? = null
    private var mLastClickTime: Long = 0
    private val CLICK_TIME_INTERVAL: Long = 300
    /**
     * Screen name set by setFrom; binding compares it, ignoring case, with ScreenNames.Episode and
     * ScreenNames.Play to choose card sizes for read, listen and play rows.
     */
    private var from = ""
    private var railName = ""
    /**
     * Set only in init when the title ends in "&"; it narrows vertical watch cards from a third of
     * the width divided by 3.1 to one divided by 3.15.
     */
    private var isViewAll = false
    private var isRecosense = false
    private var isEpisodeAll = false
    private var getSetHomeLists: ArrayList<GetSetHomeList>? = null
    private var isVertical: Boolean = false
    private var displayTitle: String = ""
    /**
     * Rail metadata read only in the watch branch of binding, to decide whether trending rank
     * images are shown and which URL each position gets.
     */
    private val getSetHomeList: GetSetHomeList = getSetHomeList

    init {
        this.displayTitle = displayTitle
        this.mLastClickTime = System.currentTimeMillis()
        listContent = ArrayList(list)
        // A trailing "&" marks a "view all" rail; the title is the part before it
        if (displayTitle.endsWith("&")) {
            isViewAll = true
            // Splitting on "&" keeps the text before the first "&": "Trending&" gives ["Trending",
            // ""] and the title "Trending", while "A&B&" gives the title "A".
            val displayTitleData = displayTitle.split("&");
            this.displayTitle = displayTitleData.get(0);
        } else {
            this.displayTitle = displayTitle
        }
        // Only watch rows read isVertical; it picks the portrait card size and artwork.
        this.isVertical = isVertical
    }

    /**
     * Callback for taps. The string argument names what was tapped; onClick passes "watch",
     * "popup", "listen" or "play".
     */
    interface OnItemClickI {
        fun clickObject(contentData: ContentData?, title: String?)
        fun clickInfo(contentData: ContentData?, title: String?)
    }

    /**
     * Sizing and labels read these values at bind time, so call this before the rows bind, or
     * refresh the adapter afterwards.
     */
    fun setFrom(from: String, isEpisodeAll: Boolean) {
        this.from = from
        this.isEpisodeAll = isEpisodeAll
    }

    /**
     * Marks the rail as a recommendation rail and stores railName. Nothing is refreshed here.
     */
    fun isRecosense(railName: String) {
        isRecosense = true
        this.railName = railName
    }

    /**
     * Same backing field as the click property below. Either can be used; the last call wins.
     */
    fun setClick(onItemClickI: OnItemClickI?) {
        this.onItemClickI = onItemClickI
    }
    /**
     * The setter is renamed for the JVM because the default name, setClick, would clash with the
     * setClick method above, which takes the same parameter type.
     */
    @set:JvmName("setClickListener") var click: OnItemClickI? get() = onItemClickI; set(value) { onItemClickI = value }


    /**
     * Appends to the current items rather than replacing them, and does not notify the
     * RecyclerView, so the caller must call a notify method afterwards. The list passed in must
     * not be null.
     */
    fun setData(list: List<ContentData>?) {
        listContent!!.addAll(list!!)
    }

    interface OnItemClickDownload {
        fun clickDownload(contentData: ContentData, title: String?)
    }


    /**
     * The view type alone picks the layout. play and win share item_play and both build a holder
     * of type play, so the holder only looks up play views. Any type without a branch falls back
     * to item_watch as a watch holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val viewHolder: ViewHolder
        val view: View
        when (viewType) {

            read -> {
                view = inflater.inflate(R.layout.item_read, parent, false)
                viewHolder = ViewHolder(view, read)
            }

            listen -> {
                view = inflater.inflate(R.layout.item_listen, parent, false)
                viewHolder = ViewHolder(view, listen)
            }

            smallads -> {
                view = inflater.inflate(R.layout.item_small_ads, parent, false)
                viewHolder = ViewHolder(view, smallads)
            }

            bigads -> {
                view = inflater.inflate(R.layout.item_big_ads, parent, false)
                viewHolder = ViewHolder(view, bigads)
            }

            play, win -> {
                view = inflater.inflate(R.layout.item_play, parent, false)
                viewHolder = ViewHolder(view, play)
            }

            loading -> {
                view = inflater.inflate(R.layout.item_loading, parent, false)
                viewHolder = ViewHolder(view, loading)
            }
            genre -> {
                view = inflater.inflate(R.layout.genreimagelayout, parent, false)
                viewHolder = ViewHolder(view, genre)
            }
            else -> {
                view = inflater.inflate(R.layout.item_watch, parent, false)
                viewHolder = ViewHolder(view, watch)
            }
        }
        return viewHolder
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        // Exact, case-sensitive match; the info icon is hidden and disabled only on the "My List"
        // rail. The safe calls matter because only the watch and listen holders look up iv_info.
        if (this.displayTitle.equals("My List")) {
            holder.iv_info?.visibility = View.INVISIBLE
            holder.iv_info?.isEnabled = false

        }

        // Nothing binds when the list is empty. Ad rows report one item even then, and ad types
        // have no branch in the when below, so ad layouts are only inflated here.
        if (listContent != null && listContent.size > 0) {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            var mWidth = displayMetrics.widthPixels

            try {
                // In landscape the height is the shorter side, so cards keep the same size after
                // rotation. For a 1080x2340 phone, mWidth is 1080 in both orientations.
                if (context.resources.configuration.orientation
                    == Configuration.ORIENTATION_LANDSCAPE
                ) {
                    mWidth = displayMetrics.heightPixels
                } else {
                    mWidth = displayMetrics.widthPixels
                }
            } catch (e: Exception) {
                mWidth = displayMetrics.widthPixels
                e.printStackTrace()
            }

            // Each field is read once from the bound item; later code still indexes
            // listContent[position] for title and the alternate covers.
            val child_count = listContent[position].child_count
            val contentOrder = listContent[position].contentOrder
            val content_type = listContent[position].content_type
            val cover_image = listContent[position].cover_image
            val duration = listContent[position].duration
            val free_premium = listContent[position].free_premium
            val imgUrl = listContent[position].thumbnail
            val slug = listContent[position].slug
            val user_duration = listContent[position].user_duration
            // A fresh RequestOptions for each bind; each branch sets its own placeholder, error
            // image and 10-pixel rounded corners before loading.
            val requestOptions = RequestOptions()

            when (viewType) {
                watch -> {
                    holder.llEduccationTreyW!!.visibility = View.GONE
                    // Card sizes for mWidth 1080: view-all vertical gives 1080/3.15 = 342.86, so
                    // 343 wide and 343/0.61 = 562.3, so 562 tall. Other vertical cards give
                    // 1080/3.1, so 348 by 570. Width is rounded first, and height is derived from
                    // the rounded width.
                    if (isVertical) {
                        if (isViewAll) {
                            holder.rlWatchAnyW!!.layoutParams.width =
                                Math.round(mWidth / 3.15).toInt()
                            holder.rlWatchAnyW!!.layoutParams.height =
                                Math.round(Math.round(mWidth / 3.15).toInt() / 0.61).toInt()
                        } else {
                            holder.rlWatchAnyW!!.layoutParams.width =
                                Math.round(mWidth / 3.1).toInt()
                            holder.rlWatchAnyW!!.layoutParams.height =
                                Math.round(Math.round(mWidth / 3.1).toInt() / 0.61).toInt()
                        }
                        requestOptions.placeholder(R.mipmap.placeholder_read)
                            .error(R.mipmap.placeholder_read).transform(RoundedCorners(10))
                    } else {
                        // Landscape watch card for mWidth 1080: 1080/2.04 = 529.4, so 529 wide,
                        // then 529/1.3 = 406.9, so 407 tall.
                        holder.rlWatchAnyW!!.layoutParams.width =
                            Math.round(mWidth / 2.04).toInt()
                        holder.rlWatchAnyW!!.layoutParams.height =
                            Math.round(Math.round(mWidth / 2.04).toInt() / 1.3).toInt()

                        requestOptions.placeholder(R.mipmap.placeholder_watch)
                            .error(R.mipmap.placeholder_watch).transform(RoundedCorners(10))
                    }
                    try {
                        holder.ivPremW!!.visibility = View.GONE
                        if (isVertical) {
                            // Vertical rails prefer the vertical cover's medium image and fall
                            // back to cover_image. If cover_image is null here, the !! throws and
                            // the catch below shows content_type as the label.
                            Glide.with(context as Activity).load(
                                listContent[position].vertical_cover_image?.medium ?: // load Default image
                                cover_image!!.medium
                            ).transition(withCrossFade()).apply(requestOptions)
                                .into(holder.ivBannerAnyW!!)
                            // Narrow portrait cards get a smaller label; setTextSize with a float
                            // is in scaled pixels.
                            holder.tvTypeAnyW!!.textSize = 9f
                        } else {
                            Glide.with(context as Activity).load(cover_image!!.medium)
                                .transition(withCrossFade()).apply(requestOptions)
                                .into(holder.ivBannerAnyW!!)
                        }
                        // Every case except LIVE TV sets the label to the item's title. On a rail
                        // titled LIVE TV, episode and video items hide both the label and the
                        // popup icon.
                        if (contentOrder != null && isEpisodeAll) {
                            holder.tvTypeAnyW!!.text = listContent[position].title
                        } else if (content_type.equals(
                                "show",
                                ignoreCase = true
                            ) || content_type.equals("season", ignoreCase = true)
                        ) {
                            holder.tvTypeAnyW!!.text = listContent[position].title
                        } else if (content_type.equals(
                                "episode",
                                ignoreCase = true
                            ) || content_type.equals("video", ignoreCase = true)
                        ) {
                            if (displayTitle.equals("LIVE TV", ignoreCase = true)) {
                                holder.tvTypeAnyW!!.visibility = View.GONE
                                holder.ivPopupW!!.visibility = View.GONE
                            } else if (displayTitle == "") {
                                holder.tvTypeAnyW!!.text = listContent[position].title
                            } else {
                                holder.tvTypeAnyW!!.text = listContent[position].title
                            }
                        } else {
                            holder.tvTypeAnyW!!.text = listContent[position].title
                        }
                        // The bar starts hidden on every bind, so recycled holders do not keep an
                        // old bar. It is shown only when the user has a watched duration and the
                        // item's duration is non-zero, which also keeps the division below off
                        // zero.
                        holder.prDuration!!.visibility = View.GONE
                        if (user_duration != 0.0) {
                            if (duration != null && duration.toInt() != 0) {
                                val duration = duration.toString().toDouble().toInt()
                                holder.prDuration!!.progress =
                                    (user_duration?.toInt() ?: 0) / duration
                                holder.prDuration!!.visibility = View.VISIBLE
                            }
                        }
                        holder.tvTypeAnyW!!.isSelected = (true)
                    } catch (e: Exception) {
                        holder.tvTypeAnyW!!.text = content_type
                        e.printStackTrace()
                    }

                    // Rank images appear only on spotlight rails whose display type is "trending",
                    // ignoring case. Default size for mWidth 1080 is 108 by 180.
                    if (getSetHomeList.isSpotlightType && getSetHomeList.spotlightDisplaytype != null
                        && getSetHomeList.spotlightDisplaytype
                            .equals("trending", ignoreCase = true)
                    ) {
                        holder.ivNumber!!.layoutParams.width = Math.round(mWidth / 10.0).toInt()
                        holder.ivNumber!!.layoutParams.height = Math.round(mWidth / 6.0).toInt()
                        var drawableUrl = ""
                        // Positions 0 to 9 use trendingImg1 to trendingImg10, and any later
                        // position reuses trendingImg1. Position 0 is 1080/11 = 98 by 1080/6.75 =
                        // 160, and position 9 is 1080/6.5 = 166 by 180.
                        when (position) {
                            0 -> {
                                holder.ivNumber!!.layoutParams.width =
                                    Math.round(mWidth / 11.0).toInt()
                                holder.ivNumber!!.layoutParams.height =
                                    Math.round(mWidth / 6.75).toInt()
                                if (getSetHomeList.spotlightTrendingImages != null) {
                                    drawableUrl =
                                        getSetHomeList.spotlightTrendingImages.trendingImg1
                                }
                            }
                            1 -> if (getSetHomeList.spotlightTrendingImages != null) {
                                drawableUrl =
                                    getSetHomeList.spotlightTrendingImages.trendingImg2
                            }

                            2 -> if (getSetHomeList.spotlightTrendingImages != null) {
                                drawableUrl =
                                    getSetHomeList.spotlightTrendingImages.trendingImg3
                            }
                            3 -> if (getSetHomeList.spotlightTrendingImages != null) {
                                drawableUrl =
                                    getSetHomeList.spotlightTrendingImages.trendingImg4
                            }
                            4 -> if (getSetHomeList.spotlightTrendingImages != null) {
                                drawableUrl =
                                    getSetHomeList.spotlightTrendingImages.trendingImg5
                            }
                            5 -> if (getSetHomeList.spotlightTrendingImages != null) {
                                drawableUrl =
                                    getSetHomeList.spotlightTrendingImages.trendingImg6
                            }
                            6 -> if (getSetHomeList.spotlightTrendingImages != null) {
                                drawableUrl =
                                    getSetHomeList.spotlightTrendingImages.trendingImg7
                            }
                            7 -> if (getSetHomeList.spotlightTrendingImages != null) {
                                drawableUrl =
                                    getSetHomeList.spotlightTrendingImages.trendingImg8
                            }
                            8 -> if (getSetHomeList.spotlightTrendingImages != null) {
                                drawableUrl =
                                    getSetHomeList.spotlightTrendingImages.trendingImg9
                            }
                            9 -> {
                                holder.ivNumber!!.layoutParams.width =
                                    Math.round(mWidth / 6.5).toInt()

                                holder.ivNumber!!.layoutParams.height =
                                    Math.round(mWidth / 6.0).toInt()
                                if (getSetHomeList.spotlightTrendingImages != null) {
                                    drawableUrl =
                                        getSetHomeList.spotlightTrendingImages.trendingImg10
                                }
                            }

                            else -> if (getSetHomeList.spotlightTrendingImages != null) {
                                drawableUrl =
                                    getSetHomeList.spotlightTrendingImages.trendingImg1
                            }
                        }
                        holder.ivNumber!!.visibility = View.VISIBLE
                        Glide.with(context as Activity).load(drawableUrl)
                            .transition(withCrossFade()).into(holder.ivNumber!!)
                    } else {
                        // Hidden explicitly because holders are recycled; a holder last bound on a
                        // trending rail would otherwise keep its number.
                        holder.ivNumber!!.visibility = View.GONE
                    }

                    // Tags are set on every bind, so onClick always reads the position this holder
                    // currently shows. Long-click handlers return true, which consumes the long
                    // press so no click follows it.
                    holder.rlWatchAnyW!!.tag = position
                    holder.ivPopupW!!.tag = position
                    holder.iv_info!!.tag = position
                    holder.rlWatchAnyW!!.setOnClickListener(this)
                    holder.ivPopupW!!.setOnClickListener(this)
                    holder.iv_info!!.setOnClickListener(this)
                    holder.rlWatchAnyW!!.setOnLongClickListener(fun(p0: View): Boolean {
                        return true
                    })
                }
                read -> {
                    // Read card sizes for mWidth 1080: on the Episode screen, 1080/2.05 = 527 by
                    // 1080/1.41 = 766; elsewhere, 1080/2.5 = 432 by 1080/1.72 = 628.
                    if (from.equals(ScreenNames.Episode.toString(), ignoreCase = true)) {
                        holder.rlReadAnyR!!.layoutParams.width =
                            Math.round(mWidth / 2.05).toInt()
                        holder.rlReadAnyR!!.layoutParams.height =
                            Math.round(mWidth / 1.41).toInt()
                    } else {
                        holder.rlReadAnyR!!.layoutParams.width =
                            Math.round(mWidth / 2.5).toInt()
                        holder.rlReadAnyR!!.layoutParams.height =
                            Math.round(mWidth / 1.72).toInt()
                    }
                    // && binds tighter than ||, so the label shows when the rail is the My List
                    // rail or the item is a show. Otherwise an empty child_count hides the label
                    // and any other value shows it. The title text is set in every case.
                    if (displayTitle != null && displayTitle
                            .equals(
                                context.resources.getString(R.string.mylist),
                                ignoreCase = true
                            ) || (content_type != null && content_type.equals(
                            "show",
                            ignoreCase = true
                        ))
                    ) {

                        holder.tvTypeAnyR!!.text = listContent[position].title
                        holder.tvTypeAnyR!!.visibility = View.VISIBLE

                    } else if (child_count != null && child_count.equals("", ignoreCase = true)) {
                        holder.tvTypeAnyR!!.text = listContent[position].title
                        holder.tvTypeAnyR!!.visibility = View.GONE
                    } else {
                        holder.tvTypeAnyR!!.text = listContent[position].title
                        holder.tvTypeAnyR!!.visibility = View.VISIBLE
                    }
                    holder.tvTypeAnyR!!.isSelected = (true)

                    requestOptions.placeholder(R.mipmap.placeholder_read)
                        .error(R.mipmap.placeholder_read).transform(RoundedCorners(10))

                    // A null cover_image throws inside the try, so the row keeps only its
                    // placeholder and no label change happens.
                    try {
                        Glide.with(context as Activity).load(cover_image!!.medium)
                            .transition(withCrossFade()).apply(requestOptions)
                            .into(holder.ivBannerAnyR!!)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    holder.ivPremR!!.visibility = View.GONE
                    // The premium badge stays hidden for read items
                    if (free_premium!!) {
                    }
                    // Tags are set on every bind, so taps report this row's current position. The
                    // long-click handler consumes the press.
                    holder.rlReadAnyR!!.setOnClickListener(this)
                    holder.rlReadAnyR!!.tag = position
                    holder.ivPopupR!!.setOnClickListener(this)
                    holder.ivPopupR!!.tag = position

                    holder.rlReadAnyR!!.setOnLongClickListener(fun(p0: View): Boolean {
                        return true
                    })

                }
                listen -> {

                    // Listen card sizes for mWidth 1080: on the Episode screen, 527 by 1080/1.8 =
                    // 600; elsewhere, 1080/2.3 = 470 by 1080/2.07 = 522.
                    if (from.equals(ScreenNames.Episode.toString(), ignoreCase = true)) {
                        holder.rlListenAnyL!!.layoutParams.width =
                            Math.round(mWidth / 2.05).toInt()
                        holder.rlListenAnyL!!.layoutParams.height =
                            Math.round(mWidth / 1.8).toInt()
                    } else {
                        holder.rlListenAnyL!!.layoutParams.width =
                            Math.round(mWidth / 2.3).toInt()
                        holder.rlListenAnyL!!.layoutParams.height =
                            Math.round(mWidth / 2.07).toInt()
                    }

                    requestOptions.placeholder(R.mipmap.placeholder_listen)
                        .error(R.mipmap.placeholder_listen).transform(RoundedCorners(10))

                    try {
                        // Uses the medium cover, or the medium cover_image_v2 when the first one
                        // or its medium URL is null.
                        Glide.with(context as Activity).load(
                            cover_image?.medium ?: // load Default image
                            listContent[position]?.cover_image_v2?.medium
                        )
                            .transition(withCrossFade()).apply(requestOptions)
                            .into(holder.ivBannerAnyL!!)
                        holder.tvTypeAnyL!!.text = listContent[position].title
                        holder.tvTypeAnyL!!.isSelected = (true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // free_premium must not be null for listen, read and play items, since !! sits
                    // outside any try. For a premium item, the badge shows only when the user has
                    // no subscription.
                    if (free_premium!!) {
                        if (StatMethods.isSubscription(context as Activity)) {
                            holder.ivPremL!!.visibility = View.GONE
                        } else {
                            holder.ivPremL!!.visibility = View.VISIBLE
                        }
                    }

                    holder.rlListenAnyL!!.setOnClickListener(this)
                    holder.rlListenAnyL!!.tag = position

                    holder.ivPopupL!!.setOnClickListener(this)
                    holder.ivPopupL!!.tag = position

                    // Listen layouts also carry the info icon, so it gets the same tag and
                    // listener as on watch cards.
                    holder.iv_info!!.setOnClickListener(this)
                    holder.iv_info!!.tag = position

                    holder.rlListenAnyL!!.setOnLongClickListener(fun(p0: View): Boolean {
                        return true
                    })
                }
                // Genre tiles re-read the metrics and use widthPixels whatever the orientation,
                // unlike mWidth. For a width of 1080, both the tile width and the image height are
                // 360.
                genre -> {
                    (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val screenWidth = displayMetrics.widthPixels
                    holder.rlCatalogueSL!!.layoutParams.width =
                        Math.round(screenWidth / 3.0).toInt()
                    holder.imageView!!.layoutParams.height =
                        Math.round(screenWidth / 3.0).toInt()
                    // CenterCrop runs before RoundedCorners, so the corners are cut on the final
                    // cropped image.
                    Glide.with(context as Activity).load(imgUrl)
                        .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(14)))
                        .transition(withCrossFade())
                        .into(holder.imageView!!)
                    // Slug shown with its first letter capitalised
                    holder.textView!!.text =
                        slug!![0].toString().uppercase(Locale.getDefault()) +
                                slug.substring(1, slug.length)
                    // The slug must be non-null and non-empty, or the capitalisation above throws;
                    // for example "comedy" becomes "Comedy".
                    holder.imageView!!.tag = position
                    holder.imageView!!.setOnClickListener(this)
                }
                // Play cards are square. On the Play or Episode screens with mWidth 1080 they are
                // 1080/3.1 = 348 per side; elsewhere, 1080/2.65 = 407.5, which rounds to 408.
                play, win -> {
                    if (from.equals(ScreenNames.Play.toString(), ignoreCase = true) || from.equals(
                            ScreenNames.Episode.toString(),
                            ignoreCase = true
                        )
                    ) {
                        holder.rlPlayAnyP!!.layoutParams.width =
                            Math.round(mWidth / 3.1).toInt()
                        holder.rlPlayAnyP!!.layoutParams.height =
                            Math.round(mWidth / 3.1).toInt()
                    } else {
                        holder.rlPlayAnyP!!.layoutParams.width =
                            Math.round(mWidth / 2.65).toInt()
                        holder.rlPlayAnyP!!.layoutParams.height =
                            Math.round(mWidth / 2.65).toInt()
                    }

                    requestOptions.placeholder(R.mipmap.placeholder_listen)
                        .error(R.mipmap.placeholder_listen).transform(RoundedCorners(10))

                    try {
                        Glide.with(context as Activity).load(
                            cover_image?.medium ?: // load Default image
                            listContent[position]?.cover_image_v2?.medium ?: ""
                        )
                            .transition(withCrossFade()).apply(requestOptions)
                            .into(holder.ivBannerAnyP!!)

                        // The badge is reset to hidden on each bind so recycled holders start
                        // clean. It shows only for a premium item when the user has no
                        // subscription.
                        holder.ivPremP!!.visibility = View.GONE
                        if (free_premium!!) {
                            if (StatMethods.isSubscription(context as Activity)) {
                                holder.ivPremP!!.visibility = View.GONE
                            } else {
                                holder.ivPremP!!.visibility = View.VISIBLE
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    holder.rlPlayAnyP!!.setOnClickListener(this)
                    holder.rlPlayAnyP!!.tag = position
                    holder.rlPlayAnyP!!.setOnLongClickListener(fun(p0: View): Boolean {
                        return true
                    })
                }

            }


        }
    }

    /**
     * The position comes from the tag set during binding, so a view tapped before it is bound has
     * no position to report. Each id maps to a title string for clickObject. Only the rlWatchAnyW
     * branch tolerates a null listener; the other branches need setClick or click set first.
     */
    override fun onClick(view: View) {
        val position = view.tag as Int

        val contentData = listContent!![position]
        when (view.id) {

            R.id.rlWatchAnyW, R.id.ivBannerAnyW, R.id.ivBannerAnyL, R.id.ivBannerAnyP, R.id.ivBannerAnyR -> {
                onItemClickI?.clickObject(contentData, "watch")

            }
            R.id.ivPopupW, R.id.ivPopupL -> {
                onItemClickI!!.clickObject(contentData, "popup")
            }
            R.id.rlListenAnyL -> {
                onItemClickI!!.clickObject(contentData, "listen")
            }

            R.id.rlPlayAnyP -> {
                onItemClickI!!.clickObject(contentData, "play")

            }
            R.id.rlReadAnyR -> {
                onItemClickI!!.clickObject(contentData, "listen")
            }
            R.id.ivPopupR -> if (displayType.equals("READ", ignoreCase = true)) {
                if (displayTitle.equals(
                        context.resources.getString(R.string.mylist),
                        ignoreCase = true
                    )
                ) {
                }
            }
        }
    }


    private fun handleRedirection(
        contentData: ContentData?,
        getSetHomeList: GetSetHomeList,
        pos: Int,
        context: Context
    ) {

        // Ignore clicks that follow the previous one too closely
        val clicktime = System.currentTimeMillis()
        if (clicktime - mLastClickTime < CLICK_TIME_INTERVAL) {
            return
        }
        mLastClickTime = clicktime
        if (from == "home") {
            displayTitle = context.getString(R.string.title_home)
        }
        if (contentData != null && contentData.asset_type != null) {
            val type = contentData.asset_type!!
            when (type.lowercase(Locale.getDefault())) {
                "watch" ->
                    onItemClickI?.clickObject(contentData, railName)
                "read" ->
                    onItemClickI?.clickObject(contentData, railName)
                "play", "win" ->
                    onItemClickI!!.clickObject(contentData, railName)
                "listen" ->
                    onItemClickI?.clickObject(contentData, railName)

            }
        }


    }

    /**
     * Both ad types always report exactly one row, whatever the list holds; for example "AD_BIG"
     * gives 1 after lowercasing. Every other type reports the list size.
     */
    override fun getItemCount(): Int {
        val size: Int
        if (displayType != null && displayType.lowercase(Locale.getDefault()) == "ad_small") {
            size = 1
        } else if (displayType != null && displayType.lowercase(Locale.getDefault()) == "ad_big") {
            size = 1
        } else {
            size = listContent!!.size
        }
        return size
    }

    /**
     * The position is ignored, so every row in one adapter shares a type. displayType must be
     * non-null here. Unknown values fall back to watch.
     */
    override fun getItemViewType(position: Int): Int {
        when (displayType!!.lowercase(Locale.getDefault())) {
            "read" -> return read
            "listen" -> return listen
            "play" -> return play
            "watch" -> return watch
            "win" -> return win
            "loading" -> return loading
            "ad_small" -> return smallads
            "ad_big" -> return bigads
            "genre" -> return genre

            else -> return watch
        }
    }

    /**
     * Looks up only the views that belong to its type's layout. Every other field stays null,
     * which is why binding uses !! only on views of the row's own type. findViewById returns null
     * when a layout lacks an id.
     */
    inner class ViewHolder(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {
        var ivBannerAnyW: ImageView? = null
        var rlWatchAnyW: RelativeLayout? = null
        var tvTypeAnyW: TextView? = null
        private var tvSubjectW: TextView? = null
        private var tvSubjectTitleW: TextView? = null
        private var tvlessonW: TextView? = null
        var llEduccationTreyW: LinearLayout? = null
        var ivPremW: ImageView? = null
        var ivPopupW: ImageView? = null
        /**
         * The trending rank image on watch cards, shown only on trending spotlight rails.
         */
        var ivNumber: ImageView? = null
        /**
         * Found in both the watch and listen layouts; binding hides it on the My List rail.
         */
        var iv_info: ImageView? = null
        private var progressBar: ProgressBar? = null
        /**
         * Watch-progress bar, hidden unless both the user's duration and the item's duration are
         * non-zero.
         */
        var prDuration: ProgressBar? = null
        var imageView: ImageView? = null
        var textView: TextView? = null
        var rlCatalogueSL: ConstraintLayout? = null
        var ivBannerAnyP: ImageView? = null
        var rlPlayAnyP: RelativeLayout? = null
        var ivPremP: ImageView? = null
        private var adViewF: LinearLayout? = null
        private var adViewFB: LinearLayout? = null
        private var adViewG: AdView? = null
        private var adViewGB: AdView? = null
        private var tvRemoveAd: TextView? = null
        private var tvRemoveAdB: TextView? = null
        var ivBannerAnyL: ImageView? = null
        var ivPremL: ImageView? = null
        var rlListenAnyL: RelativeLayout? = null
        var ivPopupL: ImageView? = null
        var tvTypeAnyL: TextView? = null
        var rlReadAnyR: RelativeLayout? = null
        var ivBannerAnyR: ImageView? = null
        var ivPopupR: ImageView? = null

        var ivPremR: ImageView? = null
        var tvTypeAnyR: TextView? = null



        init {
            when (viewType) {
                watch -> {
                    rlWatchAnyW = itemView.findViewById(R.id.rlWatchAnyW)
                    ivBannerAnyW = itemView.findViewById(R.id.ivBannerAnyW)
                    tvTypeAnyW = itemView.findViewById(R.id.tvTypeAnyW)
                    tvSubjectW = itemView.findViewById(R.id.tvSubjectW)
                    tvSubjectTitleW = itemView.findViewById(R.id.tvSubjectTitleW)
                    tvlessonW = itemView.findViewById(R.id.tvlessonW)
                    ivPremW = itemView.findViewById(R.id.ivPremW)
                    ivPopupW = itemView.findViewById(R.id.ivPopupW)
                    ivNumber = itemView.findViewById(R.id.ivNumber)
                    iv_info = itemView.findViewById(R.id.iv_info)
                    prDuration = itemView.findViewById(R.id.prDuration)
                    llEduccationTreyW = itemView.findViewById(R.id.llEduccationTreyW)
                }
                read -> {
                    ivBannerAnyR = itemView.findViewById(R.id.ivBannerAnyR)
                    tvTypeAnyR = itemView.findViewById(R.id.tvTypeAnyR)
                    rlReadAnyR = itemView.findViewById(R.id.rlReadAnyR)
                    ivPremR = itemView.findViewById(R.id.ivPremR)
                    ivPopupR = itemView.findViewById(R.id.ivPopupR)
                }
                listen -> {
                    rlListenAnyL = itemView.findViewById(R.id.rlListenAnyL)
                    ivBannerAnyL = itemView.findViewById(R.id.ivBannerAnyL)
                    ivPremL = itemView.findViewById(R.id.ivPremL)
                    ivPopupL = itemView.findViewById(R.id.ivPopupL)
                    tvTypeAnyL = itemView.findViewById(R.id.tvTypeAnyL)
                    iv_info = itemView.findViewById(R.id.iv_info)
                }
                smallads -> {
                    tvRemoveAd = itemView.findViewById(R.id.tvRemoveAd)
                    adViewG = itemView.findViewById(R.id.adViewG)
                    adViewF = itemView.findViewById(R.id.adViewF)
                    tvRemoveAdB = itemView.findViewById(R.id.tvRemoveAdB)
                    adViewFB = itemView.findViewById(R.id.adViewFB)
                    adViewGB = itemView.findViewById(R.id.adViewGB)
                    rlPlayAnyP = itemView.findViewById(R.id.rlPlayAnyP)
                    ivBannerAnyP = itemView.findViewById(R.id.ivBannerAnyP)
                    ivPremP = itemView.findViewById(R.id.ivPremP)
                    progressBar = itemView.findViewById(R.id.progressbarAd)

                }
                bigads -> {
                    tvRemoveAdB = itemView.findViewById(R.id.tvRemoveAdB)
                    adViewFB = itemView.findViewById(R.id.adViewFB)
                    adViewGB = itemView.findViewById(R.id.adViewGB)
                    rlPlayAnyP = itemView.findViewById(R.id.rlPlayAnyP)
                    ivBannerAnyP = itemView.findViewById(R.id.ivBannerAnyP)
                    ivPremP = itemView.findViewById(R.id.ivPremP)
                    progressBar = itemView.findViewById(R.id.progressbarAd)
                }
                play, win -> {
                    rlPlayAnyP = itemView.findViewById(R.id.rlPlayAnyP)
                    ivBannerAnyP = itemView.findViewById(R.id.ivBannerAnyP)
                    ivPremP = itemView.findViewById(R.id.ivPremP)
                    progressBar = itemView.findViewById(R.id.progressbarAd)
                }
                loading -> {
                    progressBar = itemView.findViewById(R.id.progressbarAd)
                }
                genre -> {
                    imageView = itemView.findViewById(R.id.ivsimpleimage1)
                    textView = itemView.findViewById(R.id.text_idslug)
                    rlCatalogueSL = itemView.findViewById(R.id.rlCatalogueSL)

                }

            }
        }
    }


    /**
     * View-type ids must stay distinct, because RecyclerView keeps a separate pool of recycled
     * holders for each type. win has its own id, but onCreateViewHolder gives it the play layout.
     */
    companion object {
        private const val watch = 0
        private const val read = 1
        private const val listen = 2
        private const val smallads = 3
        private const val bigads = 4
        private const val play = 5
        private const val win = 6
        private const val loading = 7
        private const val genre = 8
    }
}
