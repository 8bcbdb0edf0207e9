/*
 * Shows search results as cards whose layout comes from one displayType string shared by every
 * row, not from each item. getItemViewType turns that string into a view type code,
 * onCreateViewHolder inflates the matching layout, and ViewHolder finds only that layout's views.
 * onBindViewHolder sizes each card from the screen width, loads its image with Glide, fills the
 * label and premium badge, and stores the row position in the tag of each clickable view. onClick
 * reads that tag back and either passes the item and an action string to OnItemClickI or, for play
 * and win cards, handles the subscription check itself. The context is cast to Activity
 * throughout, so it must be one.
 */
package com.in10.goldklass.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.in10.goldklass.R
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import java.util.ArrayList
import java.util.Locale

/**
 * The adapter registers itself as the click listener on every clickable card view. The constructor
 * list is copied into listContent during init, so later changes to the caller's list are not seen
 * here.
 */
class ILBA_RowSearch(context: Context, displayType: String, list: List<ContentData>) : RecyclerView.Adapter<ILBA_RowSearch.ViewHolder>(), View.OnClickListener {
    val context: Context
    private val displayType: String
    private var searchText: String? = null
    private val listContent: ArrayList<ContentData?>
    /**
     * These are the view type codes. Play and win have separate codes but share one layout, one
     * holder branch and one binding branch.
     */
    val watch = 0
    val read = 1
    val listen = 2
    val play = 5
    val win = 6
    override fun getItemViewType(position: Int): Int {
        // Position is ignored, so every row gets the same type. The string is lowercased first:
        // "Read" maps to 1, while "Movies" or any other unknown value falls to the else branch and
        // maps to watch (0).
        return when (displayType.lowercase(Locale.getDefault())) {
            "watch" -> {
                watch
            }
            "read" -> {
                read
            }
            "play" -> {
                play
            }
            "win" -> {
                win
            }
            "listen" -> {
                listen
            }
            else -> {
                watch
            }
        }
    }

