/*
 * Sends the account-verification requests (resend email, resend OTP, OTP check, email check, set
 * PIN and PIN check) through the application's shared ApiService and turns each reply into a
 * UserDetail. Each method builds a small JSON body, converts it to a Gson JsonObject and hands it
 * to callResponse with an anonymous callback. The reply is parsed with a new Gson instance and
 * usually passed to the ResponseData the caller supplies. Errors are shown as a short toast on the
 * given Context, except in verifyPin, which passes them back to the caller. The PIN calls also
 * read the current user and session ids from StatVariables.Stats and store the parsed reply as the
 * application's userData.
 */
package com.in10.goldklass.ui.verification

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.login.VerifyInputData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

import org.json.JSONObject

class VerificationInteractor : RepositoryImpl<VerificationContractor.Presenter>(), VerificationContractor.Repository {
    /**
     * Resolved once per instance from the application object, so the cast requires the application
     * context to be MyApplication; each call dereferences the service with !!, so a null service
     * throws when a request is made.
     */
    private val apiService = (MyApplication.context?.applicationContext as MyApplication).apiService
    private val errorResponse = ErrorResponse()


    override fun resendEmail(userID: String?, activity: Context, data: VerificationContractor.ResponseData) {
        var requestObject: JSONObject? = JSONObject()

        try {
            // JSONObject.put with a null value removes the key rather than storing null, so a null
            // userID yields an empty body {}.
            requestObject!!.put("user_id", userID)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Serialises the org.json object to text and reparses it with Gson, because
        // retrofitInstance.resendEmail takes a Gson JsonObject; {"user_id":"42"} becomes an
        // equivalent JsonObject.
        val gsonObject: JsonObject = JsonParser.parseString(requestObject.toString()).asJsonObject

        apiService!!.run {
            callResponse(retrofitInstance.resendEmail(gsonObject), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {

                    // Runs with the server's JSON reply, converts it to UserDetail and hands it to
                    // the caller's ResponseData.
                    val userDetail = GsonBuilder().create().fromJson(response.toString(), UserDetail::class.java)
                    data.onUserSuccess(userDetail)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    // Failures are only toasted here, and the caller's ResponseData is never told
                    // of them.
                    StatMethods.showToastShort(activity, errorResponse.message)
                }

            })
        }

    }

    override fun resendOtp(userID: String?, activity: Context, data: VerificationContractor.ResponseData) {
        var requestObject: JSONObject? = JSONObject()

        try {
            requestObject!!.put("user_id", userID)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Uses the same body and flow as resendEmail, passed to retrofitInstance.resendOtp.
        val gsonObject: JsonObject = JsonParser.parseString(requestObject.toString()).asJsonObject

        apiService!!.run {
            callResponse(retrofitInstance.resendOtp(gsonObject), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {

                    val userDetail = GsonBuilder().create().fromJson(response.toString(), UserDetail::class.java)
                    data.onUserSuccess(userDetail)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    StatMethods.showToastShort(activity, errorResponse.message)
                }

            })
        }

    }

    override fun verifyOtp(userID: String?, otp: String?, activity: Context, data: VerificationContractor.ResponseData) {
        var requestObject: JSONObject? = JSONObject()

        try {
            requestObject!!.put("user_id", userID)
            requestObject.put("otp", otp)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val gsonObject: JsonObject = JsonParser.parseString(requestObject.toString()).asJsonObject

        apiService!!.run {
            // Sends a VerifyInputData rather than the JSON body built above; userID!! and otp!!
            // throw a NullPointerException before any request is made if either value is null.
            callResponse(retrofitInstance.verifyOtp(VerifyInputData(userID!!, otp!!)), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {

                    val userDetail = GsonBuilder().create().fromJson(response.toString(), UserDetail::class.java)
                    data.onUserSuccess(userDetail)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    StatMethods.showToastShort(activity, errorResponse.message)
                }

            })
        }

    }

