/*
 * Shows a paged listing of listen content, fetched through TypeListingPresenter and returned
 * through the TypeListingContractor.View callbacks. onViewCreated binds the views first.
 * onActivityCreated then asks for recommendations when a user id is set, and init installs a
 * placeholder adapter, a scroll listener and the first page request. Each onPageResponse converts
 * the page's lists, inserts the recommendation row once at index 1, feeds the adapter and appends
 * to listContent, which the scroll listener uses to trigger the next page. pageCount, pagenewcount
 * and nextCall stop duplicate requests, and onDestroyView resets them.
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
import com.in10.goldklass.data.model.home.PageData
import com.in10.goldklass.databinding.FragmentTypeMainpageBinding
import com.in10.goldklass.data.model.home.HomeResponse as GetSetHome
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

class ListenFragment : BaseFragment<FragmentTypeMainpageBinding>(), TypeListingContractor.View {

    private var rvListen: RecyclerView? = null
    private var rvPerP: RecyclerView? = null
    private var llNoResultS: LinearLayout? = null
    private var llSuccess: LinearLayout? = null
    private var tvPerP: TextView? = null
    private var tvNoResultS: TextView? = null
    private var progressBar: ProgressBar? = null


    /**
     * Holds three placeholder rows until the first page arrives; isError ends its animation.
     */
    private var placeHolderAdapter: PlaceHolderAdapter? = null


    private var adapListen: ILBA_ColumnTypeAny? = null

    private var adapRecosense: ILBA_RowAny? = null

    private val getSetHomeList: GetSetHomeList = GetSetHomeList()
    /**
     * Filled only by onRecomendationResponse and later shown as the recommended row.
     */
    private var contentDataList: List<ContentData>? = null
    /**
     * Stays true once the recommended row has been inserted, so later pages do not insert it
     * again; reset in onDestroyView.
     */
    private var isAddedd: Boolean = false

    /**
     * Last page number actually requested; compared with pageCount so a page is asked for only
     * once.
     */
    var pagenewcount = 0

    private var mainP: TypeListingPresenter? = null

    /**
     * All rows received so far, across pages; its size decides when scrolling requests the next
     * page.
     */
    private var listContent: MutableList<GetSetHomeList>? = null

    /**
     * Copied from the last response's isNextCall; once false, no further pages are requested.
     */
    private var nextCall = true
    /**
     * Next page to request; advanced only when a page response arrives.
     */
    private var pageCount = 1
    private var viewType: String = "all"


    override fun getLayoutResId(): Int {
        return R.layout.fragment_type_mainpage
    }

    override fun onCreateView(instance: Bundle?) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        try {
            // Recommendations are requested only for a non-null, non-empty user id, and any
            // exception is printed instead of stopping setup.
            if (StatVariables.Stats.userId != null && StatVariables.Stats.userId != "") {
                mainPresenter().getRecommendation("LISTEN")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // Runs after bindViews (called from onViewCreated), because init dereferences rvListen and
        // callListen dereferences progressBar.
        init()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    private fun init() {
        if (activity == null) {
            return
        }

        if (adapListen == null) {
            callListen()
        }

        rvListen!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the last item is fully visible
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (layoutManager != null && listContent != null) {
                        val findLastCompletelyVisibleItemPosition =
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        // With 10 rows received, reaching index 9 while nextCall is true triggers
                        // callListen.
                        if (findLastCompletelyVisibleItemPosition == listContent!!.size - 1 && nextCall) {
                            callListen()
                        }
                    }
                }
            }
        })


        // Set after callListen starts the first request, so the placeholder shows until
        // onPageResponse replaces the adapter.
        placeHolderAdapter = PlaceHolderAdapter(3, "home")
        rvListen!!.adapter = placeHolderAdapter
        rvListen!!.itemAnimator = rvListen!!.itemAnimator
        TransitionManager.beginDelayedTransition(rvListen!!, StatMethods.fade())
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Both branches follow the same logic and differ only in the page name and flag sent to
     * getMainPage.
     */
    private fun callListen() {
        progressBar!!.visibility = View.VISIBLE
        viewType = "all"


        if (StatMethods.isKid(requireActivity())) {
            if (nextCall) {
                // Page 1 hides the progress bar because the placeholder rows already show loading;
                // later pages show it.
                if (pageCount == 1) {
                    progressBar!!.visibility = View.INVISIBLE
                } else {
                    progressBar!!.visibility = View.VISIBLE
                }
                // Example: page 1 is requested and pagenewcount becomes 1, while pageCount stays 1
                // until the response arrives, so repeated scroll events skip the request.
                if (pagenewcount != pageCount) {
                    mainPresenter().getMainPage(
                        viewType,
                        "kid-listen",
                        true,
                        pageCount,
                        requireActivity()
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
                    mainPresenter().getMainPage(
                        viewType,
                        "listen",
                        false,
                        pageCount,
                        requireActivity()
                    )
                    pagenewcount = pageCount
                }
            } else {
                progressBar!!.visibility = View.INVISIBLE
            }
        }

    }


    /**
     * Only the list is looked up in the fragment's own view; the other views are found in the
     * hosting activity's layout.
     */
    private fun bindViews(view: View) {
        if (activity == null) return

        tvPerP = requireActivity().findViewById(R.id.tvPerP)
        rvListen = view.findViewById(R.id.rvMainPage)
        rvPerP = requireActivity().findViewById(R.id.rvPerP)
        tvNoResultS = requireActivity().findViewById(R.id.tvNoResultS)
        llNoResultS = requireActivity().findViewById(R.id.llNoResultS)
        llSuccess = requireActivity().findViewById(R.id.llSuccess)
        progressBar = requireActivity().findViewById(R.id.progressBar)

    }

    override fun onRecomendationResponse(getSetHomeList: GetSetHomeList) {
        contentDataList = getSetHomeList.contents
    }

    override fun onPageResponse(getSetHome: GetSetHome) {
        progressBar!!.visibility = View.INVISIBLE

        isError(false)

        // Serialising pageData.lists and parsing it back with Gson turns the lists into
        // GetSetHomeList objects held in a mutable list.
        val type = object : TypeToken<List<GetSetHomeList?>?>() {}.type
        val listsJson = Gson().toJson(getSetHome.pageData.lists)
        val list: MutableList<GetSetHomeList> = ArrayList<GetSetHomeList>(Gson().fromJson<List<GetSetHomeList>>(listsJson, type))
        nextCall = getSetHome.pageData.isNextCall
        // Advancing here lets callListen request the next page, since pageCount now differs from
        // pagenewcount.
        pageCount++


        if (contentDataList != null && !isAddedd) {
            try {
                val getSetHomeList = GetSetHomeList()
                getSetHomeList.displayTitle = getString(R.string.recommended_listen)
                getSetHomeList.displayType = "LISTEN"
                getSetHomeList.contents = contentDataList
                // Inserting at index 1 throws on an empty page; the catch leaves isAddedd false,
                // so a later page retries the insert.
                list.add(1, getSetHomeList)
                isAddedd = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The first page creates the adapter and its click handler; later pages pass only the new
        // page's list to setData.
        if (adapListen == null) {
            adapListen = ILBA_ColumnTypeAny(activity, list)
            adapListen!!.setOnClick((activity as MainActivity).rowClick, "LISTEN")
            rvListen!!.adapter = adapListen
            rvListen!!.layoutManager = LinearLayoutManager(activity)
        } else {
            adapListen!!.setData(list)
            adapListen!!.notifyDataSetChanged()

        }

        if (listContent != null) {
            listContent!!.addAll(list)
        } else {
            listContent = ArrayList(list)
        }
    }

    override fun onError(errorResponse: ErrorResponse) {

        // Error code -1 offers a retry, which resets pagenewcount so the same pageCount is
        // requested again; other errors show the message in the no-result view.
        if (errorResponse.errocode == -1) {
            StatMethods.showRetry(activity) {
                pagenewcount = 0
                callListen()
            }
        } else {
            tvNoResultS!!.text = errorResponse.message
            isError(true)
        }


    }

    override fun onTrendingResponse(pageData: PageData) {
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


        if (placeHolderAdapter != null) placeHolderAdapter!!.endAnim()
    }


    /**
     * Clears the adapters and resets the paging state and the recommendation flag, so a recreated
     * view starts again from page 1.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (adapListen != null) adapListen!!.destroyHandler()
        if (rvListen!!.adapter != null) rvListen!!.adapter = null
        if (rvPerP!!.adapter != null) rvPerP!!.adapter = null


        listContent = null
        adapListen = null
        nextCall = true
        pageCount = 1
        pagenewcount = 0
        isAddedd = false
    }

    /**
     * Creates the presenter lazily and attaches this fragment only once; later calls reuse the
     * same instance.
     */
    private fun mainPresenter(): TypeListingPresenter {
        if (mainP == null) {
            mainP = TypeListingPresenter(requireActivity())
            mainP!!.attach(this)
        }
        return mainP!!
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view under the name "Listen" each time the fragment resumes.
        MyApplication.trackScreenView("Listen")
    }
}
