/*
 * Drives the search screen: it shows trending categories and their content, offers typed and voice
 * search with live suggestions, and opens the activity's shared bottom sheet for genre filters,
 * content info and the more options. At creation a presenter is attached and the trending request
 * is sent, except in kid mode, where the lists and filter are hidden and no request is made.
 * Presenter results come back through the View callbacks, which build the horizontal header chips,
 * the two-column content grid and the genre adapter. The text watcher is added in onResume and
 * removed in onPause, and it debounces typing so that a suggestion request and a search action
 * event are sent 500 ms after the last keystroke. Submitting from the keyboard, the search icon or
 * a voice result replaces this screen in flMain with FragSearchNew, passing the text under
 * "searchvalue".
 */
package com.in10.goldklass.ui.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.AutoCompleteAdapter
import com.in10.goldklass.adapter.ILBA_SearchAdapter
import com.in10.goldklass.adapter.ILBA_SearchCommonFilterAdapter
import com.in10.goldklass.adapter.PlayWinHandler
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.data.model.home.HomeList
import com.in10.goldklass.database.DBHelper
import com.in10.goldklass.database.SQLiteHelper
import com.in10.goldklass.databinding.FragmentSearchBinding
import com.in10.goldklass.getset.GetSetGenre
import com.in10.goldklass.getset.GetSetSearch
import com.in10.goldklass.getset.GetSetTrendingNewSearch
import com.in10.goldklass.getset.GetSetTrendingSearch
import com.in10.goldklass.getset.Search
import com.in10.goldklass.getset.gk_search.GKSearchResponse
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.recosense.ActionType
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.home.HomeInterface
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.subscription.RecosensePresenter
import com.in10.goldklass.ui.utils.Permissions
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.Utils
import com.in10.goldklass.ui.utils.customviews.CustomProgressBar
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the presenter's View, as the click listener for the header and genre chips, as the
 * listener for its own buttons and the sheet's apply button, and as the HomeInterface target for
 * clicks in the content grid.
 */
