/*
 * Implements the login repository. Each method builds a request body, or passes a model through
 * unchanged, and submits the Retrofit call through ApiService.callResponse. It then forwards the
 * outcome to the LoginContractor.ResponseData the caller supplies. Some responses reach onSuccess
 * as a raw JSONObject, while OTP, operator and redirection responses are first converted by Gson
 * into typed models with their own callbacks. Exceptions caught in each method's outer try go to
 * data.onError through one shared ErrorResponse, and getSamzoID stores its result in SharedPref
 * instead of reporting it.
 */
package com.in10.goldklass.ui.login

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.login.MobileNoLoginInputData
import com.in10.goldklass.data.model.login.OTPResponse
import com.in10.goldklass.data.model.login.SocialLoginInputData
import com.in10.goldklass.data.model.login.VerifyInputData
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.getset.GKOperatorResponse
import com.in10.goldklass.getset.RedirectionUrlResponse
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.Utils

import org.json.JSONObject

class LoginInteractor : RepositoryImpl<LoginContractor.Presenter>(), LoginContractor.Repository {

    /**
     * Resolved once, when the interactor is constructed, by casting the application context to
     * MyApplication. A null context makes the non-null cast throw, so construction fails. Every
     * method dereferences it with !!.
     */
    private val apiService: ApiService? =
        (MyApplication.context?.applicationContext as MyApplication).apiService


