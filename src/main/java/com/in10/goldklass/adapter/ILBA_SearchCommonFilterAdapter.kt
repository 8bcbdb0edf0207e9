/*
 * Shows search filter choices as tappable labels in one of two modes set by whichView. In "header"
 * mode rows use one layout, show display_type and use a highlighted drawable; in any other mode
 * rows use a second layout, show slug and use an outlined drawable. One label is selected at a
 * time: selectedPosition tracks it for rebinding, and slectedView lets a tap restyle the previous
 * label at once. In header mode the first bind of position 0 selects it by default. Taps report to
 * OnClickHeader, and resetHeader clears the selection so the default applies again.
 */
package com.in10.goldklass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.in10.goldklass.R
import com.in10.goldklass.getset.GetSetTrendingNewSearch
import com.in10.goldklass.ui.utils.Utils

class ILBA_SearchCommonFilterAdapter(
    context: Context,
    searchArrayList: List<GetSetTrendingNewSearch>,
    viewType: String,
    onClickHeader: OnClickHeader
) :
    RecyclerView.Adapter<ILBA_SearchCommonFilterAdapter.MyViewHolder>() {
    var context: Context
    var whichView: String
    /**
     * Stays true until position 0 has been selected by default in header mode; resetHeader sets it
     * back to true.
     */
    var firstTime: Boolean
    /**
     * The label currently drawn as selected; it is cleared when its holder is bound to a different
     * position.
     */
    var slectedView: View? = null
    private var selectedPosition = -1
    var onClickHeader: OnClickHeader

    private val searchArrayList: List<GetSetTrendingNewSearch>

    init {
        this.searchArrayList = searchArrayList
        this.context = context
        this.onClickHeader = onClickHeader
        this.firstTime = true
        this.whichView = viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var v: View? = null
        if (whichView.equals("header")) {
            // Inflating with a null root means the layout params of the row's XML root are not
            // applied.
            v = LayoutInflater.from(parent.context).inflate(R.layout.row_content_type, null)
        } else {
            v = LayoutInflater.from(parent.context).inflate(R.layout.row_content_type_filter, null)
        }

        val holder = MyViewHolder(v!!)
        // Drawables are later loaded through this context, so it is replaced with the
        // RecyclerView's own context.
        this.context = parent.context
        return holder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val result = searchArrayList[position]
        if (whichView.equals("header")) {
            holder.name.setText(Utils.capitalizeWords(result.display_type.lowercase()))
            // Only the first bind of position 0 selects it; later binds rely on selectedPosition,
            // which is set to 0 here.
            if (position == 0 && firstTime) {
                holder.name.background = context.getDrawable(R.drawable.epic_magento_rect_cornor)
                firstTime = false
                slectedView = holder.name
                selectedPosition = 0
            }
        } else {
            holder.name.setText(Utils.capitalizeWords(result.slug.lowercase()))
        }
        if (position == selectedPosition) {
            holder.name.background = context.getDrawable(
                if (whichView.equals("header")) R.drawable.epic_magento_rect_cornor
                else R.drawable.bg_circular_button_grey_outline
            )
            slectedView = holder.name
        } else {
            // A recycled holder may still be the remembered label; dropping the reference stops a
            // later tap from restyling a row that now shows another item.
            if (slectedView == holder.name) slectedView = null
            holder.name.background = context.getDrawable(R.drawable.bg_circular_button)
        }

        holder.name.setOnClickListener { v ->
            if (!whichView.equals("header")) {
                // The tapped label is styled directly instead of rebinding, and the previous
                // label, if it is a different view, goes back to the plain background.
                v.background = context.getDrawable(R.drawable.bg_circular_button_grey_outline)
                if (slectedView != null) {
                    if (!slectedView!!.equals(v)) {
                        if (slectedView != null) slectedView!!.background =
                            context.getDrawable(R.drawable.bg_circular_button)
                    }
                }
                slectedView = holder.name
            } else {
                v.background = context.getDrawable(R.drawable.epic_magento_rect_cornor)
                if (slectedView != null) {
                    if (!slectedView!!.equals(v)) {
                        if (slectedView != null) slectedView!!.background =
                            context.getDrawable(R.drawable.bg_circular_button)
                    }
                }
                slectedView = holder.name
            }

            // Recorded so that later rebinds, for example after scrolling, draw the selection on
            // this position.
            selectedPosition = position
            // The slug is passed as type in both modes, even though header rows display
            // display_type.
            onClickHeader.onClickHeaderItem(position, v, result.slug, whichView)
        }
    }

    /**
     * Clears the selection and sets firstTime again, so the rebind that follows selects position 0
     * again in header mode.
     */
    fun resetHeader() {
        if (slectedView != null) {
            slectedView!!.background = context.getDrawable(R.drawable.bg_circular_button)
        }
        slectedView = null
        selectedPosition = -1
        firstTime = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return searchArrayList.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView
        var llRoot: ConstraintLayout

        init {
            name = itemView.findViewById<View>(R.id.name) as TextView
            llRoot = itemView.findViewById<View>(R.id.llRoot) as ConstraintLayout
        }
    }

    interface OnClickHeader {
        fun onClickHeaderItem(position: Int, view: View?, type: String?, whichView: String)
    }
}
