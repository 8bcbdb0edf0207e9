/*
 * Fetches the coming-soon data over the network for the upcoming screen. fetchUpcomingPage passes
 * the comingSoon call from the app's ApiService to callResponse, parses the returned JSON object
 * into UpcomingContent with Gson, and reports the result to the supplied ResponseData. Server
 * errors and exceptions thrown while starting the call both go to its onError.
 */
package com.in10.goldklass.ui.upcoming

import android.util.Log
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.ui.base.RepositoryImpl
import org.json.JSONObject
import com.google.gson.GsonBuilder
import com.in10.goldklass.data.model.upcoming.UpcomingContent

class UpcomingInteractor : RepositoryImpl<UpcomingContractor.Presenter>(),
    UpcomingContractor.Repository {
    /**
     * Read once at construction; construction fails if the application context is null or is not a
     * MyApplication.
     */
    private val apiService: ApiService? =
        (MyApplication.context?.applicationContext as MyApplication).apiService
    private val errorResponse: ErrorResponse = ErrorResponse()

    override fun cancel() {
    }

    override fun fetchUpcomingPage(data: UpcomingContractor.ResponseData) {
        try {
            println("fetch upcoming")
            apiService!!.callResponse(
                apiService!!.retrofitInstance.comingSoon, object : ApiService.ApiCallbacks {
                    override fun onResponse(response: JSONObject) {
                        Log.d("response =>", response.toString())
                        val upcomingContent: UpcomingContent = GsonBuilder().create().fromJson(
                            response.toString(),
                            UpcomingContent::class.java
                        )
                        Log.d(" =>", upcomingContent.toString())
                        data.onSuccess(upcomingContent)
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        Log.e("error =>", errorResponse.message ?: " ")
                        data.onError(errorResponse)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error =>", e.toString())
            // The same ErrorResponse instance is reused for every failure, with its message
            // overwritten by the exception text.
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }
    }

}