    /**
     * One instance is reused by every catch block, and each failure overwrites its message. A
     * caller that keeps a reference from an earlier error will see that text change.
     */
    private val errorResponse = ErrorResponse()
    /**
     * Sends user_id and login_mode to the resendOtp endpoint. The success body is converted to
     * OTPResponse and delivered through onOTPSuccess, and server errors go to onError.
     */
    override fun fetchOTP(mobileNoLoginInputData: MobileNoLoginInputData, data: com.in10.goldklass.ui.login.LoginContractor.ResponseData) {
        try {
            val obj = JSONObject()
            // If a put fails, the trace is printed and the request still goes out with whichever
            // keys were added before the failure.
            try {
                obj.put("user_id", mobileNoLoginInputData.user_id)
                obj.put("login_mode", mobileNoLoginInputData.login_mode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The org.json object is serialised and reparsed because the Retrofit method takes a
            // Gson JsonObject. JSONObject.put with a null value removes the key, so a null user_id
            // is left out of the body rather than sent as null.
            val jsonObject: JsonObject =
                JsonParser.parseString(obj.toString()).asJsonObject
             apiService!!.callResponse(apiService!!.retrofitInstance.resendOtp(jsonObject = jsonObject),object :
                 ApiService.ApiCallbacks{
                 override fun onResponse(response: JSONObject) {
                     println("response => $response")
                     val otpResponse: OTPResponse = Gson().fromJson(response.toString(), OTPResponse::class.java)
                     data.onOTPSuccess(otpResponse)
                 }

                 override fun onError(errorResponse: ErrorResponse) {
                     println("error => ${errorResponse.message}")
                     data.onError(errorResponse)
                 }

             })

        } catch (e: Exception) {
            println("Exception => ${e.printStackTrace()}")
            // Falls back to toString when the exception has no message, as with a
            // NullPointerException raised by apiService!!.
            errorResponse.message = e.message ?: e.toString()
            data.onError(errorResponse)
        }
    }

    /**
     * Passes the VerifyInputData model straight to Retrofit without building a JSON body. The raw
     * response goes to onSuccess, so the caller must parse it.
     */
    override fun verifyOTP(verifyInputData: VerifyInputData,data: com.in10.goldklass.ui.login.LoginContractor.ResponseData) {
        try {
            apiService!!.callResponse(apiService!!.retrofitInstance.verifyOtp(verifyInputData),object : ApiService.ApiCallbacks{
                override fun onResponse(response: JSONObject) {
                    println("response => $response")
                    data.onSuccess(response)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    println("error => ${errorResponse.message}")
                    data.onError(errorResponse)
                }

            })

        } catch (e: Exception) {
            println("Exception => ${e.printStackTrace()}")
            errorResponse.message = e.message ?: e.toString()
            data.onError(errorResponse)
        }
    }

    /**
     * Same flow as verifyOTP, but uses the socialLogin endpoint and logs the input model before
     * sending.
     */
    override fun socialLogin(inputData: SocialLoginInputData,data: com.in10.goldklass.ui.login.LoginContractor.ResponseData) {
        try {
            println("input data => $inputData")
            apiService!!.callResponse(apiService!!.retrofitInstance.socialLogin(inputData),object : ApiService.ApiCallbacks{
                override fun onResponse(response: JSONObject) {
                    println("response => $response")
                    data.onSuccess(response)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    println("error => ${errorResponse.message}")
                    data.onError(errorResponse)                }

            })

        } catch (e: Exception) {
            println("Exception => ${e.printStackTrace()}")
            errorResponse.message = e.message ?: e.toString()
            data.onError(errorResponse)
        }
    }

    /**
     * UserId is sent under the key msisdn and Product under product to the fetchLogin endpoint.
     * The unparsed response is passed to onSuccess.
     */
    override fun fetchEmailLogin(
        UserId: String,
        Product: String,
        data: com.in10.goldklass.ui.login.LoginContractor.ResponseData
    ) {
        try {
            val obj = JSONObject()
            try {
                obj.put("msisdn", UserId)
                obj.put("product", Product)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val jsonObject: JsonObject =
                JsonParser.parseString(obj.toString()).asJsonObject

            apiService!!.callResponse(apiService!!.retrofitInstance.fetchLogin(jsonObject),object : ApiService.ApiCallbacks{
                override fun onResponse(response: JSONObject) {
                    Log.d("LoginInter", "response = $response")
                    println("response => $response")
                    data.onSuccess(response)
                    }

                override fun onError(errorResponse: ErrorResponse) {
                    println("error => ${errorResponse.message}")
                    data.onError(errorResponse)                }

            })
        } catch (e: Exception) {
            println("Exception => ${e.printStackTrace()}")
            errorResponse.message = e.message ?: e.toString()
            data.onError(errorResponse)
        }
    }

    /**
     * Posts country and product to fetchGKOperator. Success and server errors use
     * operator-specific callbacks instead of onSuccess and onError.
     */
    override fun fetchOperator(
        country: String,
        product: String,
        data: com.in10.goldklass.ui.login.LoginContractor.ResponseData
    ) {
        try {
            val obj = JSONObject()
            try {
                obj.put("country", country)
                obj.put("product", product)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val jsonObject: JsonObject =
                JsonParser.parseString(obj.toString()).asJsonObject

            apiService!!.callResponse(apiService!!.retrofitInstance.fetchGKOperator(jsonObject),object : ApiService.ApiCallbacks{
                override fun onResponse(response: JSONObject) {
                    Log.d("LoginInter", "response = $response")
                    println("response => $response")
                    // The whole body is mapped to GKOperatorResponse. Any fields not declared on
                    // that class are dropped by Gson.
                    val gkOperatorResponse: GKOperatorResponse =
                        Gson().fromJson(response.toString(), GKOperatorResponse::class.java)
                    data.onResponseOperatorSuccess(gkOperatorResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    println("error => ${errorResponse.message}")
                    data.onResponseOperatorError(errorResponse)
                }

            })
        } catch (e: Exception) {
            // A local exception still goes to the generic onError, not onResponseOperatorError, so
            // callers must handle operator failures in both places.
            println("Exception => ${e.printStackTrace()}")
            errorResponse.message = e.message ?: e.toString()
            data.onError(errorResponse)
        }
    }

    /**
     * Sends four keys, with userId under msisdn. The typed result goes to onResponseRedirectionUrl
     * and server errors go to onRedirectionUrlError.
     */
    override fun fetchRedirectionUrl(
        userId: String,
        country: String,
        product: String,
        operator: String,
        data: com.in10.goldklass.ui.login.LoginContractor.ResponseData
    ) {
        try {
            val obj = JSONObject()
            try {
                obj.put("msisdn", userId)
                obj.put("product", product)
                obj.put("operator", operator)
                obj.put("country", country)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val jsonObject: JsonObject =
                JsonParser.parseString(obj.toString()).asJsonObject

            apiService!!.callResponse(apiService!!.retrofitInstance.fetchRedirectionUrl(jsonObject),object : ApiService.ApiCallbacks{
                override fun onResponse(response: JSONObject) {
                    Log.d("LoginInter", "response = $response")
                    println("response => $response")
                    val redirectionUrlResponse: RedirectionUrlResponse =
                        Gson().fromJson(response.toString(), RedirectionUrlResponse::class.java)
                    data.onResponseRedirectionUrl(redirectionUrlResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    println("error => ${errorResponse.message}")
                    data.onRedirectionUrlError(errorResponse)
                }

            })
        } catch (e: Exception) {
            // As in fetchOperator, exceptions thrown before the response arrives take the generic
            // onError path.
            println("Exception => ${e.printStackTrace()}")
            errorResponse.message = e.message ?: e.toString()
            data.onError(errorResponse)
        }
    }

    /**
     * Delegates the lookup to a new SplashInteractor and adapts its result into the login
     * contract's list of strings.
     */
    override fun fetchCountry(data: com.in10.goldklass.ui.login.LoginContractor.ResponseData) {
        try {

            // Utils.sharedPreferences is created here only if nothing has set it yet, so it is
            // available before the splash lookup runs.
            if (Utils.sharedPreferences == null) {
                Utils.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
            }
            // CommonData stores the list as a plain array, and with nothing stored it is fetched
            // from the server: SplashInteractor reads both ways, so its list is taken as ISD codes.
            com.in10.goldklass.ui.splash.SplashInteractor().fetchCountry(
                object : com.in10.goldklass.ui.splash.SplashContractor.ResponseData {
                    // Each country's countryisdcode is turned into a string, and list order is
                    // kept. For example, entries with codes 91 and 44 yield ["91", "44"].
                    override fun onCountryResponse(getSetCountryState: com.in10.goldklass.getset.CountriesDataResponse) =
                        data.onCountrySuccess(ArrayList(getSetCountryState.map { it.countryisdcode.toString() }))
                })

        } catch (e: Exception) {
            // If onError itself throws, the inner catch reports a second time with that new
            // exception's message.
            try {
                // A failure here is printed and reported through onError.
                e.printStackTrace()
                errorResponse.message = e.message ?: e.toString()
                data.onError(errorResponse)
            } catch (e: Exception) {
                println("Exception => ${e.printStackTrace()}")
                errorResponse.message = e.message ?: e.toString()
                data.onError(errorResponse)
            }
        }
    }

    /**
     * Posts user_id to the launch_app endpoint and returns nothing. There is no surrounding try,
     * so a failure to build or submit the call propagates to the caller.
     */
    override fun getSamzoID(context: Context, user_id: String?) {
        val obj = JSONObject()
        try {
            obj.put("user_id", user_id)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonObject: JsonObject =
            JsonParser.parseString(obj.toString()).asJsonObject

         // The endpoint name is appended directly to samzo_URL with no separator added, so the
         // base value determines the final path.
         apiService!!.callResponse(apiService.retrofitInstance.getSamzoID(StatVariables.Stats.samzo_URL+"launch_app", jsonObject),object : ApiService.ApiCallbacks{
            override fun onResponse(response: JSONObject) {
                val reponse =
                    GsonBuilder().create().fromJson(response.toString(), BaseReponse::class.java)
                // The IDs are saved only when success is true and samzoID is non-null.
                // samzoPlayerID is not checked and is saved alongside whatever value it has.
                if (reponse.success && reponse.samzoID != null) {
                    SharedPref.savePrefs(context, StatVariables.Stats.samzoID, reponse.samzoID)
                    SharedPref.savePrefs(context, StatVariables.Stats.samzoPlayerID, reponse.samzoPlayerID)
                }
            }

            // Errors are ignored, so any previously stored IDs stay unchanged and the caller gets
            // no signal.
            override fun onError(errorResponse: ErrorResponse) {
            }

        })


    }

    /**
     * Does nothing, so requests already submitted still deliver their callbacks.
     */
    override fun cancel() {
    }
}
