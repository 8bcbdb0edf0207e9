/*
 * Sends profile, password and avatar requests through the application's ApiService and turns each
 * JSON reply into a Gson model handed to a ProfileContractor.ResponseData callback. The ApiService
 * is taken from MyApplication once, when the object is built. fetchProfile and updateProfile
 * report every failure through data.onError, including exceptions thrown while building or sending
 * the request. The methods that take a Context show server errors as a short toast and never tell
 * data about them. All of those except getAvatars show loadingView before the request and hide it
 * in both callbacks. getPerformUpload also caches the returned user on MyApplication.
 */
package com.in10.goldklass.ui.profile

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.profile.UpdateProfileInputData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.getset.GetSetAvatar
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.profile.ProfileContractor.ResponseData
import com.in10.goldklass.ui.utils.StatMethods.loadingView
import com.in10.goldklass.ui.utils.StatMethods.showToastShort
import com.in10.goldklass.ui.utils.StatVariables
import org.json.JSONObject

class ProfileInteractor() :
    RepositoryImpl<ProfileContractor.Presenter>(), ProfileContractor.Repository {
    private val apiService: ApiService?
    private val errorResponse: ErrorResponse

    init {
        // The cast needs the application context to be MyApplication. If MyApplication.context is
        // null, casting null to a non-null type throws, so construction fails.
        apiService = (MyApplication.context?.applicationContext as MyApplication).getApiService()
        // One shared instance, used only by the catch blocks of fetchProfile and updateProfile.
        // Each caught exception overwrites its message before it is passed on.
        errorResponse = ErrorResponse()
    }


    /**
     * The reply reaches the caller only through data. Success goes to onSuccess, and both server
     * errors and local exceptions go to onError.
     */
    override fun fetchProfile(user_id: String?, session_id: String?, data: ResponseData) {
        try {
            val jsonObject = JSONObject()
            // org.json's put with a null value removes the key. So with session_id null, the body
            // becomes {"user_id":"5"} rather than carrying an explicit null.
            jsonObject.put("user_id", user_id)
            jsonObject.put("session_id", session_id)

            // The string round trip turns the org.json object into the Gson JsonObject that the
            // Retrofit fetchProfile call takes.
            val jsonParser = JsonParser.parseString(jsonObject.toString())
            val body = jsonParser.asJsonObject



            apiService!!.callResponse(
                apiService!!
                    .getRetrofitInstance().fetchProfile(body)
                , object : ApiService.ApiCallbacks {
                    override fun onResponse(response: JSONObject) {
                        println("response => $response")
                        val gson = GsonBuilder().create()
                        // Gson maps the reply onto UserDetail by field name. Keys with no matching
                        // field are dropped.
                        val userDetail = gson.fromJson(response.toString(), UserDetail::class.java)

                        data.onSuccess(userDetail)
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        println("error => " + errorResponse.message)
                        data.onError(errorResponse)
                    }

                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            println("Exception => $e")
            // Stores the exception text in the shared errorResponse, so the caller handles it the
            // same way as a server error.
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }
    }

    /**
     * Sends the input model as is. Unlike fetchProfile, success is reported through
     * onUpdateSuccess.
     */
    override fun updateProfile(updateProfileInputData: UpdateProfileInputData, data: ResponseData) {
        try {
            apiService!!.callResponse(
                apiService!!.getRetrofitInstance().getUpdateProfile(updateProfileInputData), object : ApiService.ApiCallbacks {
                    override fun onResponse(response: JSONObject) {
                        println("response => $response")
                        val gson = GsonBuilder().create()
                        val userDetail = gson.fromJson(response.toString(), UserDetail::class.java)

                        data.onUpdateSuccess(userDetail)
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        println("error => " + errorResponse.message)
                        data.onError(errorResponse)
                    }

                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            println("Exception => $e")
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }
    }

    /**
     * Nothing is tracked here, so there is nothing to cancel.
     */
    override fun cancel() {}
    /**
     * Uses one endpoint for two reset flows. When isOTP is true, the hash argument is sent as
     * "otp" together with user_id. Otherwise it is sent as "hash" alone, so for example ("x1",
     * "abc", "7", false) gives {"new_password":"x1","hash":"abc"}.
     */
    override fun getResetPwd(
        new_pwd: String?,
        hash: String?,
        userID: String?,
        isOTP: Boolean,
        activity: Context,
        data: ResponseData
    ) {
        val jsonObject = JSONObject()
        var body = JsonObject()
        try {
            jsonObject.put("new_password", new_pwd)
            if (isOTP) {
                jsonObject.put("user_id", userID)
                jsonObject.put("otp", hash)
            } else {
                jsonObject.put("hash", hash)
            }
            loadingView(activity, true)
            // If anything in the try throws, body keeps the empty object created above, and the
            // request below is still sent with it.
            body = JsonParser.parseString(jsonObject.toString()).asJsonObject
        } catch (e: Exception) {
            e.printStackTrace()
        }

        apiService!!.callResponse(
            apiService!!.getRetrofitInstance().getChangePwd(body), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    loadingView(activity, false)
                    val gson = GsonBuilder().create()
                    val reponse = gson.fromJson(
                        response.toString(),
                        BaseReponse::class.java
                    )
                    data.onResetPassword(reponse)

                }

                // Failures are only shown to the user. data is never called, so the caller gets no
                // callback on error.
                override fun onError(errorResponse: ErrorResponse) {
                    loadingView(activity, false)
                    showToastShort(activity, errorResponse.message)
                }
            })
    }

    /**
     * Asks the server to start a password recovery for the user and subscription type.
     */
    override fun getForgotPassword(
        userId: String?,
        subscriptionType: String?,
        activity: Context,
        data: ResponseData
    ) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_id", userId)
            jsonObject.put("user_subscription_type", subscriptionType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadingView(activity, true)
        // This parse happens outside the try, so an exception here reaches the caller instead of
        // being printed.
        val body = JsonParser.parseString(jsonObject.toString()).asJsonObject
        apiService!!.callResponse(
            apiService.getRetrofitInstance().getForgotPassword(body), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    loadingView(activity, false)
                    val gson = GsonBuilder().create()
                    val user = gson.fromJson(response.toString(), UserDetail::class.java)
                    // The server's own message is shown as a toast before the whole UserDetail is
                    // handed to onForgotPassword.
                    showToastShort(activity, user.message)
                    data.onForgotPassword(user)

                }

                override fun onError(errorResponse: ErrorResponse) {
                    loadingView(activity, false)
                    showToastShort(activity, errorResponse.message)
                }
            })
    }

    /**
     * No body and no loader. The reply is parsed as GetSetAvatar and passed to onAvatar, and
     * errors only produce a toast.
     */
    override fun getAvatars(activity: Context, data: ResponseData) {
        apiService!!.callResponse(
            apiService.getRetrofitInstance().getAvatars(), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    val gson = GsonBuilder().create()
                    val avatar = gson.fromJson(response.toString(), GetSetAvatar::class.java)
                    data.onAvatar(avatar)

                }

                override fun onError(errorResponse: ErrorResponse) {
                    showToastShort(activity, errorResponse.message)
                }
            })
    }

    /**
     * Hits the same endpoint and reports to the same onResetPassword callback as getResetPwd. Here
     * the body authenticates with user_id and session_id and proves the old password instead of
     * using a hash or OTP.
     */
    override fun getChangePwd(
        userID: String?,
        sessionID: String?,
        current_pwd: String?,
        new_pwd: String?,
        activity: Context,
        data: ResponseData
    ) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_id", userID)
            jsonObject.put("session_id", sessionID)
            jsonObject.put("old_password", current_pwd)
            jsonObject.put("new_password", new_pwd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Parsed outside the try. A failed put only leaves that key out, and the request is still
        // sent.
        val body = JsonParser.parseString(jsonObject.toString()).asJsonObject
        loadingView(activity, true)
        apiService!!.callResponse(
            apiService.getRetrofitInstance().getChangePwd(body), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    loadingView(activity, false)
                    val gson = GsonBuilder().create()
                    val reponse = gson.fromJson(
                        response.toString(),
                        BaseReponse::class.java
                    )
                    data.onResetPassword(reponse)

                }

                override fun onError(errorResponse: ErrorResponse) {
                    loadingView(activity, false)
                    showToastShort(activity, errorResponse.message)
                }
            })
    }

    override fun getPerformUpload(
        profileUrl: String?,
        userSubscriptionType: String?,
        name: String?,
        mobile: String?,
        gender: String?,
        dob: String?,
        state: String?,
        country: String?,
        email: String?,
        activity: Context,
        data: ResponseData
    ) {

        // userId and sessionId come from the StatVariables.Stats globals, not from parameters, so
        // they must be set before this call. A null email or mobile becomes an empty string, while
        // every other null argument is passed through as null.
        val userData = UpdateProfileInputData(
            StatVariables.Stats.userId,
            StatVariables.Stats.sessionId,
            userSubscriptionType,
            country,
            state,
            dob,
            gender,
            name,
            email ?: "",
            mobile ?: "",
            profileUrl
        )
        loadingView(activity, true)
        apiService!!.callResponse(
            apiService.getRetrofitInstance().getUpdateProfile(userData), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {

                    loadingView(activity, false)
                    val gson = GsonBuilder().create()
                    val user = gson.fromJson(response.toString(), UserDetail::class.java)
                    // onUpdateSuccess is called first, whether or not user_data is present.
                    data.onUpdateSuccess(user)
                    // The cached user on MyApplication is replaced only when the reply carries
                    // user_data. A reply without it keeps the earlier cached user.
                    if (user.user_data != null) {

                        (activity.applicationContext as MyApplication).userData = user
                    }

                }

                override fun onError(errorResponse: ErrorResponse) {
                    loadingView(activity, false)
                    showToastShort(activity, errorResponse.message)
                }
            })
    }


}
