/*
 * Fetches a user's purchase record from the backend and hands it to a PlanContractor.ResponseData
 * listener. The init block takes the ApiService from the application object. getPurchases builds a
 * small org.json request, converts it to a Gson JsonObject for the Retrofit call, and deserializes
 * a non-null reply into GetSetPurchase. On error it clears a shared purchase flag before
 * forwarding the ErrorResponse.
 */
package com.in10.goldklass.ui.subscription

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.purchase.GetSetPurchase
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.StatVariables
import org.json.JSONObject

class PlanInteractor : RepositoryImpl<PlanContractor.Presenter>(),
    PlanContractor.Repository {

    private val apiService: ApiService?
    private val errorResponse: ErrorResponse

    init {
        // The application context must be a MyApplication, because the cast has no fallback here.
        apiService = (MyApplication.getContext()?.applicationContext as MyApplication).apiService
        errorResponse = ErrorResponse()
    }

    override fun getPurchases(data: PlanContractor.ResponseData, userId: String) {
        val requestStr = JSONObject()
        try {
            requestStr.put("user_id", userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Converts the org.json object to the Gson type that getPurchase accepts by going through
        // its string form; userId "42" gives {"user_id":"42"}.
        val jsonObject = JsonParser.parseString(requestStr.toString()).asJsonObject

        apiService!!.callResponse(
            apiService!!.retrofitInstance.getPurchase(jsonObject),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                    Log.d("PlanInter", "response = $response")
                    // A null body reaches neither listener callback, so the caller gets no result
                    // at all.
                    if (response != null) {
                        val gson = GsonBuilder().create()
                        val getSetPurchase: GetSetPurchase =
                            gson.fromJson(response.toString(), GetSetPurchase::class.java)
                        data.onPurchaseSuccess(getSetPurchase)
                    }
                }

                override fun onError(errorResponse: ErrorResponse?) {
                    // The shared flag is cleared before the listener runs, so onError handlers
                    // already see it as false.
                    StatVariables.Stats.stepAppPurchase = false
                    data.onError(errorResponse!!)
                }
            })
    }

    /**
     * The body is empty, so calls already in flight still report to the listener.
     */
    override fun cancel() {

    }
}
