/*
 * Shows a paged, vertically scrolling list of play rows, fetched through TypeListingPresenter and
 * drawn by ILBA_ColumnTypeAny. Views are bound in onViewCreated, and then onActivityCreated asks
 * for recommendations (only when a user id is set) and for page 1. Scrolling down to the last
 * fully visible row asks for the next page for as long as the server's isNextCall flag allows.
 * Each page response appends rows, and the held recommendations are inserted once as the second
 * row. onDestroyView resets the paging state, so a recreated view starts again at page 1.
 */
package com.in10.goldklass.ui.typelistingpage

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_ColumnTypeAny
import com.in10.goldklass.adapter.PlaceHolderAdapter
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.data.model.home.PageData
import com.in10.goldklass.databinding.FragPlaypageBinding
import com.in10.goldklass.data.model.home.HomeResponse as GetSetHome
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

import java.lang.reflect.Type

class PlayFragment : BaseFragment<FragPlaypageBinding>(), TypeListingContractor.View {

    private lateinit var rvPlay: RecyclerView
    /**
     * Every row loaded so far, across all pages; its size tells the scroll listener when the last
     * row has been reached.
     */
    private var listContent: MutableList<GetSetHomeList>? = null
    private lateinit var llSuccess: LinearLayout
    private lateinit var tvNoResultS: TextView
    /**
     * Last page number requested; while it equals pageCount the same page is not requested again,
     * until a response advances pageCount or a retry sets it back to 0.
     */
    var pagenewcount = 0
    private lateinit var llNoResultS: LinearLayout
    private lateinit var rlMainPlay: RelativeLayout
    private lateinit var progressBar: ProgressBar
    private var adapPlay: ILBA_ColumnTypeAny? = null
    private var placeHolderAdapter: PlaceHolderAdapter? = null
    private lateinit var swViewType: Switch
    private lateinit var mainP: TypeListingPresenter
    private var viewType = "all"
    /**
     * isNextCall from the last page response; once false, no further pages are requested.
     */
    private var nextCall = true
    /**
     * Next page to request; starts at 1 and goes up by one on each page response.
     */
    private var pageCount = 1
    /**
     * Recommendation contents, held until a page response inserts them as a row.
     */
    private var contentDataList: MutableList<ContentData>? = null
    /**
     * Set once the recommendation row is inserted, so later pages do not repeat it.
     */
    private var isAddedd = false

    override fun getLayoutResId() = R.layout.frag_playpage


    override fun onCreateView(instance: Bundle?) {}

