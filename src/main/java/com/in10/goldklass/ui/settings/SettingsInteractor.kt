/*
 * Loads the language options for the settings screen and sends the user's updated language choices
 * through ApiService callbacks. getLanguageInterest shows a loading view, fetches the selection
 * data, parses it with Gson into GetSetLanguageSelection and hands it to the ResponseData
 * callback. getUpdateLanguageInterest builds a JSON body and sends it. On a response it stores the
 * uppercased languages in StatVariables.Stats and SharedPref, then switches the locale and
 * finishes the activity when a display language was given. Errors from either call appear as a
 * short toast.
 */
package com.in10.goldklass.ui.settings

import android.app.Activity
import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.getset.GetSetLanguageSelection
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class SettingsInteractor : RepositoryImpl<SettingsContractor.Presenter>(), SettingsContractor.Repository {

    /**
     * Read from the application object when the interactor is constructed, so
     * MyApplication.context must already be set at that point.
     */
    private val apiService: ApiService? = (MyApplication.context?.applicationContext as MyApplication)
        .apiService


    override fun getLanguageInterest(activity: Context,data: SettingsContractor.ResponseData) {
        StatMethods.loadingView(activity, true)


        apiService!!.callResponse(apiService!!.retrofitInstance.getLanguageSelection(), object : ApiService.ApiCallbacks {
            override fun onResponse(data1: JSONObject?) {

                data1?.let {
                    try {
                        // Hiding the loader before parsing means a parse exception, caught below,
                        // does not leave it on screen.
                        StatMethods.loadingView(activity, false)
                        val gson = GsonBuilder().create()
                        // The org.json response is turned back into a string so Gson can map it
                        // onto the model class.
                        val mModel = gson.fromJson(data1.toString(), GetSetLanguageSelection::class.java)
                            data.onLangSelection(mModel)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


            override fun onError(errorResponse: ErrorResponse) {
                StatMethods.loadingView(activity, false)
                StatMethods.showToastShort(activity, errorResponse.message)
            }

        })
    }

    override fun getUpdateLanguageInterest(
        displayLang : String, contentLang:String?, interestLang:ArrayList<String>?, activity: Activity
    ) {
        // A null contentLang or interestLang leaves its key out of the body, since JSONObject.put
        // with a null value removes the mapping.
        var jsonObject = JSONObject()
        try {
            jsonObject.put("user_id", StatVariables.Stats.userId)
            jsonObject.put("display_language",displayLang)
            jsonObject.put("content_languages", contentLang)
            jsonObject.put("interests", interestLang?.let { JSONArray(it) })
        }catch (e : Exception){
            e.printStackTrace()
        }
        // The body is re-parsed into a Gson JsonObject, which is the type passed to
        // getUpdateLanguageSelection.
        var gsonObject = JsonParser.parseString(jsonObject.toString()).asJsonObject


        apiService!!.callResponse(apiService!!.retrofitInstance.getUpdateLanguageSelection(gsonObject), object : ApiService.ApiCallbacks {
            override fun onResponse(data1: JSONObject?) {
                try {
                    data1?.let {
                        val map: MutableMap<String, String> = HashMap()
                        if (displayLang != "")
                            map.put("DisplayLanguage",displayLang)
                        if (contentLang != null && contentLang != "")
                            map.put("DisplayLanguage",contentLang)

                        val msg1 = data1.optString("message")
                        StatMethods.showToastShort(activity, msg1)

                        // Memory and SharedPref get the same uppercased value, for example
                        // "telugu" becomes "TELUGU".
                        StatVariables.Stats.displayLanguage = displayLang.uppercase(Locale.getDefault())
                        if (contentLang != null)
                        StatVariables.Stats.contentLanguage = contentLang.uppercase(Locale.getDefault())

                        SharedPref.savePrefs(activity,StatVariables.Stats.DISPLAYLANGUAGE,displayLang.uppercase(Locale.getDefault()))
                        if (contentLang != null)
                        SharedPref.savePrefs(activity,StatVariables.Stats.CONTENTLANGUAGE,contentLang.uppercase(Locale.getDefault()))

                        if (displayLang != "") {
                            // Map the display language name to its locale code
                            var languageToLoad = ""
                            // Lowercasing lets "TELUGU" match "telugu" and give "te". A name not
                            // listed here leaves languageToLoad empty, and that empty value is
                            // passed to setLocale.
                            when (displayLang.lowercase(Locale.getDefault())) {
                                "english" -> languageToLoad = "en"
                                "telugu" -> languageToLoad = "te"
                                "hindi" -> languageToLoad = "hi"
                                "tamil" -> languageToLoad = "ta"
                                "marathi" -> languageToLoad = "mr"
                            }
                            StatMethods.setLocale(activity,languageToLoad,true)
                            // The activity is closed after the locale change, so this screen is
                            // not left showing the old language.
                            activity.finish()
                        }

                    }

                    // This runs even when data1 is null, and it replaces the cached content
                    // languages with a one-item list holding contentLang.
                    val app = activity.application as MyApplication

                    if(app.userData != null) {
                        val contentList: ArrayList<String> = ArrayList<String>()
                        contentList.add(contentLang!!)
                        (activity.application as MyApplication).userData!!.user_data!!.content_languages = contentList.toList()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                StatMethods.showToastShort(activity, errorResponse.message)
            }

        })

    }

    /**
     * There is no request to stop here, so detaching the presenter has no effect on calls already
     * sent.
     */
    override fun cancel() {

    }


}
