/*
 * Forwards the view's three listing requests to a TypeListingInteractor and passes itself as the
 * ResponseData callback, then relays each result or error to the attached view. Every relay goes
 * through view()?., so a reply that arrives after detach is dropped instead of reaching a view
 * that is gone.
 */
package com.in10.goldklass.ui.typelistingpage

import android.app.Activity
import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.home.PageData
import com.in10.goldklass.data.model.home.HomeResponse as GetSetHome
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class TypeListingPresenter @Inject constructor(val context: Context) : PresenterImpl<TypeListingContractor.View>(),TypeListingContractor.Presenter, TypeListingContractor.ResponseData {
/**
 * This is a public var, so another Repository can be assigned before any request is made.
 */
var repository :TypeListingContractor.Repository = TypeListingInteractor()



    override fun getMainPage(viewType: String, path: String?, isKid: Boolean, pageCount: Int, activity: Activity) {
        repository.getMainPage(viewType,path,isKid,pageCount, activity,this)
    }

    override fun getTrendingSearchResponse() {
        repository.getTrendingSearchResponse(this)
    }

    override fun getRecommendation(assestType:String?) {
        repository.getRecommendation(assestType,this)
    }

    override fun attach(view: TypeListingContractor.View) {
        super.attach(view)
        this.view()
    }

    override fun detach() {
        // The repository is cancelled before super.detach, while the view is still attached.
        repository.cancel()
        super.detach()
    }

    override fun onPageResponse(getSetHome: GetSetHome) {
        view()?.onPageResponse(getSetHome)
    }

    override fun onRecomendationResponse(getSetHomeList: GetSetHomeList) {
        view()?.onRecomendationResponse(getSetHomeList)
    }

    override fun onTrendingResponse(pageData: PageData) {
        view()?.onTrendingResponse(pageData)
    }

    override fun onError(errorResponse: ErrorResponse) {
        view()?.onError(errorResponse)
    }


}