    /**
     * Runs after onViewCreated, so the views that init and callPlay use are already bound.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            if (StatVariables.Stats.userId != null && StatVariables.Stats.userId != "")
                mainPresenter().getRecommendation("PLAY")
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
     * Asks for page 1 when there is no content adapter, and shows placeholder rows until
     * onPageResponse swaps in the real adapter.
     */
    private fun init(){
        if (activity == null)
            return
        if (adapPlay == null) {
            callPlay()
        }

        placeHolderAdapter = PlaceHolderAdapter(3, "home")

        rvPlay.adapter = placeHolderAdapter
        rvPlay.itemAnimator = rvPlay.itemAnimator
        TransitionManager.beginDelayedTransition(rvPlay, StatMethods.fade())

        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rvPlay.layoutManager = manager
        rvPlay.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    // RecyclerView scrolling downwards: load the next page at the last item
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (layoutManager != null) {
                        // Example: with 10 rows loaded, reaching position 9 calls callPlay; while
                        // that request is pending, pagenewcount equals pageCount, so further
                        // scroll events send nothing.
                        if (listContent != null && layoutManager.findLastCompletelyVisibleItemPosition() == listContent!!.size - 1) {
                            if (nextCall)
                                callPlay()
                        }
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Picks the kid-play or play path from StatMethods.isKid; page 1 hides the progress bar
     * because placeholders are showing, and later pages show it.
     */
    private fun callPlay() {
        progressBar.visibility = View.VISIBLE
        viewType = "all"
        if (StatMethods.isKid(requireActivity())) {
            if (nextCall) {
                if (pageCount == 1) {
                    progressBar.visibility = View.INVISIBLE
                } else
                    progressBar.visibility = View.VISIBLE

                // Request each page only once
                if (pagenewcount != pageCount) {
                    mainPresenter().getMainPage(viewType, "kid-play", true, pageCount, requireActivity())
                    pagenewcount = pageCount;
                }
            } else {
                progressBar.visibility = View.INVISIBLE
            }
        } else {
            if (nextCall) {
                if (pageCount == 1) {
                    progressBar.visibility = View.INVISIBLE
                } else
                    progressBar.visibility = View.VISIBLE

                if (pagenewcount != pageCount) {
                    mainPresenter().getMainPage(viewType, "play", false, pageCount, requireActivity())
                    pagenewcount = pageCount;
                }
            } else {
                progressBar.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Only the list comes from the fragment's own view; the other views are looked up in the
     * activity's hierarchy.
     */
    private fun bindViews(view: View) {
        if (activity == null)
            return
        rvPlay = view.findViewById(R.id.rvMainPage)
        tvNoResultS = requireActivity().findViewById(R.id.tvNoResultS)
        llNoResultS = requireActivity().findViewById(R.id.llNoResultS)
        llSuccess = requireActivity().findViewById(R.id.llSuccess)
        rlMainPlay = requireActivity().findViewById(R.id.rlMainPlay) as RelativeLayout
        progressBar = requireActivity().findViewById(R.id.progressBar) as ProgressBar
    }

    /**
     * Switches between the no-result and success layouts, and stops the placeholder animation in
     * either case.
     */
    private fun isError(isError: Boolean) {
        if (isError) {
            llNoResultS.visibility = View.VISIBLE
            llSuccess.visibility = View.GONE
        } else {
            llNoResultS.visibility = View.GONE
            llSuccess.visibility = View.VISIBLE
        }
        if (placeHolderAdapter != null)
            placeHolderAdapter!!.endAnim()
    }

    /**
     * contentDataList is kept while isAddedd is cleared, so held recommendations are inserted
     * again into the next view's list.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (adapPlay != null)
            adapPlay!!.destroyHandler()
        if (rvPlay.adapter != null)
            rvPlay.adapter = null
        listContent = null
        adapPlay = null
        nextCall = true
        pageCount = 1
        pagenewcount = 0
        isAddedd = false
    }

    /**
     * Creates and attaches the presenter on first use; later calls return that same instance.
     */
    private fun mainPresenter(): TypeListingPresenter {
        if (!this::mainP.isInitialized) {
            mainP = TypeListingPresenter(requireActivity())
            mainP.attach(this)
        }
        return mainP
    }

    override fun onResume() {
        super.onResume()
        MyApplication.trackScreenView("Play")
    }

    /**
     * Converts pageData.lists to GetSetHomeList by writing it to JSON with Gson and reading it
     * back through a TypeToken.
     */
    override fun onPageResponse(getSetHome: GetSetHome) {
        progressBar.visibility = View.INVISIBLE
        isError(false)
        val typeToken: Type = object : TypeToken<List<GetSetHomeList>>() {}.type
        val listContent: List<GetSetHomeList> = Gson().fromJson(Gson().toJson(getSetHome.pageData.lists), typeToken)
        val listContentFinal = ArrayList(listContent)
        nextCall = getSetHome.pageData.isNextCall

        // Example: the first response moves pageCount from 1 to 2, so the next scroll request
        // differs from pagenewcount and is sent.
        pageCount += 1

        // Insert the recommendations once, as the second row
        if (contentDataList != null && !isAddedd) {
            // On an empty page, index 1 is out of range; the exception is caught and isAddedd
            // stays false, so a later page gets the row.
            try {
                val getSetHomeList = GetSetHomeList()
                getSetHomeList.displayTitle = getString(R.string.recommended_play)
                getSetHomeList.displayType = "PLAY"
                getSetHomeList.contents = contentDataList
                listContentFinal.add(1, getSetHomeList)
                isAddedd = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // The first response replaces the placeholder adapter; later responses pass only this
        // page's rows to setData.
        if (adapPlay == null) {
            adapPlay = ILBA_ColumnTypeAny(activity, listContentFinal)
            adapPlay!!.setOnClick((activity as MainActivity).rowClick, "PLAY")
            rvPlay.adapter = adapPlay
            rvPlay.layoutManager = LinearLayoutManager(activity)
        }
        else
        {
            adapPlay!!.setData(listContentFinal)
            adapPlay!!.notifyDataSetChanged()
        }
        // Accumulates rows across pages, so that the last-row check in the scroll listener counts
        // everything shown.
        if (this.listContent!=null)
            this.listContent!!.addAll(listContentFinal)
        else
            this.listContent = ArrayList(listContentFinal)
    }

    override fun onTrendingResponse(pageData: PageData) {}

    /**
     * Only stores the contents; they appear when the next page response arrives.
     */
    override fun onRecomendationResponse(getSetHomeList: GetSetHomeList) {
        contentDataList = getSetHomeList.contents
    }

    /**
     * Error code -1 offers a retry; setting pagenewcount to 0 lets callPlay request the current
     * pageCount again. Any other code shows the server message.
     */
    override fun onError(errorResponse: ErrorResponse) {
        if (errorResponse.errocode == -1) {
            StatMethods.showRetry(activity){pagenewcount = 0
                callPlay()
            }
        } else {
            this.tvNoResultS.text = errorResponse.message
            isError(true)
        }
    }
}
