/*
 * Sends requests for the main screen and hands parsed replies back through the
 * MainContractor.ResponseData object passed into each call. Most methods build an org.json
 * JSONObject from shared session values in Stats and the caller's arguments, convert it into a
 * Gson JsonObject, pass the Retrofit call and an anonymous ApiCallbacks to
 * apiService.callResponse, then parse the reply with Gson into a model class. Some replies also
 * change shared state: the menu reply sets many StatVariables.Stats fields, the my-list view reply
 * rewrites the content ids kept in SharedPref, and the login-style replies store the user on
 * MyApplication. A successful play-tracking call goes on to send a recommendation event through
 * getUserActionRecosense.
 */
package com.in10.goldklass.ui.main

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.purchase.GetSetPurchase
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.download.DownloadUrls
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.getset.ContentID
import com.in10.goldklass.getset.DistroContentResponse
import com.in10.goldklass.getset.MenuItem
import com.in10.goldklass.getset.UnSubscribeResponse
import com.in10.goldklass.getset.new_menu.NewMenuResponse
import com.in10.goldklass.recosense.ActionType
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.StatVariables.Stats
import com.in10.goldklass.ui.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Repository side of the main screen contract; every overridden method returns Unit, so results
 * reach the presenter only through the ResponseData callbacks, never as return values.
 */
class MainInteractor : RepositoryImpl<MainContractor.Presenter>(), MainContractor.Repository {

    /**
     * Read from the application object when the interactor is built. Most methods dereference it
     * with !!, so a null value throws NullPointerException on the first such call. unSubscribe and
     * unSubscribeOtherCountry instead check it and skip the request.
     */
    private val apiService: ApiService? = (MyApplication.context?.applicationContext as MyApplication).apiService
    /**
     * Shared by all calls. Only getDownloadUrls writes to it, setting its message before passing
     * it on. The onError parameters of the same name shadow it inside each callback.
     */
    private val errorResponse: ErrorResponse = ErrorResponse()
    /**
     * Only addListToSharedPerf assigns and fills it, so it holds the ids from the latest my-list
     * view reply.
     */
    private lateinit var contentIDList: ArrayList<ContentID>
    override fun cancel() {

    }
    /**
     * Sends one my-list request whose action picks the mode. "view", in any letter case, fetches
     * the list; any other action changes the list for contentID. isLogin only affects failures:
     * when true, errors are dropped in both modes, and when false a failed view goes to
     * onMylistFailed while a failed change is shown as a toast.
     */
    override fun getMyList(
        action: String,
        contentID: Int,
        isLogin: Boolean,
        context: Context,
        data: MainContractor.ResponseData
    ) {
        val json = JSONObject()
        try {
            json.put("user_id", Stats.userId)
            json.put("session_id", Stats.sessionId)
            json.put("displayLanguage", Stats.displayLanguage)
            // content_id is sent only for changing actions, so a view request carries just user,
            // session, language and action; "VIEW" also skips it because the check ignores case.
            if (!action.equals("view", true))
                json.put("content_id", contentID)
            json.put("action", action)


        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The string round trip turns the org.json object into the Gson JsonObject the Retrofit
        // method takes. If a put above threw, whatever keys were added before it are still sent.
        val gsonObject = JsonParser.parseString(json.toString()).asJsonObject

        apiService!!.callResponse(apiService.retrofitInstance.getMyList(gsonObject),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    val gson = GsonBuilder().create()
                    // Repeats the request-side check, so the reply is parsed as BaseReponse for
                    // changes and as GetSetContent for views; the two parsing paths must stay in
                    // step with the request.
                    if (!action.equals("view", true)) {
                        val reponse = gson.fromJson(
                            response.toString(),
                            BaseReponse::class.java
                        )
                        StatMethods.showToastShort(context, reponse.message)
                        val intent = Intent("mylist")
                        intent.putExtra("list_response", reponse.message)
                    } else {
                        val content = gson.fromJson(
                            response.toString(),
                            GetSetContent::class.java
                        )
                        // The presenter is told before the stored ids are rewritten, so anything
                        // it reads from SharedPref inside onMylistSuccess still sees the previous
                        // ids.
                        data.onMylistSuccess(content)
                        addListToSharedPerf(content, context)
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    if (!isLogin) {
                        if (action.equals("view", true)) {
                            data.onMylistFailed(errorResponse)
                        } else {
                            StatMethods.showToastShort(context, errorResponse.message)
                        }
                    }

                }

            })
    }

