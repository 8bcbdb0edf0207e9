/*
 * Connects the view to GKMidPageInteractor. Fetch requests go to the repository with the presenter
 * itself as the ResponseData callback. Results are then forwarded to whichever view is attached,
 * if any.
 */
package com.in10.goldklass.ui.gk_midpage

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.getset.gk_midpage.GKMidpageResponse
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class GKMidPagePresenter @Inject constructor() : PresenterImpl<GKMidpageContractor.View>(),
        GKMidpageContractor.Presenter, GKMidpageContractor.ResponseData {

        /**
         * Created directly rather than injected, so every presenter owns its own interactor.
         */
        private val repository: GKMidpageContractor.Repository = GKMidPageInteractor()

        override fun fetchGkMidpage(url :String,map : HashMap<String,Any>) {
            repository.fetchGkMidpage(url,map,this)
        }

        override fun attach(view: GKMidpageContractor.View) {
            super.attach(view)
        }

        override fun detach() {
            // The repository is cancelled before the base detach runs.
            repository.cancel()
            super.detach()
        }

    override fun onSuccessGKMidPageList(gkMidPageData: GKMidpageResponse) {
        // view() may be null after detach, in which case a late result is dropped.
        view()?.apply {
            setGKMidPageList(gkMidPageData)
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        view()?.apply {
            onError(errorResponse)
        }
    }


}
