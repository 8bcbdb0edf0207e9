/*
 * Connects the view-all View to its own SeeAllInteractor by passing itself as the ResponseData
 * callback on every request. Results come back through the ResponseData methods and are forwarded
 * to the matching View method only if a view is still attached at that moment. On detach, the
 * repository is asked to cancel before the base class releases the view.
 */
package com.in10.goldklass.ui.home.viewall

import android.content.Context

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.home.HomeList
import com.in10.goldklass.getset.GetSetContentDetail
import com.in10.goldklass.ui.base.PresenterImpl

import javax.inject.Inject

class SeeAllPresenter @Inject constructor() : PresenterImpl<SeeAllContractor.View>(), SeeAllContractor.Presenter, SeeAllContractor.ResponseData {
    /**
     * Created directly rather than injected, so each presenter has its own interactor.
     */
    private val repository: SeeAllContractor.Repository = SeeAllInteractor()

    override fun getListEpisodes(id: String?) {
        repository.getListEpisodes(id, this)
    }

    override fun getMidPages(catalog_id: String?, curatedLanguage: String?, listGenre: Int, mutliGenre: ArrayList<String>?, languageGenre: String?, activity: Context, limit: Int) {
        repository.getMidPages(catalog_id, curatedLanguage, listGenre, mutliGenre, languageGenre, activity, this, limit)
    }

    override fun getComingSoon(activity: Context) {
        repository.getComingSoon(activity, this)
    }

    override fun attach(view: SeeAllContractor.View) {
        super.attach(view)
    }

    override fun detach() {
        // Cancel runs before super.detach so pending work is stopped while the view is still
        // attached.
        repository.cancel()
        super.detach()
    }

    override fun onListEpisodes(getSetContentDetail: GetSetContentDetail) {
        // The safe call drops the result when no view is attached, for example after detach.
        view()?.setListEpisodes(getSetContentDetail)
    }

    override fun onHomeList(getSetHomeList: HomeList) {
        view()?.setHomeList(getSetHomeList)
    }

    override fun onComingSoon(getSetContent: GetSetContent) {
        view()?.setComingSoon(getSetContent)
    }

    override fun onError(errorResponse: ErrorResponse) {
        view()?.onError(errorResponse)
    }
}