    // Replaces the stored content ids with the ids of the watch, listen and read lists.
    private fun addListToSharedPerf(content: GetSetContent, context: Context) {
        contentIDList = ArrayList()
        val sharedPref = SharedPref()
        contentIDList = sharedPref.getContentId(context)!!
        // removeAllData runs before any id is added, so afterwards the stored ids are exactly the
        // ids in this reply. A reply with three empty lists leaves nothing stored.
        sharedPref.removeAllData(context)
        contentIDList = ArrayList()
        // Ids are added in the order watch, then listen, then read. An id that appears in two
        // lists is added twice. Each ID is asserted non-null, so a null ID throws and stops the
        // loops, leaving only the ids added before it.
        for (i in content.contents.watch.indices) {
            contentIDList.apply {
                val id = ContentID(content.contents.watch[i].ID!!)
                add(id)
                sharedPref.addContentIds(context, id)
            }
        }
        for (i in content.contents.listen.indices) {
            contentIDList.apply {
                val id = ContentID(content.contents.listen[i].ID!!)
                add(id)
                sharedPref.addContentIds(context, id)
            }
        }
        for (i in content.contents.read.indices) {
            contentIDList.apply {
                val id = ContentID(content.contents.read[i].ID!!)
                add(id)
                sharedPref.addContentIds(context, id)
            }
        }
    }


