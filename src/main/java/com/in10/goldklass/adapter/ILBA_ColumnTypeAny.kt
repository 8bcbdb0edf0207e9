/*
 * Shows the home screen as a vertical list of sections. Each section in contentList is either a
 * banner, which gets its own layout and no binding, or a column with a title, an optional view-all
 * link, optional spotlight images and a nested horizontal list built by ILBA_RowAny from the
 * section's contents. All nested lists share one RecycledViewPool. Taps on the view-all link or
 * the spotlight header reach onClick, which reads the section position from the view's tag and
 * opens SeeAllFragment with a Bundle built from that section. setOnClick should run before rows
 * bind, because each bind passes its listener and fallback display type to the new row adapter.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.in10.goldklass.R
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.ui.home.viewall.SeeAllFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.StatMethods

import java.util.Locale

/**
 * A null listAny throws at construction because of the non-null assertion. context is nullable but
 * is cast to Activity, and to MainActivity when a screen opens, so it has to be that activity for
 * binding and clicks to work.
 */
class ILBA_ColumnTypeAny(private val context: Context?, listAny: List<GetSetHomeList>?) : RecyclerView.Adapter<ILBA_ColumnTypeAny.ViewHolder>(), View.OnClickListener {
    /**
     * Holds the section currently being bound. It is overwritten on every onBindViewHolder call,
     * so its value is only meaningful inside that call.
     */
    private var getSetAnyList: GetSetHomeList? = null
    private val listData = ArrayList<ContentData>()
    /**
     * A mutable copy of the caller's list. Later changes to that list are not seen here, and
     * setData appends to this copy.
     */
    private val contentList: MutableList<GetSetHomeList> = listAny!!.toMutableList()
    /**
     * Shared by every nested horizontal list, so item views scrolled out of one section can be
     * reused by another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * View type codes: banner is 0 and others is 1. ViewHolder's init compares against the literal
     * 1, so others must stay 1 for column views to be looked up.
     */
    private val others = 1
    private var banner = 0
    private var runnable: Runnable? = null
    private val refreshHandler = Handler()
    private var isHome = false
    /**
     * Fallback display type for nested rows whose section has a null displayType.
     */
    private var displayType: String = ""
    private var onItemClickI: ILBA_RowAny.OnItemClickI? = null

    fun setIsHome(isHome: Boolean) {
        this.isHome = isHome
    }

    /**
     * Appends to the end of contentList without any notify call, so the list shows the new
     * sections only after the caller notifies the adapter. A null list throws.
     */
    fun setData(list: List<GetSetHomeList>?) {
        contentList.addAll(list!!)
    }

    /**
     * The listener is handed to each ILBA_RowAny when its section is bound. Rows that were bound
     * before this call keep the old listener until they are bound again.
     */
    fun setOnClick(onItemClickI: ILBA_RowAny.OnItemClickI?, displayType: String) {
        this.displayType = displayType
        this.onItemClickI = onItemClickI
    }

