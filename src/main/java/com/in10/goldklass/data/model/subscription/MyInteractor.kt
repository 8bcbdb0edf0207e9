/*
 * Sends the samzo credit request to the API. getSamzoCredit builds an org.json body with the
 * current user and session ids, property idle_time and the coin count as property_value. It
 * converts that body to a Gson object and hands the Retrofit call to ApiService.callResponse with
 * a callback object.
 */
package com.in10.goldklass.data.model.subscription

import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.StatVariables

import org.json.JSONObject

class MyInteractor : RepositoryImpl<MyContractor.Presenter>(), MyContractor.Repository {

    /**
     * Resolved once at construction; a null application context makes the cast to MyApplication
     * throw.
     */
    private val apiService: ApiService? =
        (MyApplication.getContext()?.applicationContext as MyApplication).apiService
    private val errorResponse: ErrorResponse = ErrorResponse()

    override fun getSamzoCredit(samzoCoins: Int?) {

        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_id", StatVariables.Stats.userId)
            jsonObject.put("session_id", StatVariables.Stats.sessionId)
            jsonObject.put("property", "idle_time")
            // When samzoCoins is null, put removes property_value, so the body goes out without
            // it.
            jsonObject.put("property_value", samzoCoins)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The Retrofit method takes a Gson JsonObject, so the org.json body is re-parsed from its
        // string form.
        val jsonObject1 = JsonParser.parseString(jsonObject.toString()).asJsonObject

        try {
            apiService!!.callResponse(apiService!!.retrofitInstance.getSamzoCredit(jsonObject1), object : ApiService.ApiCallbacks {

                override fun onResponse(response: JSONObject) {
                }

                override fun onError(errorResponse: ErrorResponse) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun cancel() {
    }
}
