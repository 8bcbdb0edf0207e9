/*
 * Sends a contact-us form to the server and hands the parsed reply back to a listener. The fields
 * are gathered into an org.json object, converted to a Gson JsonObject for the Retrofit call, and
 * passed through ApiService.callResponse. Its callbacks either map the reply into GetSetOrderData
 * for the ResponseData listener or show the error message as a short toast.
 */
package com.in10.goldklass.ui.contactus

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.subscription.GetSetOrderData
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.StatMethods

import org.json.JSONObject

class ContactUsInteractor : RepositoryImpl<ContactUsContractor.Presenter>(),
    ContactUsContractor.Repository {
    /**
     * Read once at construction from the MyApplication instance, so MyApplication.context must
     * already be set when this class is created.
     */
    private val apiService: ApiService? =
        (MyApplication.context?.applicationContext as MyApplication).apiService


    override fun getContactUS(userID: String?, sessionID: String?, country: String?, mobile: String?, email: String?, subject: String?, description: String?, context: Context,
                              data: ContactUsContractor.ResponseData) {
        // A null argument leaves its key out of the body, because JSONObject.put with a null value
        // removes that mapping.
        val jsonObject = JSONObject()

        try {
            jsonObject.put("user_id", userID)
            jsonObject.put("session_id", sessionID)
            jsonObject.put("country", country)
            jsonObject.put("mobile", mobile)
            jsonObject.put("email", email)
            jsonObject.put("subject", subject)
            jsonObject.put("description", description)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The body goes through a string here because the Retrofit method takes a Gson JsonObject,
        // not an org.json one.
        val gsonObj2 = JsonParser.parseString(jsonObject.toString()).asJsonObject
        apiService!!.callResponse(apiService!!.retrofitInstance.getContactUS(gsonObj2),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    val gsonBuilder = GsonBuilder()
                    val gson = gsonBuilder.create()
                    val orderData: GetSetOrderData = gson.fromJson(response.toString(), GetSetOrderData::class.java)
                    data.onResponse(orderData)
                }

                // Errors only reach the toast, so the data listener gets no callback.
                override fun onError(errorResponse: ErrorResponse) {
                    StatMethods.showToastShort(context, errorResponse.message)

                }

            })
    }

    override fun cancel() {
    }

}
