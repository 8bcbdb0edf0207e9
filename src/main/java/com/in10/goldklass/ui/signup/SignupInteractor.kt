/*
 * Builds signup, OTP-fetch and OTP-verify requests and hands them to ApiService.callResponse,
 * reporting outcomes through the SignupContractor.ResponseData passed into each method. Request
 * bodies are assembled as org.json JSONObjects and then re-parsed into Gson JsonObjects for the
 * retrofit calls, and successful JSON replies are mapped with Gson into UserDetail or OTPResponse.
 * signUp, fetchOTP and verifyOTP forward both success and errors to the callback. getSignUp and
 * getSocialSignUp hide the loading view and show a toast on error themselves. One shared
 * errorResponse instance carries the message for exceptions raised while starting a call.
 */
package com.in10.goldklass.ui.signup

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.login.MobileNoLoginInputData
import com.in10.goldklass.data.model.login.OTPResponse
import com.in10.goldklass.data.model.login.VerifyInputData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.googleevents.EventLabel
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

import org.json.JSONObject

class SignupInteractor : RepositoryImpl<SignupContractor.Presenter>(), SignupContractor.Repository {

    /**
     * Taken from the application object at construction; the !! at each call site turns a null
     * service into a NullPointerException, which signUp, fetchOTP and verifyOTP catch and report.
     */
    private val apiService: ApiService? = (MyApplication.context?.applicationContext as MyApplication).apiService

    /**
     * Reused for every local exception: each failure overwrites message on this same object before
     * passing it to data.onError, so a receiver that keeps the reference sees later messages.
     */
    private val errorResponse: ErrorResponse

    override fun cancel() {}

    init {
        errorResponse = ErrorResponse()
    }

