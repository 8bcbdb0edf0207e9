/*
 * Runs the listen detail screen's network requests through the app's ApiService, builds JSON
 * request bodies from session values in StatVariables, parses responses with Gson and reports each
 * outcome to the ResponseData passed in. Results arrive through ApiService.ApiCallbacks, not as
 * return values. One ErrorResponse instance is reused for every locally caught exception, so each
 * new failure overwrites its message. A successful "view" my-list fetch also rewrites the content
 * ids kept in SharedPref.
 */
package com.in10.goldklass.ui.podcast

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.ContentDetailResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.download.DownloadUrls
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.getset.ContentID
import com.in10.goldklass.getset.GetSetContentDetail
import com.in10.goldklass.recosense.ActionType
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class ListenDetailInteractor : RepositoryImpl<ListenDetailContractor.Presenter>(),
    ListenDetailContractor.Repository {


    /**
     * Read once from the application object when the interactor is built; the cast throws if
     * MyApplication.context is null, and every request later dereferences this field with !!.
     */
    private val apiService: ApiService? = (MyApplication.context?.applicationContext as MyApplication).apiService
    /**
     * A single instance shared by every catch block that reports an exception, so a receiver still
     * holding it sees its message replaced by the next failure.
     */
    private val errorResponse: ErrorResponse
    private lateinit var contentIDList: ArrayList<ContentID>

    init {
        errorResponse = ErrorResponse()
    }

    override fun cancel() {
    }

    /**
     * Exceptions thrown while building or starting the call are reported through onError with the
     * exception text; a Gson failure inside onResponse is caught here only if callResponse runs
     * the callback before it returns.
     */
    override fun fetchContent(url: String, map: HashMap<String, Any>, data: ListenDetailContractor.ResponseData) {
        try {
            val call = apiService!!.retrofitInstance.getContentDetailUser(url, map)
            apiService.callResponse(call, object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    Log.d("response =>", response.toString())
                    val gson = GsonBuilder().create()
                    val contentDetailResponse: ContentDetailResponse = gson.fromJson(response.toString(), ContentDetailResponse::class.java)
                    Log.d(" =>", contentDetailResponse.toString())
                    data.onSuccess(contentDetailResponse)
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

    override fun getListEpisodes(id: String?, data: ListenDetailContractor.ResponseData) {

        // Episodes are requested in the current StatVariables.Stats.displayLanguage.
        val call = apiService!!.retrofitInstance.getListEpisodes(id, StatVariables.Stats.displayLanguage)

        apiService.callResponse(call, object : ApiService.ApiCallbacks {

            // A parse failure reaches onError through the shared errorResponse, with its text as the message.
            override fun onResponse(response: JSONObject) {
                try {
                    val gson = GsonBuilder().create()
                    val getSetContentDetail: GetSetContentDetail = gson.fromJson(response.toString(), GetSetContentDetail::class.java)
                    data.onListEpisodes(getSetContentDetail)
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorResponse.message = e.toString()
                    data.onError(errorResponse)
                }
            }

            override fun onError(errorResponse: ErrorResponse?) {
                // ApiService must pass a non-null ErrorResponse here, because the !! throws on
                // null.
                data.onError(errorResponse!!)
            }
        })

    }

    /**
     * Sends a user action event to the URL held in StatVariables.Stats.userActionCapture; data is
     * never called, so the presenter gets no result for it.
     */
    override fun getUserActionRecosense(action_type: ActionType, item_id: String, context: Context, data: ListenDetailContractor.ResponseData) {

        val `object` = JSONObject()
        // Local time to the second, digits only; for example, a moment at 09:05:03 gives a value
        // ending in 090503.
        val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)


        try {
            `object`.put("action_type", action_type)
            `object`.put("app_ver", StatVariables.Stats.appVersion)
            `object`.put("channel", "android")
            `object`.put("client_id", StatVariables.Stats.recosense_clientID)
            `object`.put("device_id", deviceId)
            `object`.put("item_id", item_id)
            `object`.put("timestamp", timestamp)

            val contextJson = JSONObject()
            contextJson.put("language", "")


            `object`.put("context", contextJson)

            // user_id is added only while StatMethods.isSession() is true; otherwise the event
            // goes out without it.
            if (StatMethods.isSession()) {
                `object`.put("user_id", StatVariables.Stats.uniqueId)
            }

        } catch (e: Exception) {
            // A failed put is only logged, and the body is still sent with the fields added before
            // it.
            e.printStackTrace()
        }

        // The org.json body is reparsed into a Gson JsonObject for the Retrofit call.
        val element = JsonParser.parseString(`object`.toString()).asJsonObject

        val call = apiService!!.retrofitInstance.getUserActionRecosense(StatVariables.Stats.userActionCapture, element)


        // The result of the user action capture is not used
        apiService.callResponse(call, object : ApiService.ApiCallbacks {

            override fun onResponse(response: JSONObject?) {
            }

            override fun onError(errorResponse: ErrorResponse?) {
            }
        })
    }


    override fun getRelatedData(id: String?, context: Context, data: ListenDetailContractor.ResponseData) {

        // Related items are filtered by display language and by the result of
        // StatMethods.isKid(context).
        val call = apiService!!.retrofitInstance.getRelatedData(id, StatVariables.Stats.displayLanguage, StatMethods.isKid(context))

        apiService.callResponse(call, object : ApiService.ApiCallbacks {

            override fun onResponse(response: JSONObject?) {

                // A null body produces no callback at all, and a parse failure is only logged, so
                // the view may get neither a success nor an error.
                response?.let {
                    try {
                        val gson = GsonBuilder().create()
                        val getSetContent: GetSetContent =
                            gson.fromJson(it.toString(), GetSetContent::class.java)
                        data.onRealatedSuccess(getSetContent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(errorResponse: ErrorResponse?) {
                data.onError(errorResponse!!)
            }
        })

    }

    override fun getDownloadUrls(content_id: Int, context: Context, data: ListenDetailContractor.ResponseData) {


        // The loading view is shown before the request starts and is hidden in onResponse.
        StatMethods.loadingView(context, true)

        val `object` = JSONObject()
        try {
            `object`.put("user_id", StatVariables.Stats.userId)
            `object`.put("session_id", StatVariables.Stats.sessionId)
            `object`.put("content_id", content_id)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val jsonObject = JsonParser.parseString(`object`.toString()).asJsonObject

        val call = apiService!!.retrofitInstance.getDownloadUrls(jsonObject)

        apiService.callResponse(call, object : ApiService.ApiCallbacks {

            override fun onResponse(response: JSONObject) {

                // Hidden before parsing, so it is cleared even when parsing fails.
                StatMethods.loadingView(context, false)

                try {
                    val gson = GsonBuilder().create()
                    val downloadUrls: DownloadUrls = gson.fromJson(response.toString(), DownloadUrls::class.java)
                    data.onDownloadUrlsSuccess(downloadUrls)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Parse failures go to onDownloadFailed rather than onError, carried in the
                    // shared errorResponse.
                    errorResponse.message = e.toString()
                    data.onDownloadFailed(errorResponse)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                data.onDownloadFailed(errorResponse)
            }
        })

    }

    /**
     * With action "view" in any letter case, the saved list is fetched and handed to data; any
     * other action sends content_id, shows the server message as a toast and broadcasts it with
     * the action "mylist" under the extra "list_response".
     */
    override fun getMyList(action: String, contentID: Int, isLogin: Boolean, context: Context, data: ListenDetailContractor.ResponseData) {


        val `object` = JSONObject()
        try {
            `object`.put("user_id", StatVariables.Stats.userId)
            `object`.put("session_id", StatVariables.Stats.sessionId)
            `object`.put("displayLanguage", StatVariables.Stats.displayLanguage)
            // A "view" request omits content_id, since it reads the whole list.
            if (!action.equals("view", ignoreCase = true)) {
                `object`.put("content_id", contentID)
            }
            `object`.put("action", action)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val jsonObject = JsonParser.parseString(`object`.toString()).asJsonObject
        val call = apiService!!.retrofitInstance.getMyList(jsonObject)

        apiService.callResponse(call, object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                val gson = GsonBuilder().create()
                // The same "view" test used for the body picks the response shape: BaseReponse for
                // a change, GetSetContent for the list.
                if (!action.equals("view", ignoreCase = true)) {
                    val reponse =
                        gson.fromJson(response.toString(), BaseReponse::class.java)
                    StatMethods.showToastShort(context, reponse.message)

                    val intent: Intent = Intent("mylist").putExtra("list_response", reponse.message)
                    context.sendBroadcast(intent)

                } else {
                    val getSetContent =
                        gson.fromJson(response.toString(), GetSetContent::class.java)
                    data.onMylistSuccess(getSetContent)

                    // The stored ids are refreshed only after data has been notified.
                    addListToSharedPerf(getSetContent, context)
                }
            }


            // When isLogin is true every error is ignored; otherwise a failed "view" goes to
            // onMylistFailed and any other failure is shown as a toast.
            override fun onError(errorResponse: ErrorResponse) {
                if (!isLogin) {
                    if (action.equals("view", ignoreCase = true)) {
                        data.onMylistFailed(errorResponse)
                    } else {
                        StatMethods.showToastShort(context, errorResponse.message)
                    }
                }

            }
        })

    }

    // Replaces the stored content ids with those of the watch, listen and read lists
    internal fun addListToSharedPerf(getSetContent: GetSetContent, context: Context) {

        contentIDList = ArrayList()
        val pref = SharedPref()
        // getContentId must return a list here, or the !! throws before anything is cleared; the
        // list read is replaced a few lines below.
        contentIDList = pref.getContentId(context)!!

        // Clearing before the additions means ids from earlier responses do not stay alongside the
        // new ones.
        pref.removeAllData(context)

        contentIDList = ArrayList()


        // Ids are stored in the order watch, listen, read; for example, 2 watch items and 1 read
        // item store three ContentID entries. A null id makes the !! throw partway, leaving only
        // the ids added so far.
        val watch = getSetContent.contents.watch
        for (i in watch.indices) {

            val contentID = ContentID(watch[i].id!!)
            contentIDList?.add(contentID)
            pref.addContentIds(context, contentID)

        }

        val listen = getSetContent.contents.listen
        for (i in listen.indices) {

            val contentID = ContentID(listen[i].id!!)
            contentIDList?.add(contentID)
            pref.addContentIds(context, contentID)

        }
        val read = getSetContent.contents.read
        for (i in read.indices) {

            val contentID = ContentID(read[i].id!!)
            contentIDList?.add(contentID)
            pref.addContentIds(context, contentID)

        }

    }


}
