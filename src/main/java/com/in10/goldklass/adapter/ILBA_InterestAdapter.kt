/*
 * A RecyclerView adapter that shows one of three lists from the same GetSetLanguageSelection data,
 * picked by adapterName: 0 shows display languages, 1 shows content languages and 2 shows
 * interests. adapterName drives the item count, the view type and the binding branch, and
 * updateAdap can switch it. The language modes track a single choice in selectedPos, while
 * interest mode keeps a selected flag for each item in interestList. Choices go back to the host
 * through DataPass: content languages and interests report on click, and display languages report
 * while the selected row is bound.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.getset.GetSetLanguageSelection
import com.in10.goldklass.getset.InterestModel
import java.util.Locale
import kotlin.math.roundToInt

class ILBA_InterestAdapter(
    context: Activity?, getSetLanguageSelection: GetSetLanguageSelection,
    adapterName: Int, dataPass: DataPass?, isSetting: Boolean
) : RecyclerView.Adapter<ILBA_InterestAdapter.MyViewHolder>(),
    View.OnClickListener {
    /**
     * Holds the selected flags for interests, filled only when the adapter is built with
     * adapterName 2. It stays empty for the language lists.
     */
    private var interestList = ArrayList<InterestModel>()
    /**
     * Index of the one chosen language row. -1 means no row matches it during binding.
     */
    private var selectedPos = -1
    private var context: Activity? = null
    private lateinit var getSetLanguageSelection: GetSetLanguageSelection
    /**
     * Set to 0 for display languages, 1 for content languages or 2 for interests.
     */
    private var adapterName = 0;
    private var dataPass: DataPass? = null
    private var isSetting = false;

    init {
        try {
            this.context = context
            this.getSetLanguageSelection = getSetLanguageSelection
            this.adapterName = adapterName
            this.dataPass = dataPass
            this.isSetting = isSetting
            // Only interest mode needs its own model list, because the language modes read the
            // data lists directly. If an exception is thrown here, it is printed and interestList
            // keeps whatever was added before it.
            when (adapterName) {
                2 -> {
                    for (interest in this.getSetLanguageSelection!!.data.interests) {
                        val interestModel = InterestModel()
                        interestModel.interests = interest.name
                        interestModel.isSelected = false
                        interestList.add(interestModel)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks a position as chosen from outside the adapter and then redraws every row. In interest
     * mode with a built list, only that item's flag is set, so other flags stay as they are. For
     * example, calls with 0 and then 3 leave items 0 and 3 both selected. In every other case only
     * selectedPos changes.
     */
    fun updateAdap(position: Int, adapterName: Int) {
        this.adapterName = adapterName
        if (adapterName == 1) {
            selectedPos = position
        } else if (adapterName == 2) {
            if (interestList.size > 0) {
                val interestModel = interestList[position]
                interestModel.isSelected = true
                interestList.set(position, interestModel)
            } else {
                selectedPos = position
            }
        } else {
            selectedPos = position
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater: LayoutInflater
        val layout: Int
        // getItemViewType returns only 1 or 2, so the else branch builds every language row.
        return when (viewType) {
            2 -> {
                layoutInflater = LayoutInflater.from(parent.context)
                layout = R.layout.row_interest_list
                MyViewHolder(layoutInflater.inflate(layout, parent, false), viewType)
            }

            else -> {
                layoutInflater = LayoutInflater.from(parent.context)
                layout = R.layout.recycler_interest_list
                MyViewHolder(layoutInflater.inflate(layout, parent, false), viewType)
            }
        }
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        try {
            when (adapterName) {
                0 -> {
                    var name = getSetLanguageSelection.data.displayLanguages[position].name
                    // Uppercases only the first character, so "english" becomes "English". An
                    // empty name throws in substring, and the catch at the end of the method stops
                    // binding that row.
                    name = name.substring(0, 1).uppercase(Locale.getDefault()) + name.substring(1)
                    myViewHolder.tv_interest.text = name
                    if (isSetting) {
                        myViewHolder.tv_interest.isSelected = true
                    }
                    // The selected row shows the tick drawable and the highlighted background.
                    // Every other row loads the language's own icon and the plain background.
                    if (selectedPos == position) {
                        Glide.with(context!!).load(R.drawable.setting_tick)
                            .into(myViewHolder.iv_RightTick)
                        myViewHolder.tv_interest.isSelected = true
                        // This runs on every bind of the selected row, so a redraw or scroll can
                        // report the same language again.
                        dataPass!!.getDisplayLanguage(getSetLanguageSelection!!.data.displayLanguages[position].name)
                        myViewHolder.ll_select.background =
                            ContextCompat.getDrawable(context!!, R.drawable.ic_language_selection)
                    } else {
                        Glide.with(context!!)
                            .load(getSetLanguageSelection!!.data.displayLanguages[position].icon)
                            .into(myViewHolder.iv_RightTick)
                        myViewHolder.tv_interest.isSelected = false
                        myViewHolder.ll_select.background =
                            ContextCompat.getDrawable(context!!, R.drawable.circle_brownish_red_corner)
                    }
                    // Display-language taps go to onClick, which reads the row position from the
                    // tag set on the next line.
                    myViewHolder.ll_select.setOnClickListener(this)
                    myViewHolder.ll_select.tag = position
                }

                1 -> {
                    var name = getSetLanguageSelection.data.contentLanguages[position].name
                    name = name.substring(0, 1).uppercase(Locale.getDefault()) + name.substring(1)
                    myViewHolder.tv_interest.text = name
                    if (selectedPos == position) {
                        Glide.with(context!!).load(R.drawable.setting_tick)
                            .into(myViewHolder.iv_RightTick)
                        myViewHolder.tv_interest.isSelected = true
                        myViewHolder.ll_select.background =
                            ContextCompat.getDrawable(context!!, R.drawable.ic_language_selection)
                    } else {
                        Glide.with(context!!)
                            .load(getSetLanguageSelection.data.contentLanguages[position].icon)
                            .into(myViewHolder.iv_RightTick)
                        myViewHolder.tv_interest.isSelected = false
                        myViewHolder.ll_select.background =
                            ContextCompat.getDrawable(context!!, R.drawable.circle_brownish_red_corner)
                    }
                    // For content languages, the position is captured in the lambda. A tap selects
                    // the row, redraws all rows and reports the name at once.
                    myViewHolder.ll_select.setOnClickListener {
                        selectedPos = position
                        notifyDataSetChanged()
                        dataPass!!.getContentList(getSetLanguageSelection.data.contentLanguages[position].name)
                    }
                }

                2 -> {
                    val displayMetrics = DisplayMetrics()
                    context!!.windowManager.defaultDisplay
                        .getMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    // The tile is square, with each side equal to the screen width divided by 3.5
                    // and rounded. For a width of 1080, 1080 / 3.5 = 308.57, which gives 309 px.
                    myViewHolder.clInterest.layoutParams.width = (width / 3.5).roundToInt()
                    myViewHolder.clInterest.layoutParams.height = (width / 3.5).roundToInt()
                    var interestName = getSetLanguageSelection!!.data.interests[position].name
                    interestName = interestName.substring(0, 1)
                        .uppercase(Locale.getDefault()) + interestName.substring(1)
                    myViewHolder.tvInterest.text = interestName
                    // The same image is used as the placeholder and the error image, and the
                    // loaded icon gets 20 px rounded corners.
                    val options =
                        RequestOptions().placeholder(R.mipmap.placeholder_listen)
                            .error(R.mipmap.placeholder_listen).transform(RoundedCorners(20))
                    Glide.with(context!!)
                        .load(getSetLanguageSelection.data.interests[position].icon).apply(options)
                        .into(myViewHolder.ivInterest)
                    // The size check keeps the row unselected when interestList holds fewer items
                    // than the data, such as when init stopped early.
                    if (interestList.size > position && interestList[position].isSelected) {
                        myViewHolder.clInterest.isSelected = true
                        myViewHolder.ivArrowI.visibility = View.VISIBLE
                    } else {
                        myViewHolder.clInterest.isSelected = false
                        myViewHolder.ivArrowI.visibility = View.GONE
                    }
                    myViewHolder.clInterest.setOnClickListener { clickEvent(myViewHolder, position) }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flips the selected state of one interest, then sends the full set of selected names to the
     * host. The direction of the flip comes from the text view's selected state, and the holder
     * views are changed directly rather than through notify.
     */
    private fun clickEvent(myViewHolder: MyViewHolder, position: Int) {
        if (myViewHolder.tvInterest.isSelected) {
            myViewHolder.ivArrowI.visibility = View.GONE
            val interestModel = interestList[position]
            interestModel.isSelected = false
            interestList.set(position, interestModel)
            myViewHolder.clInterest.isSelected = false
        } else {
            myViewHolder.ivArrowI.visibility = View.VISIBLE
            val interestModel = interestList[position]
            interestModel.isSelected = true
            interestList.set(position, interestModel)
            myViewHolder.clInterest.isSelected = true
        }
        // Collects every selected interest name in list order. For example, with items 1 and 4
        // selected, the result is [name1, name4]. From here on, the local interestList hides the
        // field of the same name.
        val interestModel = interestList
        val interestList = ArrayList<String>()
        for (data in interestModel) {
            if (data.isSelected) {
                interestList.add(data.interests)
            }
        }
        // When the application has user data, the selected interests are copied into it, so the
        // selection lasts beyond this adapter.
        if ((context!!.application as MyApplication)!!.userData != null) {
            (context!!.application as MyApplication)!!.userData!!.user_data!!.interests = interestList
        }
        // The host gets a newly built list on every tap.
        dataPass!!.getInterestList(interestList)
    }

    /**
     * There are only two layouts: type 2 for interest tiles, and type 1 for both language modes.
     */
    override fun getItemViewType(position: Int): Int {
        return if (this.adapterName == 2) {
            2
        } else {
            1
        }
    }

    /**
     * The count is read from the data on each call, so it follows the current adapterName. Any
     * other mode shows no rows.
     */
    override fun getItemCount(): Int {
        var Count = 0
        Count = when (adapterName) {
            0 -> getSetLanguageSelection.data.displayLanguages.size
            1 -> getSetLanguageSelection.data.contentLanguages.size
            2 -> getSetLanguageSelection.data.interests.size
            else -> 0
        }
        return Count
    }


    /**
     * The view type decides which views are looked up. Only that set of lateinit fields is
     * assigned, so reading a field from the other set throws UninitializedPropertyAccessException.
     */
    inner class MyViewHolder(
        itemView: View,
        /**
         * adapter type 0 = language, adapter type = 1  content , adapter type = 2  interest list
         */
        private val viewHolder: Int,
    ) : RecyclerView.ViewHolder(itemView) {
        lateinit var ivInterest: ImageView
        lateinit var tv_interest: TextView
        lateinit var iv_RightTick: ImageView
        lateinit var ll_select: LinearLayout
        lateinit var clInterest: ConstraintLayout
        lateinit var tvInterest: TextView
        lateinit var ivArrowI: ImageView

        init {
            when (viewHolder) {
                2 -> {
                    ivInterest = itemView.findViewById(R.id.ivInterestL)
                    clInterest = itemView.findViewById(R.id.clInterest)
                    tvInterest = itemView.findViewById(R.id.tvInterest)
                    ivArrowI = itemView.findViewById(R.id.ivArrowI)
                }

                else -> {
                    tv_interest = itemView.findViewById(R.id.tv_interest)
                    iv_RightTick = itemView.findViewById(R.id.iv_RightTick)
                    ll_select = itemView.findViewById(R.id.ll_select)
                }
            }
        }
    }

    /**
     * Handles taps on display-language rows using the position stored in the tag. Only the
     * ll_select id changes selectedPos; any other id is ignored.
     */
    override fun onClick(v: View) {
        val position = v.tag as Int
        when (v.id) {
            R.id.ll_select -> {
                selectedPos = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns 0 as the id for every position.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * The host implements these callbacks: one receives a display language name, one a content
     * language name, and one the list of all selected interest names.
     */
    interface DataPass {
        fun getDisplayLanguage(displayLanguage: String)
        fun getContentList(contentLanguagelist: String)
        fun getInterestList(interestList: ArrayList<String>)
    }
}