class SearchFragment : BaseFragment<FragmentSearchBinding>(), SearchContractor.View,
        ILBA_SearchCommonFilterAdapter.OnClickHeader, View.OnClickListener, HomeInterface {
    /**
     * Set once in onCreateView from the base binding. Nearly every later access force-unwraps it,
     * so no callback may run before onCreateView.
     */
    private var fragmentSearchBinding: FragmentSearchBinding? = null
    /**
     * Filled in init from the rows DBHelper returns, and reset to a new empty list on each init.
     */
    private var recentSearch: ArrayList<Search>? = null

    /**
     * Built from the entry at index 1 of the trending response. It stays null until that response
     * arrives, and the filter button does nothing to the sheet while it is null.
     */
    private var genreAdapter: ILBA_SearchCommonFilterAdapter? = null
    /**
     * First built from the trending header entries, then replaced by genre-based chips when a
     * genre result arrives.
     */
    private var headerAdapter: ILBA_SearchCommonFilterAdapter? = null
    private var searchAdapter: ILBA_SearchAdapter? = null
    /**
     * Created and attached in onCreateView. The text watcher, voice and apply paths all
     * force-unwrap it.
     */
    var searchPresenter: SearchContractor.Presenter? = null
    /**
     * Lateinit. Callers check it with isInitialized, because it is assigned only at the end of
     * setTrendingResponse.
     */
    lateinit var getSetSearch: GetSetSearch
    /**
     * Lateinit. It is assigned by setGenreSearchResponse, and onClickHeaderItem checks it before
     * use.
     */
    lateinit var getSetGenre: GetSetGenre
    /**
     * True while the header chips and grid come from the trending response, false after a genre
     * result replaces them. onClickHeaderItem uses it to pick which data set a chip position
     * indexes.
     */
    private var trendingShowing = false
    /**
     * Time in milliseconds of the last edit that scheduled the debounced input runnable.
     */
    private var last_text: Long = 0
    /**
     * Recreated on every permission request, so it always wraps the current activity.
     */
    private var utilObj: Permissions? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_search
    }

    /**
     * Init runs before the kid check, so listeners and focus are set in both modes. Only the
     * non-kid path fetches trending data.
     */
    override fun onCreateView(instance: Bundle?) {
        fragmentSearchBinding = binding as FragmentSearchBinding
        searchPresenter = SearchPresenter(requireActivity())
        searchPresenter!!.attach(this)
        init()
        // In kid mode the trending views and the filter are hidden and no trending request is
        // sent. The filter uses INVISIBLE so that it still keeps its space in the layout.
        if (StatVariables.Stats.isKid()) {
            fragmentSearchBinding!!.pbContent.visibility = View.GONE
            fragmentSearchBinding!!.rootLyt.visibility = View.VISIBLE
            fragmentSearchBinding!!.rvContentTypeList.visibility = View.GONE
            fragmentSearchBinding!!.rvSearchContentList.visibility = View.GONE
            fragmentSearchBinding!!.tvTrendingSearches.visibility = View.GONE
            fragmentSearchBinding!!.ivFilter.visibility = View.INVISIBLE
        } else callSearchApi()
    }

    private var searchText = ""
    /**
     * Sends the trending request for the current display language. The response is expected
     * through setTrendingResponse.
     */
    private fun callSearchApi() {
        // The runnable lives in the companion object, so it is shared by every instance of this
        // fragment. It is run at once on this thread and cleared right after.
        network_runnable = Runnable {
            searchPresenter!!.fetchTrendingSearchNew(com.in10.goldklass.data.model.searchdata.SearchInputData(StatVariables.Stats.displayLanguage))
        }
        network_runnable!!.run()
        network_runnable = null
    }

    private val delay: Long = 500 // wait after the user stops typing

    /**
     * Sets up listeners, focus and the autocomplete threshold, and loads the stored recent
     * searches. It needs fragmentSearchBinding and a MainActivity host, because both are
     * force-unwrapped here.
     */
    override fun init() {
        recentSearch = ArrayList()
        if (!StatVariables.Stats.isKid()) {
            fragmentSearchBinding!!.ivFilter.setOnClickListener(this)
        }
        fragmentSearchBinding?.pbContent?.visibility = View.GONE
        fragmentSearchBinding?.rootLyt?.visibility = View.VISIBLE
        // Focuses the search field as soon as the screen opens.
        fragmentSearchBinding!!.actvSearch!!.requestFocus()
        fragmentSearchBinding!!.tvClearSearch.setOnClickListener(this)
        fragmentSearchBinding!!.ivMicIcon.setOnClickListener(this)
        // With a threshold of 1, the suggestion dropdown may open after a single typed character.
        fragmentSearchBinding!!.actvSearch!!.setThreshold(1)
        recentSearch!!.addAll(DBHelper.getInstance().getAllItems(activity))
        // The apply button lives in the activity's bottom sheet, not in this layout, so its clicks
        // are routed to this fragment's onClick under R.id.ll_apply.
        val mainActivity = activity as MainActivity?
        mainActivity!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(R.id.ll_apply).setOnClickListener(this)
        // Handles the keyboard's search action. Other IME actions return false, so the default
        // handling still applies to them.
        fragmentSearchBinding!!.actvSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Needs at least two characters. With one character the action is still consumed,
                // but nothing opens.
                if (fragmentSearchBinding!!.actvSearch.text.length > 1) {
                    val Frag_SearchNew = FragSearchNew()
                    val bundle = Bundle()
                    (activity as MainActivity?)!!.setCurrentFragHome(false)
                    bundle.putString("searchvalue", fragmentSearchBinding!!.actvSearch.text.toString())
                    Frag_SearchNew.arguments = bundle
                    // Replaces the flMain container and adds the transaction to the back stack, so
                    // Back returns to this screen.
                    requireActivity().supportFragmentManager.beginTransaction().replace(R.id.flMain, Frag_SearchNew, "findThisFragment").addToBackStack("searchnew").commit()
                }
                // Returns true for every search action, including ones ignored for being too
                // short.
                handled = true
            }
            handled
        }
    }

    /**
     * Builds the adapters from the trending response and shows them. It expects
     * getSetTrendingSearches to hold at least three entries, and the entry at index 2 to hold at
     * least one item. Otherwise the index or cast fails before getSetSearch is stored.
     */
    override fun setTrendingResponse(getSetSearch: GetSetSearch) {
        view!!.findViewById<View>(R.id.pb_content).setVisibility(View.GONE)
        view!!.findViewById<View>(R.id.rootLyt).setVisibility(View.VISIBLE)
        // Index 2 feeds the header chips and index 1 feeds the genre filter list. The same index 2
        // list also supplies the first chip's content below.
        headerAdapter = ILBA_SearchCommonFilterAdapter(requireContext(), (getSetSearch.getSetTrendingSearches[2] as GetSetTrendingSearch)
                .setTrendingNewSearchList, "header", this)
        genreAdapter = ILBA_SearchCommonFilterAdapter(requireContext(), (getSetSearch.getSetTrendingSearches[1] as GetSetTrendingSearch)
                .setTrendingNewSearchList, "genre", this)
        // The grid first shows the content of the first header chip, using that chip's display
        // type and title.
        val getSetTrendingNewSearch = (getSetSearch.getSetTrendingSearches[2] as GetSetTrendingSearch)
                .setTrendingNewSearchList[0]
        searchAdapter = ILBA_SearchAdapter(requireActivity(), getSetTrendingNewSearch.display_type,
                getSetTrendingNewSearch.display_title, getSetTrendingNewSearch.contentDataList, false, "",
                false, getSetTrendingNewSearch, this)
        // From here on, header chip positions index the trending list at index 2.
        trendingShowing = true
        fragmentSearchBinding!!.rvContentTypeList.setLayoutManager(LinearLayoutManager(requireActivity(),
                LinearLayoutManager.HORIZONTAL, false))
        // Header chips scroll horizontally, while content shows as a two-column grid.
        fragmentSearchBinding!!.rvSearchContentList.setLayoutManager(GridLayoutManager(requireActivity(), 2))
        fragmentSearchBinding!!.rvContentTypeList.setAdapter(headerAdapter)
        fragmentSearchBinding!!.rvSearchContentList.setAdapter(searchAdapter)
        // Stored last, so isInitialized stays false if any earlier step throws.
        this.getSetSearch = getSetSearch
    }

    /**
     * Replaces the header chips with one chip per genre group and, when the grid already exists,
     * shows the first group's content. Null entries become chips with empty type and title.
     */
    override fun setGenreSearchResponse(getSetGenre: GetSetGenre) {
        this.getSetGenre = getSetGenre
        // Called on the old adapter before the adapter is replaced.
        headerAdapter!!.resetHeader()
        val searchesList = ArrayList<GetSetTrendingNewSearch>()
        for (genreSearch in getSetGenre.setGenreSearches) {
            val getSetTrendingNewSearch = GetSetTrendingNewSearch()
            getSetTrendingNewSearch.display_type = genreSearch?.display_type ?: ""
            getSetTrendingNewSearch.display_title = genreSearch?.display_title ?: ""
            // The slug is copied from display_title, not from a separate slug field.
            getSetTrendingNewSearch.slug = genreSearch?.display_title ?: ""
            searchesList.add(getSetTrendingNewSearch)
        }
        headerAdapter = ILBA_SearchCommonFilterAdapter(requireContext(), searchesList, "header", this)
        fragmentSearchBinding!!.rvContentTypeList.setAdapter(headerAdapter)
        trendingShowing = false
        // The grid is updated only after a trending response has built searchAdapter and stored
        // getSetSearch. The first genre group must exist and have a non-null content list, or
        // indexing or the force-unwrap throws.
        if (searchAdapter != null && this::getSetSearch.isInitialized)
            searchAdapter!!.updateData((getSetGenre.setGenreSearches[0].contentDataList)!!,
                    getSetGenre.setGenreSearches[0].display_type)
    }

    /**
     * Only error code 1015 is shown to the user. Its message becomes a single row in the
     * suggestion dropdown. Every other code is ignored here.
     */
    override fun setErrorResponse(errorResponse: ErrorResponse) {
        if (errorResponse.errocode == 1015) {
            val contentData = ArrayList<ContentData>()
            val contentData1 = ContentData()
            contentData1.title = errorResponse.message
            contentData.add(contentData1)
            val adapter = AutoCompleteAdapter(requireActivity(), R.layout.autocomplete_layout, R.id.text1,
                    contentData, fragmentSearchBinding!!.actvSearch.text.toString())
            fragmentSearchBinding!!.actvSearch.threshold = 0
            fragmentSearchBinding!!.actvSearch.setAdapter(adapter)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Fills the autocomplete dropdown with suggestions for the current text. Any exception while
     * building it is printed and the old adapter stays in place.
     */
    override fun setSmartSearch(getSetGenreSearch: GKSearchResponse) {
        try {
            fragmentSearchBinding!!.actvSearch.dropDownVerticalOffset = 30
            val adapter: AutoCompleteAdapter
            // An empty watchContent list still produces a dropdown, with one placeholder row.
            if (getSetGenreSearch.contents.watchContent.isNotEmpty()) {
                adapter = AutoCompleteAdapter(requireActivity(), R.layout.autocomplete_layout, R.id.text1,
                        getSetGenreSearch.contents.watchContent, fragmentSearchBinding!!.actvSearch.text.toString())
            } else {
                val contentData = ArrayList<ContentData>()
                val contentData1 = ContentData()
                // The placeholder is a ContentData whose only field set is the title, so the
                // adapter shows the text as if it were a result.
                contentData1.title = "No results found"
                contentData.add(contentData1)
                adapter = AutoCompleteAdapter(requireActivity(), R.layout.autocomplete_layout, R.id.text1,
                        contentData, fragmentSearchBinding!!.actvSearch.text.toString())
            }
            // The threshold is set to 0 each time suggestions arrive, together with the new
            // adapter.
            fragmentSearchBinding!!.actvSearch.threshold = 0
            fragmentSearchBinding!!.actvSearch.setAdapter(adapter)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both callbacks are intentionally left empty.
     */
    override fun setSearch(getSetContent: GetSetContent) {}
    override fun onSeeMoreClick(homeList: HomeList) {}
    /**
     * Delegates to the activity's openBottomSheet, not to this fragment's method of the same name.
     */
    override fun onInfoClick(type: String, data: ContentData?) {
        (activity as MainActivity?)!!.openBottomSheet(type, data)
    }

    /**
     * Force-unwraps data, so a null item throws here.
     */
    override fun onBannerClick(type: String, data: ContentData?) {
        (activity as MainActivity?)!!.openContentDetail(data!!, type)
    }

    /**
     * If the shared sheet is already expanded, it is collapsed first and the more sheet opens 200
     * ms later, so the two sheet states don't overlap. Otherwise the more sheet opens at once.
     */
    override fun onMoreClick(type: String, data: ContentData?) {
        if ((activity as MainActivity?)!!.getBottomsheetBehavior()!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            (activity as MainActivity?)!!.getBottomsheetBehavior()!!
                    .setState(BottomSheetBehavior.STATE_COLLAPSED)
            Handler().postDelayed({ openMoreSheet(type, data) }, 200)
        } else openMoreSheet(type, data)
    }

    /**
     * Turns the activity's shared bottom sheet into the more options for contentData. It stores
     * the item as sheetData, wires see details, my list, play, download and share, and sets the
     * download row from the local download records. Tapping download first converts the item to
     * the content detail model by a Gson round trip, which copies fields with matching JSON names.
     * A null contentData or any missing view makes the whole setup stop, with the stack trace
     * printed.
     */
    fun openMoreSheet(type: String, contentData: ContentData?) {
        try {
            (activity as MainActivity?)!!.sheetData = contentData!!
            (activity as MainActivity?)!!.bottomSheetLayVisibility()
            (activity as MainActivity?)!!.bottomsheetBehavior!!
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                    R.id.cl_read_listen_options).visibility = View.VISIBLE
            (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                    R.id.cl_read_listen_options).findViewById<View>(R.id.btn_remove).visibility = View.GONE
            (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                    R.id.cl_read_listen_options).findViewById<View>(R.id.btn_see_details).setOnClickListener { view: View? -> onInfoClick(type, contentData) }
            // Download records are keyed by user id, with "kids" appended in kid mode. For
            // example, user 42 is checked as "42" normally and as "42kids" for a kid profile.
            if (SQLiteHelper.CheckIsContentAlreadyDownload(contentData!!.iD,
                            (if (StatVariables.Stats.isKid()) StatVariables.Stats.getUserId() + "kids" else StatVariables.Stats.getUserId()))) {
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<TextView>(R.id.tvDown)
                        .text = getString(R.string.downloaded)
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<ImageView>(R.id.ivDown)
                        .setImageResource(R.mipmap.downloaded)
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<CustomProgressBar>(R.id.prDown).visibility = View.GONE
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<ImageView>(R.id.ivDown).visibility = View.VISIBLE
            } else {
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<TextView>(R.id.tvDown)
                        .text = getString(R.string.download)
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<ImageView>(R.id.ivDown)
                        .setImageResource(R.drawable.ic_download)
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<CustomProgressBar>(R.id.prDown).visibility = View.GONE
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<ImageView>(R.id.ivDown).visibility = View.VISIBLE
            }
            (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                    R.id.cl_read_listen_options).findViewById<View>(R.id.btn_my_list).setOnClickListener {
                (activity as MainActivity?)!!.addToMyList(
                        contentData)
            }
            (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                    R.id.btn_play).setOnClickListener { openContentDetail(contentData, type) }
            // Show and season items, matched without regard to case, hide both download buttons.
            // Every other content type shows them.
            if (!contentData.contentType.equals("show", true) && !contentData.contentType.equals("season", true)) {
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.btnDownloadContent).visibility = View.VISIBLE
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.btn_download_content).visibility = View.VISIBLE
            } else {
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.btnDownloadContent).visibility = View.GONE
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.btn_download_content).visibility = View.GONE
            }
            (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                    R.id.tvDown).setOnClickListener {
                (activity as MainActivity?)!!.sheetData = contentData
                (activity as MainActivity?)!!.downloadContentData = Gson().fromJson(
                        Gson().toJson(contentData), com.in10.goldklass.data.model.contentdetail.ContentData::class.java
                )
                (activity as MainActivity?)!!.download(contentData)
            }
            (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                    R.id.cl_read_listen_options).findViewById<View>(R.id.btn_rl_share).setOnClickListener {
                // Share uses the same contentData captured when the sheet opened.
                share(
                        contentData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the item's medium cover with Glide. When the image is ready, it builds a send intent
     * that carries the image and a text link, and opens a chooser.
     */
    fun share(contentData: ContentData?) {
        (activity as MainActivity?)!!.isDoubleClick
        // Read only, its value unused. It force-unwraps the activity before the null check on the
        // next line.
        if (activity == null) return
        try {
            // The share intent is built only inside onResourceReady. If the image fails to load,
            // no chooser appears.
            Glide.with(requireActivity())
                    .load(contentData!!.coverImage!!.medium)
                    .into(object : SimpleTarget<Drawable?>() {
                        override fun onResourceReady(
                                resource: Drawable, transition: Transition<in Drawable?>?) {
                            val share = Intent(Intent.ACTION_SEND)
                            share.type = "*/*"
                            share.putExtra(Intent.EXTRA_SUBJECT, "EPIC ON")
                            share.putExtra(Intent.EXTRA_STREAM,
                                    (activity as MainActivity?)!!
                                            .getLocalBitmapUri(StatMethods.drawableToBitmap(resource)!!))
                            // Picks the name shown in the message. An empty catalog name gives the
                            // title, a catalog name containing "TV Shows" gives parentName, and
                            // anything else gives the title.
                            val title: String =
                                    if (contentData.catalogName.isNullOrEmpty() || contentData.catalogName == "") {
                                        contentData.title!!
                                    } else {
                                        if (contentData.catalogName!!.contains("TV Shows")) {
                                            contentData.parentName!!
                                        } else {
                                            contentData.title!!
                                        }
                                    }
                            // trimMargin strips leading spaces and the pipe from the two margin
                            // lines and leaves the first line as it is. The result is "Check out T
                            // on Gold Klass: <web_url><url>", a blank line, then the description.
                            val link = ("Check out $title on Gold Klass: " +
                                    getString(R.string.web_url) + contentData.url + "\n" +
                                    "                                |\n" +
                                    "                                |" + contentData.description).trimMargin()
                            share.putExtra(Intent.EXTRA_TEXT, link
                            )
                            // The chooser title comes from the share_link string resource.
                            startActivity(Intent.createChooser(share, requireActivity().resources.getString(R.string.share_link)))
                        }
                    })
            // The share event is logged right after the image load is requested, not after the
            // chooser opens.
            MyApplication.trackEvent(EventCategory.share.toString(), "na", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a content item using its url and title. The type decides the screen, and any type
     * other than watch, listen or play does nothing.
     */
    private fun openContentDetail(data: ContentData, type: String) {
        val bundle = Bundle()
        bundle.putString("url", data.url)
        bundle.putString("displayTitle", data.title)
        // Watch and listen items load their detail screens in the activity. Play items open
        // PlayWinHandler directly.
        when (type) {
            "watch" -> (requireActivity() as MainActivity).loadContentDetail(bundle)
            "listen" -> (requireActivity() as MainActivity).loadListenDetail(bundle)
            "play" -> {
                // A non-subscriber on an item flagged isFreePremium gets the subscribe dialog and
                // a toast instead of playback.
                if (!StatMethods.isSubscription(requireActivity()) && data.isFreePremium) {
                    StatMethods.showSubscribeDialog(requireActivity(), requireActivity().localClassName, "", null)
                    StatMethods.showToastShort(context, getString(R.string.subscribe_more))
                } else PlayWinHandler(
                        requireActivity()
                        , data
                )
            }
        }
    }

    /**
     * Fills the activity's info sheet for contentData and expands it. It shows the video options,
     * hides the genre list, sets thumbnail, title, description, certificate, genre and duration,
     * then hides the empty fields. A null contentData does nothing.
     */
    fun openBottomSheet(type: String, contentData: ContentData?) {
        if (contentData != null) {
            try {
                (activity as MainActivity?)!!.bottomSheetLayVisibility()
                (activity as MainActivity?)!!.bottomsheetBehavior!!
                        .setState(BottomSheetBehavior.STATE_EXPANDED)
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.cl_video_options).visibility = View.VISIBLE
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.llGenereList).visibility = View.GONE
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.llMainLyt).visibility = View.VISIBLE
                // The nested try keeps an image failure from stopping the text fields below.
                try {
                    // Listen assets use the square cover image and other assets use the vertical
                    // cover. Each prefers the medium size and falls back to the original.
                    if (contentData.assetType
                                    .equals("listen", ignoreCase = true)) {
                        Utils.loadOriginalImage((activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet)
                                .findViewById<View>(R.id.iv_content_thumb)
                                .findViewById(R.id.image),
                                if (contentData.coverImage.medium != null) contentData.coverImage.medium else contentData.coverImage.original,
                                null, null)
                    } else {
                        Utils.loadOriginalImage((activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet)
                                .findViewById<View>(R.id.iv_content_thumb)
                                .findViewById(R.id.image), if (contentData.vertical_cover_image.medium != null) contentData.vertical_cover_image.medium else contentData.vertical_cover_image.original, null, null)
                    }
                } catch (e: Exception) {
                    // a missing thumbnail does not stop the rest of the sheet
                }
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<TextView>(
                        R.id.txt_video_title)
                        .text = contentData.getTitle()
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<TextView>(
                        R.id.txt_video_description)
                        .text = if (contentData.description.toString() != null && contentData.description.toString().length != 0) contentData.description else ""
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<TextView>(
                        R.id.txt_video_certificate)
                        .text = if (contentData.age_limit.toString() != null && contentData.age_limit.toString().length != 0) contentData.age_limit.toString() else ""
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<TextView>(
                        R.id.txt_video_type).text = if (!contentData.genresAssign.isNullOrEmpty() && contentData.genresAssign[0].name != null && contentData.genresAssign[0].name!!.length != 0) contentData.genresAssign[0].name else ""
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<TextView>(
                        R.id.txt_video_time).text = Utils.calculateMin((contentData.getDuration() ?: 0).toString().toDouble())
                // Sets visibility only after all texts are set, so each field reflects the value
                // just written. A null duration is shown as zero minutes.
                handleInfo()
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.btn_play).setOnClickListener(View.OnClickListener { view: View? -> openContentDetail(contentData, type) })
                (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.btn_add_my_list).setOnClickListener(View.OnClickListener { view: View? -> openMyList() })
            } catch (e: Exception) {
                e.printStackTrace()
                // Runs again on failure, so fields set before the exception still get the right
                // visibility.
                handleInfo()
            }
        }
    }

    /**
     * Shows each of the sheet's five info text views only when its text is non-empty.
     * txt_video_year is not written by this fragment, so it shows whatever text it already holds.
     */
    fun handleInfo() {
        (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                R.id.txt_video_certificate).visibility = if (((activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.txt_video_certificate) as TextView)
                        .text != null && ((activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.txt_video_certificate) as TextView)
                        .text.length != 0) View.VISIBLE else View.GONE
        (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                R.id.txt_video_type).visibility = if (((activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.txt_video_type) as TextView)
                        .text != null && ((activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.txt_video_type) as TextView)
                        .text.length != 0) View.VISIBLE else View.GONE
        (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                R.id.txt_video_year).visibility = if (((activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.txt_video_year) as TextView)
                        .text != null && ((activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.txt_video_year) as TextView)
                        .text.length != 0) View.VISIBLE else View.GONE
        (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                R.id.txt_video_time).visibility = if (((activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.txt_video_time) as TextView)
                        .text != null && ((activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.txt_video_time) as TextView)
                        .text.length != 0) View.VISIBLE else View.GONE
        (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                R.id.txt_video_description).visibility = if (((activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.txt_video_description) as TextView)
                        .text != null && ((activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                        R.id.txt_video_description) as TextView)
                        .text.length != 0) View.VISIBLE else View.GONE
    }

    /**
     * Left empty, so the sheet's add to my list button does nothing from here.
     */
    private fun openMyList() {}
    /**
     * Routes clicks from this layout and from the activity sheet's apply button, by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Clearing the text fires the watcher, whose empty-text branch hides the clear button
            // and detaches the search icon.
            R.id.tv_clearSearch -> fragmentSearchBinding!!.actvSearch!!.setText("")
            R.id.ivMicIcon -> startVoiceInput()
            // The search icon only has this listener while the text is longer than one character,
            // since afterTextChanged attaches and detaches it.
            R.id.ivSearchIcon -> {
                val Frag_SearchNew = FragSearchNew()
                val bundle = Bundle()
                (activity as MainActivity?)!!.setCurrentFragHome(false)
                bundle.putString("searchvalue", fragmentSearchBinding!!.actvSearch.text.toString())
                Frag_SearchNew.arguments = bundle
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.flMain, Frag_SearchNew, "findThisFragment").addToBackStack("searchnew").commit()
            }
            // Both arguments to getSearchNew are the last genre chosen in the filter sheet. An
            // empty string is sent if none was chosen. The sheet is then collapsed.
            R.id.ll_apply -> {
                searchPresenter!!.getSearchNew(filterTerm, filterTerm)
                (activity as MainActivity?)!!.bottomsheetBehavior!!
                        .setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
            // Opens the genre filter in the sheet, using a three-column grid of the genre adapter.
            // The search text is cleared whether or not the adapter exists.
            R.id.ivFilter -> {
                if (genreAdapter != null) {
                    (activity as MainActivity?)!!.bottomSheetLayVisibility()
                    (activity as MainActivity?)!!.bottomsheetBehavior!!
                            .setState(BottomSheetBehavior.STATE_EXPANDED)
                    (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                            R.id.llGenereList).visibility = View.VISIBLE
                    (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<View>(
                            R.id.llMainLyt).visibility = View.GONE
                    (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<RecyclerView>(R.id.rvGenreList)
                            .setLayoutManager(GridLayoutManager(context, 3))
                    (activity as MainActivity?)!!.findViewById<View>(R.id.il_bottomsheet).findViewById<RecyclerView>(R.id.rvGenreList)
                            .setAdapter(genreAdapter)
                }
                fragmentSearchBinding!!.actvSearch.setText("")
            }
        }
    }

    /**
     * Set by a genre chip click and read when the apply button is pressed.
     */
    var filterTerm: String = ""
    /**
     * A header chip click swaps the grid to that chip's content. Any other chip type records its
     * type as the filter term, and a null type throws. After a genre result, for example, position
     * 1 shows setGenreSearches[1]. While trending data is showing, it shows entry 1 of the
     * trending list at index 2.
     */
    override fun onClickHeaderItem(position: Int, view: View?, type: String?, whichView: String) {
        if (whichView == "header") {
            if (searchAdapter != null) {
                try {
                    // Genre data wins only when it exists and trending is not showing. An
                    // out-of-range position is caught and printed.
                    if (this::getSetGenre.isInitialized && !trendingShowing) {
                        try {
                            searchAdapter!!.updateData(
                                    (getSetGenre.setGenreSearches[position].contentDataList)!!,
                                    getSetGenre.setGenreSearches[position].display_type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (this::getSetSearch.isInitialized) searchAdapter!!.updateData((getSetSearch
                            .getSetTrendingSearches[2] as GetSetTrendingSearch).setTrendingNewSearchList[position]
                            .contentDataList, (getSetSearch.getSetTrendingSearches[2] as GetSetTrendingSearch).setTrendingNewSearchList[position]
                            .display_type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else filterTerm = type!!
    }

    /**
     * Detaches the watcher, so text changes while paused send no requests.
     */
    override fun onPause() {
        super.onPause()
        fragmentSearchBinding!!.actvSearch.removeTextChangedListener(textWatcher)
    }

    /**
     * Handler for the main looper that runs the debounced input runnable.
     */
    private val handler = Handler()
    /**
     * Runs 500 ms after the last qualifying edit. It logs a search action with the lowercased
     * text, then asks for suggestions for that text.
     */
    private val input = Runnable {
        // Holds after the delay has passed, since last_text was stamped before posting.
        if (System.currentTimeMillis() > last_text) {
            searchText = fragmentSearchBinding!!.actvSearch!!.text.toString()
            RecosensePresenter(requireActivity()).getUserActionRecosense(ActionType.search, fragmentSearchBinding!!.actvSearch.text.toString().lowercase(Locale.getDefault()), "", "")
            searchPresenter!!.getSmartSearch(fragmentSearchBinding!!.actvSearch.text.toString().lowercase(Locale.getDefault()))
        }
    }

    // the same watcher instance is added in onResume and removed in onPause
    private val textWatcher = MyTextWatcher()

    /**
     * Hides the activity menu and re-adds the same watcher instance removed in onPause. When text
     * is already present, for example on returning from the results screen, it asks for
     * suggestions again.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)!!.menuVisible(false)
        (activity as MainActivity?)!!.setCurrentFragHome(false)
        fragmentSearchBinding!!.actvSearch.addTextChangedListener(textWatcher)
        if (fragmentSearchBinding!!.actvSearch.text.length > 0)
            searchPresenter!!.getSmartSearch(fragmentSearchBinding!!.actvSearch.text.toString().lowercase(Locale.getDefault()))
        MyApplication.trackScreenView("Search")
    }

    /**
     * Both the onClick and beforeTextChanged overrides are intentionally left empty.
     */
    inner class MyTextWatcher : TextWatcher, View.OnClickListener {
        override fun onClick(v: View?) {}
        /**
         * Asks for suggestions on every change and cancels any pending debounced runnable. Because
         * this runs before afterTextChanged, at most one runnable is waiting at any time.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            try {
                searchText = fragmentSearchBinding!!.actvSearch.text.toString()
                searchPresenter!!.getSmartSearch(fragmentSearchBinding!!.actvSearch.text.toString().lowercase(Locale.getDefault()))
                // Typing "ab" and then "abc" within 500 ms cancels the runnable posted for "ab".
                // Only the one posted for "abc" fires.
                handler.removeCallbacks(input)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * Returns early when detached. A length of exactly 1 matches neither branch, so the views
         * keep their last state.
         */
        override fun afterTextChanged(s: Editable) {
            if (activity == null) return
            // The clear button's visibility is set twice in a row.
            if (s.length > 1) {
                fragmentSearchBinding!!.tvClearSearch.visibility = View.VISIBLE
                fragmentSearchBinding!!.tvClearSearch.visibility = View.VISIBLE
                fragmentSearchBinding!!.ivSearchIcon.setOnClickListener(this@SearchFragment)
                // Debouncing happens only while the field has focus. Text set from code while
                // unfocused does not schedule the runnable.
                if (fragmentSearchBinding!!.actvSearch!!.hasFocus()) {
                    last_text = System.currentTimeMillis()
                    handler.postDelayed(input, delay)
                }
            } else if (s.length < 1) {
                fragmentSearchBinding!!.tvClearSearch.visibility = View.GONE
                fragmentSearchBinding!!.backarow.visibility = View.GONE
                fragmentSearchBinding!!.ivSearchIcon.setOnClickListener(null)
            }
        }
    }

    /**
     * Starts voice search, going through the microphone permission check with request code 1002.
     */
    private fun startVoiceInput() {
        try {
            requestPermission(Manifest.permission.RECORD_AUDIO, 1002)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Computed on each read from the class name.
     */
    val TAG: String
        get() = SearchFragment::class.java.simpleName

    /**
     * If the permission is held, it launches speech recognition with request code 420. If not, it
     * asks for the permission with a rationale, and onRequestPermissionsResult continues with the
     * same request code.
     */
    private fun requestPermission(permission: String, permissionRc: Int) {
        utilObj = Permissions(activity)
        if (utilObj!!.hasPermission(permission)) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
            // When getXCC is non-null and not "IN", recognition uses "en-IN". Otherwise, including
            // when it is null, it uses the device locale.
            if (StatVariables.Stats.getXCC() != null && !StatVariables.Stats.getXCC().equals("IN")) {
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-IN")
            } else {
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            }
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now")
            try {
                // Devices with no recognizer activity throw here, and the user gets the no speech
                // support toast instead.
                startActivityForResult(intent, 420)
            } catch (e: Exception) {
                e.printStackTrace()
                if (activity != null) StatMethods.showToastShort(activity, requireActivity().getString(R.string.device_doesnot_support_speech))
            }
        } else {
            // The rationale text begins with the app name.
            val rationaleText = getString(R.string.app_name) + " would like to read your microphone for voice search"
            utilObj!!.requestPermission(permission, rationaleText, permissionRc)
        }
    }

    /**
     * A successful voice result puts the first recognized phrase into the field and opens
     * FragSearchNew with it, on the back stack like the keyboard search.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 420 && resultCode == Activity.RESULT_OK && data != null) {
            val speech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // A null results list gives an empty search value.
            val strSpeech2Text = speech?.get(0) ?: ""
            // Setting the text also passes through the text watcher whenever the watcher is
            // attached.
            fragmentSearchBinding!!.actvSearch.setText(strSpeech2Text)
            val Frag_SearchNew = FragSearchNew()
            val bundle = Bundle()
            (activity as MainActivity?)!!.setCurrentFragHome(false)
            bundle.putString("searchvalue", fragmentSearchBinding!!.actvSearch.text.toString())
            Frag_SearchNew.arguments = bundle
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.flMain, Frag_SearchNew, "findThisFragment").addToBackStack("searchnew").commit()
        }
    }

    /**
     * After the microphone permission is granted, recognition starts straight away.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1002 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
            // This path always uses the device locale and does not make the getXCC check.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now")
            try {
                startActivityForResult(intent, 420)
            } catch (e: Exception) {
                e.printStackTrace()
                if (activity != null) StatMethods.showToastShort(activity, requireActivity().getString(R.string.device_doesnot_support_speech))
            }
        }
    }

    /**
     * The companion holds the shared network runnable and the factory.
     */
    companion object {
        private var network_runnable: Runnable? = null
        /**
         * Attaches the given bundle as arguments, or an empty one when none is given.
         */
        fun newInstance(bundle: Bundle = Bundle()): SearchFragment {
            val fragment = SearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
