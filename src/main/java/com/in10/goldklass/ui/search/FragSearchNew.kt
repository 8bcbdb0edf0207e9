/*
 * Shows search results for either a genre or a typed query, split into tabs of content groups.
 * onActivityCreated reads the "Genre" or "searchvalue" argument, attaches a SearchPresenter and
 * asks it for results only while no result list exists; the presenter answers through
 * setGenreSearchResponse or setErrorResponse. displaydata turns the returned groups into tab names
 * and lookup maps, and fetchdata fills the grid with one group's items. Tab taps come back through
 * onClickAtOKButton, which remembers the tab index so a rebuilt view reopens that tab, while item
 * taps open either an action bottom sheet or the content detail screen on MainActivity.
 */
package com.in10.goldklass.ui.search

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_RowSearch
import com.in10.goldklass.adapter.ILBA_TredingFilterAdapter
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.getset.GetSetGenre
import com.in10.goldklass.getset.GetSetSearch
import com.in10.goldklass.getset.gk_search.GKSearchResponse
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.IndexedLinkedHashMap
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

class FragSearchNew : Fragment(),ILBA_TredingFilterAdapter.ListAdapterListener,
    SearchContractor.View, ILBA_RowSearch.OnItemClickI {

    private var rvtrendingFilterrv: RecyclerView?=null
    private var rvTrendingList: RecyclerView?=null
    private var rlGenre: RelativeLayout?=null
    private var rlSearch: RelativeLayout?=null
    private var tvSearchResult: TextView?=null
    private var backBtn: ImageView?=null
    private var tvCount: TextView?=null
    private var tvSearchText: TextView?=null
    private var adapter:ILBA_TredingFilterAdapter?=null
    private var contentDataList:List<ContentData> = ArrayList()
    /**
     * Group items keyed by display_type, used by fetchdata to look up the list for a tab.
     */
    private var contentHashmap:LinkedHashMap<String,List<ContentData>>?=null
    private var searchPresenter: SearchPresenter?=null
    /**
     * Same entries as contentHashmap, kept so a tab position can be turned back into its key.
     */
    private var indexedLinkedHashMap: IndexedLinkedHashMap<String, List<ContentData>>?=null
    private var genre: String? = ""
    private var searchTerm:String?=null
    /**
     * Index of the last tab the user tapped; -1 means none yet, so displaydata builds a new tab
     * adapter and opens the first group.
     */
    private var selectedItem: Int = -1
    /**
     * Null means no result list has been built for the current view; onDestroyView clears it so
     * the next onActivityCreated requests results again.
     */
    private var adap_row: ILBA_RowSearch?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view=inflater.inflate(R.layout.fragment_trending, container, false)
        rvtrendingFilterrv=view.findViewById(R.id.rvTrendingfilter)
        rvTrendingList=view.findViewById(R.id.rvTrendingList)
        rlGenre=view.findViewById(R.id.rlGenre)
        rlSearch=view.findViewById(R.id.rlSearch)
        tvSearchResult=view.findViewById(R.id.tvSearchResult)
        backBtn=view.findViewById(R.id.backBtn)
        tvCount=view.findViewById(R.id.tvCount)
        tvSearchText=view.findViewById(R.id.tvSearchText)
        return view
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            val tvTitle : TextView = requireActivity().findViewById<TextView>(R.id.tvToolTitle)
            tvTitle.setText(R.string.search)
            (activity as MainActivity).enableViews(true)
        }
        backBtn!!.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        val bundle=arguments
        if(bundle!=null){
            if(bundle.containsKey("Genre")){
                genre=bundle.getString("Genre")
                rlGenre!!.visibility=View.VISIBLE
                rlSearch!!.visibility=View.GONE
                if(genre!=null) {
                    // Capitalises the first letter and wraps the genre in curly quotes, so "drama"
                    // becomes ‘Drama’.
                    tvSearchResult!!.text =
                        "\u2018" + genre!![0].toString().uppercase(Locale.getDefault()) + genre!!.substring(
                            1,
                            genre!!.length
                        ) + "\u2019"
                }
            }
            if(bundle.containsKey("searchvalue")){
                searchTerm=bundle.getString("searchvalue")
                // kept once per submitted query (the presenter is null only on first creation), read back by SearchFragment as recent searches
                if (searchPresenter == null && !searchTerm.isNullOrBlank()) com.in10.goldklass.database.DBHelper.getInstance().addSearch(android.content.ContentValues().apply { put(com.in10.goldklass.database.DatabaseConstant.COL_searchtext, searchTerm) }, requireContext())
                rlGenre!!.visibility=View.GONE
                rlSearch!!.visibility=View.VISIBLE
                if(searchTerm!=null) {
                    tvSearchText!!.text = "\u2018" + searchTerm + "\u2019"
                }
            }
        }
        // The presenter outlives the view, so it is created once and reused when the view is
        // rebuilt.
        if(searchPresenter==null){
            searchPresenter= SearchPresenter(requireContext())
        }
        // Attached on every call because the view is new each time this runs.
        searchPresenter!!.attach(this)
        // only request results when no list has been built yet
        if(adap_row==null){
            searchPresenter!!.getSearchNew(genre,searchTerm)
        }
       init()

    }

    /**
     * Shows the tapped group, then stores its position for displaydata to restore after the view
     * is rebuilt.
     */
    override fun onClickAtOKButton(key: String, position: Int) {
        fetchdata(key)
        selectedItem = position
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Resets the toolbar that onActivityCreated changed; a missing activity or toolbar view is
     * only logged.
     */
    override fun onDestroyView(){
        super.onDestroyView()
        adap_row = null
        try{
            if (activity!=null) {
                val tvTitle : TextView = requireActivity().findViewById<TextView>(R.id.tvToolTitle)
                tvTitle.setText(R.string.myprofile)
                (activity as MainActivity).enableViews(false)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * Builds the tab names and both maps from the response in server order, then shows either the
     * remembered tab or the first one; a null response changes nothing.
     */
    private fun displaydata(getSetGenre: GetSetGenre?) {
        val tabname: ArrayList<String> = ArrayList()
        if(getSetGenre!=null) {
            contentHashmap = LinkedHashMap()
            indexedLinkedHashMap = IndexedLinkedHashMap()
            // A repeated display_type adds a second tab name but overwrites the same entry in each
            // map.
            for (i in 0 until getSetGenre.setGenreSearches.size) {
                tabname.add(getSetGenre.setGenreSearches.get(i).display_type)
                contentHashmap!!.put(
                    getSetGenre.setGenreSearches.get(i).display_type,
                    getSetGenre.setGenreSearches.get(i).contentDataList
                )
                indexedLinkedHashMap!!.put(
                    getSetGenre.setGenreSearches.get(i).display_type,
                    getSetGenre.setGenreSearches.get(i).contentDataList
                )
            }
            if (selectedItem != -1) {
                // Reuses the adapter from the first build, since selectedItem is only set after a
                // tab was tapped in it.
                adapter!!.setData(selectedItem, tabname,this)
                rvtrendingFilterrv!!.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                rvtrendingFilterrv!!.adapter = adapter
                fetchdata(indexedLinkedHashMap!!.getKeyAtIndex(selectedItem))
            } else {
                adapter = ILBA_TredingFilterAdapter(context, tabname, this)
                rvtrendingFilterrv!!.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                rvtrendingFilterrv!!.adapter = adapter
                // With no remembered tab the first group is shown; an empty group list makes
                // getKeyAtIndex(0) the lookup key.
                fetchdata(indexedLinkedHashMap!!.getKeyAtIndex(0))
            }
        }
    }

    private fun fetchdata(key: String) {

        // The key must exist in contentHashmap; a missing key throws on the non-null assertion.
        contentDataList = contentHashmap!!.get(key)!!
        tvCount!!.text = "\u2018"+contentDataList.size.toString() + "\u2019"
        adap_row=ILBA_RowSearch(requireActivity(),key,contentDataList)
        adap_row!!.setClick(this)
        // The "watch" group, matched ignoring case, gets a two-column grid; every other group gets
        // three columns.
        if(key.equals("watch",true)) {
            rvTrendingList!!.layoutManager = GridLayoutManager(activity,2)
        } else {
            rvTrendingList!!.layoutManager = GridLayoutManager(activity,3)
        }
        rvTrendingList!!.adapter=adap_row
    }

    override fun init() {

    }

    override fun setGenreSearchResponse(getSetGenre: GetSetGenre) {
        displaydata(getSetGenre)
    }

    override fun setErrorResponse(errorResponse: ErrorResponse) {
        // Only error code 1015 is handled; it replaces the search label text with the server
        // message, centred and bold, and all other codes are ignored.
        if(errorResponse.errocode==1015){
            tvSearchText!!.text=errorResponse.message
            try {
                val params: RelativeLayout.LayoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                tvSearchText?.setLayoutParams(params)
                tvSearchText?.setGravity(Gravity.CENTER)
                tvSearchText!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                tvSearchText!!.setTypeface(tvSearchText!!.getTypeface(), Typeface.BOLD)
                rlSearch?.addView(tvSearchText)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun setSearch(getSetContent: GetSetContent) {

    }

    override fun setSmartSearch(getSetGenreSearch: GKSearchResponse) {

    }

    override fun setTrendingResponse(getSetSearch: GetSetSearch) {

    }

    /**
     * A title of "popup" wires the bottom sheet's buttons to this item; any other title is passed
     * to openContentDetail as the asset type and must not be null.
     */
    override fun clickObject(contentData: ContentData?, title: String?) {
        if (title == "popup") {
            try {
                (activity as MainActivity).bottomSheetLayVisibility()
                (activity as MainActivity).bottomsheetBehavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
                // Each tap sets the listeners again, so the buttons always act on the most
                // recently tapped item.
                val view: View = (activity as MainActivity).findViewById(R.id.il_bottomsheet)
                view.findViewById<ConstraintLayout>(R.id.cl_read_listen_options).visibility =
                    View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_remove).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_see_details)
                    .setOnClickListener {
                        (activity as MainActivity).openBottomSheet(
                            contentData!!.assetType,
                            contentData
                        )
                    }
                view.findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_my_list).setOnClickListener {
                        (activity as MainActivity).addToMyList(contentData!!)
                    }
                view.findViewById<LinearLayout>(R.id.btn_play).setOnClickListener {
                    (activity as MainActivity).openContentDetail(contentData!!, contentData.assetType)
                }
                view.findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<LinearLayout>(R.id.btn_download_content).setOnClickListener {
                    }
            }catch (e: Exception){
                e.printStackTrace()
            }
        } else {
            (getActivity() as MainActivity).openContentDetail(contentData!!, title!!)
        }
    }

    override fun clickInfo(contentData: ContentData?, title: String?) {

    }
}
