/*
 * Parses a recommendation reply into a HomeResponse for the ResponseData listener, like
 * HomePageCallback but without logging the parsed object. Errors are logged, with empty text for a
 * null message, and forwarded unchanged.
 */
package com.in10.goldklass.ui.home

import android.util.Log
import com.google.gson.GsonBuilder
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.home.HomeResponse
import org.json.JSONObject

class SelectiveHomeCallback(private val data: HomeContractor.ResponseData) :
    ApiService.ApiCallbacks {
    override fun onResponse(response: JSONObject) {
        Log.d("response =>", response.toString())
        val homeResponse: HomeResponse = GsonBuilder().create()
            .fromJson(response.toString(), HomeResponse::class.java)
        data.onSuccess(homeResponse)
    }

    override fun onError(errorResponse: ErrorResponse) {
        Log.e("error =>", errorResponse.message ?: "")
        data.onError(errorResponse)
    }
}
