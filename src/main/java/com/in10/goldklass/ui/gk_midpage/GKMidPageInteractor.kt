/*
 * Fetches the mid-page data over the network and reports the outcome through a ResponseData
 * callback. The url and map are turned into a request by retrofitInstance.getHomePage and run
 * through apiService.callResponse. A JSON success is parsed with Gson into GKMidpageResponse and
 * passed to onSuccessGKMidPageList. Callback errors and exceptions thrown while starting the
 * request both end in data.onError.
 */
package com.in10.goldklass.ui.gk_midpage

import android.util.Log
import com.google.gson.GsonBuilder
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.getset.gk_midpage.GKMidpageResponse
import com.in10.goldklass.ui.base.RepositoryImpl
import org.json.JSONObject

class GKMidPageInteractor : RepositoryImpl<GKMidpageContractor.Presenter>(), GKMidpageContractor.Repository {

    /**
     * Construction throws if MyApplication.context is null or its application context is not a
     * MyApplication, because the cast result is non-nullable.
     */
    private val apiService: ApiService? = (MyApplication.context?.applicationContext as MyApplication).apiService
    /**
     * Used only for exceptions caught in fetchGkMidpage; each failure overwrites its message.
     */
    private val errorResponse: ErrorResponse = ErrorResponse()

    override fun cancel() {

    }

    override fun fetchGkMidpage(url: String, map: HashMap<String, Any>, data: GKMidpageContractor.ResponseData) {
        try {

            // If apiService is null, the !! throws NullPointerException, which the catch below
            // turns into an onError call.
            apiService!!.callResponse(apiService!!.retrofitInstance.getHomePage(url,map),object :
                ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    Log.d("response =>",response.toString())

                    val midPageResponse: GKMidpageResponse = GsonBuilder().create().fromJson(
                        response.toString(),
                        GKMidpageResponse::class.java
                    )
                    Log.d(" =>",midPageResponse.toString())
                    data.onSuccessGKMidPageList(midPageResponse)
                }
                override fun onError(errorResponse: ErrorResponse) {
                    Log.e("error =>",errorResponse.message ?: "")
                    data.onError(errorResponse)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error =>",e.toString())
            // Falls back to toString() because exceptions such as a bare NullPointerException can
            // have a null message.
            errorResponse.message = e.message ?: e.toString()
            data.onError(errorResponse)
        }
    }
}
