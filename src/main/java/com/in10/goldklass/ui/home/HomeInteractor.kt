/*
 * Repository that starts the home page requests through the application's ApiService and routes
 * each result to a ResponseData listener. fetchHomePage passes url and map straight to
 * getHomePage, while fetchSelectiveHomePage first builds a JSON body. HomePageCallback or
 * SelectiveHomeCallback handles the replies. Any exception thrown while starting a call goes to
 * the same listener's onError.
 */
package com.in10.goldklass.ui.home

import android.util.Log
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.ui.base.RepositoryImpl
import org.json.JSONObject

class HomeInteractor : RepositoryImpl<HomeContractor.Presenter>(),
    HomeContractor.Repository {
    /**
     * Read once, when the interactor is constructed; the cast requires the application context to
     * be a MyApplication.
     */
    private val apiService: ApiService? = (MyApplication.context?.applicationContext as MyApplication).apiService
    /**
     * Both methods reuse this single instance, so each failure overwrites the message left by the
     * previous one.
     */
    private val errorResponse: ErrorResponse = ErrorResponse()

    override fun cancel() {
    }

    override fun fetchHomePage(
        url: String,
        map: HashMap<String, Any>,
        data: HomeContractor.ResponseData
    ) {
        try {
            apiService!!.callResponse(
                apiService!!.retrofitInstance.getHomePage(url, map),
                HomePageCallback(data)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error =>", e.toString())
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }
    }

    override fun fetchSelectiveHomePage(
        userID: String,
        page: String,
        data: HomeContractor.ResponseData
    ) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("user_id", userID)
                jsonObject.put("asset_type", page)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Converts the org.json object into the Gson JsonObject that getRecommendation takes.
            val jsonParser = JsonParser.parseString(jsonObject.toString()).asJsonObject
            apiService!!.callResponse(
                apiService!!.retrofitInstance.getRecommendation(jsonParser),
                SelectiveHomeCallback(data)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error =>", e.toString())
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }

    }
}
