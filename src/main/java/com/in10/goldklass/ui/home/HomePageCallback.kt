/*
 * Turns a home page API reply into a HomeResponse for the ResponseData listener. onResponse logs
 * the raw JSON, turns it back into a string for Gson to parse, and reports success. onError logs
 * the message, using empty text when it is null, and forwards the error unchanged.
 */
package com.in10.goldklass.ui.home

import android.util.Log
import com.google.gson.GsonBuilder
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.home.HomeResponse
import org.json.JSONObject

class HomePageCallback(private val data: HomeContractor.ResponseData) :
    ApiService.ApiCallbacks {
    override fun onResponse(response: JSONObject) {
        Log.d("response =>", response.toString())
        val homeResponse: HomeResponse = GsonBuilder().create()
            .fromJson(response.toString(), HomeResponse::class.java)
        Log.d(" =>", homeResponse.toString())
        data.onSuccess(homeResponse)
    }

    override fun onError(errorResponse: ErrorResponse) {
        Log.e("error =>", errorResponse.message ?: "")
        data.onError(errorResponse)
    }
}
