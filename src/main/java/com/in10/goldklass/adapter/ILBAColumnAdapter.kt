/*
 * Shows home sections as vertical rows, each with a title, an optional "see more" link and a
 * horizontal inner list driven by an ILBARowAdapter. For each bound position, onBindViewHolder
 * reads that section from homeDataList, builds a row adapter from a copy of its contents, and
 * attaches it with a horizontal layout manager and a view pool shared by all rows. For non-"WATCH"
 * sections, when savedLanguage is not "en", ML Kit translates each content title in place. Once
 * every translation callback has finished, the row adapter is rebuilt, but only if the holder
 * still shows that section. setHomedatalist appends sections and redraws the whole list.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.in10.goldklass.R
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.data.model.home.HomeList
import com.in10.goldklass.ui.home.HomeInterface

/**
 * listData becomes the initial homeDataList, and sourceLanguage and savedLanguage are passed to ML
 * Kit as the source and target language codes.
 */
class ILBAColumnAdapter(
    val context: Activity,
    from: String,
    private val listData: ArrayList<HomeList>?,
    onClickListener: HomeInterface,
    val savedLanguage: String?,
    val sourceLanguage: String?
) : RecyclerView.Adapter<ILBAColumnAdapter.ViewHolder>() {
    /**
     * Holds the row adapter from the most recent bind; every bind overwrites it, so translateText
     * works on whichever section was bound last.
     */
    lateinit var adapRow: ILBARowAdapter
    /**
     * Assignment shares the reference, so appending through setHomedatalist also grows the
     * caller's listData.
     */
    var homeDataList: ArrayList<HomeList>? = listData
    val onItemClick: HomeInterface = onClickListener
    /**
     * Sharing one pool lets inner item views be reused across sections instead of each row
     * inflating its own.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    fun setHomedatalist(listAny: ArrayList<HomeList>) {
        // Appends rather than replaces; with a null list the safe call skips the add and the !! on
        // the next line throws.
        homeDataList?.addAll(listAny)
        Log.d("homeDataListsize", homeDataList!!.size.toString())
        // Full refresh, because the appended range is not reported to the adapter.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_home, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // "WATCH" sections get the same row setup but never start translation.
        if (homeDataList!![position].displayType == "WATCH") {
            holder.clList.visibility=View.VISIBLE
            holder.txtTitle.text = homeDataList!![position].displayTitle
            // A null or non-Boolean showMore makes this cast throw.
            holder.btnSeeMore.visibility = if (homeDataList!![position].showMore as Boolean) View.VISIBLE else View.GONE
            if (homeDataList!![position].contents != null) {
                // The second argument falls back to displayTitle when displayType is null; the
                // contents list is copied, but the ContentData objects inside are shared.
                adapRow = ILBARowAdapter(
                    context,
                    if (homeDataList!![position].displayType != null) homeDataList!![position].displayType else homeDataList!![position].displayTitle,
                    homeDataList!![position].displayTitle,
                    ArrayList(homeDataList!![position].contents),
                    true,
                    "home",
                    homeDataList!![position].isVertical,
                    homeDataList!![position], onItemClick
                )
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                // Lets the nested list prefetch up to 10 items when the row scrolls into view.
                linearLayoutManager.initialPrefetchItemCount = 10
                holder.rvRow.layoutManager = linearLayoutManager
                holder.rvRow.adapter = adapRow
                holder.rvRow.setRecycledViewPool(viewPool)
                // The click captures the bind-time position, not the holder's current one.
                holder.btnSeeMore.setOnClickListener { onItemClick.onSeeMoreClick(homeDataList!![position]) }
            }
        } else {
            holder.clList.visibility=View.VISIBLE
            holder.txtTitle.text = homeDataList!![position].displayTitle
            holder.btnSeeMore.visibility = if (homeDataList!![position].showMore as Boolean) View.VISIBLE else View.GONE
            if (homeDataList!![position].contents != null) {
                adapRow = ILBARowAdapter(
                    context,
                    if (homeDataList!![position].displayType != null) homeDataList!![position].displayType else homeDataList!![position].displayTitle,
                    homeDataList!![position].displayTitle,
                    ArrayList(homeDataList!![position].contents),
                    true,
                    "home",
                    homeDataList!![position].isVertical,
                    homeDataList!![position], onItemClick
                )
                // Any value other than "en", null included, starts translation for this section.
                if(savedLanguage!="en"){
                    val options: TranslatorOptions =
                        TranslatorOptions.Builder()
                            .setSourceLanguage(sourceLanguage.toString())
                            .setTargetLanguage(savedLanguage.toString())
                            .build()
                    val translator: Translator =
                        Translation.getClient(options)
                    // Counts finished items from both the success and failure paths; reaching
                    // contents.size marks the last callback. With 3 items, the third increment
                    // takes done to 3 and triggers close.
                    var done = 0
                    // Translate each title; once the last one is done, rebuild the row adapter
                    for ((i, content) in homeDataList!![position].contents.withIndex()) {
                        val newContents: ArrayList<ContentData> = ArrayList()
                        // Each item asks for the model and registers its own callbacks, so one
                        // section may issue several download requests.
                        translator.downloadModelIfNeeded().addOnSuccessListener {
                            translator.translate(content.title).addOnSuccessListener {
                                // Writes the translation into the shared ContentData, so the copy
                                // taken at the rebuild picks up the new title.
                                content.title = it
                                newContents.add(content)
                            }.addOnCompleteListener {
                                // The row is rebuilt once every callback has finished, and only
                                // if the holder still shows this section.
                                if (++done == homeDataList!![position].contents.size) {
                                    translator.close()
                                    if (holder.adapterPosition != position) return@addOnCompleteListener
                                    adapRow = ILBARowAdapter(
                                        context,
                                        if (homeDataList!![position].displayType != null) homeDataList!![position].displayType else homeDataList!![position].displayTitle,
                                        homeDataList!![position].displayTitle,
                                        ArrayList(homeDataList!![position].contents),
                                        true,
                                        "home",
                                        homeDataList!![position].isVertical,
                                        homeDataList!![position], onItemClick
                                    )
                                    // Swaps in the new adapter and keeps the layout manager and
                                    // pool set during the first pass.
                                    holder.rvRow.adapter = adapRow
                                }
                            }
                        }.addOnFailureListener { exception ->
                            Log.d(
                                "**************",
                                "Model download failed: ${exception.toString()}"
                            )
                            // The failure path also counts toward done, so the translator is
                            // closed even when downloads fail, but no rebuild happens.
                            if (++done == homeDataList!![position].contents.size) translator.close()
                        }
                    }
                }
                // Runs right after translation is started, so the row first shows untranslated
                // titles from the adapter built above.
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                linearLayoutManager.initialPrefetchItemCount = 10
                holder.rvRow.layoutManager = linearLayoutManager
                holder.rvRow.adapter = adapRow
                holder.rvRow.setRecycledViewPool(viewPool)
                holder.btnSeeMore.setOnClickListener { onItemClick.onSeeMoreClick(homeDataList!![position]) }
            }
        }

    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return if (homeDataList == null) 0 else homeDataList!!.size
    }


    /**
     * Looks up the list_home views once per holder so that binds reuse them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var txtTitle: TextView = view.findViewById(R.id.txt_title)
        var btnSeeMore: TextView = view.findViewById(R.id.btn_see_more)
        var rvRow: RecyclerView = view.findViewById(R.id.rv_row)
        var clList: ConstraintLayout =view.findViewById(R.id.cl_list)
    }

    /**
     * Translates one item's title in place and pushes an update only for the last index. With
     * homelistSize 5, index 4 calls setData and notifyItemChanged on adapRow, while indices 0 to 3
     * only change their titles. contents1 is local to each call, so the list handed to setData
     * holds at most this item.
     */
    fun translateText(
        position: Int,
        index: Int,
        homelistSize: Int,
        homeList: ContentData,
        translator: Translator,
        contents: List<ContentData>
    ) {
        val contents1: ArrayList<ContentData> = ArrayList()
        translator.downloadModelIfNeeded().addOnSuccessListener {
            translator.translate(homeList.title).addOnSuccessListener {
                homeList.title = it
                contents1.add(homeList)
                if (index == homelistSize - 1) {
                    adapRow.setData(contents1,position)
                    adapRow.notifyItemChanged(position)
                }
            }

        }.addOnFailureListener { exception ->
            Log.d(
                "**************",
                "Model download failed: ${exception.toString()}"
            )
            // Model couldn’t be downloaded or other internal error.
        }
    }
}
