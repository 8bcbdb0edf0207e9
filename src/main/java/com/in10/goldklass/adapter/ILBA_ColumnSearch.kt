/*
 * Builds a vertical list of search result sections from a LinkedHashMap whose keys are content
 * types and whose values are the matching items. Each key becomes one row with a title and a
 * horizontal RecyclerView backed by a new ILBA_RowSearch, and all rows share one item click
 * listener.
 */
package com.in10.goldklass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.in10.goldklass.R
import com.in10.goldklass.data.model.home.ContentData
import java.util.Locale

class ILBA_ColumnSearch(
    private val context: Context,
    linkedHashMap: LinkedHashMap<String, List<ContentData>?>,
    private val isSearch: Boolean,
    onItemClickI: ILBA_RowSearch.OnItemClickI
) : RecyclerView.Adapter<ILBA_ColumnSearch.ViewHolder>() {

    private var displayList: ArrayList<String>
    private var linkedHashMap: LinkedHashMap<String, List<ContentData>?>

    private var onItemClick: ILBA_RowSearch.OnItemClickI

    init {
        // The keys are copied in the map's insertion order, which sets the order of the sections
        // on screen.
        displayList = ArrayList(linkedHashMap.keys)
        this.linkedHashMap = linkedHashMap
        this.onItemClick = onItemClickI
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_col_search, parent, false)
        return ViewHolder(view)
    }

    /**
     * Replaces both the key list and the map, then redraws every section.
     */
    fun dataSetChange(linkedHashMap: LinkedHashMap<String, List<ContentData>?>) {
        displayList = ArrayList(linkedHashMap.keys)
        this.linkedHashMap = linkedHashMap
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = displayList[position]

        holder.tvContentType.text = setDisplayType(type)

        // The map value for this key must be non-null, because !! throws otherwise. A new row
        // adapter is created on every bind.
        val ilba_rowSearch = ILBA_RowSearch(context, type, linkedHashMap[type]!!)
        ilba_rowSearch.setClick(onItemClick)
        holder.rvRowSearch.setHasFixedSize(true)
        holder.rvRowSearch.adapter = ilba_rowSearch
        holder.rvRowSearch.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun getItemCount(): Int {
        return displayList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvContentType: TextView = view.findViewById(R.id.tvContentType)
        val rvRowSearch: RecyclerView = view.findViewById(R.id.rvRowSearch)
    }

    /**
     * Matches the lowercased type against known names, so "Read" and "READ" both give
     * R.string.read. Any other value, such as "video", falls back to R.string.watch.
     */
    private fun setDisplayType(displayType: String): String {
        return when (displayType.lowercase(Locale.getDefault())) {
            "listen" -> context.getString(R.string.listen)
            "play" -> context.getString(R.string.play)
            "read" -> context.getString(R.string.read)
            "win" -> context.getString(R.string.win)
            else -> context.getString(R.string.watch)
        }
    }
}
