/*
 * Shows the watch section as a vertically scrolling list of content rows, fetched one page at a
 * time. A kid flag from StatMethods picks the kid or regular page. The presenter delivers each
 * page to onPageResponse. That method converts the rows, splices in a recommendation row and a
 * genre row once each, and gives the result to the adapter. It also appends the rows to
 * listContent, whose size the scroll listener uses to decide when to ask for the next page. The
 * recommendation and trending responses only store their data, so those rows appear only if the
 * data arrives before a page does. bindViews must run before init, because init dereferences
 * rvWatch with !!.
 */
package com.in10.goldklass.ui.typelistingpage

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_ColumnTypeAny
import com.in10.goldklass.adapter.ILBA_RowAny
import com.in10.goldklass.adapter.PlaceHolderAdapter
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.data.model.home.HomeList
import com.in10.goldklass.data.model.home.PageData
import com.in10.goldklass.databinding.FragmentTypeMainpageBinding
import com.in10.goldklass.data.model.home.HomeResponse as GetSetHome
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.search.SearchPresenter
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import java.lang.reflect.Type

class WatchFragment : BaseFragment<FragmentTypeMainpageBinding>(), TypeListingContractor.View {
    private var rvWatch: RecyclerView? = null
    private var rvPerW: RecyclerView? = null
    /**
     * Every page's rows accumulate here; the scroll listener compares the last visible position
     * against this size minus one.
     */
    private var listContent: MutableList<GetSetHomeList>? = null
    private var llNoResultS: LinearLayout? = null
    private var llSuccess: LinearLayout? = null
    private var placeHolderAdapter: PlaceHolderAdapter? = null
    private var tvPerW: TextView? = null
    private var tvNoResultS: TextView? = null
    private var viewType = "all"
    private var adapWatch: ILBA_ColumnTypeAny? = null
    private var searchPresenter: SearchPresenter? = null
    private val getSetHomeList: GetSetHomeList = GetSetHomeList()
    /**
     * Set from the server's isNextCall on each page; false stops further page requests.
     */
    private var nextCall = true
    /**
     * Number of the next page to request; it starts at 1 and rises by one on each page response.
     */
    private var pageCount = 1
    private var adapRecosense: ILBA_RowAny? = null
    /**
     * isAddedd and isGnereAdded make sure the recommendation and genre rows are each inserted only
     * once.
     */
    private var isAddedd = false
    private var isGnereAdded = false
    /**
     * Page number last requested. While it equals pageCount the request is skipped. For example,
     * after page 2 is requested both values are 2 until the response raises pageCount to 3, so
     * extra scroll events in between send nothing.
     */
    var pagenewcount = 0
    private var mainP: TypeListingPresenter? = null

    private var progressBar: ProgressBar? = null

    private var contentDataList: List<ContentData>? = null

    private var genreDatalist: List<ContentData>? = null


    override fun getLayoutResId(): Int {
        return R.layout.fragment_type_mainpage
    }

