/*
 * Fetches the user's wallet for the rewards screen. fetchEarning builds a JSON body whose user_id
 * and session_id come from StatVariables.Stats and converts it to a Gson JsonObject for
 * fetchWallet. It then hands the call to ApiService.callResponse. A reply is parsed into a
 * SamzoResponse with Gson and passed to onSuccess, while API errors are forwarded unchanged to
 * onError.
 */
package com.in10.goldklass.ui.reward

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.rewards.SamzoResponse
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.StatVariables
import org.json.JSONObject

class RewardInteractor : RepositoryImpl<RewardContractor.Presenter>(), RewardContractor.Repository {
    private val apiService: ApiService? = (MyApplication.context?.applicationContext as MyApplication).apiService
    /**
     * Reused for every failure thrown while building or sending the request, so its message holds
     * the latest exception text.
     */
    private val errorResponse = ErrorResponse()

    override fun cancel() {

    }

    override fun fetchEarning(userId: String, sessionId: String, data: RewardContractor.ResponseData) {
        try {
            val param = JSONObject()
            try {
                param.put("user_id", StatVariables.Stats.userId)
                param.put("session_id", StatVariables.Stats.sessionId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Round-trips the org.json object through its string form to get the Gson JsonObject
            // that fetchWallet takes.
            val rewards = JsonParser.parseString(param.toString()).asJsonObject

            val call = apiService!!.retrofitInstance.fetchWallet(rewards)
            apiService.callResponse(call, object : ApiService.ApiCallbacks {
                override fun onResponse(jRes: JSONObject) {
                    Log.d("response =>", jRes.toString())
                    val samzoResponse = GsonBuilder().create().fromJson(jRes.toString(), SamzoResponse::class.java)
                    Log.d(" =>", samzoResponse.toString())
                    data.onSuccess(samzoResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    data.onError(errorResponse)
                }
            })
        } catch (e: java.lang.Exception) {
            // Any exception thrown while building or sending the request ends here, including a
            // null apiService hitting the !!. It is reported through onError with the exception's
            // toString as the message.
            if (e.stackTrace != null) {
                e.printStackTrace()
                errorResponse.message = e.toString()
            }
            data.onError(errorResponse)
        }
    }
}