    /**
     * Reports one user event, an action type plus an item id, to the address held in
     * Stats.userActionCapture. The callbacks do nothing with the reply or with an error.
     */
    override fun getUserActionRecosense(
        action_type: ActionType,
        item_id: String,
        context: Context, data: MainContractor.ResponseData
    ) {
        val json = JSONObject()
        // Uses the device's local time as fourteen digits with no separators, year first down to
        // seconds. HH is the 24-hour clock, so 3 PM gives 15. Locale.US keeps the digits ASCII
        // whatever the device locale.
        val formatter =
            SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        val timeStamp: String = formatter.format(Date())
        // ANDROID_ID is sent as device_id for every event. user_id is added only when
        // StatMethods.isSession() is true, and it comes from Stats.uniqueId rather than the
        // Stats.userId used by the other requests.
        val uuid: String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        try {
            // The enum is stored as an object, and when the JSON is written out it becomes its
            // name as a string, for example consume_part.
            json.put("action_type", action_type)
            json.put("app_ver", Stats.appVersion)
            json.put("channel", "android")
            json.put("client_id", Stats.recosense_clientID)
            json.put("device_id", uuid)
            json.put("item_id", item_id)
            json.put("timestamp", timeStamp)

            val jsonContext = JSONObject()
            jsonContext.put("language", "")
            json.put("context", jsonContext)
            if (StatMethods.isSession()) {
                json.put("user_id", Stats.uniqueId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val gsonObject = JsonParser.parseString(json.toString()).asJsonObject

        apiService!!.callResponse(
            apiService.retrofitInstance.getUserActionRecosense(
                Stats.userActionCapture,
                gsonObject
            ),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                }

                override fun onError(errorResponse: ErrorResponse?) {

                }

            })
    }

    /**
     * Shows the loading view before the request and hides it on both outcomes before any callback
     * runs. A parsed DownloadUrls goes to onDownloadUrlsSuccess and failures go to
     * onDownloadFailed.
     */
    override fun getDownloadUrls(
        content_id: Int,
        context: Context,
        data: MainContractor.ResponseData
    ) {
        StatMethods.loadingView(context, true)
        val json = JSONObject()
        try {
            json.put("user_id", Stats.userId)
            json.put("session_id", Stats.sessionId)
            json.put("content_id", content_id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val gsonObject = JsonParser.parseString(json.toString()).asJsonObject
        apiService!!.callResponse(apiService.retrofitInstance.getDownloadUrls(gsonObject),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    StatMethods.loadingView(context, false)
                    try {
                        val gson = GsonBuilder().create()
                        // A parse failure reaches onDownloadFailed with its text as the message.
                        val downloadUrls: DownloadUrls =
                            gson.fromJson(response.toString(), DownloadUrls::class.java)
                        data.onDownloadUrlsSuccess(downloadUrls)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Writes into the shared errorResponse field, so later parse failures
                        // reuse and overwrite the same object.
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
     * Reports how far playback of one content item has reached. Without a session, user_id and
     * session_id are sent as empty strings, so playback is reported even when no one is logged in.
     * Failures are not acted on.
     */
    override fun setplaytracking(
        context: Context,
        current_position: Double,
        content_id: Int,
        title: String?, type: String?,
        data: MainContractor.ResponseData
    ) {
        val json = JSONObject()
        try {
            if (StatMethods.isSession()) {
                json.put("user_id", Stats.userId)
                json.put("session_id", Stats.sessionId)
            } else {
                json.put("user_id", "")
                json.put("session_id", "")
            }
            json.put("content_id", content_id)
            // The playback position goes out under the key duration; title and type are passed
            // through as given and may be null.
            json.put("duration", current_position)
            json.put("title", title)
            json.put("type", type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val gsonObject = JsonParser.parseString(json.toString()).asJsonObject
        apiService!!.callResponse(
            apiService.retrofitInstance.setplaytracking(gsonObject),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                    // Runs only after the tracking call succeeds, so a consume_part event is sent
                    // once per accepted position report, with the content id converted to a
                    // string.
                    getUserActionRecosense(
                        ActionType.consume_part,
                        content_id.toString(),
                        context,data
                    )
                }

                override fun onError(errorResponse: ErrorResponse?) {

                }

            })
    }

    /**
     * Builds a separate Retrofit instance from Stats.keyClocksessiontoken and requests a token. A
     * non-null reply is only logged, and nothing in it is stored here.
     */
    override fun getKitabooToken() {
        apiService!!.callResponse(
            apiService.getRetrofitInstanceKitaboo(StatVariables.Stats.keyClocksessiontoken).getKitabooToken(),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                    if (response != null) {
                        Logging.error("KitabooSession====", "token response received")
                    }
                }

                override fun onError(errorResponse: ErrorResponse?) {

                }

            })

    }

    /**
     * Logs in from a user id and source. The loading view is shown while the request runs, and a
     * parsed UserDetail goes to onSilentUserSuccess.
     */
    override fun getSilentLogin(
        userId: String?,
        source: String?,
        context: Context,
        data: MainContractor.ResponseData
    ) {
        StatMethods.loadingView(context, true)
        val json = JSONObject()
        try {
            json.put("user_id", userId)
            json.put("source", source)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val gsonObject = JsonParser.parseString(json.toString()).asJsonObject
        apiService!!.callResponse(
            apiService!!.retrofitInstance.getSilentLogin(gsonObject),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                    response?.let {
                        try {
                            StatMethods.loadingView(context, false)
                            val gson = GsonBuilder().create()
                            val responseUser: UserDetail =
                                gson.fromJson(
                                    response.toString(),
                                    UserDetail::class.java
                                )
                            // The presenter is notified before the user is stored through
                            // MyApplication.setUserData. A parse failure skips both and only
                            // prints the stack trace.
                            data.onSilentUserSuccess(responseUser)
                            (context.applicationContext as MyApplication).setUserData(
                                responseUser
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(errorResponse: ErrorResponse?) {
                    // The error object is passed on even when it is null, and it is reported
                    // before the loading view is hidden.
                    data.onSilentUserError(errorResponse)
                    StatMethods.loadingView(context, false)
                }
            })
    }

    /**
     * Fetches the menu for the upper-cased language. When the reply arrives, it first applies two
     * JSON settings cached in the default preferences to Stats, then parses the menu, then copies
     * optional feature values from the reply into Stats. When the request fails, it falls back to
     * the cached menu list.
     */
    override fun getMenuResponse(
        language: String,
        activity: Context,
        data: MainContractor.ResponseData
    ) {
        var goldKlassVersion:String?="";
        var webviewRedirection:String?="";

        // Creates the shared preferences holder if nothing has set it yet. The two cached strings
        // are read now, when the request starts, and the callback uses these copies.
        if(Utils.sharedPreferences==null){
            Utils.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
        }

        val sharedPreferences = Utils.sharedPreferences
         goldKlassVersion = sharedPreferences?.getString("GoldKlassVersion", "")
         webviewRedirection = sharedPreferences?.getString("WebviewRedirection", "")

        apiService!!.callResponse(
            apiService.retrofitInstance.getMenu(language.uppercase(Locale.getDefault())),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    try {
                        val gson = GsonBuilder().create()

                        val fullVersion =LinkedHashMap<String, List<MenuItem>>()

                        // The cached value must be a JSON object holding feedback, about, privacy
                        // and terms_of_use. All four are read before any is assigned, so if one is
                        // missing, getString throws, the inner catch takes over, and all four
                        // Stats links keep their earlier values.
                        if (!webviewRedirection.isNullOrEmpty()) {
                            try {
                                val webviewRedirections = JSONObject(webviewRedirection)
                                val feedbackUrl = webviewRedirections.getString("feedback")
                                val aboutUrl = webviewRedirections.getString("about")
                                val privacyUrl = webviewRedirections.getString("privacy")
                                val TermsUrl = webviewRedirections.getString("terms_of_use")

                                Stats.FEEDBACK_URL= feedbackUrl
                                Stats.ABOUT_URL=aboutUrl
                                Stats.PRIVACY_URL=privacyUrl
                                Stats.TERM_OF_USE=TermsUrl

                                val stringBuilder = buildString {
                                    append("StatVariables.Stats.min :")
                                    append("feedback ").append(feedbackUrl).append(", ")
                                    append("max version: ").append(TermsUrl)
                                }
                                println(stringBuilder)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }


                        // The expected shape is an app_android object holding min and max, stored
                        // in Stats as strings; for example, min 12 and max 20 become "12" and
                        // "20". If either key is missing, both Stats values stay unchanged.
                        if (!goldKlassVersion.isNullOrEmpty()) {
                            try {
                                val versions = JSONObject(goldKlassVersion)
                                val app = versions.getJSONObject("app_android")
                                val minVersion = app.getInt("min")
                                val maxVersion = app.getInt("max")

                                Stats.min= minVersion.toString()
                                Stats.max=maxVersion.toString()

                                val stringBuilder = buildString {
                                    append("Android min version: ").append(minVersion).append(", ")
                                    append("max version: ").append(maxVersion)
                                }
                                println(stringBuilder)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }


                        // The two blocks above catch their own exceptions, so bad cached settings
                        // never stop menu parsing. A failure from this line on lands in the outer
                        // catch and skips the menu callback and every reply flag below.
                        val menu: NewMenuResponse = gson.fromJson(
                            response.toString(),
                            NewMenuResponse::class.java
                        )

                        // When success is false, the presenter gets no callback at all, but the
                        // values below are still copied from the reply.
                        if (menu.success) {
                            data.onNewMenuSuccess(menu.menu)
                        }

                        // A key that is absent, or holds an empty string, leaves the earlier Stats
                        // value in place instead of clearing it.
                        if (response.has("supercoin_brand_key") && response.getString("supercoin_brand_key") != "") {
                            StatVariables.Stats.brand_key = response.getString("supercoin_brand_key")
                        }

                        if (response.has("supercoin_access_token") && response.getString("supercoin_access_token") != "") {
                            StatVariables.Stats.access_token_twid = response.getString("supercoin_access_token")
                        }

                        if (response.has("twid_api_url") && response.getString("twid_api_url") != "") {
                            // "paymentMethods" is appended straight onto the sent base with no
                            // separator, so a base ending in /api/ gives /api/paymentMethods.
                            StatVariables.Stats.twidPaymentMethods = response.getString("twid_api_url") + "paymentMethods"
                        }

                        // Each flag is read only when its key is present; otherwise the previous
                        // Stats value stays. getBoolean also accepts the strings "true" and
                        // "false", but any other value throws into the outer catch and skips the
                        // remaining flags.
                        if (response.has("qwikcilver_show")) {
                            StatVariables.Stats.qwikcilverShow = response.getBoolean("qwikcilver_show")
                        }

                        if (response.has("supercoin_show")) {
                            StatVariables.Stats.supercoinShow = response.getBoolean("supercoin_show")
                        }

                        if (response.has("display_ad")) {
                            StatVariables.Stats.displayAd = response.getBoolean("display_ad")
                        }

                        if (response.has("audio_ad")) {
                            StatVariables.Stats.audioAd = response.getBoolean("audio_ad")
                        }

                        if (response.has("video_ad")) {
                            StatVariables.Stats.videoAd = response.getBoolean("video_ad")
                        }

                        if (response.has("page_slot")) {
                            // Read as an integer; a value that cannot be turned into a number
                            // throws and is caught by the outer catch.
                            StatVariables.Stats.page_slot = response.getInt("page_slot")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onError(errorResponse: ErrorResponse?) {
                    // Fall back to the menu cached in preferences
                    val value = SharedPref.getArrayList(activity, "Menu")
                    // The cached list goes to onMenuSuccess, not the onNewMenuSuccess used for
                    // live replies. If nothing is cached under "Menu", the presenter gets no
                    // callback for the failure.
                    value?.apply {
                        data.onMenuSuccess(this)
                    }

                }
            })
    }

    /**
     * Checks a pin for the current user and session. On success, the parsed UserDetail goes to
     * onUserSuccess and is then stored on MyApplication; failures go to the general onError
     * callback.
     */
    override fun verifyPin(
        pin: String?,
        activity: Context,
        data: MainContractor.ResponseData
    ) {
        val json = JSONObject()
        try {
            json.put("user_id", Stats.userId)
            json.put("session_id", Stats.sessionId)
            json.put("pin", pin)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val gsonObject = JsonParser.parseString(json.toString()).asJsonObject
        apiService!!.callResponse(
            apiService.retrofitInstance.verifyPin(gsonObject),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    val gson = GsonBuilder().create()
                    val responseUser: UserDetail =
                        gson.fromJson(response.toString(), UserDetail::class.java)
                    // Turns the kid theme preference off before the presenter callback, so the
                    // presenter already sees it off when it handles the returned user.
                    SharedPref.saveBoolPref(activity, Stats.isKidTheme, false)
                    data.onUserSuccess(responseUser)
                    (activity.applicationContext as MyApplication).setUserData(responseUser)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    data.onError(errorResponse)
                }
            })
    }

    /**
     * Fetches purchases for the userId argument, not Stats.userId. A parsed GetSetPurchase goes to
     * onPurchaseSuccess, and a null reply gives no callback.
     */
    override fun getPurchases(
        data: MainContractor.ResponseData,
        userId: String
    ) {
        val json = JSONObject()
        try {
            json.put("user_id", userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val gsonObject = JsonParser.parseString(json.toString()).asJsonObject

        apiService!!.callResponse(apiService!!.retrofitInstance.getPurchase(gsonObject),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                    val TAG = "PlanInter"
                    Log.d(TAG, "response = $response")
                    response?.let {
                        val gson = GsonBuilder().create()
                        val getSetPurchase: GetSetPurchase =
                            gson.fromJson(response.toString(), GetSetPurchase::class.java)
                        data.onPurchaseSuccess(getSetPurchase)
                    }
                }

                override fun onError(errorResponse: ErrorResponse?) {
                    // Clears the stepAppPurchase flag before reporting. The error is asserted
                    // non-null, so onPurchasError never receives null.
                    StatVariables.Stats.stepAppPurchase = false
                    data.onPurchasError(errorResponse!!)
                }
            })
    }

    /**
     * Sends the user id as msisdn, with a fixed product name, to the fetchLogin endpoint, and
     * passes the parsed UserDetail to onViewProfileSuccess. Unlike getSilentLogin and verifyPin,
     * it does not store the user on MyApplication, and errors give no callback.
     */
    override fun callViewProfile(
        data: MainContractor.ResponseData,
        userId: String?
    ) {
        val json = JSONObject()
        try {
            json.put("msisdn", userId)
            json.put("product", "gold-klass")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val gsonObject = JsonParser.parseString(json.toString()).asJsonObject
        apiService!!.callResponse(
            apiService!!.retrofitInstance.fetchLogin(
                gsonObject
            ),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                    val TAG = "ViewProfile"
                    Log.d(TAG, "response = $response")
                    response?.let {
                        val gson = GsonBuilder().create()
                        val responseUser: UserDetail =
                            gson.fromJson(response.toString(), UserDetail::class.java)
                        data.onViewProfileSuccess(responseUser)
                    }
                }

                override fun onError(errorResponse: ErrorResponse?) {

                }

            })

    }

    /**
     * Sends the cancellation details as a JSON body, with userId as msisdn and the same fixed
     * product name as callViewProfile.
     */
    override fun unSubscribe(
        data : MainContractor.ResponseData,
        operator:String,
        userId:String,
        aggregator:String,
        orderId:String,
        country:String)
    {
        val json= JSONObject()
        try {
            json.put("msisdn", userId)
            json.put("operator", operator)
            json.put("aggregator",aggregator)
            json.put("order_id",orderId)
            json.put("product","gold-klass")
            json.put("country",country)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val gsonObject= JsonParser.parseString(json.toString()).asJsonObject
        // If apiService is null, the call is skipped without any error. The outcome goes to
        // data.setUnsubscribeResponse or data.setUnsubscribeError.
        if (apiService != null) {
            apiService.callResponse(
                apiService.retrofitInstance.unSubscribe(
                    gsonObject
                ),
                object : ApiService.ApiCallbacks {
                    override fun onResponse(response: JSONObject?) {
                        val TAG = "unSubscribe"
                        Log.d(TAG, "response = $response")
                        response?.let {
                            val gson = GsonBuilder().create()
                            val unSubscribeResponse: UnSubscribeResponse =
                                gson.fromJson(response.toString(), UnSubscribeResponse::class.java)
                            data.setUnsubscribeResponse(unSubscribeResponse)
                        }
                    }

                    override fun onError(errorResponse: ErrorResponse?) {

                        // A null error is dropped, so setUnsubscribeError only ever receives a
                        // non-null value and the presenter gets no callback in that case.
                        errorResponse?.let {
                            data.setUnsubscribeError(errorResponse)
                        }

                    }
                })
        }
    }

    /**
     * Handles the reply just as unSubscribe does, but passes url, userId and productId straight to
     * the Retrofit method instead of a JSON body. No operator, aggregator, order id or country is
     * sent.
     */
    override fun unSubscribeOtherCountry(
        data: MainContractor.ResponseData,
        url:String,
        userId: String,
        productId: String
    )
    {
        if (apiService != null) {
            apiService.callResponse(
                apiService.retrofitInstance.unSubscribeOtherCountry(
                   url,
                    userId,
                    productId
                ),
                object : ApiService.ApiCallbacks {
                    override fun onResponse(response: JSONObject?) {
                        val TAG = "unSubscribe"
                        Log.d(TAG, "response = $response")
                        response?.let {
                            val gson = GsonBuilder().create()
                            val unSubscribeResponse: UnSubscribeResponse =
                                gson.fromJson(response.toString(), UnSubscribeResponse::class.java)
                            data.setUnsubscribeResponse(unSubscribeResponse)
                        }
                    }

                    override fun onError(errorResponse: ErrorResponse?) {

                        errorResponse?.let {
                            data.setUnsubscribeError(errorResponse)
                        }

                    }
                })
        }
    }

    override fun getDistroResponse(data: MainContractor.ResponseData, id: String) {
        // The id is appended directly to a fixed page path. The parsed result goes to
        // data.setDistroContentResponse; errors are dropped.
        apiService!!.callResponse(apiService!!.retrofitInstance.getDistroResponse("https://contentapi.example/index/pages/distrotv/page/" + id), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject?) {
                    val TAG = "getDistroResponse"
                    Log.d(TAG , "response = $response")
                    response?.let {
                        val gson = GsonBuilder().create()
                        // Inside let, this name shadows the raw reply, so data receives the parsed
                        // DistroContentResponse, not the JSONObject.
                        val response: DistroContentResponse =
                            gson.fromJson(response.toString(), DistroContentResponse::class.java)
                        data.setDistroContentResponse(response)
                    }

            }

            override fun onError(errorResponse: ErrorResponse?) {

            }

        })

    }


}
