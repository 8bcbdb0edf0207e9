/*
 * Sends my-list and download-URL requests through ApiService and routes each reply. getMyList
 * builds the request body as an org.json object and re-parses it into a Gson JsonObject for the
 * Retrofit call. For the "view" action the parsed list goes to the ResponseData callback and its
 * content IDs are then saved through SharedPref; any other action shows a toast and broadcasts the
 * server message. getDownloadUrls takes the same request path but reports to a DownloadListener
 * kept in a field. Stats supplies the user and session values for both requests.
 */
package com.in10.goldklass.ui.myList

import android.content.Context
import android.content.Intent

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.download.DownloadListener
import com.in10.goldklass.download.DownloadUrls
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.getset.ContentID
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables.Stats

import org.json.JSONObject

class MyListInteractor : RepositoryImpl<MyListContractor.Presenter>(),
    MyListContractor.Repository {
    private val TAG = "MyListPresenter"
    private var apiService: ApiService? = null
    private var sharedPref: SharedPref? = null
    private var contentIDList: ArrayList<ContentID>? = null
    private var presenter: DownloadListener? = null


    init {
        // The application context must be a MyApplication or this cast throws; apiService is taken
        // from it once, when the interactor is built.
        apiService = (MyApplication.context?.applicationContext as MyApplication).apiService
        sharedPref = SharedPref()
    }

    /**
     * Does nothing; MyListPresenter.detach still calls it before detaching.
     */
    override fun cancel() {
    }

    override
    fun getMyList(
        action: String, contentID: Int, isLogin: Boolean, activity: Context, data : MyListContractor.ResponseData
    ) {
        // Example: for any action other than "view" (compared case-insensitively) with contentID
        // 12, the body carries user_id, session_id, displayLanguage, content_id 12 and the action.
        // For "view", content_id is left out.
        val `object` = JSONObject()
        try {
            `object`.put("user_id", Stats.userId)
            `object`.put("session_id", Stats.sessionId)
            `object`.put("displayLanguage", Stats.displayLanguage)
            if (!action.equals("view", ignoreCase = true)) {
                `object`.put("content_id", contentID)
            }
            `object`.put("action", action)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The body passes through a string because it was built with org.json, while the value
        // passed to getMyList is a Gson JsonObject.
        val jsonElement = JsonParser.parseString(`object`.toString())
        val jsonObject: JsonObject = jsonElement.asJsonObject

        apiService!!.callResponse(
            apiService!!.retrofitInstance.getMyList(
                jsonObject
            ),
            object : ApiService.ApiCallbacks {
                override fun onError(errorResponse: ErrorResponse) {
                    // When isLogin is true, errors are dropped without any feedback. Otherwise a
                    // "view" error goes to the callback, and any other action's error becomes a
                    // short toast.
                    if (!isLogin) {
                        if (action.equals("view", ignoreCase = true)) {
                            data.onError(errorResponse)
                        } else {
                            StatMethods.showToastShort(activity, errorResponse.message)
                        }
                    }
                }

                override
                fun onResponse(response: JSONObject) {
                    val gson = GsonBuilder().create()
                    // Non-view actions only use the server message. It is toasted and then
                    // broadcast with action "mylist" and extra "list_response" to any receiver
                    // registered for that action.
                    if (!action.equals("view", ignoreCase = true)) {
                        val reponse = gson.fromJson(response.toString(), BaseReponse::class.java)
                        StatMethods.showToastShort(activity, reponse.message)
                        val intent =
                            Intent("mylist").putExtra("list_response", reponse.message)
                        activity.sendBroadcast(intent)
                    } else {
                        val reponse =
                            gson.fromJson(response.toString(), GetSetContent::class.java)
                        data.onMylistSuccess(reponse)
                        // This runs after the callback, so the presenter gets the list before the
                        // stored IDs are updated.
                        addListToSharedPerf(reponse, activity)
                    }
                }
            })
    }

    /**
     * Stores the IDs of the watch, listen and read items through SharedPref, in that order. When
     * getContentId returns a non-null list, removeAllData is called first and the IDs are re-added
     * after it. When it returns null, the IDs are added without that call.
     */
    fun addListToSharedPerf(content: GetSetContent,  activity: Context?) {
        contentIDList = ArrayList<ContentID>()
        contentIDList =
            sharedPref!!.getContentId(activity!!)
        if (contentIDList!=null) {
            sharedPref!!.removeAllData(activity)
            contentIDList = ArrayList<ContentID>()
            // Example: with 2 watch items, 1 listen item and 0 read items, addContentIds is called
            // three times across these loops.
            for (i in 0 until content.contents.watch.size) {
                val item = content.contents.watch[i].ID
                val contentId = item?.toInt()?.let { ContentID(it) }
                contentIDList = ArrayList<ContentID>()
                contentIDList?.add(contentId!!)
                contentId?.let { sharedPref!!.addContentIds(activity, it) }
            }
            for (i in 0 until content.contents.listen.size) {
                val item = content.contents.listen[i].ID
                val contentId = item?.toInt()?.let { ContentID(it) }
                contentIDList = ArrayList<ContentID>()
                contentIDList?.add(contentId!!)
                contentId?.let { sharedPref!!.addContentIds(activity, it) }
            }
            for (i in 0 until content.contents.read.size) {
                val item = content.contents.read[i].ID
                val contentId = item?.toInt()?.let { ContentID(it) }
                contentIDList = ArrayList<ContentID>()
                contentIDList?.add(contentId!!)
                contentId?.let { sharedPref!!.addContentIds(activity, it) }
            }
        } else {
            for (i in 0 until content.contents.watch.size) {
                val item = content.contents.watch[i].ID
                val contentId = item?.toInt()?.let { ContentID(it) }
                contentIDList = ArrayList<ContentID>()
                contentIDList?.add(contentId!!)
                contentId?.let { sharedPref!!.addContentIds(activity, it) }
            }
            for (i in 0 until content.contents.listen.size) {
                val item = content.contents.listen[i].ID
                val contentId = item?.toInt()?.let { ContentID(it) }
                contentIDList = ArrayList<ContentID>()
                contentIDList?.add(contentId!!)
                contentId?.let { sharedPref!!.addContentIds(activity, it) }
            }
            for (i in 0 until content.contents.read.size) {
                val item = content.contents.read[i].ID
                val contentId = item?.toInt()?.let { ContentID(it) }
                contentIDList = ArrayList<ContentID>()
                contentIDList?.add(contentId!!)
                contentId?.let { sharedPref!!.addContentIds(activity, it) }
            }
        }
    }


    /**
     * Reports the outcome to the given DownloadListener, which presenter holds until the reply.
     */
    fun getDownloadUrls(content_id: Int, listener: DownloadListener) {
        // The field is read only when the reply arrives. If this method is called again before
        // then, the earlier request's reply also goes to the newer listener.
        presenter = listener
        val `object` = JSONObject()
        try {
            `object`.put("user_id",  Stats.userId)
            `object`.put("session_id", Stats.sessionId)
            `object`.put("content_id", content_id)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonElement = JsonParser.parseString(`object`.toString())
        val jsonObject: JsonObject = jsonElement.asJsonObject
        apiService!!.callResponse(
            apiService!!.retrofitInstance.getDownloadUrls(
                jsonObject
            ), object : ApiService.ApiCallbacks {
                override
                fun onError(errorResponse: ErrorResponse?) {
                    // A null error is ignored, so the listener gets no callback at all in that
                    // case.
                    if (errorResponse != null) {
                        presenter!!.onDownloadFailed(errorResponse)
                    }
                }

                override
                fun onResponse(response: JSONObject) {
                    // If Gson cannot map the response to DownloadUrls, only the stack trace is
                    // printed and onDownloadSuccess is not called.
                    try {
                        val gson = GsonBuilder().create()
                        val responses =
                            gson.fromJson(response.toString(), DownloadUrls::class.java)
                        presenter!!.onDownloadSuccess(responses)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
