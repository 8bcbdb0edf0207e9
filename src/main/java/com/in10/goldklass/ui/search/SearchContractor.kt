/*
 * Declares the search contract between screen, presenter and data layer. The View receives results
 * and errors through its set methods, and the Presenter offers the trending, plain, smart and
 * genre-or-term searches. The Repository runs the same requests, each given a ResponseData
 * callback whose on methods carry the same result types back.
 */
package com.in10.goldklass.ui.search

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.searchdata.SearchInputData
import com.in10.goldklass.getset.GetSetGenre
import com.in10.goldklass.getset.GetSetSearch
import com.in10.goldklass.getset.gk_search.GKSearchResponse
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface SearchContractor {
    interface View : BaseView {
        fun init()
        fun setGenreSearchResponse(getSetGenre: GetSetGenre)
        fun setErrorResponse(errorResponse: ErrorResponse)
        fun setSearch(getSetContent: GetSetContent)
        fun setSmartSearch(getSetGenreSearch: GKSearchResponse)
        fun setTrendingResponse(getSetSearch: GetSetSearch)
    }

    interface Presenter : BasePresenter<View> {
        fun fetchTrendingSearchNew(searchInputData: SearchInputData)
        fun getSearchResponse(searchTerm: String?)
        fun getSmartSearch(searchTerm:String?)
        /**
         * Takes either a genre or a search term; FragSearchNew passes whichever its arguments
         * supplied and leaves the other null or empty.
         */
        fun getSearchNew(genre: String?,searchTerm:String?)
    }

    interface Repository : BaseRepository<Presenter> {
        fun fetchTrendingSearchNew(data: ResponseData)
        fun getSearchResponse(searchTerm: String?,data: ResponseData)
        fun getSmartSearch(searchTerm:String?, data: ResponseData)
        fun getSearchNew(genre: String?,searchTerm:String?, data: ResponseData)
    }

    /**
     * One callback serves every Repository request; each result type has its own method, plus
     * onError for failures.
     */
    interface ResponseData {
        fun onTrendingResponse(getSetSearch: GetSetSearch)
        fun onSearch(getSetContent: GetSetContent)
        fun onSmartSearch(getSetGenreSearch: GKSearchResponse)
        fun onSearchGenre(getSetGenre: GetSetGenre)
        fun onError(errorResponse: ErrorResponse)
    }
}
