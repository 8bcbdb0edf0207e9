/*
 * Performs the network calls behind the redeem screen through the application's ApiService:
 * loading the offer list and posting a redeem debit for a coupon. Each result goes to the
 * RedeemContractor.ResponseData passed in, as a parsed RedeemResponse, a bare success signal or an
 * ErrorResponse. Exceptions raised while starting a call are caught and reported through the same
 * onError path using one shared ErrorResponse.
 */
package com.in10.goldklass.ui.reward.redeem

import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.rewards.RedeemResponse
import com.in10.goldklass.ui.base.RepositoryImpl

import org.json.JSONObject

class RedeemInteractor : RepositoryImpl<RedeemContractor.Presenter>(), RedeemContractor.Repository {
    /**
     * Taken from the application object, which must be a MyApplication for the cast to succeed.
     */
    private val apiService: ApiService? = (MyApplication.getContext()?.getApplicationContext() as MyApplication).getApiService()
    private val errorResponse: ErrorResponse

    init {
        // One instance is reused for every caught exception, with its message overwritten each
        // time.
        errorResponse = ErrorResponse()
    }

    override fun getRedeem(data: RedeemContractor.ResponseData) {
        try {
            apiService!!.callResponse(apiService!!.retrofitInstance.getRedeem(), object :
                ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    Log.d("response =>", response.toString())
                    // The JSONObject is turned back into a string so Gson can map it onto
                    // RedeemResponse.
                    val redeemResponse: RedeemResponse =
                        GsonBuilder().create().fromJson(response.toString(), RedeemResponse::class.java)
                    Log.d(" =>", redeemResponse.toString())
                    data.onSuccess(redeemResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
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

    /**
     * Does nothing; calls already started are not stopped.
     */
    override fun cancel() {
    }

    override fun fetchRedeemDebit(
        userId: String,
        sessionId: String,
        couponcode: String,
        data: RedeemContractor.ResponseData)
    {
        try {
            // The request body carries the user id, session id and the coupon code under the key
            // offer_code.
            val bodyObject = JSONObject()
            try {
                bodyObject.put("user_id", userId)
                bodyObject.put("session_id", sessionId)
                bodyObject.put("offer_code", couponcode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The org.json object is reparsed from its string form into a Gson JsonObject, which
            // is what fetchRedeemDebit is given.
            val body = JsonParser.parseString(bodyObject.toString()).asJsonObject
            apiService!!.callResponse(
                apiService!!.retrofitInstance.fetchRedeemDebit(body),
                object : ApiService.ApiCallbacks {
                    override fun onResponse(response: JSONObject) {
                        Log.d("response =>", response.toString())
                        // The response content is only logged; success alone is reported, with no
                        // data.
                        data.onSuccessDebit()
                    }

                    override fun onError(errorResponse: ErrorResponse) {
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

}
