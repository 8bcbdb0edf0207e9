/*
 * Shows a paged grid of content items, or one show's full episode list, and fetches the data
 * through a SeeAllPresenter that reports back through setHomeList, setListEpisodes or onError.
 * onActivityCreated copies the bundle arguments into fields and then calls init. init attaches the
 * presenter, resets the shared page counter to 1 and makes the first request. Paging state lives
 * in the static StatVariables.Stats: the scroll listener raises pageCount and replays
 * network_runnable, isLoading blocks overlapping loads, and onDestroyView resets the counters.
 * Item taps reach clickObject and clickInfo, which turn the item into the home model and drive
 * MainActivity's bottom sheet or detail screen.
 */
package com.in10.goldklass.ui.home.viewall

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_RowAny
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.data.model.contentdetail.ContentDetailResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.home.HomeList
import com.in10.goldklass.databinding.FragViewallBinding
import com.in10.goldklass.getset.GetSetContentDetail
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.clevertap.ScreenNames
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.Stagger
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import java.util.Locale
import kotlin.math.roundToInt
import com.in10.goldklass.data.model.home.ContentData as HomeContentData

/**
 * Acts as the presenter's view, receiving list results and errors, and as the adapter's click
 * listener for taps on items and their info action.
 */
class SeeAllFragment : BaseFragment<FragViewallBinding>(), SeeAllContractor.View, ILBA_RowAny.OnItemClickI {

    /**
     * Copy of BaseFragment's binding, used with !! throughout, so it is only valid from
     * onActivityCreated until onDestroyView sets it to null.
     */
    private var fragViewallBinding: FragViewallBinding? = null
    /**
     * Stays null until the first page arrives. setHomeList uses that null to choose between
     * building the adapter and adding a later page, and callApi skips the first load once it is
     * set.
     */
    private var adapRow: ILBA_RowAny? = null
    private var curatedLanguage: String? = ""
    private var languageGenre: String? = ""
    private var title: String? = null
    /**
     * Holds the last getMidPages request so the scroll listener can run it again for the next
     * page. It captures no page number; between runs only StatVariables.Stats.pageCount changes.
     * It stays null in episode mode, so that mode never pages.
     */
    private var network_runnable: Runnable? = null
    /**
     * Starts at -1 and is overwritten in turn by "ID", "isEpisodicContentId" and then "catalogId",
     * so the last of those keys present in the bundle wins.
     */
    private var contentID = -1
    private var listGenre = -1
    private var isKid = false

    private val catalogId = -1

    private var isVertical = false
    private var isEpisodesAll = false
    private var multiGenre: ArrayList<String>? = null
    private var seeAllPresenter: SeeAllPresenter? = null

    //contentlist GetSet
    private val getSetHomeList = GetSetHomeList()

    /**
     * Mirror of every item loaded so far. The scroll listener compares its size with the last
     * visible position to detect the end of the list, and each new page is added to it.
     */
    private var listContent: ArrayList<ContentData>? = ArrayList()

    private var isSpotlight = false

    /**
     * Set to true just before a page request is replayed, and cleared by setHomeList and onError,
     * so one fast fling cannot start two loads.
     */
    private var isLoading = false


