/*
 * Sends the search screen's requests to the backend and turns the JSON replies into model objects
 * for a SearchContractor.ResponseData listener. Each request method builds an org.json body that
 * always includes Stats.displayLanguage. It converts that body to a Gson JsonObject and hands the
 * matching retrofitInstance call to apiService.callResponse along with an anonymous callback. On a
 * reply, the callback parses it with a fresh Gson instance and calls the matching ResponseData
 * method, and service failures are forwarded to onError. Between calls, no state is kept except
 * the service handle and a default error object.
 */
package com.in10.goldklass.ui.search

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.getset.GetSetGenre
import com.in10.goldklass.getset.GetSetSearch
import com.in10.goldklass.getset.gk_search.GKSearchResponse
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.StatVariables.Stats

import org.json.JSONObject

class SearchInteractor: RepositoryImpl<SearchContractor.Presenter>(), SearchContractor.Repository {

        /**
         * Taken from the application object, which requires MyApplication.context to be set and
         * its application context to be a MyApplication, or the cast throws; every call site
         * dereferences it with !!.
         */
        private val apiService = (MyApplication.context?.applicationContext as MyApplication).apiService
        /**
         * Default ErrorResponse passed to onError when a reply arrives without usable content; the
         * same instance is reused for every such failure.
         */
        private val errorResponse = ErrorResponse()

        override fun fetchTrendingSearchNew(data: SearchContractor.ResponseData) {

            // The body is built with org.json and then re-parsed into a Gson JsonObject, because
            // that is what the retrofit methods take; a failed put is only logged, and the keys
            // added before it are still sent.
            val body = JSONObject()
            try {
                body.put("displayLanguage", Stats.displayLanguage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val gsonObj = JsonParser.parseString(body.toString()).asJsonObject

            apiService!!.callResponse(apiService.retrofitInstance.getTrendingsearchNew(gsonObj), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                    // A null reply is dropped silently, with neither onTrendingResponse nor
                    // onError being called.
                    if (response !=null) {
                        try {
                            // Only the "contents" object is read; if it is absent, the error
                            // callback fires.
                            val jsonObject = response.optJSONObject("contents")
                            if (jsonObject != null) {
                                val getSetSearch: GetSetSearch = GsonBuilder().create().fromJson(jsonObject.toString(), GetSetSearch::class.java)
                                data.onTrendingResponse(getSetSearch)
                            } else {
                                data.onError(this@SearchInteractor.errorResponse)
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                            data.onError(this@SearchInteractor.errorResponse)
                        }

                    }
                }

                override fun onError(errorResponse: ErrorResponse?) {
                    data.onError(errorResponse!!)
                }

            })


        }

        override fun getSearchNew(genre: String?, searchTerm: String?, data: SearchContractor.ResponseData) {

            val body = JSONObject()
            try {
                // Blank values are left out rather than sent empty: genre "" with searchTerm "cat"
                // yields a body of only searchTerm and displayLanguage. The ignoreCase flag
                // changes nothing when comparing with "".
                if (genre != null && !genre.equals("", ignoreCase = true)) body.put("genre", genre)
                if (searchTerm != null && !searchTerm.equals("", ignoreCase = true)) body.put("searchTerm", searchTerm)
                body.put("displayLanguage", Stats.displayLanguage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val gsonObj = JsonParser.parseString(body.toString()).asJsonObject

            apiService!!.callResponse(apiService.retrofitInstance.getSearchNew(gsonObj), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                    if (response !=null) {
                        try {
                            val jsonObject = response.optJSONObject("contents")
                            if (jsonObject != null) {
                                val getSetGenre: GetSetGenre = GsonBuilder().create().fromJson(jsonObject.toString(), GetSetGenre::class.java)
                                data.onSearchGenre(getSetGenre)
                            } else {
                                data.onError(this@SearchInteractor.errorResponse)
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                            data.onError(this@SearchInteractor.errorResponse)
                        }

                    }
                }

                override fun onError(errorResponse: ErrorResponse?) {
                    data.onError(errorResponse!!)
                }

            })
        }

        override fun getSmartSearch(searchTerm: String?, data: SearchContractor.ResponseData) {

            val body = JSONObject()
            try {
                // Unlike getSearchNew, searchTerm is sent without an emptiness check, so "" goes
                // out as an empty string; org.json drops the key when the value is null.
                body.put("searchTerm", searchTerm)
                body.put("displayLanguage", Stats.displayLanguage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val gsonObj = JsonParser.parseString(body.toString()).asJsonObject

            apiService!!.callResponse(apiService.retrofitInstance.getSmartSearch(gsonObj), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject?) {
                    if (response !=null) {
                        try {
                            // The whole reply, not a "contents" object, is mapped to
                            // GKSearchResponse; if mapping throws, the exception is only printed
                            // and the listener hears nothing.
                            val searchResponse: GKSearchResponse = GsonBuilder().create().fromJson(response.toString(), GKSearchResponse::class.java)
                            data.onSmartSearch(searchResponse)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }

                    }
                }

                override fun onError(errorResponse: ErrorResponse?) {
                    data.onError(errorResponse!!)
                }

            })
        }

    override fun getSearchResponse(searchTerm: String?, data: SearchContractor.ResponseData) {

        val body = JSONObject()
        try {
            body.put("searchTerm", searchTerm)
            // Only this request sends kids_content, and it is always true.
            body.put("kids_content", true)
            body.put("displayLanguage", Stats.displayLanguage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val gsonObj = JsonParser.parseString(body.toString()).asJsonObject

        apiService!!.callResponse(apiService.retrofitInstance.getSearch(gsonObj), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {

                // The whole reply is mapped to GetSetContent; this callback has no try block, so a
                // mapping exception is not turned into an onError call.
                val getSetContent: GetSetContent = GsonBuilder().create().fromJson(response.toString(), GetSetContent::class.java)
                data.onSearch(getSetContent)
            }

            override fun onError(errorResponse: ErrorResponse?) {
                data.onError(errorResponse!!)
            }

        })
    }

    /**
     * Does nothing, so requests already handed to callResponse still complete and report to the
     * listener after the presenter detaches.
     */
    override fun cancel() {}
    }