    /**
     * The code from getItemViewType selects the layout. Play and win both inflate
     * item_search_play, and any other code gets the watch layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val viewHolder: ViewHolder
        if (viewType == read) {
            val v = inflater.inflate(R.layout.item_search_read, parent, false)
            viewHolder = ViewHolder(v, viewType)
        } else if (viewType == listen) {
            val v = inflater.inflate(R.layout.item_search_listen, parent, false)
            viewHolder = ViewHolder(v, viewType)
        } else if (viewType == win || viewType == play) {
            val v = inflater.inflate(R.layout.item_search_play, parent, false)
            viewHolder = ViewHolder(v, viewType)
        } else {
            val v = inflater.inflate(R.layout.item_search_watch, parent, false)
            viewHolder = ViewHolder(v, viewType)
        }
        return viewHolder
    }

    interface OnItemClickI {
        fun clickObject(obj: ContentData?, action: String?)
        fun clickInfo(obj: ContentData?, action: String?)
    }

    /**
     * onClick calls this for every card type except play and win, so setClick must run before the
     * user can tap a card. Otherwise reading the lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickI: OnItemClickI
    fun setClick(onItemClickI: OnItemClickI) {
        this.onItemClickI = onItemClickI
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's type is the one its views were looked up for, so only the matching branch
        // below touches initialised fields.
        val type = holder.itemViewType
        val item = listContent[position]
        val requestOptions = RequestOptions()
        // Adds 10-pixel rounded corners to every image. Each branch below then sets its own
        // placeholder and error drawable on the same options.
        requestOptions.transform(RoundedCorners(10))
        // The screen width is read again on each bind. Every card size below is a fraction of it.
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay
                .getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        // The home model is converted to the contentdetail model by a JSON round trip, because
        // StatMethods.getImage takes that model. Fields are matched by their JSON names, and
        // fields with no match keep their defaults.
        val json = Gson().toJson(item)
        val contentModel = Gson().fromJson(json, com.in10.goldklass.data.model.contentdetail.ContentData::class.java)
        if (type == read) {
            val params = holder.rlCatalogueSR.layoutParams
            // Math.round returns a Long, hence toInt. On a 1080 px screen the card is 1080/3.15 =
            // 342.86, so 343 px wide, and the image is 1080/1.94 = 556.7, so 557 px tall.
            params.width = Math.round(screenWidth / 3.15).toInt()
            holder.ivCatalogueSR.layoutParams.height = Math.round(screenWidth / 1.94).toInt()
            requestOptions.placeholder(R.mipmap.placeholder_read).error(R.mipmap.placeholder_read)
            // A "show" item displays its type. A child count equal to "" hides the label.
            // Otherwise the label shows the child count.
            if (item!!.contentType != null && item.contentType.equals("show", ignoreCase = true)) {
                holder.tvTypeSR.text = item.contentType
                holder.tvTypeSR.visibility = View.VISIBLE
            } else if (item.childCount != null && item.childCount.equals("", ignoreCase = true)) {
                holder.tvTypeSR.text = item.childCount
                holder.tvTypeSR.visibility = View.GONE
            } else {
                holder.tvTypeSR.text = item.childCount
                holder.tvTypeSR.visibility = View.VISIBLE
            }
            holder.tvTitleSR.text = item.title
            // The badge is reset to GONE because holders are reused. A recycled row could
            // otherwise keep a badge from an earlier premium item. The badge appears only for
            // isFreePremium items when the user lacks a subscription or a session.
            holder.ivPremSR.visibility = View.GONE
            if (item.isFreePremium) {
                if (StatMethods.isSubscription((context as Activity?)!!) && StatMethods.isSession()) {
                    holder.ivPremSR.visibility = View.GONE
                } else holder.ivPremSR.visibility = View.VISIBLE
            }
            Glide.with((context as Activity?)!!).load(StatMethods.getImage(StatMethods.ImageType.COVERIMAGE, contentModel))
                    .apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.ivCatalogueSR)
            // onClick reads this tag back to find the item, so the tag must be written on every
            // bind, as positions change when holders are reused.
            holder.rlCatalogueSR.setOnClickListener(this)
            holder.rlCatalogueSR.tag = position
            holder.ivPopupSR.setOnClickListener(this)
            holder.ivPopupSR.tag = position
        } else if (type == listen) {
            val params = holder.rlCatalogueSL.layoutParams
            // The listen card and its image are square. On a 1080 px screen that is 1080/3.10 =
            // 348.4, so 348 px on each side.
            params.width = Math.round(screenWidth / 3.10).toInt()
            holder.ivCatalogueSL.layoutParams.height = Math.round(screenWidth / 3.10).toInt()
            requestOptions.placeholder(R.mipmap.placeholder_listen).error(R.mipmap.placeholder_listen).transform(RoundedCorners(10))
            requestOptions.placeholder(R.mipmap.placeholder_listen).error(R.mipmap.placeholder_listen)
            Glide.with((context as Activity?)!!).load(StatMethods.getImage(StatMethods.ImageType.COVERIMAGE, contentModel))
                    .apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.ivCatalogueSL)
            holder.ivPremSL.visibility = View.GONE
            if (item!!.isFreePremium) {
                if (StatMethods.isSubscription((context as Activity?)!!) && StatMethods.isSession()) {
                    holder.ivPremSL.visibility = View.GONE
                } else holder.ivPremSL.visibility = View.VISIBLE
            }
            // Shows get their child count. Other items get their duration, formatted by
            // StatMethods.calculateDuration.
            if (item.contentType.equals("show", ignoreCase = true)) {
                holder.tvTypeSL.text = item.childCount
            } else holder.tvTypeSL.text = StatMethods.calculateDuration(item.duration)
            holder.tvTitleSL.text = item.title
            holder.rlCatalogueSL.setOnClickListener(this)
            holder.rlCatalogueSL.tag = position
            holder.ivPopupSL.setOnClickListener(this)
            holder.ivPopupSL.tag = position
        } else if (type == win || type == play) {
            val params = holder.rlCatalogueSPW.layoutParams
            params.width = Math.round(screenWidth / 3.10).toInt()
            // Play and win cards use the same square size and placeholder as listen. This branch
            // sets no label or title text and has no popup icon.
            holder.ivCatalogueSPW.layoutParams.height = Math.round(screenWidth / 3.10).toInt()
            requestOptions.placeholder(R.mipmap.placeholder_listen).error(R.mipmap.placeholder_listen)
            Glide.with((context as Activity?)!!).load(StatMethods.getImage(StatMethods.ImageType.COVERIMAGE, contentModel))
                    .apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.ivCatalogueSPW)
            holder.ivPremSPW.visibility = View.GONE
            if (item!!.isFreePremium) {
                if (StatMethods.isSubscription((context as Activity?)!!) && StatMethods.isSession()) {
                    holder.ivPremSPW.visibility = View.GONE
                } else holder.ivPremSPW.visibility = View.VISIBLE
            }
            // Only the whole card is clickable here. onClick decides between the subscription
            // dialog and PlayWinHandler.
            holder.rlCatalogueSPW.setOnClickListener(this)
            holder.rlCatalogueSPW.tag = position
        } else if (type == watch) {
            requestOptions.placeholder(R.mipmap.placeholder_watch).error(R.mipmap.placeholder_watch)
            // This check is exact and case-sensitive, unlike the lowercased match in
            // getItemViewType. On a 1080 px screen, "Movies" gives a vertical poster 343 px wide
            // and 470 px tall (1080/2.3 = 469.6). Every other display type gives a landscape cover
            // 519 px wide (1080/2.08) and 342 px tall (1080/3.16).
            if (displayType == "Movies") {
                val params = holder.rlCatalogueSW.layoutParams
                params.width = Math.round(screenWidth / 3.15).toInt()
                holder.ivCatalogueSW.layoutParams.height = Math.round(screenWidth / 2.3).toInt()
                Glide.with((context as Activity?)!!).load(StatMethods.getImage(StatMethods.ImageType.VERTICALIMAGE, contentModel))
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.ivCatalogueSW)
            } else {
                val params = holder.rlCatalogueSW.layoutParams
                params.width = Math.round(screenWidth / 2.08).toInt()
                holder.ivCatalogueSW.layoutParams.height = Math.round(screenWidth / 3.16).toInt()
                Glide.with((context as Activity?)!!).load(StatMethods.getImage(StatMethods.ImageType.COVERIMAGE, contentModel))
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.ivCatalogueSW)
            }
            val id = item!!.contentOrder
            // Shows and seasons display their child count. Episodes and videos display their order
            // or duration. Any other item displays its raw content type.
            if (item.contentType.equals("show", ignoreCase = true) || item.contentType.equals("season", ignoreCase = true)) {
                holder.tvTypeSW.text = item.childCount
            } else if (item.contentType.equals("episode", ignoreCase = true) || item.contentType.equals("video", ignoreCase = true)) {
                if (displayType == "") {
                    // contentOrder is converted to text, then to a Double, then to an Int, so an
                    // order of 3.0 on an "Episode" gives "Episode 3". Text that isn't numeric
                    // throws NumberFormatException.
                    holder.tvTypeSW.text = item.contentType + " " + id.toString().toDouble().toInt()
                } else holder.tvTypeSW.text = StatMethods.calculateDuration(item.duration)
            } else holder.tvTypeSW.text = item.contentType
            holder.tvTitleSW.text = item.title
            holder.ivPremSW.visibility = View.GONE
            if (item.isFreePremium) {
                if (StatMethods.isSubscription((context as Activity?)!!) && StatMethods.isSession()) {
                    holder.ivPremSW.visibility = View.GONE
                } else holder.ivPremSW.visibility = View.VISIBLE
            }
            holder.rlCatalogueSW.setOnClickListener(this)
            holder.rlCatalogueSW.tag = position
            holder.ivPopupSW.setOnClickListener(this)
            holder.ivPopupSW.tag = position
        }
    }

    override fun getItemCount(): Int {
        return listContent.size
    }

    /**
     * This is an inner class so it can read the adapter's view type codes. Only the fields for its
     * own layout are assigned. The others stay uninitialised and throw if they are read.
     */
    inner class ViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvTypeSW: TextView
        lateinit var tvTitleSW: TextView
        lateinit var rlCatalogueSW: ConstraintLayout
        lateinit var ivCatalogueSW: ImageView
        lateinit var ivPremSW: ImageView
        lateinit var ivPopupSW: ImageView
        lateinit var tvTypeSR: RalewayRegularTextView
        lateinit var tvTitleSR: TextView
        lateinit var rlCatalogueSR: ConstraintLayout
        lateinit var ivCatalogueSR: ImageView
        lateinit var ivPremSR: ImageView
        lateinit var ivPopupSR: ImageView
        lateinit var tvTypeSL: TextView
        lateinit var tvTitleSL: TextView
        lateinit var rlCatalogueSL: ConstraintLayout
        lateinit var ivCatalogueSL: ImageView
        lateinit var ivPremSL: ImageView
        lateinit var ivPopupSL: ImageView
        lateinit var tvTypeSPW: TextView
        lateinit var tvTitleSPW: TextView
        lateinit var rlCatalogueSPW: ConstraintLayout
        lateinit var ivCatalogueSPW: ImageView
        lateinit var ivPremSPW: ImageView