    companion object {

        /**
         * Shared by every instance and refreshed from MainActivity.myList in onActivityCreated.
         * clickObject checks it to choose the My List icon.
         */
        var myListContentIdList: List<Int> = ArrayList()

        /**
         * The arguments must use the keys that onActivityCreated reads, such as "ID",
         * "displayTitle", "isEpisodeAll" and "isVertical".
         */
        fun newInstance(bundle: Bundle): SeeAllFragment {
            val fragment = SeeAllFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayoutResId(): Int = R.layout.frag_viewall


    override fun onCreateView(savedInstanceState: Bundle?) {

    }

    /**
     * Any exception while reading the arguments or touching the activity is printed and swallowed,
     * and init still runs afterwards.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments
        try {

            fragViewallBinding = binding
            if (bundle != null) {
                // getInt returns 0 when the key is absent, so a bundle without "ID" asks for
                // content 0 unless a later key overrides it.
                contentID = bundle.getInt("ID")

                title = bundle.getString("displayTitle")
                fragViewallBinding!!.title.text = title

                if (bundle.containsKey("curatedLanguage"))
                    curatedLanguage = bundle.getString("curatedLanguage")

                if (bundle.containsKey("languageGenres"))
                    languageGenre = bundle.getString("languageGenres")

                if (bundle.containsKey("listGenre"))
                    listGenre = bundle.getInt("listGenre", -1)

                if (bundle.containsKey("multiGenre"))
                    multiGenre = bundle.getStringArrayList("multiGenre")

                isEpisodesAll = bundle.getBoolean("isEpisodeAll", false)

                isVertical = bundle.getBoolean("isVertical", false)

                // These two checks run after "ID", so an episodic id and then a catalog id replace
                // the plain id.
                if (bundle.containsKey("isEpisodicContentId")) {
                    contentID = bundle.getInt("isEpisodicContentId", -1)
                }

                if (bundle.containsKey("catalogId")) {
                    contentID = bundle.getInt("catalogId", -1)
                }

                // The toolbar title shows the all-episodes label in episode mode and the screen
                // title otherwise, both converted to title case.
                if (activity != null) {
                    if (isEpisodesAll) {
                        val text: TextView = requireActivity().findViewById(R.id.tvToolTitle)
                        text.text = StatMethods.toTitleCase(requireActivity().resources.getString(R.string.all_episodes))
                    } else {
                        val text: TextView = requireActivity().findViewById(R.id.tvToolTitle)
                        text.text = StatMethods.toTitleCase(title)
                    }
                    (activity as MainActivity?)!!.enableViews(true)
                }

            }
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so an expanded sheet is collapsed when this
            // screen opens.
            if ((activity as MainActivity).bottomsheetBehavior.state.equals(3) == true) {
                (activity as MainActivity).bottomsheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs even when arguments are missing, with the defaults (contentID -1, no genres).
        init()
        // This cast sits outside the try, so the fragment must be hosted by MainActivity.
        myListContentIdList = (activity as MainActivity).myList

    }

    fun init() {
        // Dimension resources come back as pixel floats and are rounded to whole pixels for
        // setPadding.
        val dp90 = resources.getDimension(R.dimen.dp90).roundToInt()
        val dp5 = resources.getDimension(R.dimen.dp5).roundToInt()
        val dp10 = resources.getDimension(R.dimen.dp10).roundToInt()

        fragViewallBinding!!.rootLyt.setPadding(dp5, dp10, dp5, dp90)

        seeAllPresenter = SeeAllPresenter()
        seeAllPresenter!!.attach(this)

        requireView().findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // pageCount is static and shared, so it is reset before the first request. That way paging
        // starts at page 1 and onError treats a failure as an empty screen.
        StatVariables.Stats.pageCount = 1
        // The request is asynchronous, so the layout manager and scroll listener below are in
        // place before any result arrives.
        callApi(false)

        // A temporary single-column grid; setHomeList and setListEpisodes replace it once the
        // asset type is known.
        val layoutManagerH = GridLayoutManager(requireContext(), 1)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).layoutManager = layoutManagerH
        requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).isNestedScrollingEnabled = false

        requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls can trigger the next page.
                if (dy > 0) {
                    val visibleItemCount: Int
                    val pastVisibleItems: Int

                    // GridLayoutManager extends LinearLayoutManager, so this cast also works for
                    // the grids set later.
                    val mLayoutManager: LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
                    visibleItemCount = if (adapRow != null) adapRow!!.itemCount else 0

                    if (mLayoutManager != null && listContent != null) {

                        pastVisibleItems = mLayoutManager.findLastCompletelyVisibleItemPosition()

                        // Reached the end of the list: load the next page
                        if (pastVisibleItems >= listContent!!.size - 1 && !isLoading &&
                            StatVariables.Stats.pageCount < StatVariables.Stats.noOfPage) {
                            try {
                                // The counter is raised before the request is sent; onError lowers
                                // it again if that page fails.
                                StatVariables.Stats.pageCount++

                                if (network_runnable != null) {
                                    isLoading = true
                                    network_runnable!!.run()
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            }
        })

    }

    /**
     * Builds a new adapter on every call, replacing any earlier one, and picks 3 columns for
     * vertical layouts and 2 otherwise.
     */
    override fun setListEpisodes(getSetContentDetail: GetSetContentDetail) {
        requireView().findViewById<LinearLayout>(R.id.backLyt).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progressItem).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).visibility = View.VISIBLE
        // An empty or null episode list on the first page hides the grid; on later pages it leaves
        // the grid unchanged.
        if (getSetContentDetail.episodes != null && getSetContentDetail.episodes.size > 0) {
            val assetType = getSetContentDetail.episodes[0].assetType
            if (isVertical) {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).layoutManager = GridLayoutManager(activity, 3)
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).layoutManager = GridLayoutManager(activity, 2)
            }
            // A JSON round trip converts the detail model into ContentDetailResponse by matching
            // field names; fields with no match are dropped.
            val contentDetailResponse =
                Gson().fromJson<ContentDetailResponse>(
                    Gson().toJson(getSetContentDetail),
                    ContentDetailResponse::class.java
                )
            adapRow = ILBA_RowAny(
                requireActivity(),
                assetType,
                contentDetailResponse.episodes!!,
                "$title&",
                isVertical,
                getSetHomeList
            )
            adapRow!!.setClick(this)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).layoutManager = GridLayoutManager(activity, if (isVertical) 3 else 2)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).adapter = adapRow
            requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).isNestedScrollingEnabled = true

            // Animates the next layout change of the grid with the Stagger transition.
            TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerViewAll), Stagger())

            adapRow!!.setFrom(ScreenNames.Episode.toString(), isEpisodesAll)

        } else if (StatVariables.Stats.pageCount == 1) {
            fragViewallBinding!!.recyclerViewAll.visibility = View.GONE
        }
    }

    override fun setComingSoon(getSetContent: GetSetContent) {
    }

    /**
     * isLoading is cleared first, so even a dropped result lets the next scroll try again.
     */
    override fun setHomeList(getSetHomeList: HomeList) {
        isLoading = false

        // Results that arrive while the view is not RESUMED are ignored; pageCount keeps any
        // increment already made.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {

            if (getSetHomeList != null && getSetHomeList.contents != null && getSetHomeList.contents.size > 0) {
                var asset_type = ""
                // Ends with the asset type of the last item that has a non-empty one. For example,
                // types "READ", "" and "LISTEN" give "LISTEN", and none at all leaves "".
                for (homeDetail in getSetHomeList.contents) {
                    asset_type = if (homeDetail.assetType != null && homeDetail.assetType != "") {
                        homeDetail.assetType
                    } else {
                        continue
                    }
                }
                // Converts the response into GetSetHomeList by a Gson round trip so the adapter
                // gets its own model type.
                val newGetSetHomeList = Gson().fromJson<GetSetHomeList>(
                    Gson().toJson(getSetHomeList),
                    GetSetHomeList::class.java
                )
                requireView().findViewById<LinearLayout>(R.id.backLyt).visibility = View.VISIBLE
                // The first page creates and attaches the adapter; later pages go to setData and
                // are added to listContent.
                if (adapRow == null) {
                    adapRow = ILBA_RowAny(
                        requireContext(),
                        asset_type,
                        newGetSetHomeList.contents,
                        "$title&",
                        isVertical,
                        newGetSetHomeList
                    )
                    adapRow!!.setClick(this)
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).visibility = View.VISIBLE
                    requireView().findViewById<ProgressBar>(R.id.progressItem).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).adapter = adapRow
                    // Vertical layouts and PLAY items get 3 columns; everything else takes its
                    // column count from getItemsPerPage.
                    if ((isVertical) || (asset_type.equals("PLAY", ignoreCase = true))) {
                        requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).layoutManager = GridLayoutManager(activity, 3)
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).layoutManager =
                            GridLayoutManager(activity, getItemsPerPage(asset_type))

                    }
                    TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerViewAll), Stagger())

                    // A separate copy, so adding later pages to listContent does not touch the
                    // adapter's list directly.
                    listContent = ArrayList(newGetSetHomeList.contents)

                } else {
                    requireView().findViewById<ProgressBar>(R.id.progressItem).visibility = View.GONE
                    adapRow!!.setData(newGetSetHomeList.contents)
                    adapRow!!.notifyDataSetChanged()
                    listContent!!.addAll(newGetSetHomeList.contents)
                }

                adapRow!!.setFrom(ScreenNames.Episode.toString(), isEpisodesAll)
            }
        }
    }

    /**
     * Clears isLoading and, only on the first page, replaces the grid with the no-records message.
     */
    override fun onError(errorResponse: ErrorResponse) {
        isLoading = false
        try {
            if (context != null) {
                fragViewallBinding!!.progressItem.visibility = View.GONE
                if (StatVariables.Stats.pageCount == 1) {
                    fragViewallBinding!!.tvErrorVWL.text = getString(R.string.no_records)
                    fragViewallBinding!!.tvErrorVWL.visibility = View.VISIBLE
                    fragViewallBinding!!.backLyt.visibility = View.VISIBLE
                    fragViewallBinding!!.recyclerViewAll.visibility = View.GONE
                }
            }
            // Undoes the increment made by the scroll listener without going below 1. For example,
            // a failed page 3 sets pageCount back to 2, so the next scroll asks for page 3 again.
            if (StatVariables.Stats.pageCount > 1) StatVariables.Stats.pageCount--
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * With isPagination set, it rebuilds and runs the mid-pages request while pageCount is within
     * noOfPage. Otherwise it loads only when no adapter exists yet: episodes through
     * getListEpisodes, or mid-pages through a stored runnable.
     */
    private fun callApi(isPagination: Boolean) {
        if (isPagination) {

            if (StatVariables.Stats.pageCount <= StatVariables.Stats.noOfPage) {
                // Each request asks for 20 items. The runnable calls requireContext when it runs,
                // so it needs the fragment to still be attached.
                network_runnable = Runnable {
                    seeAllPresenter!!.getMidPages(
                        contentID.toString() + "",
                        curatedLanguage,
                        listGenre,
                        multiGenre,
                        languageGenre, requireContext(), 20
                    )
                }

                network_runnable!!.run()
            }

        } else {
            if (adapRow == null) {
                if (isEpisodesAll) {
                    seeAllPresenter!!.getListEpisodes(contentID.toString() + "")
                } else {
                    //View all
                    Logging.debug("View All", "curated language: $curatedLanguage language genre: $languageGenre")

                    // Stored, not only run, so the scroll listener can repeat exactly this request
                    // for later pages.
                    network_runnable = Runnable {
                        seeAllPresenter!!.getMidPages(
                            contentID.toString() + "",
                            curatedLanguage,
                            listGenre,
                            multiGenre,
                            languageGenre, requireContext(), 20
                        )
                    }

                    network_runnable!!.run()
                }
            }
        }
    }


    /**
     * Gives the grid column count for an asset type, compared in lower case: 1 for the two ad
     * types and 2 for everything else, including unknown types.
     */
    private fun getItemsPerPage(displayType: String): Int {
        val i = when (displayType.lowercase(Locale.getDefault())) {
            "listen" -> 2
            "win" -> 2
            "read" -> 2
            "play" -> 2
            "ad_small" -> 1
            "ad_big" -> 1
            else -> 2
        }
        return i
    }

    /**
     * Resets the shared page counters so the next instance starts at page 1, detaches the adapter
     * and clears the fields so the destroyed view is not kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            if (activity != null) {
                (activity as MainActivity?)!!.enableViews(false)
            }
            if (requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).adapter != null) {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).adapter = null
            }
            adapRow = null
            listContent = null
            StatVariables.Stats.noOfPage = 0
            StatVariables.Stats.totalCount = 0
            StatVariables.Stats.pageCount = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Outside the try, so the binding must still be set here.
        fragViewallBinding!!.rootLyt.removeAllViewsInLayout()
        fragViewallBinding = null
        network_runnable = null
    }

    /**
     * Records a screen view on every resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.trackScreenView("View All")
    }


    /**
     * A "popup" title sets up and expands MainActivity's bottom sheet for this item; any other
     * title opens the content detail screen directly.
     */
    override fun clickObject(contentData: ContentData?, title: String?) {
        if (title.equals("popup")) {
            try {
                // Converts the adapter's model to the home ContentData through JSON, because
                // MainActivity's methods take that type.
                var homeContentData: HomeContentData? = Gson().fromJson<HomeContentData>(
                    Gson().toJson(contentData),
                    HomeContentData::class.java
                )

                try {
                    // In the kid theme the My List button is hidden; a failure reading the
                    // preference only skips this step.
                    isKid = SharedPref.getBooleanPref(
                        requireContext(),
                        StatVariables.Stats.isKidTheme
                    )


                    if (isKid) {
                        (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet).findViewById<ConstraintLayout>(
                            R.id.cl_read_listen_options
                        ).findViewById<RalewayRegularTextView>(R.id.btn_my_list).visibility =
                            View.GONE
                    } else {
                        (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet).findViewById<ConstraintLayout>(
                            R.id.cl_read_listen_options
                        ).findViewById<RalewayRegularTextView>(R.id.btn_my_list).visibility =
                            View.VISIBLE
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }


                (activity as MainActivity).bottomSheetLayVisibility()

                (activity as MainActivity).bottomsheetBehavior.state =
                    BottomSheetBehavior.STATE_EXPANDED

                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options).visibility =
                    View.VISIBLE

                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_remove).visibility =
                    View.GONE

                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_see_details)
                    .setOnClickListener {
                        // These click listeners run later and capture the title and converted item
                        // from this call. Each popup tap replaces the previous listeners on the
                        // shared sheet views.
                        val activity = activity as MainActivity
                        activity.openBottomSheet(title!!,homeContentData)
                    }

                // A null contentData fails at the !! below. The outer catch prints it and leaves
                // the sheet as it was configured up to that point.
                val id = contentData?.id

                // The icon reflects the My List ids as last copied from MainActivity, not any
                // later changes.
                if (myListContentIdList.contains(id!!)) {
                    (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                        .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                        .findViewById<RalewayRegularTextView>(R.id.btn_my_list)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.my_list_added_gold,
                            0,
                            0,
                            0
                        )
                } else {
                    (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                        .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                        .findViewById<RalewayRegularTextView>(R.id.btn_my_list)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_plus,
                            0,
                            0,
                            0
                        )
                }

                if (homeContentData?.contentType.equals("show", true) || homeContentData?.contentType.equals(
                        "season",
                        true
                    )
                ) {
                    (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet).findViewById<LinearLayout>(
                        R.id.btnDownloadContent
                    ).visibility = View.GONE
                    (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet).findViewById<LinearLayout>(
                        R.id.btn_download_content
                    ).visibility = View.GONE
                } else {
                    (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet).findViewById<LinearLayout>(
                        R.id.btnDownloadContent
                    ).visibility = View.GONE
                    (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet).findViewById<LinearLayout>(
                        R.id.btn_download_content
                    ).visibility = View.GONE
                }

                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_my_list).setOnClickListener {
                        val activity = activity as MainActivity
                        // Adds the item through MainActivity; homeContentData must be non-null by
                        // the time the button is tapped.
                        activity.addToMyList(homeContentData!!)
                    }


                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<LinearLayout>(R.id.btn_play).setOnClickListener {
                        val activity = activity as MainActivity
                        activity.openContentDetail(homeContentData!!,title!!)
                    }

                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_rl_share).setOnClickListener {
                        // Shares the same converted item shown in the sheet.
                        share(homeContentData)
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // Direct open: title must be non-null, or the !! throws outside any try.
            val homeContentData =
                Gson().fromJson<HomeContentData>(Gson().toJson(contentData), HomeContentData::class.java)
            val activity = activity as MainActivity
            activity.openContentDetail(homeContentData, title!!)
        }
    }

    /**
     * Returns early without an activity or on a double tap. It then loads the medium cover image
     * with Glide and, once it is ready, opens a share chooser with the image and a text link.
     */
    fun share(
        homeDetail: HomeContentData?
    ) {

        if (activity == null) {
            return
        }
        if ((activity as MainActivity).isDoubleClick()) return

        try {
            Glide.with(requireActivity()).load(homeDetail!!.coverImage!!.medium)
                .into(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        val i = Intent(Intent.ACTION_SEND)
                        // The wildcard type lets targets accept the image stream and the text
                        // together.
                        i.type = "*/*"
                        i.putExtra(Intent.EXTRA_SUBJECT, "EPIC ON")
                        i.putExtra(
                            Intent.EXTRA_STREAM,
                            (activity as MainActivity).getLocalBitmapUri(
                                StatMethods.drawableToBitmap(
                                    resource
                                )!!
                            )
                        )

                        // Empty or null catalogName uses title; a catalogName containing "TV
                        // Shows" uses parentName; anything else uses title. For example,
                        // catalogName "TV Shows" with parentName "Drama" shares "Drama".
                        var parentName: String?
                        parentName =
                            if (homeDetail.catalogName == null || homeDetail.catalogName?.length == 0 || homeDetail.catalogName == "") {
                                homeDetail.title!!
                            } else {
                                if (homeDetail.catalogName!!.contains("TV Shows")) {
                                    homeDetail.parentName!!
                                } else {
                                    homeDetail.title!!
                                }
                            }

                        // The text joins the web_url resource with the item's url, then a blank
                        // line and the description; trimMargin strips everything up to each '|'.
                        i.putExtra(
                            Intent.EXTRA_TEXT, """Check out $parentName on Gold Klass: ${getString(R.string.web_url)}${homeDetail.url}
                    |
                    |${homeDetail.description}""".trimMargin()
                        )
                        // Opens inside Glide's callback, so nothing is shown if the cover image
                        // fails to load.
                        startActivity(
                            Intent.createChooser(
                                i,
                                activity!!.resources.getString(
                                    R.string.share_link
                                )
                            )
                        )
                    }
                })
            // Logged as soon as the image load is requested, not when the user actually shares.
            MyApplication.trackEvent(
                EventCategory.share.toString(),
                "na",
                ""

            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Always opens MainActivity's bottom sheet for the item, converted through JSON. title must be
     * non-null.
     */
    override fun clickInfo(contentData: ContentData?, title: String?) {
        val homeContentData =
            Gson().fromJson<HomeContentData>(Gson().toJson(contentData), HomeContentData::class.java)
        val activity = activity as MainActivity
        activity.openBottomSheet(title!!, homeContentData)
    }

}
