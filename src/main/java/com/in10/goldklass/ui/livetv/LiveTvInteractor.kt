/*
 * Fetches the live TV list for a language through the app's ApiService and turns the JSON reply
 * into a LiveTvResponse with Gson, reporting the outcome to the ResponseData passed in. Request
 * failures come through the callback's onError. Exceptions thrown while starting the call are
 * caught and reported the same way.
 */
package com.in10.goldklass.ui.livetv

import android.util.Log
import com.google.gson.GsonBuilder
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.livetv.LiveTvResponse
import com.in10.goldklass.ui.base.RepositoryImpl
import org.json.JSONObject

class LiveTvInteractor : RepositoryImpl<LiveTvContractor.Presenter>(), LiveTvContractor.Repository {
    private val apiService: ApiService?
    private val errorResponse: ErrorResponse
    override fun cancel() {}
    override fun fetchLiveTv(lang: String, data: LiveTvContractor.ResponseData) {
        try {
            apiService!!.callResponse(apiService!!.retrofitInstance.getLiveTv(lang), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    Log.d("response =>", response.toString())
                    val builder = GsonBuilder()
                    val gson = builder.create()
                    data.onSuccess(gson.fromJson(response.toString(), LiveTvResponse::class.java))
                }

                override fun onError(errorResponse: ErrorResponse) {
                    Log.e("error =>", errorResponse.message ?: "")
                    data.onError(errorResponse)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error =>", e.toString())
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }
    }

    init {
        // Throws if the application context is null or is not a MyApplication, because the cast is
        // unchecked.
        apiService = (MyApplication.context?.applicationContext as MyApplication).apiService
        errorResponse = ErrorResponse()
    }
}