    override fun verifyEmail(hash: String?, activity: Context, data: VerificationContractor.ResponseData) {
        var requestObject: JSONObject? = JSONObject()

        try {
            // As with user_id, a null hash leaves the body empty.
            requestObject!!.put("hash", hash)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val gsonObject: JsonObject = JsonParser.parseString(requestObject.toString()).asJsonObject

        apiService!!.run {
            callResponse(retrofitInstance.verifyEmail(gsonObject), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {

                    val userDetail = GsonBuilder().create().fromJson(response.toString(), UserDetail::class.java)
                    // On success this method only shows the server's message and logs a
                    // verification event; it never calls data.onUserSuccess, so the view receives
                    // no user detail from it.
                    StatMethods.showToastShort(activity, userDetail.message)

                    MyApplication.trackEvent(
                        EventCategory.verification.toString(),
                        EventAction.profileverified.toString(),
                        "mobile|email",
                    )
                }

                override fun onError(errorResponse: ErrorResponse) {
                    StatMethods.showToastShort(activity, errorResponse.message)
                }

            })
        }

    }


    override fun setPin(pin: String?, activity: Context, data: VerificationContractor.ResponseData) {
        var requestObject: JSONObject? = JSONObject()

        try {

            // The user and session ids come from the global StatVariables.Stats at call time, so
            // they must already hold the current login's values; only the pin comes from the
            // argument.
            requestObject!!.put("user_id", StatVariables.Stats.userId)
            requestObject.put("session_id", StatVariables.Stats.sessionId)
            requestObject.put("pin", pin)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val gsonObject: JsonObject = JsonParser.parseString(requestObject.toString()).asJsonObject

        apiService!!.run {
            callResponse(retrofitInstance.setPin(gsonObject), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {

                    val userDetail = GsonBuilder().create().fromJson(response.toString(), UserDetail::class.java)

                    try {
                        // The user payload may come back under any of these fields
                        val userdata = when {
                            // A field counts as present only if it is non-null and its string form
                            // is not the literal "null". The first present one of user_data, data
                            // and update_data wins: if user_data is absent but data is set, data
                            // is used.
                            userDetail.user_data != null && userDetail.user_data.toString() != "null" -> userDetail.user_data
                            userDetail.data != null && userDetail.data.toString() != "null" -> userDetail.data
                            userDetail.update_data != null && userDetail.update_data.toString() != "null" -> userDetail.update_data
                            else -> null
                        }



                        // If no field matched, userdata is null and kidSection!! throws. The catch
                        // below swallows the exception, so the kid_section preference is left
                        // unchanged and success is still reported.
                        SharedPref.saveBoolPref(activity, "kid_section", userdata?.kidSection!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The caller is notified before the application-wide userData is replaced, so
                    // code reacting to onUserSuccess still sees the previous userData.
                    data.onUserSuccess(userDetail)
                    (activity.applicationContext as MyApplication).userData =userDetail
                }

                override fun onError(errorResponse: ErrorResponse) {
                    StatMethods.showToastShort(activity, errorResponse.message)
                }

            })
        }

    }

    override fun verifyPin(pin: String?, activity: Context, data: VerificationContractor.ResponseData) {
        var requestObject: JSONObject? = JSONObject()

        try {

            requestObject!!.put("user_id", StatVariables.Stats.userId)
            requestObject.put("session_id", StatVariables.Stats.sessionId)
            requestObject.put("pin", pin)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val gsonObject: JsonObject = JsonParser.parseString(requestObject.toString()).asJsonObject

        apiService!!.run {
            callResponse(retrofitInstance.verifyPin(gsonObject), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {

                    val userDetail = GsonBuilder().create().fromJson(response.toString(), UserDetail::class.java)
                    // Unlike setPin, this does not update the kid_section preference; the reply is
                    // delivered and then stored as the application's userData.
                    data.onUserSuccess(userDetail)
                    (activity.applicationContext as MyApplication).userData = userDetail
                }

                override fun onError(errorResponse: ErrorResponse) {
                    // Only this method returns failures to the caller instead of toasting them, so
                    // the view decides how to report a failed PIN check.
                    data.onError(errorResponse)
                }

            })
        }

    }

    /**
     * Has no effect; requests already started are not stopped by it.
     */
    override fun cancel() {
    }
}
