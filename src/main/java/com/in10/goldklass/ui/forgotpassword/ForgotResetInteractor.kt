/*
 * Sends a forgot-password request to the server and returns the parsed reply. getForgotPassword
 * turns the user id and subscription type into a JSON body and hands the Retrofit call to
 * ApiService.callResponse. On success the reply becomes a UserDetail, its message is shown as a
 * toast and the object goes to ResponseData.onUserData. On failure only the error message is
 * shown.
 */
package com.in10.goldklass.ui.forgotpassword

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.StatMethods

import org.json.JSONObject

class ForgotResetInteractor : RepositoryImpl<ForgotResetContractor.Presenter>(),
    ForgotResetContractor.Repository {

    private val apiService: ApiService?
    private val errorResponse: ErrorResponse

    init {
        // The application context is cast to MyApplication to reach its shared ApiService, so this
        // throws when the context is null or of another type.
        apiService = (MyApplication.getContext()?.applicationContext as MyApplication).apiService
        errorResponse = ErrorResponse()
    }

    override fun getForgotPassword(userId: String?, subscriptionType: String?, activity: Context, data: ForgotResetContractor.ResponseData) {

        val loginJson = JSONObject()
        try {
            // org.json's put with a null value removes the key, so a null userId or
            // subscriptionType is simply left out of the body.
            loginJson.put("user_id", userId)
            loginJson.put("user_subscription_type", subscriptionType)
        } catch (e: Exception) {
            e.printStackTrace();
        }

        // The body is parsed again into a Gson JsonObject, which is the type the Retrofit method
        // takes.
        val json = JsonParser.parseString(loginJson.toString()).asJsonObject

        apiService!!.callResponse(
            apiService.retrofitInstance.getForgotPassword(json),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    val userDetail = GsonBuilder().create()
                        .fromJson(response.toString(), UserDetail::class.java)
                    StatMethods.showToastShort(activity, userDetail.message)
                    data.onUserData(userDetail)
                }

                // This parameter shadows the errorResponse field, so the callback's own error is
                // the one shown. ResponseData is not called on failure.
                override fun onError(errorResponse: ErrorResponse) {
                    StatMethods.showToastShort(activity, errorResponse.message)
                }
            })
    }

     override fun cancel() {
    }
}
