/*
 * Builds request bodies for three listing calls (main page, recommendations and trending search),
 * sends each through the application's ApiService, parses the JSON reply with Gson and passes the
 * result to the TypeListingContractor.ResponseData callback it is given. The apiService is taken
 * from the application object once, at construction, so MyApplication.context must already be set
 * when this class is created. Main-page replies go through removeAdsFromList before delivery.
 * Parse failures are only printed, and no callback fires for them.
 */
package com.in10.goldklass.ui.typelistingpage

import android.app.Activity
import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.home.PageData
import com.in10.goldklass.download.DownloadListener
import com.in10.goldklass.getset.ContentID
import com.in10.goldklass.data.model.home.HomeResponse as GetSetHome
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables.Stats
import org.json.JSONObject
import java.util.Locale

class TypeListingInteractor : RepositoryImpl<TypeListingContractor.Presenter>(), TypeListingContractor.Repository {

    private var contentIDList: ArrayList<ContentID>? = null
    private var apiService: ApiService? = null
    private val sharedPref: SharedPref
    private var presenter: DownloadListener? = null
    private val TAG = "MyListPresenter"

    init {
        // The cast assumes applicationContext is a MyApplication; a null context or a different
        // Application class makes construction throw.
        apiService = (MyApplication.context?.applicationContext as MyApplication).apiService
        sharedPref = SharedPref()
    }