    /**
     * Recommendations are requested only for a non-null, non-empty userId; any exception is
     * printed and init still runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        try {
            if (StatVariables.Stats.userId != null && StatVariables.Stats.userId != "") {
                mainPresenter().getRecommendation("WATCH")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }


    /**
     * A placeholder adapter fills the list until the first page response replaces it with
     * adapWatch.
     */
    private fun init() {

        mainP = mainPresenter()
        mainP!!.attach(this)

        if (activity == null) {
            return
        }

        // The first page is requested only when no page adapter exists yet; later pages come from
        // the scroll listener.
        if (adapWatch == null) {
            callWatch()
        }

        placeHolderAdapter = PlaceHolderAdapter(1, "home")
        rvWatch!!.adapter = placeHolderAdapter
        rvWatch!!.itemAnimator = rvWatch!!.itemAnimator
        TransitionManager.beginDelayedTransition(
            rvWatch!!, StatMethods.fade()
        )

        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvWatch!!.layoutManager = manager


        // Loads the next page once the last item is fully visible while scrolling down
        rvWatch!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger the next page.
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (layoutManager != null && listContent != null && layoutManager.findLastCompletelyVisibleItemPosition() == listContent!!.size - 1 && nextCall) {
                        callWatch()
                    }
                }
            }

        })

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The progress bar stays hidden for page 1, where the placeholder shows instead, and is
     * visible for later pages. Kid mode requests "kid-watch" with true, otherwise "watch" with
     * false.
     */
    private fun callWatch() {
        progressBar!!.visibility = View.VISIBLE
        viewType = "all"
        if (StatMethods.isKid(requireActivity())) {
            if (nextCall) {
                if (pageCount == 1) {
                    progressBar!!.visibility = View.INVISIBLE
                } else {
                    progressBar!!.visibility = View.VISIBLE
                }
                if (pagenewcount != pageCount) {
                    mainPresenter().getMainPage(
                        viewType, "kid-watch", true, pageCount, requireActivity()
                    )
                    pagenewcount = pageCount
                }
            } else {
                progressBar!!.visibility = View.INVISIBLE
            }
        } else {
            if (nextCall) {
                if (pageCount == 1) {
                    progressBar!!.visibility = View.INVISIBLE
                } else {
                    progressBar!!.visibility = View.VISIBLE
                }
                if (pagenewcount != pageCount) {
                    mainPresenter().getMainPage(viewType, "watch", false, pageCount, requireActivity())
                    pagenewcount = pageCount
                }
            } else {
                progressBar!!.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The list and result views come from the fragment's view, while tvPerW, rvPerW and
     * progressBar are looked up in the activity's hierarchy.
     */
    private fun bindViews(view: View) {
        if (activity == null) {
            return
        }

        tvPerW = requireActivity().findViewById(R.id.tvPerW)
        rvWatch = view.findViewById(R.id.rvMainPage)
        rvPerW = requireActivity().findViewById(R.id.rvPerW)
        tvNoResultS = view.findViewById(R.id.tvNoResultS)
        llNoResultS = view.findViewById(R.id.llNoResultS)
        llSuccess = view.findViewById(R.id.llSuccess)
        progressBar = requireActivity().findViewById(R.id.progressBar)
    }


    /**
     * Switches between the no-result layout and the success layout, and stops the placeholder
     * animation in both cases.
     */
    private fun isError(isError: Boolean) {
        if (isError) {
            llNoResultS!!.visibility = View.VISIBLE
            llSuccess!!.visibility = View.GONE
        } else {
            llNoResultS!!.visibility = View.GONE
            llSuccess!!.visibility = View.VISIBLE
        }
        if (placeHolderAdapter != null) {
            placeHolderAdapter!!.endAnim()
        }
    }


    /**
     * Resets the paging state and row flags so that a recreated view starts again from page 1 with
     * a new adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (adapWatch != null) {
            adapWatch!!.destroyHandler()
        }

        if (rvWatch!!.adapter != null) {
            rvWatch!!.adapter = null
        }

        if (rvPerW!!.adapter != null) {
            rvPerW!!.adapter = null
        }

        listContent = null
        adapWatch = null
        nextCall = true
        isGnereAdded = false
        isAddedd = false
        pageCount = 1
        pagenewcount = 0

    }

    /**
     * Creates and attaches the presenter lazily, so callers can use it before init has assigned
     * mainP.
     */
    private fun mainPresenter(): TypeListingPresenter {
        if (mainP == null) {
            mainP = TypeListingPresenter(requireActivity())
            mainP!!.attach(this)
        }

        return mainP as TypeListingPresenter
    }

    override fun onResume() {
        super.onResume()
        MyApplication.trackScreenView("Watch")
    }

    /**
     * The trending response requested here supplies the genre row's contents.
     */
    override fun onCreateView(instance: Bundle?) {
        mainPresenter().attach(this)

        mainPresenter().getTrendingSearchResponse()
    }

    override fun onPageResponse(getSetHome: GetSetHome) {
        progressBar!!.visibility = View.INVISIBLE
        isError(false)
        // The Gson round trip turns the page's lists into GetSetHomeList objects.
        val type: Type? = object : TypeToken<List<GetSetHomeList>>() {}.type
        val list: MutableList<GetSetHomeList> =
            Gson().fromJson<Any>(Gson().toJson(getSetHome.pageData.lists), type) as MutableList<GetSetHomeList>
        val getSetHomeListMutableList = ArrayList(list)
        // pageCount advances before the row adapter is updated, so the next callWatch asks for the
        // following page.
        nextCall = getSetHome.pageData.isNextCall
        pageCount++
        try {
            // The recommendation row goes at index 1. On a page with no rows, add(1, …) throws,
            // the catch prints it, and isAddedd stays false, so a later page tries again.
            if (contentDataList != null && !isAddedd) {
                val getSetHomeList = GetSetHomeList()
                getSetHomeList.displayTitle = getString(R.string.recommended_watch)
                getSetHomeList.displayType = "WATCH"
                getSetHomeList.contents = contentDataList
                getSetHomeListMutableList.add(1, getSetHomeList)
                isAddedd = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The genre row goes at index 2, or at the end of a page that has fewer rows.
        if (genreDatalist != null && !isGnereAdded) {
            val getSetHomeList = GetSetHomeList()
            getSetHomeList.displayTitle = "Genre"
            getSetHomeList.displayType = "genre"
            getSetHomeList.contents = genreDatalist
            getSetHomeListMutableList.add(minOf(2, getSetHomeListMutableList.size), getSetHomeList)
            isGnereAdded = true
        }


        // The first response creates the adapter and wires row clicks to MainActivity.rowClick;
        // later responses replace the adapter's data with this page's rows only.
        if (adapWatch == null) {
            adapWatch = ILBA_ColumnTypeAny(activity, getSetHomeListMutableList)
            adapWatch!!.setOnClick((activity as MainActivity).rowClick, "WATCH")
            rvWatch!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            rvWatch!!.adapter = adapWatch
        } else {
            adapWatch!!.setData(getSetHomeListMutableList)
            adapWatch!!.notifyDataSetChanged()
        }

        // Unlike the adapter, listContent keeps the rows of every page received so far.
        if (listContent != null) {
            listContent!!.addAll(getSetHomeListMutableList)
        } else {
            listContent = ArrayList(getSetHomeListMutableList)
        }
    }

    override fun onRecomendationResponse(getSetHomeList: GetSetHomeList) {
        contentDataList = getSetHomeList.contents
    }

    /**
     * Genre contents come from the second list of the trending page, converted to ContentData
     * through Gson. A missing index or a failed cast is printed and leaves genreDatalist null, so
     * no genre row is added.
     */
    override fun onTrendingResponse(pageData: PageData) {
        try {
            if (activity != null) {

                val type: Type? = object : TypeToken<List<ContentData>>() {}.type
                genreDatalist = ArrayList(
                    Gson().fromJson<Any>(
                        Gson().toJson((pageData.lists[1] as HomeList).contents), type
                    ) as MutableList<ContentData>
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Error code -1 offers a retry. Resetting pagenewcount to 0 lets callWatch request the same
     * pageCount again. Any other error shows its message in the no-result layout.
     */
    override fun onError(errorResponse: ErrorResponse) {
        if (errorResponse.errocode == -1) {
            StatMethods.showRetry(activity) { pagenewcount = 0; callWatch() }
        } else {
            tvNoResultS!!.text = errorResponse.message
            isError(true)
        }
    }
}
