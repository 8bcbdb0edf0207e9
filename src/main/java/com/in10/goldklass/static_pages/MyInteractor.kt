/*
 * Both requests follow the same path: build a JSON body with org.json, convert it to a Gson
 * JsonObject, and post it through ApiService.callResponse to a path under Stats.Samzo_URL. Each
 * reply is parsed into BaseReponse and leads to QuizWebActivity being started with a "redirectUrl"
 * extra. getSamzoID appends a URL-encoded session id and the game route to the content's game URL,
 * then stores the returned ids in SharedPref. getSamzoToken appends an encoded token, or falls
 * back to the bare game URL. Results go to the caller's Activity or Context, never back through
 * the presenter.
 */
package com.in10.goldklass.static_pages

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables.Stats

import java.net.URLEncoder.encode

import org.json.JSONObject

class MyInteractor : RepositoryImpl<MyContractor.Presenter>(), MyContractor.Repository {
    override fun cancel() {
        TODO("Not yet implemented")
    }

    /**
     * Resolved once, when the interactor is constructed, from the ApiService held by the
     * MyApplication instance.
     */
    private val apiService: ApiService? =
        (MyApplication.getContext()?.applicationContext as MyApplication).apiService

    override fun getSamzoID(activity: Activity, user_id: String?, contentData: ContentData) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_id", user_id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The body is built with org.json and then reparsed into a Gson JsonObject, which is the
        // type the retrofit call receives.
        val gsonObject = JsonParser.parseString(jsonObject.toString()).asJsonObject
        apiService!!.callResponse(
            apiService.retrofitInstance.getSamzoID(
                Stats.Samzo_URL + "launch_app", gsonObject
            ), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                    val reponse = GsonBuilder().create()
                        .fromJson(response.toString(), BaseReponse::class.java)
                    // The next screen opens only when the reply reports success and carries a
                    // samzoID; in every other case the reply is ignored.
                    if (reponse.success && reponse.samzoID != null) {
                        try {
                            val intent = Intent(activity, QuizWebActivity::class.java)
                            val encodedValue = encode(reponse?.samzoID, "utf-8")
                            // Example: game_url "g", samzoID "a b" and route "r" give
                            // "g?session_id=a+b&game_route=r", because URLEncoder turns the space
                            // into a plus sign.
                            intent.putExtra(
                                "redirectUrl", contentData.game_url + "?session_id=" + encodedValue+"&game_route="+contentData?.gameRoutePath)
                            activity.startActivity(intent)
                            // The ids are saved only after startActivity returns, and they share
                            // its try block, so any exception while launching also skips saving.
                            SharedPref.savePrefs(activity, Stats.samzoID, reponse?.samzoID)
                            SharedPref.savePrefs(activity, Stats.samzoPlayerID, reponse?.samzoPlayerID)
                        }  catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(errorResponse: ErrorResponse?) {
                }
            })
    }

    override fun getSamzoToken(
        contestID: String?,
        samzoID: String?,
        gameID: String?,
        playername: String?,
        masterContestID: String?,
        leaderboardID: String?,
        gameUrl: String,
        context: Context
    ) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("ContestID", contestID)
            jsonObject.put("PlayerID", samzoID)
            jsonObject.put("GameID", gameID)
            jsonObject.put("PlayerName", playername)
            jsonObject.put("MasterContestID", masterContestID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is the same org.json to Gson conversion as in getSamzoID, here sent to the
        // "other/samzo_token" path.
        val gsonObject = JsonParser.parseString(jsonObject.toString()).asJsonObject
        apiService!!.callResponse(apiService.retrofitInstance.getSamzoToken(
            Stats.Samzo_URL + "other/samzo_token", gsonObject
        ), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject?) {
                var samzo_token = GsonBuilder().create().fromJson(response.toString(), BaseReponse::class.java).samzoToken
                val intent = Intent(context, QuizWebActivity::class.java)
                // A null or empty token still opens the game, using gameUrl unchanged with no
                // query string.
                if (samzo_token == null || samzo_token == ""){
                    intent.putExtra(
                        "redirectUrl", gameUrl)
                }else{
                    try {
                        // If encoding throws, the raw token is appended as it is.
                        samzo_token = encode(samzo_token, "utf-8")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    intent.putExtra(
                        "redirectUrl", gameUrl + "?samzoToken=" + samzo_token
                    )
                }
                context.startActivity(intent)
            }

            override fun onError(errorResponse: ErrorResponse?) {
                // The error's message is shown to the user as a short toast.
                StatMethods.showToastShort(context, errorResponse!!.message)
            }

        })
    }

}
