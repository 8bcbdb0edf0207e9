/*
 * Builds the PIN request body from the stored user and session ids and sends it through the
 * application's ApiService. The JSON reply is parsed into a GeneratePinResponse and handed to the
 * ResponseData callback. Errors are not passed back; they are shown as a short toast on the given
 * activity.
 */
package com.in10.goldklass.ui.syncdevice

import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.syncdevice.GeneratePinResponse
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

import org.json.JSONObject

class SyncDeviceInteractor() :
    RepositoryImpl<SyncDeviceContractor.Presenter>(), SyncDeviceContractor.Repository {

    private val apiService: ApiService?
    private val errorResponse: ErrorResponse

    init {
        // The service comes from the application object, so the application context must be
        // available before an interactor is constructed.
        apiService = (MyApplication.getContext()?.applicationContext as MyApplication).apiService
        errorResponse = ErrorResponse()
    }

    override fun getPIN(data: SyncDeviceContractor.ResponseData,activity: SyncDeviceActivity) {
        val obj = JSONObject()
        try {
            obj.put("user_id", StatVariables.Stats.userId)
            obj.put("session_id", StatVariables.Stats.sessionId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The org.json body is re-parsed into a Gson JsonObject, the form passed to getPin.
        val gsonObject = JsonParser.parseString(obj.toString()).asJsonObject

        apiService!!.callResponse(apiService!!.retrofitInstance.getPin(gsonObject), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                Log.d("SyncInteractor", "response = $response")
                // Gson maps reply fields onto GeneratePinResponse by name; fields absent from the
                // reply are left unset.
                val generatePin = GsonBuilder().create().fromJson(response.toString(), GeneratePinResponse::class.java)
                data.onGeneratePinSuccess(generatePin)
            }

            override fun onError(errorResponse: ErrorResponse) {
                // This parameter shadows the errorResponse field, so the toast shows the message
                // from the failed call.
                StatMethods.showToastShort(activity,errorResponse.message)
            }
        })
    }

    override fun cancel() {
    }
}
