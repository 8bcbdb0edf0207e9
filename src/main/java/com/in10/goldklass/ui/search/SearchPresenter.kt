/*
 * Connects the search view to SearchInteractor. View requests are passed to the repository with
 * the presenter itself as the ResponseData listener, and each result callback is forwarded to the
 * matching view setter. The repository is created directly in init rather than injected, and
 * detach cancels it before the base class releases the view.
 */
package com.in10.goldklass.ui.search

import android.content.Context

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.searchdata.SearchInputData
import com.in10.goldklass.getset.GetSetGenre
import com.in10.goldklass.getset.GetSetSearch
import com.in10.goldklass.getset.gk_search.GKSearchResponse
import com.in10.goldklass.ui.base.PresenterImpl

import javax.inject.Inject

class SearchPresenter @Inject constructor(val context: Context) : PresenterImpl<SearchContractor.View>(), SearchContractor.Presenter, SearchContractor.ResponseData {

    private val repository: SearchContractor.Repository
    init {
        repository = SearchInteractor()
    }

    override fun fetchTrendingSearchNew(searchInputData: SearchInputData) {
        repository.fetchTrendingSearchNew(this)
    }

    override fun getSearchNew(genre: String?, searchTerm: String?) {
        repository.getSearchNew(genre, searchTerm, this)
    }

    override fun getSmartSearch(searchTerm: String?) {
        repository.getSmartSearch(searchTerm, this)
    }

    override fun getSearchResponse(searchTerm: String?) {
        repository.getSearchResponse(searchTerm, this)
    }

    override fun attach(view: SearchContractor.View) {
        super.attach(view)
        // Runs after super.attach, so view() already returns the newly attached view when init is
        // called.
        view()?.init()
    }

    override fun detach() {
        // Called first so the repository is told to stop before the base class releases the view.
        repository.cancel()
        super.detach()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Every listener callback goes through view()?., so a result arriving while view() returns
        // null is dropped.
        view()?.setErrorResponse(errorResponse)
    }

    override fun onTrendingResponse(getSetSearch: GetSetSearch) {
        view()?.setTrendingResponse(getSetSearch)
    }

    override fun onSearchGenre(getSetGenre: GetSetGenre) {
        view()?.setGenreSearchResponse(getSetGenre)
    }

    override fun onSmartSearch(getSetGenreSearch: GKSearchResponse) {
        view()?.setSmartSearch(getSetGenreSearch)
    }

    override fun onSearch(getSetContent: GetSetContent) {
        view()?.setSearch(getSetContent)
    }

}
