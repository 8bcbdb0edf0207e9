/*
 * Turns a list of GetSetHomeList sections into the rows of a vertical RecyclerView, each row
 * holding a header and a horizontal nested RecyclerView backed by an ILBA_RowAny adapter.
 * getItemViewType picks the banner or column layout from each section's displayType, and
 * onBindViewHolder fills the column layout with the header text, the view-all link and, for
 * spotlight sections, Glide-loaded background and header images. When a source language is given
 * and the target is not "en", bind also runs ML Kit translation on the header and on every content
 * title, updating views from async callbacks. Clickable views carry their adapter position in the
 * view tag, which onClick uses to report the section's first content to the listener set by
 * setOnClick.
 */
package com.in10.goldklass.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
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
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.in10.goldklass.R
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import java.util.Locale

/**
 * The context must be an Activity, because bind casts it for StatMethods and Glide and would throw
 * a ClassCastException otherwise.
 */
class ILBA_ColumnAny(
    private val context: Context,
    listAny: List<GetSetHomeList>,
    val sourceLang: String? = "",
    val targetLang: String? = ""
) : RecyclerView.Adapter<ILBA_ColumnAny.ViewHolder>(), View.OnClickListener {

    /**
     * Copied into a new ArrayList so that setData can append without touching the caller's list.
     */
    private val contentList = ArrayList<GetSetHomeList>(listAny)
    private val listData = ArrayList<ContentData>()
    /**
     * One pool shared by every nested horizontal row, so item views scrolled out of one row can be
     * reused by another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private var runnable: Runnable? = null
    private val refreshHandler = Handler()

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val banner = 0
    private val others = 1
    /**
     * Points at the section currently being bound and is overwritten on every bind, so async
     * translation callbacks must not read it later.
     */
    private var getSetAnyList: GetSetHomeList? = null
    private var onItemClickI: ILBA_RowAny.OnItemClickI? = null
    /**
     * Fallback display type for sections whose own displayType is null; also compared against ad
     * sections during bind.
     */
    private var displayType: String = ""
    private var isHome = false

    fun setIsHome(isHome: Boolean) {
        this.isHome = isHome
    }

    /**
     * Appends rather than replaces, throws on a null list because of the !! and does not notify
     * the adapter, so the caller has to trigger a refresh.
     */
    fun setData(list: List<GetSetHomeList>?) {
        contentList.addAll(list!!)
    }

    /**
     * The listener and display type are read during bind, so rows already bound keep the old
     * values until they are bound again.
     */
    fun setOnClick(onItemClickI: ILBA_RowAny.OnItemClickI?, displayType: String) {
        this.onItemClickI = onItemClickI
        this.displayType = displayType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Both layouts go through the same ViewHolder, which looks up all its views by id at
        // construction.
        if (viewType == banner) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_banner, parent, false)
            return ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_column_any, parent, false)
            return ViewHolder(view)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Banner rows are read here but left unbound by the empty branch below.
        getSetAnyList =  contentList[position]
        when (holder.itemViewType) {

            banner -> {
            }
            others -> {
                var displayTitle = getSetAnyList!!.displayTitle

                // The outer check is case-sensitive but the inner ones ignore case. For example,
                // "recommendation" with a displayType equal to watch_type becomes related_watch,
                // and "personalization" with listen_type becomes recommended_listen; any other
                // type falls to the read strings.
                if (displayTitle == "personalization" || displayTitle == "recommendation") {
                    when {
                        getSetAnyList!!.displayType.equals(context.getString(R.string.watch_type), true) -> {
                            displayTitle = if (displayTitle.equals("recommendation", true))
                                context.getString(R.string.related_watch)
                            else context.getString(
                                R.string.recommended_watch
                            )
                        }
                        getSetAnyList!!.displayType.equals(context.getString(R.string.listen_type), true) -> {
                            displayTitle = if (displayTitle.equals("recommendation", true))
                                context.getString(R.string.related_listen)
                            else context.getString(
                                R.string.recommended_listen
                            )
                        }
                        else -> {
                            displayTitle = if (displayTitle.equals("recommendation", true))
                                context.getString(R.string.related_read)
                            else context.getString(
                                R.string.recommended_read
                            )
                        }
                    }
                }

                // The header is set to the untranslated title first, so it shows text while
                // translation is pending or if it fails.
                holder.tvTypeAny.visibility = View.VISIBLE
                holder.tvTypeAny.text = displayTitle
                // Translation is attempted only when a source language is present and the target
                // differs from "en"; a null targetLang still passes this check.
                if (!sourceLang.isNullOrBlank() && targetLang != "en") {
                    val options = TranslatorOptions.Builder()
                            .setSourceLanguage(sourceLang.toString())
                            .setTargetLanguage(targetLang.toString())
                            .build()

                    val translator = Translation.getClient(options)

                    // The model download must succeed before translate is called; a download
                    // failure only closes the client and leaves the original title.
                    translator.downloadModelIfNeeded().addOnSuccessListener {
                        translator.translate(displayTitle).apply {
                            // Holders are recycled during scrolling, so the result is applied only
                            // if this holder still shows the same position; otherwise another
                            // section's header would be overwritten.
                            addOnSuccessListener { response ->
                                if (holder.adapterPosition == position) holder.tvTypeAny.text = response
                            }
                            // Closed on completion whether translate succeeded or failed,
                            // releasing the client created for this single header.
                            addOnCompleteListener { translator.close() }
                        }
                    }.addOnFailureListener { translator.close() }

                }
                // The font is loaded from assets on every bind of a kid-mode row; other rows keep
                // whatever typeface the layout or an earlier bind set.
                if (StatMethods.isKid(context as Activity)) {
                    val myTypeface = Typeface.createFromAsset(context.assets, "fonts/megamind.ttf")
                    holder.tvTypeAny.typeface = myTypeface
                }

                // The section's own displayType wins; the adapter-wide value from setOnClick is
                // used only when it is null.
                val displayType =
                    if(getSetAnyList!!.displayType != null) getSetAnyList!!.displayType else displayType

                //row any inner
                val rowAny: ILBA_RowAny = ILBA_RowAny(
                    context,
                    displayType,
                    getSetAnyList!!.contents,
                    displayTitle,
                    getSetAnyList!!.isVertical,
                    getSetAnyList!!
                )

                // Each content title is translated separately, and the translated titles are
                // written back into the content objects so that a rebuilt row shows them.
                if (!sourceLang.isNullOrBlank() && targetLang != "en") {
                    val options = TranslatorOptions.Builder()
                            .setSourceLanguage(sourceLang.toString())
                            .setTargetLanguage(targetLang.toString())
                            .build()

                    val translator = Translation.getClient(options)
                    // This local copy pins the section being bound, so the callbacks below keep
                    // referring to it after the field moves on to later positions.
                    val getSetAnyList = getSetAnyList
                    // The client is closed once every title's callback has finished.
                    var done = 0
                    // Every title issues its own downloadModelIfNeeded and translate on the shared
                    // client; the done counter tracks how many have finished.
                    getSetAnyList!!.contents?.forEachIndexed { index, data ->
                        translator.downloadModelIfNeeded().addOnSuccessListener {
                            translator.translate(data.title.toString()).apply {
                                // This changes the ContentData held by the section itself, so the
                                // translated title persists in contentList for later binds.
                                addOnSuccessListener { response ->

                                    data.title = response

                                    // Rebuild the row once the last title has been translated
                                    if (getSetAnyList != null && index == getSetAnyList!!.contents?.size?.minus(1)) {

                                        val displayType =
                                            if (getSetAnyList!!.displayType != null) getSetAnyList!!.displayType else this@ILBA_ColumnAny.displayType

                                        //row any inner
                                        val rowAny: ILBA_RowAny = ILBA_RowAny(
                                            context,
                                            displayType,
                                            getSetAnyList!!.contents,
                                            displayTitle,
                                            getSetAnyList!!.isVertical,
                                            getSetAnyList!!
                                        )

                                        holder.rvRowAny.adapter = rowAny
                                        rowAny.setClick(onItemClickI)
                                        rowAny.setFrom("home", false)
                                        holder.rvRowAny.setHasFixedSize(true)
                                        holder.rvRowAny.adapter = rowAny
                                    }
                                }
                                // Complete fires on both success and failure of translate. With
                                // three titles, the client is closed when the third callback
                                // raises done to 3.
                                addOnCompleteListener { if (++done == getSetAnyList.contents.size) translator.close() }
                            }
                        }.addOnFailureListener { exception ->
                            // Model couldn’t be downloaded or other internal error.
                            Log.d("**************","Model download failed: $exception")
                            // A failed download also counts as finished, so the close still
                            // happens when every title has reported one way or the other.
                            if (++done == getSetAnyList.contents.size) translator.close()
                        }
                    }
                }

                // The "home" origin is passed as the source for this row.
                rowAny.setClick(onItemClickI)
                rowAny.setFrom("home", false)
                // The recosense flag is matched case-insensitively on the raw section title, not
                // on the remapped display title.
                if (getSetAnyList!!.displayTitle.equals("personalization", true)
                    ||
                    getSetAnyList!!.displayTitle.equals("recommendation", true)
                ) {
                    rowAny.isRecosense(getSetAnyList!!.displayTitle)
                }

                // The shared pool and a new horizontal LinearLayoutManager are attached on every
                // bind, replacing whatever a recycled holder had before.
                holder.rvRowAny.setHasFixedSize(true)
                holder.rvRowAny.adapter = rowAny
                holder.rvRowAny.setRecycledViewPool(viewPool)
                holder.rvRowAny.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.rlHeaderAny.visibility = View.VISIBLE

                if(getSetAnyList?.displayType != null && (getSetAnyList!!.displayType.equals("ad_small",true) ||
                        getSetAnyList!!.displayType.equals("ad_big",true) || getSetAnyList!!.contents.size == 0)) {
                    if (this.displayType != "" && this.displayType.equals(getSetAnyList!!.displayType,true)) {
                        rowAny.setClick(onItemClickI)
                    }
                }

                try {
                    // showMore is parsed through toString().toBoolean(), so only "true" in any
                    // letter case shows the link. For example, "TRUE" shows it, while "yes" or "1"
                    // hide it.
                    if (getSetAnyList!!.showMore != null) {
                        if (getSetAnyList!!.showMore.toString().toBoolean()) {
                            holder.tvViewAllCD.visibility = View.VISIBLE
                            holder.tvViewAllCD.setOnClickListener(this)
                            // The tag holds the bound position, which onClick reads to find the
                            // section.
                            holder.tvViewAllCD.tag = position
                        } else {
                            holder.tvViewAllCD.visibility = View.GONE
                        }
                    } else {
                        holder.tvViewAllCD.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The header click state is reset first, so a recycled holder that last showed a
                // spotlight section does not keep a stale listener or tag.
                holder.rlSpotlightHeaderView.setOnClickListener(null)
                holder.rlSpotlightHeaderView.isClickable = false
                holder.rlSpotlightHeaderView.tag = null
                // Spotlight sections replace the text header with images and raise the row above
                // the background image.
                if (getSetAnyList!!.isSpotlightType) {
                    // The chained calls below are not reassigned; they take effect because Glide's
                    // RequestOptions changes this instance itself, which is then applied to both
                    // image loads.
                    val requestOptionSpotlight = RequestOptions()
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

                    // The background height comes from StatMethods.getWidth with a factor chosen
                    // by title: 1.25 for LISTEN, 1.3 for PLAY, 1.1 for READ and 1.71 for WATCH.
                    when (getSetAnyList!!.displayTitle) {
                        "LISTEN" -> {
                            requestOptionSpotlight
                                .placeholder(R.mipmap.placeholder_listen)
                                .error(R.mipmap.placeholder_listen)
                                .transform(RoundedCorners(10))

                            holder.ivSpotlightBg.layoutParams.height =
                                StatMethods.getWidth(context as Activity, 1.25)
                        }
                        "PLAY" -> {
                            requestOptionSpotlight
                                .placeholder(R.mipmap.placeholder_listen)
                                .error(R.mipmap.placeholder_listen)
                                .transform(RoundedCorners(10))
                            holder.ivSpotlightBg.layoutParams.height =
                                StatMethods.getWidth(context as Activity, 1.3)
                        }
                        "READ" -> {
                            requestOptionSpotlight
                                .placeholder(R.mipmap.placeholder_read)
                                .error(R.mipmap.placeholder_read)
                                .transform(RoundedCorners(10))
                            holder.ivSpotlightBg.layoutParams.height =
                                StatMethods.getWidth(context as Activity, 1.1)
                        }
                        "WATCH" -> {
                            requestOptionSpotlight
                                .placeholder(R.mipmap.placeholder_watch)
                                .error(R.mipmap.placeholder_watch)
                                .transform(RoundedCorners(10))
                            holder.ivSpotlightBg.layoutParams.height =
                                StatMethods.getWidth(context as Activity, 1.71)
                        }
                        else -> {
                            // Other titles get no placeholder or rounding, and their factor
                            // depends on orientation: 1.25 for vertical and 1.71 for horizontal.
                            if(getSetAnyList!!.isVertical){
                                holder.ivSpotlightBg.layoutParams.height =
                                    StatMethods.getWidth(context as Activity, 1.25)
                            }else{
                                holder.ivSpotlightBg.layoutParams.height =
                                    StatMethods.getWidth(context as Activity, 1.71)
                            }
                        }
                    }
                    // Both images use the same options, so they share the placeholder and the
                    // 10-pixel rounded corners.
                    Glide.with(context as Activity)
                        .load(contentList[position].spotlightBgImgApp)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(requestOptionSpotlight)
                        .into(holder.ivSpotlightBg)
                    Glide.with(context)
                        .load(contentList[position].spotlightHeaderImgApp)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(requestOptionSpotlight)
                        .into(holder.ivSpotlightHeader)
                    // The elevation draws the nested row above the spotlight background image.
                    holder.rvRowAny.elevation = 8F
                    val layoutParams = holder.ivSpotlightBg.layoutParams
                    // The existing params are reused if they already support margins; otherwise
                    // they are wrapped, and they must be assigned back for the dp10 side margins
                    // to apply.
                    val marginParams = (layoutParams as? ViewGroup.MarginLayoutParams)
                        ?: ViewGroup.MarginLayoutParams(layoutParams)
                    marginParams.setMargins(
                        context.resources.getDimension(R.dimen.dp10).toInt(),
                        0,
                        context.resources.getDimension(R.dimen.dp10).toInt(),
                        0
                    )
                    holder.ivSpotlightBg.layoutParams = marginParams
                    // Tapping the spotlight row is routed to onClick through the same position
                    // tag.
                    holder.rvRowAny.setOnClickListener(this)
                    holder.rvRowAny.tag = position
                } else {
                    // These lines undo the spotlight state for recycled holders, restoring the
                    // text header and removing the row click and elevation.
                    holder.ivSpotlightBg.visibility = View.GONE
                    holder.ivSpotlightHeader.visibility = View.GONE
                    holder.tvTypeAny.visibility = View.VISIBLE
                    holder.rvRowAny.setOnClickListener(null)
                    holder.rvRowAny.elevation = 0f
                }
            }
        }

    }

    /**
     * Clears every pending callback and message on refreshHandler, but only when runnable is
     * non-null; exceptions are printed and swallowed.
     */
    fun destroyHandler() {
        try {
            if (runnable != null) {
                refreshHandler.removeCallbacksAndMessages(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleRedirection(contentData: ContentData?, displayTitle: Any) {
        if (contentData != null && contentData.asset_type != null) {
            when (contentData.asset_type!!.lowercase(Locale.getDefault())) {
                "listen", "read", "watch" -> {
                    val bundle =
                        Bundle()
                    bundle.putString("url", contentData.url)
                    bundle.putString("displayTitle", displayTitle.toString())
                }
            }
        }
    }


    /**
     * The tag is the position stored during bind. The section's first content is reported with
     * "SeeAllEpisodes", and a missing listener makes this a no-op. A non-Int tag or an empty
     * contents list throws, which is caught and printed.
     */
    override fun onClick(view: View) {
        try {
            val index: Int = view.tag as Int
            onItemClickI?.clickInfo(contentList[index].contents?.get(0), "SeeAllEpisodes")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null displayType yields a column row; otherwise the value is lowercased, so "BANNER" and
     * "banner" both yield the banner type.
     */
    override fun getItemViewType(position: Int): Int {
        if (contentList[position].displayType == null) return others
        if (contentList[position].displayType!!
                .lowercase(Locale.getDefault()) == "banner"
        )
            return banner

        return others
    }


    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * Holds the views of the column layout, found once per holder and reused across binds.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private var clParent: ConstraintLayout? = null
        val tvTypeAny: TextView = itemView.findViewById(R.id.tvTypeAny)
        val rvRowAny: RecyclerView = itemView.findViewById(R.id.rvRowAny)
        val tvViewAllCD: RalewayRegularTextView = itemView.findViewById(R.id.tvViewAllCD)
        val rlHeaderAny: RelativeLayout = itemView.findViewById(R.id.rlHeaderAny)
        val ivSpotlightBg: ImageView = itemView.findViewById(R.id.ivSpotlightBg)
        val rlSpotlightHeaderView: RelativeLayout =
            itemView.findViewById(R.id.rlSpotlightHeaderView)
        val ivSpotlightHeader: ImageView = itemView.findViewById(R.id.ivSpotlightHeader)
    }

}
