/*
 * Shows a two-column, paged grid of content for one slug taken from the fragment arguments, and
 * routes taps on its items to MainActivity's bottom sheet, its detail screen or a share flow.
 * onActivityCreated reads the arguments, then init attaches a GKMidPagePresenter, requests the
 * first page and sets up scroll paging; the presenter answers through setGKMidPageList or onError.
 * Paging state (page, max page, total count) lives in the shared StatVariables.Stats counters,
 * which this fragment reads when deciding to load more and resets when its view is destroyed.
 * Items are converted from the adapter's ContentData model to the home ContentData model by a Gson
 * round trip before MainActivity receives them, and titles and descriptions may be translated on
 * the device with ML Kit after they are shown.
 */
package com.in10.goldklass.ui.gk_midpage

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_RowAny
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.databinding.FragmentGkMidpageBinding
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.getset.gk_midpage.GKMidpageResponse
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.gk_midpage.adapter.GKMidPageAdapter
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Acts as the presenter's view and as the adapter's click callback, so GKMidPageAdapter reports
 * taps through clickObject and clickInfo.
 */
class GKMidPageFragment : BaseFragment<FragmentGkMidpageBinding>(),
    GKMidpageContractor.View, GKMidPageAdapter.OnItemContent {

    /**
     * Set from the base class binding in onActivityCreated and cleared in onDestroyView, so it is
     * only non-null while the view exists.
     */
    var fragmentGKMidpageBinding: FragmentGkMidpageBinding? = null
    private var midPagePresenter: GKMidPagePresenter? = null
    /**
     * Key of the list to fetch; callApi sends no request while it is null.
     */
    private var slug: String? = null
    private var title: String? = null
    private var adapRow: ILBA_RowAny? = null
    var midGKMidPageAdapter: GKMidPageAdapter? = null
    private var network_runnable: Runnable? = null

    private lateinit var sharedPref: SharedPref

    private var isEpisodesAll = false
    private var isVertical = false

    private var curatedLanguage: String? = ""
    private var languageGenre: String? = ""
    private var contentID = -1
    private var listGenre = -1
    private var multiGenre: ArrayList<String>? = null
    private val catalogId = -1
    private var isKid = false
    private var isSpotlight = false

    private val getSetHomeList = GetSetHomeList()

    private var listContent: ArrayList<ContentData>? = ArrayList()

    override fun onCreateView(savedInstanceState: Bundle?) {
    }

    companion object {

        fun newInstance(bundle: Bundle): GKMidPageFragment {
            return GKMidPageFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Shared by all instances: each onActivityCreated replaces it with MainActivity's myList,
         * and clickObject checks item IDs against it to pick the my-list icon.
         */
        var myListContentIdList: List<Int> = ArrayList<Int>()
    }

    override fun getLayoutResId(): Int {

        return R.layout.fragment_gk_midpage
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Argument parsing and the bottom sheet collapse are guarded together, but init below runs
        // outside the try, so the screen still requests data if any of these steps throws.
        try {
            val b = arguments
            fragmentGKMidpageBinding = binding as FragmentGkMidpageBinding
            sharedPref = SharedPref()

            if (b != null) {
                contentID = b.getInt("ID")
                title = b.getString("displayTitle")
                slug = b.getString("slug")
                fragmentGKMidpageBinding!!.title.text = title
                if (b.containsKey("curatedLanguage")) curatedLanguage =
                    b.getString("curatedLanguage")
                if (b.containsKey("languageGenres")) languageGenre =
                    b.getString("languageGenres")
                if (b.containsKey("listGenre")) listGenre =
                    b.getInt("listGenre", -1)
                if (b.containsKey("multiGenre")) multiGenre =
                    b.getStringArrayList("multiGenre")

                isEpisodesAll = b.getBoolean("isEpisodeAll", false)
                isVertical = b.getBoolean("isVertical", false)
                // Both this key and "catalogId" write into contentID, so when both are present the
                // "catalogId" value is what remains.
                if (b.containsKey("isEpisodicContentId")) contentID =
                    b.getInt("isEpisodicContentId", -1)
                if (b.containsKey("catalogId")) contentID =
                    b.getInt("catalogId", -1)
            }
            // A bottom sheet left expanded by the previous screen is collapsed so it does not
            // cover this grid.
            if ((activity as MainActivity).bottomsheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                (activity as MainActivity).bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        init()
        // Refreshed after init, so the ID list is current by the time a user can tap an item.
        myListContentIdList = (activity as MainActivity).myList
    }

    fun init() {
        // The presenter must be attached before callApi, because the request is skipped while
        // midPagePresenter is null.
        midPagePresenter = GKMidPagePresenter()
        midPagePresenter?.attach(this)
        fragmentGKMidpageBinding?.backBtn?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        callApi(false)
        val layoutManager = GridLayoutManager(requireContext(), 2)
        fragmentGKMidpageBinding?.rvMidpage?.layoutManager = layoutManager
        fragmentGKMidpageBinding?.rvMidpage?.isNestedScrollingEnabled = false
        // Runs on every scroll: reports the offset to MainActivity and, at the bottom of the grid,
        // decides whether to request the next page.
        fragmentGKMidpageBinding?.rvMidpage?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val activity = activity as MainActivity?
                val i = recyclerView.computeVerticalScrollOffset()
                // Either branch passes the current offset to the activity, since an offset that is
                // not above zero is always below 10; the activity is told of every offset,
                // including zero at the top.
                if (i > 0) {
                    activity!!.scrollLayoutChange(i)
                } else if (i < 10) activity!!.scrollLayoutChange(i)
                // Loads more only when the list cannot scroll further down, the adapter holds
                // fewer or more items than the server total, and pages remain. For example, total
                // 40, 16 items shown, page 2 of max 3 fetches again; at page 3 of 3 nothing is
                // requested.
                if (!recyclerView.canScrollVertically(1)
                    && StatVariables.Stats.getTotalCount() != midGKMidPageAdapter!!.itemCount
                ) {
                    if (StatVariables.Stats.getPageCount() < StatVariables.Stats.getMaxPage()) {
                        callApi(true)
                    }
                }
            }
        })
    }

    override fun setGKMidPageList(gkMidPageData: GKMidpageResponse) {
        // An empty response is treated as an error, which shows the no-records message only while
        // on the first page.
        if (gkMidPageData.pageData.contents.isEmpty()) {
            onError(ErrorResponse())
            return
        }
        requireView().findViewById<LinearLayout>(R.id.backLyt).visibility = View.VISIBLE

        fragmentGKMidpageBinding?.rvMidpage?.visibility = View.VISIBLE
        fragmentGKMidpageBinding?.progressItem?.visibility = View.GONE

        // Only the first tray of contents is shown; copying it into an ArrayList gives
        // translateText a list it can cast to MutableList and update in place.
        val pageItems = ArrayList(gkMidPageData.pageData.contents[0])
        // A new adapter replaces any earlier one on every response, so the grid shows exactly this
        // response's first tray.
        midGKMidPageAdapter = GKMidPageAdapter(
            requireContext(),
            this,
            pageItems,

        )
        fragmentGKMidpageBinding?.rvMidpage?.adapter = midGKMidPageAdapter

        val currentLanguage =
            sharedPref.getContentLanguage(context, "CURRENT_LANGUAGE")
        val sourceLanguageCode = sharedPref.getContentLanguage(context, "SOURCE_LANGUAGE")

        // Translation runs only when a source language is stored and the current language is not
        // "en"; for example source "en" and current "hi" builds an en-to-hi translator shared by
        // every item.
        if (!sourceLanguageCode.isNullOrBlank() && currentLanguage != "en") {

            val options = TranslatorOptions.Builder()
                .setSourceLanguage(sourceLanguageCode)
                .setTargetLanguage(currentLanguage.toString())
                .build()

            val translator = Translation.getClient(options)
            // ML Kit's Translator observes the lifecycle and closes itself when it is destroyed,
            // so the translator is released with this fragment's view.
            viewLifecycleOwner.lifecycle.addObserver(translator)
            pageItems.forEachIndexed { index, contentData ->

                translateText(index, contentData, translator, pageItems)
            }

        }

    }

    /**
     * Downloads the model if needed, then translates title and description as separate tasks. Each
     * success overwrites listData[index] with a copy of its current entry that has that one field
     * changed, then notifies the adapter. listData must be mutable at runtime for the cast to work, and a
     * failed translation leaves the entry as it was.
     */
    fun translateText(
        index: Int,
        contentData: ContentData,
        translator: Translator,
        listData: List<ContentData>
    ) {
        // Holds the latest copied entry; each success callback assigns it before writing it back
        // into the list.
        var data: ContentData? = null

        translator.downloadModelIfNeeded()
            .addOnSuccessListener {
                // Model downloaded successfully. Okay to start translating.
                contentData.title?.let { title ->
                    val resultTitle = translator.translate(title)
                    // Each callback copies listData[index] at the moment it runs rather than the
                    // contentData argument, so whichever of title or description finishes second
                    // keeps the other's translated field.
                    resultTitle.addOnSuccessListener { title_translated ->
                        data = listData[index].copy(title = title_translated)
                        (listData as MutableList<ContentData>)[index] = data as ContentData
                        // Only the changed row is rebound; the adapter must be working on the same
                        // list object for the new entry to appear.
                        midGKMidPageAdapter?.notifyItemChanged(index)
                    }.addOnFailureListener { }
                }
                contentData.description?.let {
                    val resultDescription = translator.translate(it)
                    resultDescription.addOnSuccessListener { description_translated ->
                        data = listData[index].copy(description = description_translated)
                        (listData as MutableList<ContentData>)[index] = data as ContentData
                        midGKMidPageAdapter?.notifyItemChanged(index)
                    }.addOnFailureListener { }
                }


                // Runs right after both translation tasks are started, usually before either
                // finishes, so at this point data is normally still null and takes the
                // untranslated entry.
                if (data == null) data = contentData


            }
            .addOnFailureListener { exception ->

                Log.d("**************", "Model download failed: ${exception.toString()}")

            }

    }

    /**
     * Hides the loader whenever the fragment is attached; the no-records message, back bar and
     * hidden grid apply only when page count is 1, so a failing later page leaves the items
     * already shown in place.
     */
    override fun onError(errorResponse: ErrorResponse) {
        try {
            if (context != null) {
                fragmentGKMidpageBinding!!.progressItem.visibility = View.GONE
                if (StatVariables.Stats.getPageCount() == 1) {
                    if (fragmentGKMidpageBinding != null) {

                        fragmentGKMidpageBinding!!.tvErrorVWL.text = getString(R.string.no_records)
                        fragmentGKMidpageBinding!!.tvErrorVWL.visibility = View.VISIBLE
                        fragmentGKMidpageBinding!!.backLyt.visibility = View.VISIBLE
                        fragmentGKMidpageBinding!!.rvMidpage.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the request parameters from the shared Stats values, including the current page and a
     * tray limit of 8, and runs the request synchronously on the calling thread.
     */
    private fun callApi(ispagination: Boolean) {
        network_runnable = object : Runnable {
            override fun run() {
                val header = HashMap<String, Any>()
                header["displayLanguage"] = StatVariables.Stats.getDisplayLanguage()
                header["listLanguage"] = StatVariables.Stats.getContentLanguage()
                header["listView"] = "all"
                header["page"] = StatVariables.Stats.getPageCount()
                header["tray_limit"] = 8
                header["session_id"] = StatVariables.Stats.getSessionId()
                header["user_id"] = StatVariables.Stats.getUserId()
                // Both the presenter and slug must be set, otherwise no request is made and no
                // callback follows.
                if (midPagePresenter != null && slug != null) midPagePresenter?.fetchGkMidpage(
                    slug!!,
                    header
                )
            }
        }
        (network_runnable as Runnable).run()
    }

    /**
     * Returns the count of items per page for the given display type.
     *
     * @param displayType : Display Type
     */
    private fun getItemsPerPage(
        displayType: String
    ): Int {
        // Ad types take one cell and every other type, known or not, takes two; matching is
        // case-insensitive, so "AD_BIG" yields 1.
        var items = 2
        items = when (displayType.lowercase(Locale.getDefault())) {
            "ad_small", "ad_big" -> 1
            "listen", "play", "read", "win" -> 2
            else -> 2
        }
        return items
    }


    /**
     * Resets the shared paging counters to page 1 and total 0 so the next screen that uses
     * StatVariables.Stats starts from the first page.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            if (activity != null) {
                (activity as MainActivity).enableViews(false)
            }
            // Detaching the adapter lets the RecyclerView drop its references to the adapter and
            // its views.
            if (fragmentGKMidpageBinding?.rvMidpage?.adapter != null) {
                fragmentGKMidpageBinding?.rvMidpage?.adapter = null
            }
            adapRow = null
            listContent = null
            StatVariables.Stats.setNoOfPage(1)
            StatVariables.Stats.setTotalCount(0)
            StatVariables.Stats.setPageCount(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Uses the binding after super.onDestroyView, and nulls it last, so nothing after this
        // line may touch view fields.
        fragmentGKMidpageBinding!!.rootLyt.removeAllViewsInLayout()
        this.fragmentGKMidpageBinding = null
        this.network_runnable = null
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, including returns from the back stack.
        MyApplication.trackScreenView("View All")
    }


    override fun clickObject(contentData: ContentData?, title: String?) {
        // The "popup" tap fills in and expands MainActivity's shared bottom sheet; any other title
        // opens the content detail directly.
        if (title == "popup") {
            try {
                // The Gson round trip copies fields whose JSON names match between the two
                // ContentData models; fields without a match are left at their defaults in the
                // home model.
                val json = Gson().toJson(contentData)
                val homeContentData = Gson().fromJson(
                    json,
                    com.in10.goldklass.data.model.home.ContentData::class.java
                )
                try {
                    isKid = SharedPref.getBooleanPref(
                        requireContext(),
                        StatVariables.Stats.isKidTheme
                    )


                    // Kid-theme users get no my-list button; the preference is read on every tap
                    // so a theme change applies to the next popup.
                    if (isKid) {
                        (activity as MainActivity)
                            .findViewById<View>(R.id.il_bottomsheet).findViewById<View>(R.id.cl_read_listen_options)
                            .findViewById<RalewayRegularTextView>(R.id.btn_my_list).visibility =
                            View.GONE

                    } else {
                        (activity as MainActivity)
                            .findViewById<View>(R.id.il_bottomsheet).findViewById<View>(R.id.cl_read_listen_options)
                            .findViewById<RalewayRegularTextView>(R.id.btn_my_list).visibility =
                            View.VISIBLE

                    }
                } catch (e: java.lang.Exception) {
                    // A failure here only skips the my-list visibility step; the sheet is still
                    // expanded below.
                    e.printStackTrace()
                }
                (activity as MainActivity).bottomSheetLayVisibility()
                (activity as MainActivity).bottomsheetBehavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
                (activity as MainActivity)
                    .findViewById<View>(R.id.il_bottomsheet).findViewById<ConstraintLayout>(R.id.cl_read_listen_options).visibility =
                    View.VISIBLE

                (activity as MainActivity)
                    .findViewById<View>(R.id.il_bottomsheet).findViewById<View>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_remove).visibility = View.GONE


                (activity as MainActivity)
                    .findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<View>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_see_details)
                    .setOnClickListener {
                        (activity as MainActivity).openBottomSheet(
                            title!!,
                            contentData = homeContentData
                        )
                    }


                // A null item or ID throws here; the outer catch swallows it, leaving the sheet
                // expanded with the earlier buttons wired but the icon, download and action
                // listeners not updated.
                val contentId: Int = contentData?.ID!!
                // A gold added icon marks content already in the user's list; otherwise a plus
                // icon invites adding it.
                if (myListContentIdList.contains(contentId)) {
                    (activity as MainActivity)
                        .findViewById<View>(R.id.il_bottomsheet).findViewById<View>(R.id.cl_read_listen_options)
                        .findViewById<RalewayRegularTextView>(R.id.btn_my_list)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.my_list_added_gold,
                            0,
                            0,
                            0
                        )
                } else {
                    (activity as MainActivity)
                        .findViewById<View>(R.id.il_bottomsheet).findViewById<View>(R.id.cl_read_listen_options)
                        .findViewById<RalewayRegularTextView>(R.id.btn_my_list)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_plus,
                            0,
                            0,
                            0
                        )
                }

                val isShow = homeContentData?.contentType.equals("show", true)
                val isSeason = (homeContentData?.contentType ?: null).equals("season", true)

                // Whatever the content type, both download layouts end up hidden.
                if (isShow || isSeason) {
                    (activity as MainActivity)
                        .findViewById<View>(R.id.il_bottomsheet)
                        .findViewById<LinearLayout>(R.id.btnDownloadContent).visibility =
                        View.GONE
                    (activity as MainActivity)
                        .findViewById<View>(R.id.il_bottomsheet)
                        .findViewById<LinearLayout>(R.id.btn_download_content).visibility =
                        View.GONE
                } else {

                    (activity as MainActivity)
                        .findViewById<View>(R.id.il_bottomsheet)
                        .findViewById<LinearLayout>(R.id.btnDownloadContent).visibility =
                        View.GONE
                    (activity as MainActivity)
                        .findViewById<View>(R.id.il_bottomsheet)
                        .findViewById<LinearLayout>(R.id.btn_download_content).visibility =
                        View.GONE
                }

                (activity as MainActivity)
                    .findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<View>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_my_list)
                    .setOnClickListener { (activity as MainActivity).addToMyList(homeContentData!!) }


                (activity as MainActivity)
                    .findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<LinearLayout>(R.id.btn_play)
                    .setOnClickListener { (activity as MainActivity).openContentDetail(homeContentData!!, title!!) }



                (activity as MainActivity)
                    .findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<View>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_rl_share)
                    .setOnClickListener { share(homeContentData) }



            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            val json = Gson().toJson(contentData)
            val homeContentData = Gson().fromJson(
                json,
                com.in10.goldklass.data.model.home.ContentData::class.java
            )
            (activity as MainActivity).openContentDetail(homeContentData, title!!)
        }
    }


    /**
     * Loads the medium cover image, then shares it as a stream together with a text link built
     * from the web URL string and the content's url; the share event is tracked as soon as the
     * load starts, before the chooser appears.
     */
    fun share(contentData: com.in10.goldklass.data.model.home.ContentData?) {
        (activity as MainActivity).isDoubleClick
        if (activity == null) return
        try {
            // A null content item or cover image throws before Glide starts, and the catch below
            // swallows it, so nothing is shared and no event is tracked.
            Glide.with(requireActivity())
                .load(contentData!!.coverImage!!.medium)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable>?
                    ) {
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        sendIntent.type = "*/*"
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "EPIC ON")
                        sendIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            (activity as MainActivity).getLocalBitmapUri(
                                StatMethods.drawableToBitmap(
                                    resource
                                )!!
                            )
                        )
                        // Items whose catalog name contains "TV Shows" are named by their parent
                        // show, others by their own title; for example an episode in "TV Shows"
                        // shares its series name.
                        val parentName =
                            if (!contentData.catalogName.isNullOrEmpty() && contentData.catalogName!!.contains(
                                    "TV Shows"
                                )
                            ) contentData.parentName!!
                            else contentData.title!!

                        // trimMargin strips everything up to each "|", so the text is the link
                        // line, a blank line and then the description.
                        sendIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            """Check out $parentName on Gold Klass: ${getString(R.string.web_url)}${contentData.url}
                                |
                                |${contentData.description}""".trimMargin()
                        )
                        startActivity(
                            Intent.createChooser(
                                sendIntent, activity!!.resources
                                    .getString(R.string.share_link)
                            )
                        )
                    }
                })
            MyApplication.trackEvent(
                EventCategory.share.toString(), "na", ""
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the info bottom sheet directly, converting the item to the home model the same way
     * clickObject does; a null title throws.
     */
    override fun clickInfo(contentData: ContentData?, title: String?) {
        val json = Gson().toJson(contentData)
        val homeContentData = Gson().fromJson(
            json,
            com.in10.goldklass.data.model.home.ContentData::class.java
        )
        (activity as MainActivity).openBottomSheet(title!!, contentData = homeContentData)
    }

}