    /**
     * Reads the saved content language, builds the request map and posts it to `path`. The parsed,
     * ad-filtered page goes to data.onPageResponse, and a network error goes to data.onError.
     */
    override fun getMainPage(viewType: String, path: String?, isKid: Boolean, pageCount: Int, activity: Activity,data:TypeListingContractor.ResponseData) {
        var contentLanguage = ""
        // The saved language is used only if the key exists and the value is not null, "" or "[]";
        // in every other case "all" is sent. For example, a stored "[]" gives a listLanguage of
        // "all".
        if (SharedPref.hasPrefKey(activity, Stats.contentLanguage) && SharedPref.getStrPref(activity,Stats.contentLanguage) !=null
                && !SharedPref.getStrPref(activity,Stats.contentLanguage).equals("")
                && !SharedPref.getStrPref(activity,Stats.contentLanguage).equals("[]")){
            contentLanguage = SharedPref.getStrPref(activity,Stats.contentLanguage)!!
        }

        else  contentLanguage = "all"

        val jsonObject = HashMap<String, Any>()
        jsonObject.put("displayLanguage",Stats.displayLanguage)
        jsonObject.put("listLanguage",contentLanguage)
        // listView is lower-cased with the device locale, so "MOVIES" is sent as "movies".
        jsonObject.put("listView",viewType.lowercase(Locale.getDefault()))
        jsonObject.put("page",pageCount)
        jsonObject.put("session_id",Stats.sessionId)
        jsonObject.put("user_id",Stats.userId)
        // kids_content is added only when isKid is true; for other requests the key is absent
        // rather than false.
        if (isKid) jsonObject.put("kids_content",true)
        // The session id is kept out of the log
        Logging.debug(TAG,"getMainPage: ${jsonObject.filterKeys { it != "session_id" }}")

        // path is passed as the url argument, so the caller decides which endpoint is hit.
        apiService!!.callResponse(apiService!!.retrofitInstance.getMainPage(url = path,jsonObject),object: ApiService.ApiCallbacks{
            override fun onResponse(response: JSONObject) {
                try {
                    val resp = GsonBuilder().create().fromJson(response.toString(), GetSetHome::class.java)
                    // Filtering happens before delivery, so for subscribed users the view never
                    // receives ad rows.
                    val respAdFree = removeAdsFromList(resp,activity)
                    data.onPageResponse(respAdFree)

                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            override fun onError(errorResponse: ErrorResponse?) {
                data.onError(errorResponse!!)
            }

        })

    }

    /**
     * Sends user_id and asset_type. A null assestType leaves asset_type out of the body, because
     * org.json's put with a null value removes the key.
     */
    override fun getRecommendation(assestType:String?,data:TypeListingContractor.ResponseData) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_id",Stats.userId)
            jsonObject.put("asset_type",assestType)
        }catch (e:Exception){
            e.printStackTrace()
        }

        // The Retrofit call takes a Gson JsonObject, so the org.json object is converted by
        // serializing it and parsing it again.
        val gsonObject: JsonObject = JsonParser.parseString(jsonObject.toString()).asJsonObject

        apiService!!.callResponse(apiService!!.retrofitInstance.getRecommendation(gsonObject),object: ApiService.ApiCallbacks{
            override fun onResponse(response: JSONObject?) {
                // A null response is ignored, and nothing reaches the callback.
                response?.let {
                    try {
                        val resp = GsonBuilder().create().fromJson(it.toString(),GetSetHomeList ::class.java)
                        data.onRecomendationResponse(resp)

                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(errorResponse: ErrorResponse?) {

            }

        })
    }


    /**
     * Sends only displayLanguage. Only the reply's "contents" object is parsed as PageData, not
     * the whole body. If "contents" is missing or is not an object, optJSONObject returns null and
     * nothing is delivered.
     */
    override fun getTrendingSearchResponse(data: TypeListingContractor.ResponseData) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("displayLanguage",Stats.displayLanguage)
        }catch (e:Exception){
            e.printStackTrace()
        }

        val gsonObject: JsonObject = JsonParser.parseString(jsonObject.toString()).asJsonObject
        apiService!!.callResponse(apiService!!.retrofitInstance.getTrendingsearchNew(gsonObject),object: ApiService.ApiCallbacks{
            override fun onResponse(response: JSONObject?) {
                try {
                    response?.let {
                        val contents = it.optJSONObject("contents")
                        contents?.let {

                            val resp = GsonBuilder().create().fromJson(contents.toString(),PageData::class.java)
                            data.onTrendingResponse(resp)
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            override fun onError(errorResponse: ErrorResponse?) {
                data.onError(errorResponse!!)
            }

        })
    }

    override fun cancel() {

    }
    /**
     * Stores the id of every watch, listen and read item through sharedPref.addContentIds. When a
     * saved id list already exists, the stored data is first cleared with removeAllData.
     */
    private fun addListToSharedPerf(getMyList: GetSetContent, activity: Context) {
        contentIDList = ArrayList()
        contentIDList = sharedPref.getContentId(activity)
        if (contentIDList != null) {
            sharedPref.removeAllData(activity)
            contentIDList = ArrayList()
            for (i in 0 until getMyList.contents.watch.size) {
                val contentIDModel = ContentID(getMyList.contents.watch[i].id!!)
                contentIDList = ArrayList()
                (contentIDList as ArrayList<ContentID>).add(contentIDModel)
                sharedPref.addContentIds(activity, contentIDModel)
            }
            for (i in 0 until getMyList.contents.listen.size) {
                val contentIDModel = ContentID(getMyList.contents.listen[i].id!!)
                contentIDList = ArrayList()
                (contentIDList as ArrayList<ContentID>).add(contentIDModel)
                sharedPref.addContentIds(activity, contentIDModel)
            }
            for (i in 0 until getMyList.contents.read.size) {
                val contentIDModel = ContentID(getMyList.contents.read[i].id!!)
                contentIDList = ArrayList()
                (contentIDList as ArrayList<ContentID>).add(contentIDModel)
                sharedPref.addContentIds(activity, contentIDModel)
            }
        } else {
            for (i in 0 until getMyList.contents.watch.size) {
                val contentIDModel = ContentID(getMyList.contents.watch[i].id!!)
                contentIDList = ArrayList()
                (contentIDList as ArrayList<ContentID>).add(contentIDModel)
                sharedPref.addContentIds(activity, contentIDModel)
            }
            for (i in 0 until getMyList.contents.listen.size) {
                val contentIDModel = ContentID(getMyList.contents.listen[i].id!!)
                contentIDList = ArrayList()
                (contentIDList as ArrayList<ContentID>).add(contentIDModel)
                sharedPref.addContentIds(activity, contentIDModel)
            }
            for (i in 0 until getMyList.contents.read.size) {
                val contentIDModel = ContentID(getMyList.contents.read[i].id!!)
                contentIDList = ArrayList()
                (contentIDList as ArrayList<ContentID>).add(contentIDModel)
                sharedPref.addContentIds(activity, contentIDModel)
            }
        }
    }

    // Subscribers get the page without its ad rows
    internal fun removeAdsFromList(resp: GetSetHome, activity: Activity): GetSetHome{
        if (StatMethods.isSubscription(activity)){
            // The lists are changed in place through the iterator, so the same resp object is both
            // changed and returned. iterator.remove avoids the ConcurrentModificationException
            // that removing inside a for-each loop would raise.
            val iterator = resp.pageData.lists.iterator()

            while (iterator.hasNext()){
                val list = iterator.next()
                // Only rows whose displayType is exactly "AD_SMALL" or "AD_BIG" are dropped. For
                // example, rows [BANNER, AD_SMALL, GRID] come back as [BANNER, GRID].
                if (list.displayType == "AD_SMALL" || list.displayType == "AD_BIG") iterator.remove()
            }
            return resp
        }else{
            // Non-subscribers get the same object back unchanged.
            return resp
        }
    }


}
