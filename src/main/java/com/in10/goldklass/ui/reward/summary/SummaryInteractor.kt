/*
 * Fetches the reward summary for a user. It builds a {"user_id": userId} object with org.json and
 * converts it to a Gson JsonObject through its text form. It sends that object through
 * ApiService.callResponse and decodes the JSON reply into a SummaryResponse with Gson. The result
 * goes to the ResponseData callback as onSuccess or onError.
 */
package com.in10.goldklass.ui.reward.summary

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.rewards.SummaryResponse
import com.in10.goldklass.ui.base.RepositoryImpl
import org.json.JSONObject

class SummaryInteractor : RepositoryImpl<SummaryContractor.Presenter>(), SummaryContractor.Repository {
    private val apiService: ApiService?
    private val errorResponse: ErrorResponse = ErrorResponse()

    init {
        // Looked up once at construction; the !! throws if the application context is not a
        // MyApplication.
        apiService = (MyApplication.context?.applicationContext as MyApplication?)!!.apiService
    }

    override fun fetchSummary(userId: String, data: SummaryContractor.ResponseData) {
        try {
            val param = JSONObject()
            try {
                param.put("user_id", userId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The request goes through text because the retrofit fetchSummary call takes the Gson
            // object, not the org.json one.
            val jsonElement = JsonParser.parseString(param.toString())
            val jsonObject = jsonElement.asJsonObject
            apiService!!.callResponse(apiService!!.retrofitInstance.fetchSummary(jsonObject), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    Log.d("response =>", response.toString())
                    val gson = GsonBuilder().create()
                    val summaryResponse: SummaryResponse = gson.fromJson(response.toString(), SummaryResponse::class.java)
                    Log.d(" =>", summaryResponse.toString())
                    data.onSuccess(summaryResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    data.onError(errorResponse)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("on error =>", e.toString())
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }
    }

    /**
     * Holds no request handle, so a detach does not stop a request already sent.
     */
    override fun cancel() {}
}
