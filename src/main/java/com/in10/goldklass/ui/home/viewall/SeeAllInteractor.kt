/*
 * Performs the view-all network calls through the application's ApiService, parses each JSON reply
 * with Gson and reports through the ResponseData callback passed in. getMidPages builds its
 * request body from the filter arguments and the shared StatVariables.Stats paging values. It then
 * writes total_count and no_of_pages from the reply back into those shared fields before
 * delivering the HomeList. getComingSoon shows a loading view for the duration of the call and
 * reports failures as a toast rather than through the callback.
 */
package com.in10.goldklass.ui.home.viewall

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.home.HomeList
import com.in10.goldklass.getset.GetSetContentDetail
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

import org.json.JSONArray
import org.json.JSONObject

class SeeAllInteractor : RepositoryImpl<SeeAllContractor.Presenter>(), SeeAllContractor.Repository {
    private val apiService: ApiService? = (MyApplication.context?.applicationContext as MyApplication).apiService
    /**
     * Sent as the error when a reply arrives but cannot be parsed, since there is no
     * server-supplied error in that case.
     */
    private val errorResponse = ErrorResponse()
    override fun getListEpisodes(id: String?, data: SeeAllContractor.ResponseData) {
        apiService!!.callResponse(apiService.retrofitInstance.getListEpisodes(id, StatVariables.Stats.displayLanguage), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                try {
                    val gson = GsonBuilder().create()
                    val getSetContentDetail = gson.fromJson(response.toString(), GetSetContentDetail::class.java)
                    data.onListEpisodes(getSetContentDetail)
                } catch (e: Exception) {
                    e.printStackTrace()
                    data.onError(errorResponse)
                }
            }

            override fun onError(errorResponse: ErrorResponse?) {
                // Passes the service's error through as is; a null error here throws at the !!
                // instead of reaching the callback.
                data.onError(errorResponse!!)
            }
        })
    }

    override fun getMidPages(catalog_id: String?, curatedLanguage: String?, listGenre: Int, mutliGenre: ArrayList<String>?, languageGenre: String?, activity: Context, data: SeeAllContractor.ResponseData, limit: Int) {
        val params = JSONObject()
        try {
            params.put("catalogId", catalog_id)
            if (curatedLanguage != null && curatedLanguage != "")
                params.put("curated_language", curatedLanguage)
            if (languageGenre != null && languageGenre != "")
                params.put("language_genres", languageGenre)
            // Both branches add multi_genre_list only when mutliGenre is non-empty, so the body is
            // the same whether listGenre is -1 or not.
            if (listGenre != -1) {
                if (mutliGenre != null && mutliGenre.size > 0) {
                    params.put("multi_genre_list", JSONArray(mutliGenre))
                }
            } else if (mutliGenre != null && mutliGenre.size > 0) {
                params.put("multi_genre_list", JSONArray(mutliGenre))
            }
            params.put("displayLanguage", StatVariables.Stats.displayLanguage)
            // The page number comes from shared state, so the caller must set
            // StatVariables.Stats.pageCount before requesting the next page.
            params.put("page", StatVariables.Stats.pageCount)
            params.put("traylimit", limit)
            if (StatMethods.isKid(activity))
                params.put("kids_content",true)
            Logging.debug("ViewAll", "getAll: $params")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The JSON is rebuilt as a Gson JsonObject because getMidPage takes a Gson tree rather
        // than an org.json object.
        val gsonObject = JsonParser.parseString(params.toString()).asJsonObject
        apiService!!.callResponse(apiService.retrofitInstance.getMidPage(gsonObject), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                try {
                    Logging.debug("ViewAll", "onResponse: $response")
                    // optString gives "" for a missing key, which keeps the previous shared value.
                    // A non-numeric value makes parseInt throw, and the catch below then reports
                    // onError instead of onHomeList.
                    val total = response.optString("total_count")
                    if (total != null && total != "")
                        // For example, a total_count of "42" sets totalCount to 42 before the list
                        // is delivered, so readers of the shared counts see the new values when
                        // onHomeList runs.
                        StatVariables.Stats.totalCount = Integer.parseInt(total)
                    val page = response.optString("no_of_pages")
                    if (page != null && page != "")
                        StatVariables.Stats.noOfPage = Integer.parseInt(page)

                    val gson = GsonBuilder().create()
                    // The whole reply is mapped onto HomeList, including the count fields that
                    // were already copied above.
                    val getSetHomeList = gson.fromJson(response.toString(), HomeList::class.java)
                    data.onHomeList(getSetHomeList)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    data.onError(errorResponse)
                }
            }

            override fun onError(errorResponse: ErrorResponse?) {
                data.onError(errorResponse!!)
            }
        })
    }

    override fun getComingSoon(activity: Context, data: SeeAllContractor.ResponseData) {
        // Shown before the request starts; both callbacks hide it again.
        StatMethods.loadingView(activity, true)
        apiService!!.callResponse(apiService.retrofitInstance.getComingSoon(), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                StatMethods.loadingView(activity, false)
                val gson = GsonBuilder().create()
                val content = gson.fromJson(response.toString(), GetSetContent::class.java)
                data.onComingSoon(content)
                Logging.error("Coming Soon", response.toString())
            }

            override fun onError(errorResponse: ErrorResponse) {
                StatMethods.loadingView(activity, false)
                // The presenter's onError is not called on this path, so the view only sees the
                // toast.
                StatMethods.showToastShort(activity, errorResponse.message)
            }
        })
    }

    override fun cancel() {

    }

}
