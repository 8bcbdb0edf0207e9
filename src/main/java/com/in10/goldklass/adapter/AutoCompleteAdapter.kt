/*
 * Backs an autocomplete dropdown of ContentData rows whose titles contain the typed text. The
 * filter scans a snapshot of the starting list, stores the typed text in text and replaces the
 * adapter's rows with the matches. getView then reads text to highlight those matches in each
 * row's title. A row click reads the item back through the position kept in the view tag. It then
 * opens a subscribe prompt, a play handler, or a watch or listen screen on MainActivity. The
 * filter pass must set text before the refreshed rows are drawn.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.RelativeLayout
import android.widget.TextView
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.StatMethods
import java.text.Normalizer
import java.util.ConcurrentModificationException
import java.util.Locale

class AutoCompleteAdapter(
    activity: Activity,
    resource: Int,
    textViewResourceId: Int,
    items: List<ContentData>,
    txt: String
) :
    ArrayAdapter<ContentData>(activity, resource, textViewResourceId, items), View.OnClickListener {
    /**
     * Item bound by the most recent getView call; it is shared by all rows, not kept per row.
     */
    private var boundItem: ContentData? = null
    /**
     * The same list handed to ArrayAdapter, so the clear and add calls in publishResults rewrite
     * it and getView and onClick index the current suggestions.
     */
    private val items: List<ContentData>
    private var tempItems: ArrayList<ContentData>
    private var suggestions: ArrayList<ContentData>
    var context: Activity
    private var text: String? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = vi.inflate(R.layout.autocomplete_layout, parent, false)
        }
        // The position is stored as a tag on all three views so onClick can find this item again
        // on a recycled row.
        boundItem = items[position]
        if (boundItem != null) {
            val lblName = convertView!!.findViewById<TextView>(R.id.lbl_name)
            val assetType = convertView.findViewById<TextView>(R.id.assettype)
            val rlRow = convertView.findViewById<RelativeLayout>(R.id.rlRow)
            if (boundItem!!.title != null) {
                lblName.text = highlight(text!!, boundItem!!.title!!)
                rlRow.setOnClickListener(this)
                assetType.setOnClickListener(this)
                lblName.tag = position
                rlRow.tag = position
                assetType.tag = position
            }
            val typeText = boundItem!!.assetType
            if (typeText == null || typeText.isEmpty()) {
                // INVISIBLE rather than GONE keeps the label's space, so rows without a type line
                // up with those that have one.
                assetType.visibility = View.INVISIBLE
            } else {
                assetType.text = typeText
                assetType.visibility = View.VISIBLE
            }
        }
        return convertView!!
    }

    var nameFilter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            // Filter puts this string into the text box when a suggestion is picked; items with a
            // null title give an empty string.
            return if ((resultValue as ContentData).title != null) resultValue.title.toString() else ""
        }

        // Keeps titles containing the constraint, ignoring case under Locale.ROOT. For example,
        // "gold" matches "Golden Hour". Each pass fills a new suggestions list.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            suggestions = ArrayList()
            text = constraint.toString()
            for (item in tempItems) {
                // Items with a null title are never suggested.
                if (item.title != null && item.title.lowercase(Locale.ROOT).contains(
                        constraint.toString().lowercase(
                            Locale.ROOT
                        )
                    )
                ) suggestions.add(item)
            }
            val filterResults = FilterResults()
            filterResults.values = suggestions
            filterResults.count = suggestions.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A pass with no matches leaves the previous rows showing instead of emptying the
            // dropdown.
            if (results != null && results.count > 0) {
                val tempValues = results.values as ArrayList<ContentData>
                clear()
                // tempValues belongs to this pass only; a later filter pass fills a new list.
                try {
                    for (item in tempValues) add(item)
                    notifyDataSetChanged()
                } catch (e: ConcurrentModificationException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return nameFilter
    }

    fun callHighlight(text: String) {
        if (boundItem != null && boundItem!!.title != null) highlight(text, boundItem!!.title!!)
    }

    /**
     * Clicks on the type label also arrive here but only hide the keyboard, because only the rlRow
     * id is acted on. The context must be a MainActivity or the casts below fail.
     */
    override fun onClick(v: View) {
        StatMethods.hideSoftKeyboard(context)
        val pos = v.tag as Int
        val contentData = items[pos]
        val bundle = Bundle()
        bundle.putString("url", items[pos].url)
        if (v.id == R.id.rlRow) {
            when (contentData.assetType) {
                "PLAY", "WIN" -> {
                    // Rows titled "no data found" do nothing when clicked.
                    if (!contentData.title.equals("no data found")) {
                        // Free-premium items need a subscription; without one the user gets the
                        // subscribe dialog and a toast instead of the handler.
                        if (!StatMethods.isSubscription(context) && contentData.isFreePremium) {
                            StatMethods.showSubscribeDialog(
                                context,
                                (context as MainActivity).localClassName,
                                "",
                                null
                            )
                            StatMethods.showToastShort(context, context.getString(R.string.subscribe_more))
                        } else {
                            PlayWinHandler(context, contentData)
                        }
                    }
                }
                "WATCH" -> {
                    // Any asset type other than PLAY, WIN, WATCH or LISTEN falls through the when
                    // and does nothing.
                    if (!contentData.title.equals("no data found")) {
                        bundle.putString("displayTitle", context.getString(R.string.watch))
                        MyApplication.trackEvent(
                            EventCategory.Search.toString(),
                            EventAction.Watch.toString(),
                            contentData.title.toString()
                        )
                        (context as MainActivity).loadContentDetail(bundle)
                    }
                }
                "LISTEN" -> {
                    if (!contentData.title.equals("no data found")) {
                        bundle.putString("displayTitle", context.getString(R.string.listen))
                        MyApplication.trackEvent(
                            EventCategory.Search.toString(),
                            EventAction.Listen.toString(),
                            contentData.title.toString()
                        )
                        (context as MainActivity).loadListenDetail(bundle)
                    }
                }
            }
        }
    }

    companion object {
        fun highlight(search: String, originalText: String): CharSequence {

            // An empty search would match at every index with a zero-length step, so the loop
            // below would never end.
            if (search.isEmpty())  return originalText
            // ignore case and accents
            // the same thing should have been done for the search text
            val normalizedText = Normalizer.normalize(originalText, Normalizer.Form.NFD)
                .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase(Locale.ROOT)
            // For example, with search "gold" and title "Golden Gold", the normalized text is
            // "golden gold". Matches start at 0 and 7, giving spans 0–4 and 7–11, and the next
            // search from 11 returns -1.
            var start = normalizedText.indexOf(search.lowercase(Locale.ROOT))
            if (start < 0) {
                // not found, nothing to to
                return originalText
            } else {
                // highlight each appearance in the original text
                // while searching in normalized text
                val highlighted: Spannable = SpannableString(originalText)
                while (start >= 0) {
                    // Both ends are clamped to the original text's length, because the span
                    // positions come from the normalized text, which can differ in length.
                    val spanStart = Math.min(start, originalText.length)
                    val spanEnd = Math.min(start + search.length, originalText.length)
                    highlighted.setSpan(ForegroundColorSpan(Color.parseColor("#fdbb63")), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Searching resumes after the match, so matches never overlap.
                    start = normalizedText.indexOf(search.lowercase(Locale.ROOT), start + search.length)
                }
                return highlighted
            }
        }
    }

    init {
        this.items = items
        // Copied so that the full list survives when publishResults clears the adapter's own list,
        // letting every later pass search all items again.
        tempItems = ArrayList(items)
        suggestions = ArrayList()
        context = activity
        // Starting highlight text; each filter pass replaces it with the latest constraint.
        text = txt
    }
}
