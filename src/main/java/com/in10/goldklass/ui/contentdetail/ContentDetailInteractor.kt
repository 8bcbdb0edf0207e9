/*
 * Builds JSON request bodies from the global session values in StatVariables.Stats and sends them
 * through the application's ApiService. The JSON replies are turned into model objects with Gson
 * and passed to the presenter's ResponseData callbacks. Every request follows the same path: fill
 * an org.json JSONObject, re-parse its text into a Gson JsonObject with JsonParser, hand that to a
 * retrofitInstance call inside callResponse, then react in onResponse or onError. The instance
 * shares apiService, one reused errorResponse and contentIDList across calls. A successful
 * setplaytracking reply chains into getUserActionRecosense, and a My List "view" reply rewrites
 * the content ids kept in SharedPref.
 */
package com.in10.goldklass.ui.contentdetail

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
import com.in10.goldklass.data.model.home.HomeResponse as GetSetHome
import com.in10.goldklass.getset.GetSetUrl
import com.in10.goldklass.getset.gk_midpage.related.GKRelatedResponse
import com.in10.goldklass.recosense.ActionType
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class ContentDetailInteractor :
    RepositoryImpl<ContentDetailContractor.Presenter>(),
    ContentDetailContractor.Repository {


    /**
     * Read once in init from the MyApplication instance. Every method dereferences it with !!, so
     * a null value makes each request throw NullPointerException before anything is sent.
     */
    private val apiService: ApiService?
    private val errorResponse: ErrorResponse
    /**
     * Assigned only in addListToSharedPerf. Reading it before that method has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentIDList: java.util.ArrayList<ContentID>

    init {
        // Construction needs MyApplication.context to be set, because a null result cannot be cast
        // to the non-null MyApplication type.
        apiService = (MyApplication.context?.applicationContext as MyApplication).apiService
        errorResponse = ErrorResponse()
    }


    /**
     * Passes url and map unchanged to getContentDetailUser and delivers the parsed
     * ContentDetailResponse to onSuccess. The outer catch sees only exceptions thrown
     * synchronously inside the try, such as the !! on a null apiService. Those are reported
     * through onError with the shared errorResponse.
     */
    override fun fetchContent(
        url: String,
        map: HashMap<String, Any>,
        data: ContentDetailContractor.ResponseData
    ) {
        try {
            apiService!!.callResponse(apiService.retrofitInstance.getContentDetailUser(url, map), object :
                ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    val gson = GsonBuilder().create()
                    // The reply is serialized back to a string and mapped by Gson. Fields missing
                    // from the JSON keep the model's default values.
                    val contentDetailResponse = gson.fromJson(
                        response.toString(),
                        ContentDetailResponse::class.java
                    )
                    data.onSuccess(contentDetailResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    // An exception thrown by the presenter's own onError is caught and printed
                    // here, so it does not propagate back into ApiService.
                    try {
                        data.onError(errorResponse)
                    } catch (bug: Exception) {
                        bug.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error =>", e.toString())
            // The exception's toString text, for example "java.lang.NullPointerException", becomes
            // the message the presenter receives.
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }
    }


    /**
     * Sends {"ID": id, "ishara_content": true}, for example {"ID":42,"ishara_content":true} for id
     * 42. The reply is parsed as HomeResponse, imported here as GetSetHome, and passed to
     * onIsharaDataSuccess.
     */
    override fun getIsharaData(
        id: Int,
        data: ContentDetailContractor.ResponseData
    ) {
        val userInput = JSONObject()
        try {
            userInput.put("ID", id)
            userInput.put("ishara_content", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The retrofit methods take a Gson JsonObject, so the org.json object is converted by a
        // string round trip. The same step appears in every request builder below.
        val jsonElement = JsonParser.parseString(userInput.toString())
        val requestBody = jsonElement.asJsonObject
        apiService!!.callResponse(apiService.retrofitInstance.getIsharaContent(requestBody), object :
            ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject?) {
                // A null reply produces no callback at all, and a parse failure is only printed,
                // so in both cases the presenter hears nothing.
                if (response != null)
                    try {
                        val gson = GsonBuilder().create()
                        val getSetHome = gson.fromJson(
                            response.toString(),
                            GetSetHome::class.java
                        )
                        data.onIsharaDataSuccess(getSetHome)
                    } catch (bug: Exception) {
                        bug.printStackTrace()
                    }
            }

            override fun onError(errorResponse: ErrorResponse?) {
                data.onError(errorResponse!!)
            }

        })

    }



    /**
     * Sends id, the current display language and the kid flag from StatMethods.isKid as call
     * arguments instead of a JSON body. Success goes to onGoldKlassRealatedSuccess and failure to
     * onRelatedFalied.
     */
    override fun getRelatedData(
        id: String?,
        context: Context,
        data: ContentDetailContractor.ResponseData
    ) {

        apiService!!.callResponse(
            apiService.retrofitInstance.getRelatedData(
                id, StatVariables.Stats.displayLanguage, StatMethods.isKid(context)
            ), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                    if (response != null) {
                        try {
                            val gson = GsonBuilder().create()
                            val relatedResponse = gson.fromJson(
                                response.toString(),
                                GKRelatedResponse::class.java
                            )

                            Log.d("**************", "onResponse: $relatedResponse")
                            data.onGoldKlassRealatedSuccess(relatedResponse)
                        } catch (bug: Exception) {
                            bug.printStackTrace()
                        }
                    }
                }

                override fun onError(errorResponse: ErrorResponse?) {
                    // A null error is dropped, so the presenter gets neither callback in that
                    // case.
                    if (errorResponse != null) {
                        data.onRelatedFalied(errorResponse)
                    }
                }

            }
        )

    }



    /**
     * Reports the playback position for content_id. Without a session, user_id and session_id are
     * sent as empty strings rather than being left out of the body.
     */
    override fun setplaytracking(
        context: Context,
        current_position: Double,
        content_id: Int,
        title: String?,
        type: String?,
        data: ContentDetailContractor.ResponseData
    ) {
        val userInput = JSONObject()
        try {
            if (StatMethods.isSession()) {
                userInput.put("user_id", StatVariables.Stats.userId)
                userInput.put("session_id", StatVariables.Stats.sessionId)
            } else {
                userInput.put("user_id", "")
                userInput.put("session_id", "")
            }

            userInput.put("content_id", content_id)
            userInput.put("duration", current_position)
            userInput.put("title", title)
            userInput.put("type", type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonElement = JsonParser.parseString(userInput.toString())
        val requestBody = jsonElement.asJsonObject
        apiService!!.callResponse(apiService.retrofitInstance.setplaytracking(requestBody), object :
            ApiService.ApiCallbacks {
            // The reply is not inspected, so any answer, even null, triggers the consume_part
            // recosense event with content_id as a string. An error skips that event.
            override fun onResponse(response: JSONObject?) {
                getUserActionRecosense(
                    ActionType.consume_part, content_id.toString(), context, data
                )
            }

            override fun onError(errorResponse: ErrorResponse?) {


            }
        })
    }

    /**
     * The body carries user_id, session_id and content_id. A parse failure after a successful
     * reply is reported through onDownloadFailed using the shared errorResponse, with the
     * exception text as its message.
     */
    override fun getDownloadUrls(
        content_id: Int,
        context: Context,
        data: ContentDetailContractor.ResponseData
    ) {
        // The loading view is hidden in onResponse, before parsing, so it is gone even if
        // parsing then fails. It is also hidden in onError.
        StatMethods.loadingView(context, true)
        val userInput = JSONObject()
        try {
            userInput.put("user_id", StatVariables.Stats.userId)
            userInput.put("session_id", StatVariables.Stats.sessionId)
            userInput.put("content_id", content_id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonElement = JsonParser.parseString(userInput.toString())
        val requestBody = jsonElement.asJsonObject
        apiService!!.callResponse(apiService.retrofitInstance.getDownloadUrls(requestBody), object :
            ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                StatMethods.loadingView(context, false)
                try {
                    val gson = GsonBuilder().create()
                    val downloadUrls = gson.fromJson(
                        response.toString(),
                        DownloadUrls::class.java
                    )
                    data.onDownloadUrlsSuccess(downloadUrls)
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorResponse.message = e.toString()
                    data.onDownloadFailed(errorResponse)
                }
            }


            override fun onError(errorResponse: ErrorResponse) {
                StatMethods.loadingView(context, false)
                data.onDownloadFailed(errorResponse)
            }


        })
    }

    /**
     * An action equal to "view", ignoring case, fetches the user's list. Any other action string
     * acts on contentID. The body always includes user_id, session_id, displayLanguage and action.
     */
    override fun getMyList(
        action: String,
        contentID: Int,
        isLogin: Boolean,
        context: Context,
        data: ContentDetailContractor.ResponseData
    ) {
        val userInput = JSONObject()
        try {
            userInput.put("user_id", StatVariables.Stats.userId)
            userInput.put("session_id", StatVariables.Stats.sessionId)
            userInput.put("displayLanguage", StatVariables.Stats.displayLanguage)
            // content_id is left out for "view". For example, action "View" sends no content_id,
            // while any other action with contentID 7 adds "content_id":7.
            if (!action.equals("view", ignoreCase = true)) {
                userInput.put("content_id", contentID)
            }
            userInput.put("action", action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonElement = JsonParser.parseString(userInput.toString())
        val requestBody = jsonElement.asJsonObject

        apiService!!.callResponse(apiService.retrofitInstance.getMyList(requestBody), object :
            ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {

                val gson = GsonBuilder().create()
                // For a change action, the reply's message is shown as a short toast and broadcast
                // with the action "mylist" and the extra "list_response". Any receiver registered
                // for "mylist" gets the same text.
                if (!action.equals("view", ignoreCase = true)) {
                    val reponse = gson.fromJson(
                        response.toString(),
                        BaseReponse::class.java
                    )
                    StatMethods.showToastShort(context, reponse.message)
                    val intent = Intent("mylist")
                    intent.putExtra("list_response", reponse.message)
                    context.sendBroadcast(intent)
                } else {
                    val getSetContent = gson.fromJson(
                        response.toString(),
                        GetSetContent::class.java
                    )
                    // The presenter is notified first, and only then are the stored content ids
                    // replaced with those in the new list.
                    data.onMylistSuccess(getSetContent)
                    addListToSharedPerf(getSetContent, context)
                }
            }


            override fun onError(errorResponse: ErrorResponse) {
                // When isLogin is true, errors are dropped silently. Otherwise a "view" failure
                // goes to onMylistFailed, and a failed change shows the error message as a toast
                // only if the message is non-null.
                if (!isLogin) {
                    if (action.equals("view", ignoreCase = true)) {
                        data.onMylistFailed(errorResponse)
                    } else {
                        if (errorResponse.message != null) {
                            StatMethods.showToastShort(context, errorResponse.message!!)
                        }
                    }
                }
            }


        })
    }

    /**
     * msisdn is the current userId, or the literal "xxxx" when userId is empty. The reply is
     * parsed as GetSetUrl for onUrlSuccess, and a parse failure goes to onError with the exception
     * text.
     */
    override fun getPlayUrl(
        type: String,
        content_id: Int,
        isAdaptor: Boolean,
        data: ContentDetailContractor.ResponseData
    ) {
        val userInput = JSONObject()
        try {
            Log.d("**************", "getPlayUrl: ${StatVariables.Stats.userId}")
            userInput.put(
                "msisdn", if (StatVariables.Stats.userId.isEmpty()) "xxxx" else StatVariables.Stats.userId
            )
            userInput.put("session_id", StatVariables.Stats.sessionId)
            userInput.put("content_id", content_id)
            userInput.put("product", "gold-klass")
            userInput.put("type", type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val jsonElement = JsonParser.parseString(userInput.toString())
        val requestBody = jsonElement.asJsonObject
        // The request carries the session id, so only non-sensitive fields are logged
        Log.d("Content Presenter", "Presenter: content_id=$content_id, type=$type")
        apiService!!.callResponse(apiService.retrofitInstance.getPlayUrl(requestBody), object :
            ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {

                try {
                    val gson = GsonBuilder().create()
                    val getSetUrl = gson.fromJson(
                        response.toString(),
                        GetSetUrl::class.java
                    )
                    data.onUrlSuccess(getSetUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorResponse.message = e.toString()
                    data.onError(errorResponse)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                // The error code and message are copied into the global Stats before the presenter
                // is told. errorMsg is only overwritten when the new message is non-null, so an
                // earlier message can remain.
                StatVariables.Stats.errorcode = errorResponse.errocode
                if (errorResponse.message != null) {
                    StatVariables.Stats.errorMsg = errorResponse.message
                }
                data.onError(errorResponse)
            }


        })
    }

    /**
     * Sends user_id, session_id, content_id and duration. Both callbacks are empty, so the caller
     * learns nothing about success or failure.
     */
    override fun setplaystatus(current_position: Double, content_id: Int) {
        val userInput = JSONObject()
        try {
            userInput.put("user_id", StatVariables.Stats.userId)
            userInput.put("session_id", StatVariables.Stats.sessionId)
            userInput.put("content_id", content_id)
            userInput.put("duration", current_position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonElement = JsonParser.parseString(userInput.toString())
        val requestBody = jsonElement.asJsonObject

        apiService!!.callResponse(apiService.retrofitInstance.setplaystatus(requestBody), object :
            ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject?) {
            }

            override fun onError(errorResponse: ErrorResponse?) {
            }

        })
    }

    override fun cancel() {

    }

    /**
     * Reads the stored ids, which must be non-null because of the !!, and then calls removeAllData
     * on SharedPref. It then adds one ContentID per item across watch, listen and read, in that
     * order. For example, watch ids 3 and 5, an empty listen list and read id 9 give addContentIds
     * calls with 3, 5 and 9. An id present in two categories is added twice.
     */
    internal fun addListToSharedPerf(gS: GetSetContent, context: Context) {
        contentIDList = java.util.ArrayList()
        val sharedPref = SharedPref()
        contentIDList = sharedPref.getContentId(context)!!
        sharedPref.removeAllData(context)
        contentIDList = java.util.ArrayList()

        // An item with a null id throws here, after the ids before it have already been added.
        for (contentData in gS.contents.watch) {
            val contentID = ContentID(contentData.id!!)
            contentIDList = java.util.ArrayList()
            contentIDList.add(contentID)
            sharedPref.addContentIds(context, contentID)
        }

        for (listendData in gS.contents.listen) {
            val contentID = ContentID(listendData.id!!)
            contentIDList = java.util.ArrayList()
            contentIDList.add(contentID)
            sharedPref.addContentIds(context, contentID)
        }

        for (readData in gS.contents.read) {
            val contentID = ContentID(readData.id!!)
            contentIDList = java.util.ArrayList()
            contentIDList.add(contentID)
            sharedPref.addContentIds(context, contentID)
        }
    }

    /**
     * Posts one user action event to the URL held in Stats.userActionCapture. Both the reply and
     * any error are ignored, so a failed event is not retried or reported.
     */
    override fun getUserActionRecosense(

        action_type: ActionType,
        item_id: String,
        context: Context,
        data: ContentDetailContractor.ResponseData

    ) {
        val obj = JSONObject()
        // Produces a 14-digit local-time stamp: year, month, day, 24-hour hour, minute and second,
        // with no separators. Locale.US keeps the digits ASCII whatever the device locale.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        val format = sdf.format(Date())

        // ANDROID_ID is the per-device identifier from Settings.Secure, sent as device_id.
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        try {
            // The enum is stored as an object, and JSONObject's text form writes it through
            // toString. ActionType.consume_part therefore reaches the server as "consume_part".
            obj.put("action_type", action_type)
            obj.put("app_ver", StatVariables.Stats.appVersion)
            obj.put("channel", "android")
            obj.put("client_id", StatVariables.Stats.recosense_clientID)
            obj.put("device_id", deviceId)
            obj.put("item_id", item_id)
            obj.put("timestamp", format)
            val contextJson = JSONObject()
            // The context object is always sent with an empty language string.
            contextJson.put("language", "")
            obj.put("context", contextJson)
            // This event uses uniqueId for the user rather than the userId sent by the other
            // requests, and adds it only when a session exists.
            if (StatMethods.isSession()) obj.put(
                "user_id", StatVariables.Stats.uniqueId
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val jsonElement = JsonParser.parseString(obj.toString())
        val requestBody = jsonElement.asJsonObject

        apiService!!.callResponse(
            apiService.retrofitInstance.getUserActionRecosense(
                StatVariables.Stats.userActionCapture, requestBody
            ), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                }

                override fun onError(errorResponse: ErrorResponse?) {}
            })

    }

}