        init {
            // Play and win share the SPW fields because both inflate the same layout.
            if (viewType == read) {
                tvTypeSR = itemView.findViewById(R.id.tvTypeSR)
                tvTitleSR = itemView.findViewById(R.id.tvTitleSR)
                ivCatalogueSR = itemView.findViewById(R.id.ivCatalogueSR)
                rlCatalogueSR = itemView.findViewById(R.id.rlCatalogueSR)
                ivPremSR = itemView.findViewById(R.id.ivPremSR)
                ivPopupSR = itemView.findViewById(R.id.ivPopupSR)
            } else if (viewType == watch) {
                tvTypeSW = itemView.findViewById(R.id.tvTypeSW)
                tvTitleSW = itemView.findViewById(R.id.tvTitleSW)
                ivCatalogueSW = itemView.findViewById(R.id.ivCatalogueSW)
                rlCatalogueSW = itemView.findViewById(R.id.rlCatalogueSW)
                ivPremSW = itemView.findViewById(R.id.ivPremSW)
                ivPopupSW = itemView.findViewById(R.id.ivPopupSW)
            } else if (viewType == listen) {
                ivCatalogueSL = itemView.findViewById(R.id.ivCatalogueSL)
                tvTypeSL = itemView.findViewById(R.id.tvTypeSL)
                tvTitleSL = itemView.findViewById(R.id.tvTitleSL)
                rlCatalogueSL = itemView.findViewById(R.id.rlCatalogueSL)
                ivPremSL = itemView.findViewById(R.id.ivPremSL)
                ivPopupSL = itemView.findViewById(R.id.ivPopupSL)
            } else if (viewType == play || viewType == win) {
                ivCatalogueSPW = itemView.findViewById(R.id.ivCatalogueSPW)
                tvTypeSPW = itemView.findViewById(R.id.tvTypeSPW)
                tvTitleSPW = itemView.findViewById(R.id.tvTitleSPW)
                rlCatalogueSPW = itemView.findViewById(R.id.rlCatalogueSPW)
                ivPremSPW = itemView.findViewById(R.id.ivPremSPW)
            }
        }
    }

    /**
     * The soft keyboard is hidden first, so it is dismissed before any screen or dialog opens from
     * the search results.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        ContentValues()
        StatMethods.hideSoftKeyboard((context as Activity?)!!)
        // The tag holds the position set during binding. Every view given this listener also
        // receives an Int tag there.
        val itemPosition = v.tag as Int
        val item = listContent[itemPosition]
        val json = Gson().toJson(item)
        val contentModel = Gson().fromJson(json, com.in10.goldklass.data.model.contentdetail.ContentData::class.java)
        bundle.putString("url", listContent[itemPosition]!!.url)
        // The card views send their own media action. The three popup icons all send "popup", so
        // the listener cannot tell which card type the popup came from except through the item.
        when (v.id) {
            R.id.rlCatalogueSW -> onItemClickI.clickObject(item!!, "watch")
            R.id.ivPopupSW -> onItemClickI.clickObject(item!!, "popup")
            R.id.rlCatalogueSR -> onItemClickI.clickObject(item!!, "read")
            R.id.ivPopupSR -> onItemClickI.clickObject(item!!, "popup")
            R.id.rlCatalogueSL -> onItemClickI.clickObject(item!!, "listen")
            R.id.ivPopupSL -> onItemClickI.clickObject(item!!, "popup")
            // Premium content asks for a subscription instead of starting
            R.id.rlCatalogueSPW -> if (!StatMethods.isSubscription((context as Activity?)!!) && item!!.isFreePremium) {
                StatMethods.showSubscribeDialog(context as Activity, (context as Activity).localClassName, "", null)
                StatMethods.showToastShort(context, context.getString(R.string.subscribe_more))
            } else PlayWinHandler(context as Activity, item!!)
        }
    }

    /**
     * This block runs after the property initialisers and before any binding. It fills the
     * non-null fields declared without values above.
     */
    init {
        listContent = ArrayList(list)
        this.context = context
        this.displayType = displayType
    }
}