    override fun signUp(input: JSONObject, data: SignupContractor.ResponseData) {
        try {
            // Converts the org.json object into a Gson JsonObject by round-tripping through its
            // string form, because getSignup is called with the Gson type.
            val jsonInput = JsonParser.parseString(input.toString()).asJsonObject

            apiService!!.callResponse(apiService.retrofitInstance.getSignup(jsonInput), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    println("response => $response")
                    // A new Gson instance is built for each reply to map the raw JSON into
                    // UserDetail.
                    val userDetail = GsonBuilder().create().fromJson(response.toString(), UserDetail::class.java)
                    data.onSuccess(userDetail)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    println("error => ${errorResponse.message}")
                    data.onError(errorResponse)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            println("Exception => $e")
            // Only exceptions thrown while converting the input or starting the call reach this
            // block; the message is the exception's toString text.
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }
    }

    override fun getSignUp(activity: Context, name: String?, user_id: String, pwd: String?, confirm_pwd: String?, dob: String?, gender: String?, user_signup_method: String?, data: SignupContractor.ResponseData) {

        // The loading view is shown before the body is built and is cleared only inside the two
        // callbacks below.
        StatMethods.loadingView(activity, true)

        val obj = JSONObject()
        try {
            // Routes the identifier by the shared email pattern: a value matching it fills email
            // and sets method Email, while anything else, such as a plain digit string, is sent as
            // mobile with method Mobile; user_id is sent in both cases.
            if (user_id.matches(StatVariables.Stats.emailPattern.toRegex())) {
                obj.put("email", user_id)
                obj.put("mobile", "")
                obj.put("user_signup_method", "Email")
            } else {
                obj.put("email", "")
                obj.put("mobile", user_id)
                obj.put("user_signup_method", "Mobile")
            }
            obj.put("user_id", user_id)
            obj.put("date_of_birth", dob)
            obj.put("is_social_user ", false)
            obj.put("news_letter_subscription", true)
            obj.put("gender", gender)
            obj.put("name", name)
            obj.put("password", pwd)

        } catch (e: Exception) {
            // A failed put is only logged, so the request still goes out with whatever fields were
            // added before it.
            e.printStackTrace()
        }

        val finalObj = JsonParser.parseString(obj.toString()).asJsonObject

        apiService!!.callResponse(apiService.retrofitInstance.getSignup(finalObj), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                StatMethods.loadingView(activity, false)
                val userDetail = GsonBuilder().create().fromJson(response.toString(), UserDetail::class.java)
                data.onSuccess(userDetail)
            }

            // Errors on this path are handled here with a toast and a registration-failed
            // analytics event, and are not forwarded to data.onError, so the presenter's onError
            // does not run.
            override fun onError(errorResponse: ErrorResponse) {
                StatMethods.loadingView(activity, false)
                StatMethods.showToastShort(activity, errorResponse.message)
                MyApplication.trackEvent(EventCategory.registration.toString(), EventAction.registrationfailed.toString(), EventLabel.signupmethod.toString())
            }
        })
    }

    override fun fetchOTP(mobileNoLoginInputData: MobileNoLoginInputData, data: SignupContractor.ResponseData) {
        try {
            val obj = JSONObject()
            // The inner try keeps a failed put from aborting the request; the outer try still
            // catches failures while parsing or starting the call.
            try {
                obj.put("user_id", mobileNoLoginInputData.user_id)
                obj.put("login_mode", mobileNoLoginInputData.login_mode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val finalObj = JsonParser.parseString(obj.toString()).asJsonObject

            apiService!!.callResponse(apiService.retrofitInstance.resendOtp(finalObj), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    println("response => $response")
                    // The reply is mapped into OTPResponse and delivered through onFetchOtpSuccess
                    // rather than onSuccess.
                    val otpResponse: OTPResponse = Gson().fromJson(response.toString(), OTPResponse::class.java)
                    data.onFetchOtpSuccess(otpResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    println("error => ${errorResponse.message}")
                    data.onError(errorResponse)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            println("Exception => $e")
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }
    }

    override fun verifyOTP(verifyInputData: VerifyInputData, data: SignupContractor.ResponseData) {
        try {
            // verifyInputData is passed to verifyOtp as is, without the JSONObject conversion the
            // other calls use, and the reply reaches the callback unparsed.
            apiService!!.callResponse(apiService.retrofitInstance.verifyOtp(verifyInputData), object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    println("response => $response")
                    data.onVerifyOtpSuccess(response)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    println("error => ${errorResponse.message}")
                    data.onError(errorResponse)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            println("Exception => $e")
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }
    }


    override fun getSocialSignUp(name: String?, email: String?, user_id: String?, user_signup_method: String, activity: Context, data: SignupContractor.ResponseData) {

        val obj = JSONObject()
        try {
            // The provider is matched case-insensitively. FB puts user_id in fb_id and keeps
            // email, while TW puts it in tw_id and sends an empty email. Any other value, for
            // example GP, puts it in gp_id with email. user_signup_method itself is sent
            // unchanged, so "fb" stays lowercase in the body.
            if (user_signup_method.equals("FB", true)) {
                obj.put("email", email)
                obj.put("fb_id", user_id)
                obj.put("gp_id", "")
                obj.put("tw_id", "")
            } else if (user_signup_method.equals("TW", true)) {
                obj.put("email", "")
                obj.put("gp_id", "")
                obj.put("fb_id", "")
                obj.put("tw_id", user_id)
            } else {
                obj.put("email", email)
                obj.put("fb_id", "")
                obj.put("gp_id", user_id)
                obj.put("tw_id", "")
            }
            obj.put("user_signup_method", user_signup_method)
            obj.put("user_id", user_id)
            obj.put("name", name)
            obj.put("mobile", "")
            // Profile fields that a social account does not supply are sent as empty strings.
            obj.put("is_social_user ", true)
            obj.put("state", "")
            obj.put("country", "")
            obj.put("registration_date", "")
            obj.put("date_of_birth", "")
            obj.put("password", "")
            obj.put("gender", "")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val finalObj = JsonParser.parseString(obj.toString()).asJsonObject

        apiService!!.callResponse(apiService.retrofitInstance.getSignup(finalObj), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                // This method never shows the loading view itself; both callbacks hide it.
                StatMethods.loadingView(activity, false)
                val userDetail = GsonBuilder().create().fromJson(response.toString(), UserDetail::class.java)
                data.onSuccess(userDetail)
            }

            // As in getSignUp, errors end in a toast and are not forwarded to data, but no
            // analytics event is sent here.
            override fun onError(errorResponse: ErrorResponse) {
                StatMethods.loadingView(activity, false)
                StatMethods.showToastShort(activity, errorResponse.message)
            }
        })
    }


}
