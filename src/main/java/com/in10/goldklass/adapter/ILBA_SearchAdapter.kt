/*
 * Turns a list of ContentData items into RecyclerView cards, where one displayType string picks
 * the card kind for every row: read, listen, play/win, watch, genre, small or big ad, or loading.
 * getItemViewType maps displayType to an int code, onCreateViewHolder inflates the matching
 * layout, and ViewHolder looks up only the views that code needs, leaving the rest null.
 * onBindViewHolder sizes each card from the screen width, loads images with Glide, and sets
 * premium badges and type labels. Some clicks go straight to the HomeInterface callback; others go
 * through onClick, which reads the row position from the view tag and calls handleRedirection.
 * handleRedirection drops clicks that come within 300 ms of the last accepted one, then acts on
 * the item's assetType. setFrom, setClick and isRecosense change state read during binding and
 * redirection, so they only affect rows bound or clicks handled after the call.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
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
import com.in10.goldklass.getset.GetSetTrendingNewSearch
import com.in10.goldklass.ui.clevertap.ScreenNames
import com.in10.goldklass.ui.home.HomeInterface
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatMethods.ImageType
import java.util.Locale

/**
 * The constructor copies tempContentData into the adapter's own list, so later appends through
 * setData never change the caller's list.
 */
class ILBA_SearchAdapter(
    context: Activity, displayType: String?, displayTITLE: String?, tempContentData: List<ContentData>,
    isFromHome: Boolean?, isFrom: String?, isVertical: Boolean, homeList: GetSetTrendingNewSearch,
    onClickListener: HomeInterface
) : RecyclerView.Adapter<ILBA_SearchAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Set only by isRecosense(); when true, the listen branch of handleRedirection adds railName
     * to its bundle as srcItem.
     */
    private var isRecosense = false
    private var isFromHome: Boolean? = null
    /**
     * Set by setFrom; when true and an item has a contentOrder, watch cards label it as
     * contentType followed by the whole order number.
     */
    private var isEpisodeAll = false
    private var isFrom: String? = null
    private var context: Activity
    /**
     * Backing list for every position; setData appends to it, while updateData replaces it with
     * the caller's own list object.
     */
    private var listContent: ArrayList<ContentData> = arrayListOf()
    /**
     * Decides the view type of every position and, for "ad_small" or "ad_big", fixes the item
     * count at 1 whatever the list holds.
     */
    private var displayType: String?
    private var displayTitle: String?
    private var onItemClickI: OnItemClickI? = null
    /**
     * Receives banner, info and more-menu callbacks; listen and watch cards call it directly,
     * bypassing the click debounce.
     */
    var onItemClick: HomeInterface
    /**
     * View type codes returned by getItemViewType; watch (0, below) is the fallback code for any
     * unrecognised displayType.
     */
    val read = 1
    val listen = 2
    val smallads = 3
    val bigads = 4
    val play = 5
    val win = 6
    val loading = 7
    val genre = 8
    /**
     * Used as the else branch of getItemViewType and passed to ViewHolder for item_watch, where
     * the ViewHolder init reaches it through its else branch.
     */
    private var watch = 0
    /**
     * Screen name from setFrom, compared case-insensitively with ScreenNames values to choose card
     * sizes; when it equals "home", handleRedirection overwrites displayTitle with the home title
     * string.
     */
    private var from: String? = null
    /**
     * When true (and isVertical), vertical watch cards use the narrower width/3.15 by width/2.3
     * size.
     */
    private var isViewAll = false
    /**
     * Minimum gap in milliseconds between two banner clicks that handleRedirection accepts.
     */
    private val CLICK_TIME_INTERVAL = 300L
    /**
     * Starts at construction time, so a banner click within 300 ms of creating the adapter is also
     * dropped.
     */
    private var mLastClickTime: Long
    /**
     * Rail label passed to OnItemClickI.clickObject and used as srcItem; stays an empty string
     * unless isRecosense is called.
     */
    private var railName:String= ""

    /**
     * For watch cards, true selects the vertical image and portrait sizing; false selects the
     * cover image, landscape sizing and 20px padding.
     */
    private var isVertical:Boolean=false

    /**
     * Passed to handleRedirection on every banner click; onClick asserts it is non-null.
     */
    private var getSetHomeList: GetSetTrendingNewSearch? = null
    private var getSetHomeLists: ArrayList<HomeList>? = null

    init {
        mLastClickTime = System.currentTimeMillis()
        this.isFromHome = isFromHome
        this.isFrom = isFrom
        this.context = context
        this.onItemClick = onClickListener
        this.listContent = arrayListOf()
        // Wraps the input in a new ArrayList before adding, so the adapter's list and
        // tempContentData stay separate objects.
        this.listContent.addAll(ArrayList(tempContentData))
        this.displayType = displayType
        this.displayTitle = displayTITLE
        // from starts as an empty string rather than null; setFrom replaces it.
        from = ""
        this.isVertical = isVertical
        this.getSetHomeList = homeList
    }

    /**
     * Nothing is re-notified here, so rows already on screen keep the sizes and labels computed
     * from the previous values.
     */
    fun setFrom(from: String, isEpisodeAll: Boolean) {
        this.from = from
        this.isEpisodeAll = isEpisodeAll
    }

    /**
     * Optional click target; when set through setClick, read, listen and watch redirections hand
     * the item and railName to it.
     */
    interface OnItemClickI {
        fun clickObject(
            contentData: ContentData,
            title: String
        )
    }

    /**
     * Each holder fills only the fields its view type uses; all others stay null, so binding code
     * may use !! only on fields of its own type.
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
            when (viewType) {
                // Each findViewById result is cast to a nullable type, so an id that is missing
                // from the inflated layout leaves the field null instead of throwing.
                read -> {
                    ivBannerAnyR = view.findViewById<View>(R.id.ivBannerAnyR) as ImageView?
                    rlReadAnyR = view.findViewById<View>(R.id.rlReadAnyR) as RelativeLayout?
                    ivPremR = view.findViewById<View>(R.id.ivPremR) as ImageView?
                    ivPopupR = view.findViewById<View>(R.id.ivPopupR) as ImageView?
                    tvTypeAnyR = view.findViewById<View>(R.id.tvTypeAnyR) as TextView?
                }
                listen -> {
                    rlListenAnyL = view.findViewById<View>(R.id.rlListenAnyL) as RelativeLayout?
                    ivBannerAnyL = view.findViewById<View>(R.id.ivBannerAnyL) as ImageView?
                    ivPremL = view.findViewById<View>(R.id.ivPremL) as ImageView?
                    ivPopupL = view.findViewById<View>(R.id.ivPopupL) as ImageView?
                    ivInfo = view.findViewById<View>(R.id.iv_info) as ImageView?
                    tvTypeAnyL = view.findViewById<View>(R.id.tvTypeAnyL) as TextView?
                }
                // Small-ad rows look up both the small and the big ad views, plus the play-card
                // views, in case item_small_ads contains them.
                smallads -> {
                    tvRemoveAd = view.findViewById<View>(R.id.tvRemoveAd) as TextView?
                    adViewG = view.findViewById<View>(R.id.adViewG) as AdView?
                    adViewF = view.findViewById<View>(R.id.adViewF) as LinearLayout?
                    tvRemoveAdB = view.findViewById<View>(R.id.tvRemoveAdB) as TextView?
                    adViewFB = view.findViewById<View>(R.id.adViewFB) as LinearLayout?
                    adViewGB = view.findViewById<View>(R.id.adViewGB) as AdView?
                    rlPlayAnyP = view.findViewById<View>(R.id.rlPlayAnyP) as RelativeLayout?
                    ivBannerAnyP = view.findViewById<View>(R.id.ivBannerAnyP) as ImageView?
                    ivPremP = view.findViewById<View>(R.id.ivPremP) as ImageView?
                    progressBar = view.findViewById<View>(R.id.progressBar) as ProgressBar?
                }
                bigads -> {
                    tvRemoveAdB = view.findViewById<View>(R.id.tvRemoveAdB) as TextView?
                    adViewFB = view.findViewById<View>(R.id.adViewFB) as LinearLayout?
                    adViewGB = view.findViewById<View>(R.id.adViewGB) as AdView?
                    rlPlayAnyP = view.findViewById<View>(R.id.rlPlayAnyP) as RelativeLayout?
                    ivBannerAnyP = view.findViewById<View>(R.id.ivBannerAnyP) as ImageView?
                    ivPremP = view.findViewById<View>(R.id.ivPremP) as ImageView?
                    progressBar = view.findViewById<View>(R.id.progressBar) as ProgressBar?
                }
                // play and win share item_play; onCreateViewHolder passes play for both codes, so
                // this branch covers either one.
                play, win -> {
                    rlPlayAnyP = view.findViewById<View>(R.id.rlPlayAnyP) as RelativeLayout?
                    ivBannerAnyP = view.findViewById<View>(R.id.ivBannerAnyP) as ImageView?
                    ivPremP = view.findViewById<View>(R.id.ivPremP) as ImageView?
                    ivInfo = view.findViewById<View>(R.id.iv_info) as ImageView?
                    progressBar = view.findViewById<View>(R.id.progressBar) as ProgressBar?
                }
                // Loading rows keep only a progress bar; onBindViewHolder has no loading branch,
                // so the layout is shown as inflated.
                loading -> progressBar = view.findViewById<View>(R.id.progressBar) as ProgressBar?

                genre -> {
                    // Genre views use typed findViewById lookups without casts.
                    imageView = view.findViewById<ImageView>(R.id.ivsimpleimage1)
                    textView = view.findViewById<TextView>(R.id.text_idslug)
                    rlCatalogueSL = view.findViewById<ConstraintLayout>(R.id.rlCatalogueSL)
                }
                else -> {
                    // Reached for the watch code 0 and for any other unlisted code; all of these
                    // get the item_watch views.
                    llEduccationTreyW = view.findViewById<View>(R.id.llEduccationTreyW) as LinearLayout?
                    tvTypeAnyW = view.findViewById<View>(R.id.tvTypeAnyW) as TextView?
                    ivPremW = view.findViewById<View>(R.id.ivPremW) as ImageView?
                    ivInfo = view.findViewById<View>(R.id.iv_info) as ImageView?
                    ivBannerAnyW = view.findViewById<View>(R.id.ivBannerAnyW) as ImageView?
                    rlWatchAnyW = view.findViewById<View>(R.id.rlWatchAnyW) as RelativeLayout?
                    ivPopupW = view.findViewById<View>(R.id.ivPopupW) as ImageView?
                    ivNumber = view.findViewById<View>(R.id.ivNumber) as ImageView?
                    prDuration = view.findViewById<View>(R.id.prDuration) as ProgressBar?
                    tvSubjectW = view.findViewById<View>(R.id.tvSubjectW) as TextView?
                    tvSubjectTitleW = view.findViewById<View>(R.id.tvSubjectTitleW) as TextView?
                    tvlessonW = view.findViewById<View>(R.id.tvlessonW) as TextView?
                }
            }
        }
    }

    /**
     * Passing null restores the default handling in handleRedirection.
     */
    fun setClick(onItemClickI: OnItemClickI?) {
        this.onItemClickI = onItemClickI
    }


    fun setData(
        list: List<ContentData>?
    ) {
        // Appends without calling any notify method, so RecyclerView sees the new rows only after
        // a later notify; a null list throws at the !! assertion.
        this.listContent.addAll(list!!)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {                       //onCreateViewHolder is used to inflate the item layout.
        val viewHolder: ViewHolder
        val inflater =
            LayoutInflater.from(context)                     // create a new view for the individual rows of the recycler view
        // Each branch must inflate the layout whose ids match the ViewHolder branch for the same
        // code, or the !! dereferences in binding will throw.
        if (viewType == read) {
            val v = inflater.inflate(R.layout.item_read, parent, false)
            viewHolder = ViewHolder(v, read)
        } else if (viewType == listen) {
            val v = inflater.inflate(R.layout.item_listen, parent, false)
            viewHolder = ViewHolder(v, listen)
        } else if (viewType == win || viewType == play) {
            val v = inflater.inflate(R.layout.item_play, parent, false)
            viewHolder = ViewHolder(v, play)
        } else if (viewType == smallads) {
            val v = inflater.inflate(R.layout.item_small_ads, parent, false)
            viewHolder = ViewHolder(v, smallads)
        } else if (viewType == bigads) {
            val v = inflater.inflate(R.layout.item_big_ads, parent, false)
            viewHolder = ViewHolder(v, bigads)
        }else if (viewType == loading) {
            val v = inflater.inflate(R.layout.item_loading, parent, false)
            viewHolder = ViewHolder(v, loading)
        }else if (viewType == genre) {
            val v = inflater.inflate(R.layout.genreimagelayout, parent, false)
            viewHolder = ViewHolder(v, genre)
        }else {
            // Fallback for watch and any unknown code: item_watch with the watch code.
            val view = inflater.inflate(R.layout.item_watch, parent, false)
            viewHolder = ViewHolder(view, watch)
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {         //onBindViewHolder called by RecyclerView to display the data at the specified position.
        val viewType = holder.itemViewType
        // Ad rows have no content: getItemCount returns 1 for them even with an empty list, so
        // position 0 lands here. For example, displayType "ad_small" with an empty list binds the
        // small ad views through handleAds. Any other type with an empty list binds nothing.
        if (listContent == null || listContent.size <= 0) {
            if (viewType == smallads) {
                StatMethods.handleAds(
                    context,
                    holder.adViewG!!,
                    holder.tvRemoveAd!!,
                    holder.adViewF!!
                )
            } else if (viewType == bigads) {
                StatMethods.handleAds(
                    context,
                    holder.adViewGB!!,
                    holder.tvRemoveAdB!!,
                    holder.adViewFB!!
                )
            }
        } else {
            // position indexes listContent directly, so getItemCount must not exceed the list size
            // outside the ad case.
            val contentData = listContent[position]
            val displaymetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displaymetrics)
            var width = displaymetrics.widthPixels
            try {
                // In landscape the height is used, so cards are always sized from the screen's
                // short side. For example, a 1080x2340 screen gives 1080 in either orientation.
                if (context.resources.configuration.orientation == ORIENTATION_LANDSCAPE) width =
                    displaymetrics.heightPixels
            } catch (e: Exception) {
                width = displaymetrics.widthPixels

                e.printStackTrace()
            }
            val options: RequestOptions
            if (viewType == read) {
                if (from.equals(ScreenNames.Episode.toString(), ignoreCase = true)) {
                    // Episode screens get larger read cards. At a width of 1080, 1080/2.05 rounds
                    // to 527 and 1080/1.41 to 766; other screens get 432 by 628 (1080/2.5 and
                    // 1080/1.72).
                    holder.rlReadAnyR!!.layoutParams.width =
                        Math.round(width.toDouble() / 2.05).toInt()
                    holder.rlReadAnyR!!.layoutParams.height =
                        Math.round(width.toDouble() / 1.41).toInt()
                } else {
                    holder.rlReadAnyR!!.layoutParams.width =
                        Math.round(width.toDouble() / 2.5).toInt()
                    holder.rlReadAnyR!!.layoutParams.height =
                        Math.round(width.toDouble() / 1.72).toInt()
                }
                options = RequestOptions()
                // The label shows contentType when the rail title matches the "My List" string or
                // the item is a show; otherwise it shows childCount, hidden when that is an empty
                // string.
                if ((displayTitle != null && displayTitle.equals(
                        context.resources.getString(R.string.mylist),
                        ignoreCase = true
                    )) || (contentData.contentType != null && contentData.contentType.equals(
                        "show",
                        ignoreCase = true
                    ))
                ) {
                    holder.tvTypeAnyR!!.text = contentData.contentType
                    holder.tvTypeAnyR!!.visibility = View.VISIBLE
                } else {
                    if (contentData.childCount == "") {
                        holder.tvTypeAnyR!!.text = contentData.childCount
                        holder.tvTypeAnyR!!.visibility = View.GONE
                    } else {
                        holder.tvTypeAnyR!!.text = contentData.childCount
                        holder.tvTypeAnyR!!.visibility = View.VISIBLE
                    }

                }

                options.placeholder(R.mipmap.placeholder_read)
                    .error(R.mipmap.placeholder_read)
                    .transform(RoundedCorners(10))

                // Image loading is wrapped so that a Glide failure only logs and binding continues
                // with the badge and listeners.
                try {

                    Glide.with(context)
                        .load(StatMethods.getImage2(ImageType.COVERIMAGE, contentData))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(options)
                        .into(holder.ivBannerAnyR!!)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The badge is reset first because the holder may be recycled. It appears only for
                // isFreePremium items when the user lacks either a subscription or a session.
                holder.ivPremR!!.visibility = View.GONE
                if (contentData.isFreePremium) {
                    if (StatMethods.isSubscription(context) && StatMethods.isSession())
                        holder.ivPremR!!.visibility = View.GONE
                    else
                        holder.ivPremR!!.visibility = View.VISIBLE
                }

                // The card and popup both go through onClick, which reads the position from the
                // tag; a long press shows the title in a short toast.
                holder.rlReadAnyR!!.setOnClickListener(this)
                holder.rlReadAnyR!!.tag = position
                holder.ivPopupR!!.setOnClickListener(this)
                holder.ivPopupR!!.tag = position
                holder.rlReadAnyR!!.setOnLongClickListener { v ->
                    StatMethods.showToastShort(
                        context,
                        contentData.title
                    )
                    true
                }
            } else if (viewType == listen) {

                // At a width of 1080, Episode listen cards are 527 by 600 (1080/2.05, 1080/1.8);
                // elsewhere they are 470 by 522 (1080/2.3, 1080/2.07).
                if (from.equals(ScreenNames.Episode.toString(), ignoreCase = true)) {
                    holder.rlListenAnyL!!.layoutParams.width =
                        Math.round(width.toDouble() / 2.05).toInt()
                    holder.rlListenAnyL!!.layoutParams.height =
                        Math.round(width.toDouble() / 1.8).toInt()
                } else {
                    holder.rlListenAnyL!!.layoutParams.width =
                        Math.round(width.toDouble() / 2.3).toInt()
                    holder.rlListenAnyL!!.layoutParams.height =
                        Math.round(width.toDouble() / 2.07).toInt()
                }

                options = RequestOptions()
                options.placeholder(R.mipmap.placeholder_listen)
                    .error(R.mipmap.placeholder_listen)
                    .transform(RoundedCorners(10))

                try {
                    Glide.with(context)
                        .load(StatMethods.getImage2(ImageType.COVERIMAGE, contentData))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(options)
                        .into(holder.ivBannerAnyL!!)

                    // Shows list a child count; other listen items show their duration formatted
                    // by calculateDuration.
                    if (contentData.contentType.equals("show", ignoreCase = true))
                        holder.tvTypeAnyL!!.text = contentData.childCount
                    else
                        holder.tvTypeAnyL!!.text = StatMethods.calculateDuration(contentData.duration)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                holder.ivPremL!!.visibility = View.GONE
                if (contentData.isFreePremium) {
                    if (StatMethods.isSubscription(context) && StatMethods.isSession())
                        holder.ivPremL!!.visibility = View.GONE
                    else
                        holder.ivPremL!!.visibility = View.VISIBLE
                }

                // The listen card calls onBannerClick directly, so it skips onClick and the 300 ms
                // debounce; only the popup goes through onClick.
                holder.rlListenAnyL!!.setOnClickListener {
                    onItemClick.onBannerClick("listen", contentData)
                }
                holder.ivInfo!!.setOnClickListener {
                    onItemClick.onInfoClick("listen", contentData)
                }
                holder.rlListenAnyL!!.tag = position
                holder.ivPopupL!!.setOnClickListener(this)
                holder.ivPopupL!!.tag = position
                holder.rlListenAnyL!!.setOnLongClickListener { v ->
                    StatMethods.showToastShort(
                        context,
                        contentData.title
                    )
                    true
                }
            } else if (viewType == play || viewType == win) {


                // Play and Episode screens get square cards of width/2.05 (527 at 1080); others
                // get width/2.65 (1080/2.65 = 407.5, rounded to 408).
                if (from.equals(ScreenNames.Play.toString(), true)
                    || from.equals(ScreenNames.Episode.toString(), ignoreCase = true)
                ) {
                    holder.rlPlayAnyP!!.layoutParams.width =
                        Math.round(width.toDouble() / 2.05).toInt()
                    holder.rlPlayAnyP!!.layoutParams.height =
                        Math.round(width.toDouble() / 2.05).toInt()
                } else {
                    holder.rlPlayAnyP!!.layoutParams.width =
                        Math.round(width.toDouble() / 2.65).toInt()
                    holder.rlPlayAnyP!!.layoutParams.height =
                        Math.round(width.toDouble() / 2.65).toInt()
                }


                options = RequestOptions()
                options.placeholder(R.mipmap.placeholder_listen)
                    .error(R.mipmap.placeholder_listen)
                    .transform(RoundedCorners(10))

                try {
                    Glide.with(context)
                        .load(StatMethods.getImage2(ImageType.COVERIMAGE, contentData))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(options)
                        .into(holder.ivBannerAnyP!!)

                    // The badge is set inside the same try as the image load, so an exception
                    // there leaves the badge state from the previous item.
                    holder.ivPremP!!.visibility = View.GONE
                    if (contentData.isFreePremium) {
                        if (StatMethods.isSubscription(context) && StatMethods.isSession())
                            holder.ivPremP!!.visibility = View.GONE
                        else
                            holder.ivPremP!!.visibility = View.VISIBLE
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The info icon reports "play" directly, while a card click goes through onClick
                // into handleRedirection, where the subscription check happens.
                holder.ivInfo!!.setOnClickListener {
                    onItemClick.onInfoClick("play", contentData)
                }
                holder.rlPlayAnyP!!.setOnClickListener(this)
                holder.rlPlayAnyP!!.tag = position
                holder.rlPlayAnyP!!.setOnLongClickListener { v ->
                    StatMethods.showToastShort(
                        context,
                        contentData.title
                    )
                    true
                }

            } else if (viewType == watch) {

                // Education and stepapp items never show the more-menu popup.
                if (contentData.contentType != null && (contentData.contentType.equals("Education", ignoreCase = true) || contentData.contentType.equals("stepapp", ignoreCase = true))) {
                    holder.ivPopupW!!.visibility = View.GONE
                } else {
                    holder.ivPopupW!!.visibility = View.VISIBLE
                }

                // Resets the views that later steps may change; the progress bar is shown again
                // only when there is watch progress.
                holder.llEduccationTreyW!!.visibility = View.GONE
                holder.tvTypeAnyW!!.visibility = View.VISIBLE
                holder.prDuration!!.visibility = View.GONE


                 // At a width of 1080: vertical view-all cards are 343 by 470 (1080/3.15,
                 // 1080/2.3); other vertical cards are 393 by 554 (1080/2.75, 1080/1.95);
                 // horizontal cards are 529 by 386 (1080/2.04, 1080/2.8).
                 if (isVertical) {
                    if (isViewAll) {
                        holder.rlWatchAnyW!!.layoutParams.width =
                            Math.round(width.toDouble() / 3.15).toInt()
                        holder.rlWatchAnyW!!.layoutParams.height =
                            Math.round(width.toDouble() / 2.3).toInt()
                    } else {
                        holder.rlWatchAnyW!!.layoutParams.width =
                            Math.round(width.toDouble() / 2.75).toInt()
                        holder.rlWatchAnyW!!.layoutParams.height =
                            Math.round(width.toDouble() / 1.95).toInt()
                    }


                    options = RequestOptions()
                    options.placeholder(R.mipmap.placeholder_read)
                        .error(R.mipmap.placeholder_read)
                        .transform(RoundedCorners(10))
                } else {
                    holder.rlWatchAnyW!!.layoutParams.width =
                        Math.round(width.toDouble() / 2.04).toInt()
                    holder.rlWatchAnyW!!.layoutParams.height =
                        Math.round(width.toDouble() / 2.8).toInt()


                    // Only horizontal watch cards get padding, and it is set again on every bind,
                    // so the value never builds up.
                    holder.rlWatchAnyW!!.setPadding(20, 20, 20, 20)

                    options = RequestOptions()
                    options.placeholder(R.mipmap.placeholder_watch)
                        .error(R.mipmap.placeholder_watch)
                        .transform(RoundedCorners(10))
                }

                try {
                    holder.ivPremW!!.visibility = View.GONE
                    if (contentData.isFreePremium) {
                        if (StatMethods.isSubscription(context) && StatMethods.isSession())
                            holder.ivPremW!!.visibility = View.GONE
                        else
                            holder.ivPremW!!.visibility = View.VISIBLE
                    }


                    if (isVertical) {
                        Glide.with(context)
                            .load(StatMethods.getImage2(ImageType.VERTICALIMAGE, contentData))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .apply(options)
                            .into(holder.ivBannerAnyW!!)
                    } else {

                        Glide.with(context)
                            .load(StatMethods.getImage2(ImageType.COVERIMAGE, contentData))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .apply(options)
                            .into(holder.ivBannerAnyW!!)
                    }

                    val content_order = contentData.contentOrder
                    if (content_order != null && isEpisodeAll) {
                        holder.tvTypeAnyW!!.text =
                            contentData.contentType + " " + content_order.toString().toDouble()
                                .toInt()
                    } else {
                        if (contentData.contentType.equals(
                                "show",
                                ignoreCase = true
                            ) || contentData.contentType.equals(
                                "season",
                                ignoreCase = true
                            )
                        ) {
                            // Shows and seasons show their type on the My List rail and their
                            // child count elsewhere.
                            if ((displayTitle != null && displayTitle.equals(
                                    context.resources.getString(R.string.mylist),
                                    true
                                ))
                            ) holder.tvTypeAnyW!!.text =
                                contentData.contentType else holder.tvTypeAnyW!!.text =
                                contentData.childCount
                        } else if (contentData.contentType.equals(
                                "episode",
                                ignoreCase = true
                            ) || contentData.contentType.equals("video", true)
                        ) {
                            // For episodes and videos: the My List rail shows the type; a "LIVE
                            // TV" rail hides the label and popup; an empty rail title shows type
                            // plus order; any other title shows the formatted duration. A null
                            // contentOrder in the empty-title case gives "null", which fails to
                            // parse and falls to the catch below.
                            if ((displayTitle != null && displayTitle.equals(
                                    context.resources.getString(
                                        R.string.mylist
                                    ), true
                                ))
                            )
                                holder.tvTypeAnyW!!.text =
                                    contentData.contentType else {
                                if (this.displayTitle == "LIVE TV") {

                                    holder.tvTypeAnyW!!.visibility = View.GONE
                                    holder.ivPopupW!!.visibility = View.GONE
                                } else if (this.displayTitle == "") {

                                    holder.tvTypeAnyW!!.text =
                                        contentData.contentType + " " + content_order.toString()
                                            .toDouble().toInt()
                                } else {
                                    holder.tvTypeAnyW!!.text =
                                        StatMethods.calculateDuration(contentData.duration)
                                }

                            }
                        } else {
                            holder.tvTypeAnyW!!.text = contentData.contentType
                        }
                    }

                    // Progress is shown only when userDuration is non-zero and duration is a
                    // non-empty number.
                    var flgZero = false
                    if (contentData.userDuration != 0.0) flgZero = true


                    if (flgZero) {
                        if (contentData.duration != null && contentData.duration != "") {
                            val contentDuration = contentData.duration.toString().toDouble().toInt()
                            // Percentage watched, computed in whole numbers: userDuration 45.5
                            // with duration "120" gives 4550 / 120 = 37. A duration of "0" throws
                            // on the division, and the catch below handles it.
                            holder.prDuration!!.progress = (((contentData.userDuration * 100).toInt()) / contentDuration)
                            holder.prDuration!!.visibility = View.VISIBLE
                        }
                    }

                } catch (e: Exception) {
                    // Any failure in the label or progress steps falls back to showing the plain
                    // contentType.
                    holder.tvTypeAnyW!!.text = contentData.contentType
                    e.printStackTrace()
                }

                // The number badge is always hidden on these cards.
                holder.ivNumber!!.visibility = View.GONE


                // Card and info clicks report "watch" straight to onItemClick; only the popup goes
                // through onClick, which opens the more menu.
                holder.rlWatchAnyW!!.setOnClickListener { v -> onItemClick.onBannerClick("watch", contentData) }
                holder.ivInfo!!.setOnClickListener { onItemClick.onInfoClick("watch", contentData) }

                holder.ivPopupW!!.setOnClickListener(this)
                holder.rlWatchAnyW!!.tag = position
                holder.ivPopupW!!.tag = position
                holder.rlWatchAnyW!!.setOnLongClickListener { v ->
                    StatMethods.showToastShort(
                        context,
                        contentData.title
                    )
                    true
                }
            } else if (viewType == genre) {


                // Genre tiles use widthPixels without the landscape swap, and this width shadows
                // the outer one.
                context.windowManager.defaultDisplay.getMetrics(displaymetrics)

                val width = displaymetrics.widthPixels

                // Square tiles of a third of the width: 1080 gives 360 by 360.
                holder.rlCatalogueSL!!.layoutParams.width =
                    Math.round(width.toDouble() / 3).toInt()
                holder.imageView!!.layoutParams.height =
                    Math.round(width.toDouble() / 3).toInt()

                val options = RequestOptions().transforms(CenterCrop(), RoundedCorners(14))

                Glide.with(context).load(contentData.thumbnail)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imageView!!)

                // Upper-cases the first letter of slug and keeps the rest, so "drama" shows as
                // "Drama"; an empty slug throws at slug[0].
                holder.textView!!.text = contentData.slug[0].toString()
                    .uppercase(Locale.getDefault()) + contentData.slug.substring(
                    1,
                    contentData.slug.length
                )

                // Genre taps go through onClick on the image, and from there to handleRedirection.
                holder.imageView!!.tag = position
                holder.imageView!!.setOnClickListener(this)

            }
            return
        }

    }

    override fun onClick(v: View) {
        // The tag must be the Int position stored during binding; the list is read again at click
        // time, so the item is taken from the list as it is when the tap happens.
        val position = v.tag as Int
        val contentData = listContent[position]
        when (v.id) {
            // Card, banner and genre-image ids go to handleRedirection.
            R.id.ivBannerAnyR, R.id.ivBannerAnyL, R.id.ivBannerAnyP, R.id.ivBannerAnyW, R.id.rlReadAnyR,
            R.id.rlListenAnyL, R.id.rlPlayAnyP, R.id.rlWatchAnyW, R.id.ivsimpleimage1 ->
                handleRedirection(contentData, this.getSetHomeList!!, position)

            // Popup ids open the more menu; contentType must be non-null here because of the !!
            // assertion.
            R.id.ivPopupR, R.id.ivPopupL, R.id.ivPopupW -> onItemClick.onMoreClick(
                contentData.contentType!!, contentData
            )
        }
    }


    /*--------- Home Redirection ----------*/
    private fun handleRedirection(
        contentData: ContentData?,
        getSetHomeList: GetSetTrendingNewSearch,
        pos: Int
    ) {
        /*--------- Time Delay ----------*/
        val currentClickTime: Long = System.currentTimeMillis()
        // Example: with the last accepted click at t=1000, a click at 1200 (elapsed 200) is
        // dropped, and a click at 1350 (elapsed 350) is accepted. Dropped clicks do not move
        // mLastClickTime.
        val elapsedTime = currentClickTime - mLastClickTime
        if (elapsedTime < CLICK_TIME_INTERVAL) return
        mLastClickTime = currentClickTime
        /*---------------------------*/
        if (from == "home") this.displayTitle = context.getString(R.string.title_home)
        // Items without an assetType, or with an unlisted one, are ignored after passing the
        // debounce.
        if (contentData != null && contentData.assetType != null) {
            when (contentData.assetType!!.lowercase(Locale.getDefault())) {
                "read" -> {
                    // Read items go to OnItemClickI with railName when a listener is set.
                    if (this.onItemClickI != null) {
                        this.onItemClickI!!.clickObject(
                            contentData, railName
                        )
                    } else {
                        val bundle = Bundle()
                    }
                }
                "listen" -> if (this.onItemClickI != null) {
                    this.onItemClickI!!.clickObject(
                        contentData, railName
                    )
                } else {
                    // Without a listener, collects the item's url, the current displayTitle and
                    // userDuration into a Bundle, adding railName as srcItem for recosense rails.
                    val bundle = Bundle()
                    bundle.putString("url", contentData.url)
                    bundle.putString("displayTitle", displayTitle)
                    bundle.putDouble("userDuration", contentData.userDuration)

                    if (isRecosense){
                        bundle.putString("srcItem", railName)
                    }
                }
                "win", "play" -> {
                    // Non-subscribers tapping a premium play/win item get the subscribe dialog and
                    // a toast. Unlike the badge, this check ignores session state. The cast needs
                    // the adapter to be hosted by MainActivity.
                    if (!StatMethods.isSubscription(context) && contentData.isFreePremium) {
                        StatMethods.showSubscribeDialog(context, (context as MainActivity).localClassName, "", null)
                        StatMethods.showToastShort(
                            context,
                            context.getString(R.string.subscribe_more)
                        )
                    } else {
                        // Otherwise the item is handed, together with the activity, to a new
                        // PlayWinHandler.
                        PlayWinHandler(
                            context,
                            contentData
                        )
                    }
                }

                "watch" -> {
                    // Watch items are only forwarded when an OnItemClickI is set.
                    if (this.onItemClickI != null) {
                        this.onItemClickI!!.clickObject(
                            contentData, railName
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Ad display types always report one row, which onBindViewHolder fills through its
        // empty-list branch when the list is empty.
        if (displayType != null) {
            if ((displayType!!.lowercase(Locale.getDefault())) == "ad_small") return 1
            if ((displayType!!.lowercase(Locale.getDefault())) == "ad_big") return 1
        }
        return listContent.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type; displayType must be non-null whenever any rows exist,
        // or the !! assertion throws.
        when (displayType!!.lowercase(Locale.getDefault())) {
            "play" -> return play
            "read" -> return read
            "listen" -> return listen
            "genre" -> return genre
            "ad_small" -> return smallads
            "ad_big" -> return bigads
            "win" -> return win
            "loading" -> return loading
            else -> return watch
        }
    }

    fun updateData(
        contentDataList: List<ContentData>,
        displayType: String?
    ) {
        // Keeps the passed list object itself, so it must really be an ArrayList (the cast throws
        // otherwise), and later changes the caller makes to it show up in the adapter. Unlike
        // setData, this redraws every row.
        this.listContent = contentDataList as ArrayList<ContentData>
        this.displayType = displayType
        notifyDataSetChanged()
    }

    fun isRecosense(railName:String) {
        // Once set, the flag stays true for this adapter; railName is then sent with later read,
        // listen and watch redirections.
        this.isRecosense = true
        this.railName=railName
    }
}
