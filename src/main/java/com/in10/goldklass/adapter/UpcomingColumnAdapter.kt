/*
 * Builds a list of titled sections, one per string in data, each with its own nested RecyclerView.
 * onBindViewHolder picks the content list that matches the section label and hands it to a fresh
 * UpcomingRowAdapter. The four content lists start as the constructor arguments, but they are held
 * in public mutable properties that binding reads.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.in10.goldklass.R
import com.in10.goldklass.data.model.contentdetail.ContentData

class UpcomingColumnAdapter(
    private val context: Activity,
    private val watchData: List<ContentData>?,
    private val readData: List<ContentData>?,
    private val listenData: List<ContentData>?,
    private val playData: List<ContentData>?,
    var data: List<String>
) : RecyclerView.Adapter<UpcomingColumnAdapter.ViewHolder>() {

    /**
     * Binding reads these properties, not the constructor values. Replacing one changes only
     * sections bound afterwards, because rows already shown keep their adapter until they are
     * rebound.
     */
    var watchList: List<ContentData>? = watchData
    var listenList: List<ContentData>? = listenData
    var readList: List<ContentData>? = readData
    var playList: List<ContentData>? = playData
    /**
     * Every bind overwrites this property, so it refers only to the adapter from the most recent
     * bind, not to every visible section.
     */
    var upcomingRowAdapter: UpcomingRowAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_home, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtTitle.text = data[position]
        // The see-more button is hidden on every bind, for every label.
        holder.btnSeeMore.visibility = View.GONE
        // "WATCH", "LISTEN", "READ" and "PLAY" give rvRow a vertical layout manager and their
        // adapter. Any other label leaves rvRow as it was.
        when (data[position]) {
            "WATCH" -> {
                // A new row adapter is built on each bind. A section scrolled off and back is
                // therefore rebuilt from the current list.
                upcomingRowAdapter =
                    UpcomingRowAdapter(context, watchList, "WATCH")

                // VERTICAL is also LinearLayoutManager's default, so this branch lays out the same
                // way as the other three.
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                holder.rvRow.layoutManager = linearLayoutManager
                holder.rvRow.adapter = upcomingRowAdapter
                holder.btnSeeMore.setOnClickListener {
                }
            }
            "LISTEN" -> {
                upcomingRowAdapter =
                    UpcomingRowAdapter(context, listenList, "LISTEN")
                holder.rvRow.layoutManager = LinearLayoutManager(context)
                holder.rvRow.adapter = upcomingRowAdapter
            }
            "READ" -> {
                upcomingRowAdapter =
                    UpcomingRowAdapter(context, readList, "READ")
                holder.rvRow.layoutManager = LinearLayoutManager(context)
                holder.rvRow.adapter = upcomingRowAdapter
            }
            "PLAY" -> {
                upcomingRowAdapter =
                    UpcomingRowAdapter(context, playList, "PLAY")
                holder.rvRow.layoutManager = LinearLayoutManager(context)
                holder.rvRow.adapter = upcomingRowAdapter
            }
        }

    }

    override fun getItemCount(): Int {
        // There is one section per entry in data, duplicates included. An empty data list gives no
        // sections.
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        var rvRow: RecyclerView = itemView.findViewById(R.id.rv_row)
        var btnSeeMore: TextView = itemView.findViewById(R.id.btn_see_more)
        var clList: ConstraintLayout = itemView.findViewById(R.id.cl_list)
    }
}
