/*
 * Sends user activity events such as views, shares, list changes, searches and subscriptions to
 * the action-capture endpoint named by StatVariables.Stats.userActionCapture. Each of the three
 * methods builds an org.json payload with the same common fields: user id when a session exists,
 * app version, channel, client id, ANDROID_ID and a timestamp. Each payload also gets a nested
 * context object. The payload is converted to a Gson JsonObject and posted through ApiService. No
 * reply reaches a caller, so sending is fire-and-forget. The methods read the device id through
 * aContext, so they need the Context constructor.
 */
package com.in10.goldklass.ui.subscription

import android.content.Context
import android.provider.Settings
import android.util.Log
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.recosense.ActionType
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecosensePresenter {

    /**
     * Stays null under the no-arg constructor; every send is then skipped by the null checks.
     */
    private var apiService: ApiService? = null
    private var aContext: Context? = null

    constructor() {

    }
    /**
     * aContext is set before the cast. If the application is not a MyApplication, the catch builds
     * a separate ApiService from this context.
     */
    constructor(context: Context) {
        try {
            this.aContext = context
            this.apiService =
                (context.applicationContext as MyApplication).apiService
        } catch (e: Exception) {
            apiService = ApiService(context)
            e.printStackTrace()
        }

    }

    /**
     * Sends one item-level action. item_id always goes at the top level, and context carries only
     * an empty language.
     */
    fun getUserActionRecosense(action_type:ActionType, item_id:String){

        val data = JSONObject()
        // Gives fourteen digits from year down to seconds, in the device's default time zone.
        // Locale.US keeps the digits ASCII on any device locale.
        val formatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        val now = Date()
        val timestamp = formatter.format(now)
        val deviceId = Settings.Secure.getString(
            aContext!!.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        try {
            // Only signed-in sessions send user_id, so anonymous events are told apart by
            // device_id.
            if (StatMethods.isSession()) {
                data.put("user_id", StatVariables.Stats.uniqueId)
            }
            // Android's org.json writes the enum as its toString text, the same string the third
            // overload switches on.
            data.put("action_type", action_type)
            data.put("app_ver", StatVariables.Stats.appVersion)
            data.put("channel", "android")
            data.put("client_id", StatVariables.Stats.recosense_clientID)
            data.put("device_id", deviceId)
            data.put("item_id", item_id)
            data.put("timestamp", timestamp)


            val context = JSONObject()
            context.put("language", "")
            data.put("context", context)

        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        // The Retrofit call takes a Gson JsonObject, so the org.json payload is re-parsed from its
        // string.
        val jsonObject = JsonParser.parseString(data.toString()).asJsonObject



        // Without an ApiService the payload is built but never sent.
        if(apiService!=null) {
            apiService!!.callResponse(
                    apiService!!.retrofitInstance.getUserActionRecosense(
                        StatVariables.Stats.userActionCapture,
                        jsonObject
                    ),
                    object : ApiService.ApiCallbacks {
                        override fun onResponse(response: JSONObject?) {
                            Logging.debug("TAG", "Recosense: $action_type-----$item_id")
                        }

                        // Errors are ignored, with no retry.
                        override fun onError(errorResponse: ErrorResponse?) {

                        }
                    })
        }
    }


    /**
     * Sends a subscription action with no item_id. Amount and expiry go into context, and org.json
     * drops a key whose value is null, so a missing amount or expiry_date is simply absent.
     */
    fun getUserActionRecosenseSub(action_type:ActionType,amount:String?,expiry_date:String?){

        val data = JSONObject()
        val formatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        val now = Date()
        val timestamp = formatter.format(now)
        val deviceId = Settings.Secure.getString(
            aContext!!.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        try {
            if (StatMethods.isSession()) {
                data.put("user_id", StatVariables.Stats.uniqueId)
            }
            data.put("action_type", action_type)
            data.put("app_ver", StatVariables.Stats.appVersion)
            data.put("channel", "android")
            data.put("client_id", StatVariables.Stats.recosense_clientID)
            data.put("device_id", deviceId)


            val context = JSONObject()
            context.put("subscription_amount", amount)
            context.put("language", "")
            context.put("subscription_expiry",expiry_date)
            data.put("context", context)
            data.put("timestamp", timestamp)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonObject = JsonParser.parseString(data.toString()).asJsonObject



        if(apiService!=null) {
            apiService!!.callResponse(
                apiService!!.retrofitInstance.getUserActionRecosense(
                    StatVariables.Stats.userActionCapture,
                    jsonObject
                ),
                object : ApiService.ApiCallbacks {
                    override fun onResponse(response: JSONObject?) {
                        Logging.debug("TAG", "Recosense: " + action_type)
                    }

                    override fun onError(errorResponse: ErrorResponse?) {

                    }
                })
        }
    }

    /**
     * Sends an action whose fields depend on the action string. view, share, add_to_list,
     * search_clicked and remove_from_list put item_id at the top level. page_view puts contextR in
     * context as page_type, and search puts it there as search_keyword. Any other action sends
     * only the common fields and language. For example, search with contextR "news" gives context
     * {"language":"","search_keyword":"news"} and no item_id.
     */
    fun getUserActionRecosense(action_type: ActionType, contextR:String?,item_id:String?,srcItem:String){

        var data=JSONObject()

        val formatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)

        val now = Date()

        val timestamp = formatter.format(now)

        val deviceId = Settings.Secure.getString(
            aContext!!.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        try {
            if (StatMethods.isSession()) {
                data.put("user_id", StatVariables.Stats.uniqueId)
            }
            data.put("app_ver", StatVariables.Stats.appVersion)
            data.put("client_id", StatVariables.Stats.recosense_clientID)
            data.put("channel", "android")
            data.put("device_id", deviceId)
            data.put("timestamp", timestamp)
            data.put("action_type", action_type)


            var context=JSONObject()


            context.put("language", "")

            when(action_type.toString()){

                "view"->{

                    // srcItem is recorded only when it is non-empty, and only for view.
                    if(srcItem!=""){
                        context.put("srcItem", srcItem)
                    }


                    data.put("item_id", item_id)
                    data.put("item_id", item_id)
                }

                "share"->{
                    data.put("item_id", item_id)
                }

                "add_to_list"->{
                    data.put("item_id", item_id)
                }


                "page_view"->{
                    context.put("page_type", contextR)
                }

                "search_clicked"->{
                    data.put("item_id", item_id)
                }


                "remove_from_list"->{
                    data.put("item_id", item_id)
                }

                "search"->{

                    context.put("search_keyword", contextR)
                }
            }
            data.put("context", context)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonObject = JsonParser.parseString(data.toString()).asJsonObject
        Log.d("TAG",
            "Recosense: $jsonObject"
        )

        // Both callbacks are empty, so the result of this call is discarded.
        if(apiService!=null){
            apiService!!.callResponse(
                apiService!!.retrofitInstance?.getUserActionRecosense(
                    StatVariables.Stats.userActionCapture,
                    jsonObject)                         ,
                object : ApiService.ApiCallbacks {
                    override fun onResponse(response: JSONObject?) {

                    }

                    override fun onError(errorResponse: ErrorResponse?) {

                    }
                })
        }
    }


}