    /**
     * Any view type other than banner gets the column layout and a ViewHolder built with others,
     * so its child views are looked up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == banner) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
            ViewHolder(view, banner)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_column_any, parent, false)
            ViewHolder(view, others)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getSetAnyList = contentList[position]
        when (holder.itemViewType) {
            banner -> {
                // Banner rows are not bound here
            }
            others -> {
                // Swaps the raw section titles "personalization" and "recommendation" (exact,
                // case-sensitive match) for string resources chosen by display type. For example,
                // "recommendation" with a watch display type becomes related_watch, and
                // "personalization" becomes recommended_watch. Display types other than watch and
                // listen fall through to the read strings.
                var contentSpecificText = getSetAnyList!!.displayTitle
                if (contentSpecificText == "personalization" || contentSpecificText == "recommendation") {
                    if (getSetAnyList!!.displayType.equals(context!!.getString(R.string.watch_type), ignoreCase = true)) {
                        contentSpecificText = if (contentSpecificText.equals("recommendation", ignoreCase = true)) context.getString(R.string.related_watch) else context.getString(R.string.recommended_watch)
                    } else if (getSetAnyList!!.displayType.equals(context.getString(R.string.listen_type), ignoreCase = true)) {
                        contentSpecificText = if (contentSpecificText.equals("recommendation", ignoreCase = true)) context.getString(R.string.related_listen) else context.getString(R.string.recommended_listen)
                    } else {
                        contentSpecificText = if (contentSpecificText.equals("recommendation", ignoreCase = true)) context.getString(R.string.related_read) else context.getString(R.string.recommended_read)
                    }
                }
                holder.tvTypeAny.visibility = View.VISIBLE
                holder.tvTypeAny.setText(contentSpecificText)

                // In kid mode the title uses a font loaded from the app's assets, and it is loaded
                // again on every bind.
                if (StatMethods.isKid(context as Activity)) {
                    val typeface = Typeface.createFromAsset((context as Activity).assets,
                            "fonts/megamind.ttf")
                    holder.tvTypeAny.typeface = typeface
                }
                // The section's own displayType wins, and the value set in setOnClick is used only
                // when that is null.
                val displayType = if (getSetAnyList!!.displayType != null) getSetAnyList!!.displayType else this.displayType
                // A new row adapter is built on every bind. It gets the section's contents, the
                // relabelled title, the orientation flag and the whole section.
                val iLBA_RowAny = ILBA_RowAny(context, displayType, getSetAnyList!!.contents, contentSpecificText, getSetAnyList!!.isVertical, getSetAnyList!!)
                iLBA_RowAny.setFrom("home", false)

                // Unlike the relabelling check above, this one ignores case, and it passes the raw
                // title rather than the relabelled one.
                if (getSetAnyList!!.displayTitle.equals("personalization", ignoreCase = true) || getSetAnyList!!.displayTitle.equals("recommendation", ignoreCase = true)) {
                    iLBA_RowAny.isRecosense(getSetAnyList!!.displayTitle)
                }

                holder.rvRowAny.setHasFixedSize(true)
                holder.rvRowAny.adapter = iLBA_RowAny

                holder.rvRowAny.setRecycledViewPool(viewPool);

                // A new horizontal LinearLayoutManager is attached on each bind, replacing the one
                // left by the holder's previous section.
                holder.rvRowAny.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.rlHeaderAny.visibility = View.VISIBLE
                // Every row hands its taps to the listener given to setOnClick.
                iLBA_RowAny.setClick(onItemClickI)
                // Hidden first because holders are recycled. The link is shown only when
                // showMore's string form reads as true, ignoring case. For example, a Boolean true
                // gives "true" and shows the link, while "yes" or "1" keep it hidden. The tag
                // stores the position that onClick reads back.
                holder.tvViewAllCD.visibility = View.GONE
                // Any exception while checking showMore is printed and the bind carries on.
                try {
                    if (getSetAnyList!!.showMore != null) {
                        if (getSetAnyList!!.showMore.toString().toBoolean()) {
                            holder.tvViewAllCD.visibility = View.VISIBLE
                            holder.tvViewAllCD.setOnClickListener(this)
                            holder.tvViewAllCD.tag = position
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Cleared on every bind, so a holder recycled from a spotlight section does not
                // keep a clickable header with a stale position.
                holder.rlSpotlightHeaderView.setOnClickListener(null)
                holder.rlSpotlightHeaderView.isClickable = false
                holder.rlSpotlightHeaderView.tag = null
                // In a spotlight section the background and header images replace the plain title,
                // and the header opens the same screen as the view-all link when showMore is true.
                if (getSetAnyList!!.isSpotlightType) {
                    val requestOptions = RequestOptions()

                    holder.ivSpotlightBg.visibility = View.VISIBLE
                    holder.ivSpotlightHeader.visibility = View.VISIBLE
                    holder.tvTypeAny.visibility = View.GONE

                    try {
                        if (getSetAnyList!!.showMore != null) {
                            if (getSetAnyList!!.showMore.toString().toBoolean()) {
                                holder.rlSpotlightHeaderView.setOnClickListener(this)
                                holder.rlSpotlightHeaderView.tag = position
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The exact, case-sensitive title picks the placeholder image and the ratio
                    // passed to StatMethods.getWidth for the background height. "PLAY" reuses the
                    // listen placeholder. Any other title gets no placeholder or corner transform
                    // and uses 1.25 for vertical sections and 1.71 otherwise.
                    when (getSetAnyList!!.displayTitle) {
                        "LISTEN" -> {
                            requestOptions.placeholder(R.mipmap.placeholder_listen).error(R.mipmap.placeholder_listen).transform(RoundedCorners(10))
                            holder.ivSpotlightBg.layoutParams.height = StatMethods.getWidth(context as Activity, 1.25)
                        }
                        "READ" -> {
                            requestOptions.placeholder(R.mipmap.placeholder_read).error(R.mipmap.placeholder_read).transform(RoundedCorners(10))
                            holder.ivSpotlightBg.layoutParams.height = StatMethods.getWidth(context as Activity, 1.10)
                        }
                        "WATCH" -> {
                            requestOptions.placeholder(R.mipmap.placeholder_watch).error(R.mipmap.placeholder_watch).transform(RoundedCorners(10))
                            holder.ivSpotlightBg.layoutParams.height = StatMethods.getWidth(context as Activity, 1.71)
                        }
                        "PLAY" -> {
                            requestOptions.placeholder(R.mipmap.placeholder_listen).error(R.mipmap.placeholder_listen).transform(RoundedCorners(10))
                            holder.ivSpotlightBg.layoutParams.height = StatMethods.getWidth(context as Activity, 1.3)
                        }
                        else -> {
                            if (getSetAnyList!!.isVertical) {
                                holder.ivSpotlightBg.layoutParams.height = StatMethods.getWidth(context as Activity, 1.25)
                            } else {
                                holder.ivSpotlightBg.layoutParams.height = StatMethods.getWidth(context as Activity, 1.71)
                            }
                        }
                    }
                    // The non-spotlight branch resets this to 0 so recycled holders do not keep
                    // it.
                    holder.rvRowAny.elevation = 8f

                    // Both images use the same requestOptions, so they share the placeholder,
                    // error image and rounded corners chosen above.
                    Glide.with(context as Activity).load(contentList[position].spotlightBgImgApp).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(holder.ivSpotlightBg)
                    Glide.with(context as Activity).load(contentList[position].spotlightHeaderImgApp).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(holder.ivSpotlightHeader)

                    // Reuses the existing params when they already carry margins and otherwise
                    // copies them into margin params, then sets equal side margins of dp10.
                    val params = (holder.ivSpotlightBg.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?: ViewGroup.MarginLayoutParams(holder.ivSpotlightBg.layoutParams)

                    params.setMargins(context.resources.getDimension(R.dimen.dp10).toInt(), 0, context.resources.getDimension(R.dimen.dp10).toInt(), 0)
                    holder.ivSpotlightBg.layoutParams = params

                    holder.rvRowAny.setOnClickListener(this)
                    holder.rvRowAny.tag = position
                } else {
                    // Undoes the spotlight changes for holders recycled from a spotlight section.
                    holder.ivSpotlightBg.visibility = View.GONE
                    holder.ivSpotlightHeader.visibility = View.GONE
                    holder.tvTypeAny.visibility = View.VISIBLE
                    holder.rvRowAny.elevation = 0f
                }
            }
        }
    }

    /**
     * Removes every pending callback and message on refreshHandler, but only when runnable is
     * non-null. Any exception is printed.
     */
    fun destroyHandler() {
        try {
            if (runnable != null) refreshHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleRedirection(contentData: ContentData?, obj: Any) {
        if (contentData != null && contentData.asset_type != null) {
            when (contentData.asset_type!!.lowercase(Locale.getDefault())) {
                "watch" -> {
                    val bundle = Bundle()
                    bundle.putString("url", contentData.url)
                    bundle.putString("displayTitle", obj.toString())
                }
                "listen" -> {
                    val bundle = Bundle()
                    bundle.putString("url", contentData.url)
                    bundle.putString("displayTitle", obj.toString())
                }
                "read" -> {
                    val bundle = Bundle()
                    bundle.putString("url", contentData.url)
                    bundle.putString("displayTitle", obj.toString())
                }
            }
        }
    }

    /**
     * Each branch builds the same Bundle from contentList at the tagged position. A missing or
     * non-Int tag, a non-numeric id or a bad genre list makes a call throw, and the catch prints
     * the exception so nothing opens.
     */
    override fun onClick(view: View) {
        try {
            //Get position from tag
            val position = view.tag as Int
            if (view.id == R.id.tvViewAllCD) {
                // Nothing opens when listCatalog is null or its string form is "null" in any case.
                if (contentList[position].listCatalog != null) {
                    if (!contentList[position].listCatalog.toString().equals("null", ignoreCase = true)) {
                        val bundle = Bundle()
                        // Parsed through Double so numeric values that arrive as doubles still
                        // work. For example, 12.0 becomes "12.0", then 12.0, then the ID 12.
                        bundle.putInt("ID", contentList[position].listCatalog.toString().toDouble().toInt())
                        bundle.putString("displayTitle", contentList[position].displayTitle)
                        if (contentList[position].curatedLanguage != null) bundle.putString("curatedLanguage", contentList[position].curatedLanguage)
                        if (contentList[position].listGenre != null) {
                            // listGenre is added only when it is present and not the string
                            // "null", using the same Double-to-Int parsing as the ID.
                            if (!contentList[position].listGenre.toString().equals("null", ignoreCase = true)) bundle.putInt("listGenre", contentList[position].listGenre.toString().toDouble().toInt())
                        }

                        if (contentList[position].multi_genre_list != null) {
                            // The genre list is cast to a String collection and copied into a new
                            // ArrayList for the Bundle.
                            bundle.putStringArrayList("multiGenre", ArrayList(contentList[position].multi_genre_list as MutableCollection<out String>))
                        }

                        // The episodic content id is added only when it is non-zero, while the two
                        // flags are always written.
                        if (contentList[position].is_episodic_content_id != 0) bundle.putInt("isEpisodicContentId", contentList[position].is_episodic_content_id)
                        bundle.putBoolean("isEpisodeAll", contentList[position].isEpisodic)
                        bundle.putBoolean("isVertical", contentList[position].isVertical)
                        openSeeAll(bundle)
                    }
                }
            } else if (view.id == R.id.rlSpotlightHeaderView) {
                // Same bundle and screen as the view-all link, when the spotlight header is tapped.
                if (contentList[position].listCatalog != null) {
                    if (!contentList[position].listCatalog.toString().equals("null", ignoreCase = true)) {
                        val bundle = Bundle()
                        bundle.putInt("ID", contentList[position].listCatalog.toString().toDouble().toInt())
                        bundle.putString("displayTitle", contentList[position].displayTitle)
                        if (contentList[position].curatedLanguage != null) bundle.putString("curatedLanguage", contentList[position].curatedLanguage)
                        if (contentList[position].listGenre != null) {
                            if (!contentList[position].listGenre.toString().equals("null", ignoreCase = true)) bundle.putInt("listGenre", contentList[position].listGenre.toString().toDouble().toInt())
                        }

                        if (contentList[position].multi_genre_list != null) {
                            bundle.putStringArrayList("multiGenre", ArrayList(contentList[position].multi_genre_list as MutableCollection<out String>))
                        }

                        if (contentList[position].is_episodic_content_id != 0) bundle.putInt("isEpisodicContentId", contentList[position].is_episodic_content_id)
                        bundle.putBoolean("isEpisodeAll", contentList[position].isEpisodic)
                        bundle.putBoolean("isVertical", contentList[position].isVertical)
                        openSeeAll(bundle)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The row's full list in SeeAllFragment, on the back stack, as HomeFragment opens it. */
    private fun openSeeAll(bundle: Bundle) {
        (context as MainActivity).setCurrentFragHome(false)
        // The cast above smart-casts context to MainActivity, which lets these calls compile. A
        // context of any other type throws there, and onClick's catch prints the exception.
        context.hideTopLogo()
        // Replaces the main container and adds the change to the back stack under
        // "seeallfragment", so Back returns to the previous screen.
        context.supportFragmentManager.beginTransaction().replace(R.id.flMain, SeeAllFragment.newInstance(bundle)).addToBackStack("seeallfragment").commit()
    }

    /**
     * A section is a banner only when its displayType lowercases to "banner". For example,
     * "Banner" gives 0, while a null or any other value gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (contentList[position].displayType != null) if (contentList[position].displayType.lowercase(Locale.getDefault()) == "banner") {
            banner
        } else others else others
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * Child views are looked up only for viewType 1. Banner holders leave every lateinit field
     * unset, and reading one would throw, so the banner branch of onBindViewHolder must keep
     * touching none of them.
     */
    class ViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvTypeAny: TextView
        lateinit var rvRowAny: RecyclerView
        lateinit var tvViewAllCD: TextView
        lateinit var rlHeaderAny: RelativeLayout
        lateinit var ivSpotlightBg: ImageView
        lateinit var ivSpotlightHeader: ImageView
        lateinit var rlSpotlightHeaderView: RelativeLayout

        private var clParent: ConstraintLayout? = null

        init {
            if (viewType == 1) {
                tvTypeAny = itemView.findViewById(R.id.tvTypeAny)
                rvRowAny = itemView.findViewById(R.id.rvRowAny)
                tvViewAllCD = itemView.findViewById(R.id.tvViewAllCD)
                rlHeaderAny = itemView.findViewById(R.id.rlHeaderAny)
                ivSpotlightBg = itemView.findViewById(R.id.ivSpotlightBg)
                rlSpotlightHeaderView = itemView.findViewById(R.id.rlSpotlightHeaderView)
                ivSpotlightHeader = itemView.findViewById(R.id.ivSpotlightHeader)
            }
        }
    }
}
