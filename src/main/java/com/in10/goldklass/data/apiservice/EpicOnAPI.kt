/*
 * Runs five remote calls (OTP request, login, country list, signup and trending search) through
 * the inherited postApi and getApi services, and turns each result into either the Retrofit
 * Response or null. Every method shares one flow: the request runs on Dispatchers.IO, a 2xx reply
 * with a non-null body is returned, and any other outcome returns null after optionally writing a
 * ResponseStatus into the caller's MutableLiveData. Because those writes use value, which LiveData
 * only accepts on the main thread, callers must start these suspend functions from a main-thread
 * coroutine.
 */
package com.in10.goldklass.data.apiservice

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.in10.goldklass.R
import com.in10.goldklass.data.model.base.BaseResponse
import com.in10.goldklass.data.model.countrycode.CountryResponse
import com.in10.goldklass.data.model.login.MobileNoLoginInputData
import com.in10.goldklass.data.model.login.VerifyInputData
import com.in10.goldklass.data.model.searchdata.SearchInputData
import com.in10.goldklass.data.model.searchdata.SearchResponse
import com.in10.goldklass.data.remote.BaseRemoteRepository
import com.in10.goldklass.data.remote.ResponseStatus
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

@Singleton
class EpicOnAPI @Inject constructor(
    val context: Context
) : BaseRemoteRepository() {
    /**
     * Resolved once when the instance is built, using the injected Context's resources, so it
     * keeps the string for the locale that was active then.
     */
    val uploading = context.resources.getString(R.string.uploading_dialog_msg)

    /**
     * Asks for an OTP for the given mobile-number input; returns the response on success,
     * otherwise null, with any server error text posted to networkState.
     */
    suspend fun fetchOTP(
        networkState: MutableLiveData<ResponseStatus>,
        mobileNoLoginInputData: MobileNoLoginInputData
    ): Response<BaseResponse>? {
        try {
            // Only the blocking request moves to the IO dispatcher; the block's result comes back
            // on the caller's context, which is where the later networkState writes run.
            val call = withContext(Dispatchers.IO) {
                postApi.fetchOTP(mobileNoLoginInputData)
            }
            // Retrofit's isSuccessful covers codes 200 to 299; for example a 204 with no body
            // passes this check but still yields null below, and no status is posted.
            return if (call.isSuccessful) {
                val responseBody = if (call.body() is ResponseBody) {
                    (call.body() as ResponseBody)
                } else {
                    null
                }
                if (call.body() != null) call else null
            } else {
                // A 401 returns null at once without touching networkState, so observers see
                // neither an error nor a loading change for it.
                if (call.code() == 401) {
                    return null
                }

                try {
                    // string() consumes the error body, so it can be read only once; a null body,
                    // an unreadable stream or non-JSON text throws here, is printed, and leaves
                    // networkState unchanged.
                    val error = call.errorBody()!!.string()
                    val errorJsonObj = JSONObject(error)
                    val errorMessage = getErrorMessage(errorJsonObj)
                    // The message comes from the base class's getErrorMessage applied to the
                    // parsed JSON; this is the only status posted on the non-2xx path.
                    networkState.value = ResponseStatus.Error(errorMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                return null
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that the coroutine's cancellation is not swallowed by
            // the general catch below.
            if (e is CancellationException) throw e
            try {
                // Loading is cleared first, so an observer sees Loading(false) before any Error;
                // if the exception is not an HttpException, that is the only update made.
                networkState.value = ResponseStatus.Loading(isLoading = false, loader_message)
                // Any other exception type thrown by the request, such as a network failure, skips
                // this block and only ends loading.
                if (e is HttpException) {
                    val body = e.response()?.errorBody()
                    if (e.code() == 401) {
                        //Do Nothing
                    } else {
                        // A missing response or error body throws here; the empty inner catch
                        // absorbs it, leaving Loading(false) as the final status.
                        val errorJsonString = e.response()!!
                            .errorBody()!!
                            .string()
                        val error = JSONObject(errorJsonString)
                        val errorMessage = getErrorMessage(error)
                        networkState.value = ResponseStatus.Error(errorMessage)
                    }
                }
            } catch (e: Exception) {
            }

        }


        // Reached only after the outer catch has run, so every exception path ends with null.
        return null
    }

    /**
     * Same flow as fetchOTP, sending the verify input to the login call.
     */
    suspend fun fetchLogin(
        networkState: MutableLiveData<ResponseStatus>,
        verifyInputData: VerifyInputData
    ): Response<BaseResponse>? {
        try {
            val call = withContext(Dispatchers.IO) {
                postApi.fetchLogin(verifyInputData)
            }
            return if (call.isSuccessful) {
                val responseBody = if (call.body() is ResponseBody) {
                    (call.body() as ResponseBody)
                } else {
                    null
                }
                if (call.body() != null) call else null
            } else {
                if (call.code() == 401) {
                    return null
                }

                try {
                    val error = call.errorBody()!!.string()
                    val errorJsonObj = JSONObject(error)
                    val errorMessage = getErrorMessage(errorJsonObj)
                    networkState.value = ResponseStatus.Error(errorMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                return null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            try {
                networkState.value = ResponseStatus.Loading(isLoading = false, loader_message)
                if (e is HttpException) {
                    val body = e.response()?.errorBody()
                    if (e.code() == 401) {
                        //Do Nothing
                    } else {
                        val errorJsonString = e.response()!!
                            .errorBody()!!
                            .string()
                        val error = JSONObject(errorJsonString)
                        val errorMessage = getErrorMessage(error)
                        networkState.value = ResponseStatus.Error(errorMessage)
                    }
                }
            } catch (e: Exception) {
            }

        }


        return null
    }

    /**
     * Takes no input and uses getApi instead of postApi; the rest matches the shared flow,
     * returning a CountryResponse on success.
     */
    suspend fun fetchCountry(
        networkState: MutableLiveData<ResponseStatus>
    ): Response<CountryResponse>? {
        try {
            val call = withContext(Dispatchers.IO) {
                getApi.fetchCountry()
            }
            return if (call.isSuccessful) {
                val responseBody = if (call.body() is ResponseBody) {
                    (call.body() as ResponseBody)
                } else {
                    null
                }
                if (call.body() != null) call else null
            } else {
                if (call.code() == 401) {
                    return null
                }

                try {
                    val error = call.errorBody()!!.string()
                    val errorJsonObj = JSONObject(error)
                    val errorMessage = getErrorMessage(errorJsonObj)
                    networkState.value = ResponseStatus.Error(errorMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                return null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            try {
                networkState.value = ResponseStatus.Loading(isLoading = false, loader_message)
                if (e is HttpException) {
                    val body = e.response()?.errorBody()
                    if (e.code() == 401) {
                        //Do Nothing
                    } else {
                        val errorJsonString = e.response()!!
                            .errorBody()!!
                            .string()
                        val error = JSONObject(errorJsonString)
                        val errorMessage = getErrorMessage(error)
                        networkState.value = ResponseStatus.Error(errorMessage)
                    }
                }
            } catch (e: Exception) {
            }

        }

        return null
    }

    /**
     * Sends the same VerifyInputData type as fetchLogin but to the signup call, with identical
     * success and error handling.
     */
    suspend fun fetchSignup(
        networkState: MutableLiveData<ResponseStatus>,
        verifyInputData: VerifyInputData
    ): Response<BaseResponse>? {
        try {
            val call = withContext(Dispatchers.IO) {
                postApi.fetchSignup(verifyInputData)
            }
            return if (call.isSuccessful) {
                val responseBody = if (call.body() is ResponseBody) {
                    (call.body() as ResponseBody)
                } else {
                    null
                }
                if (call.body() != null) call else null
            } else {
                if (call.code() == 401) {
                    return null
                }

                try {
                    val error = call.errorBody()!!.string()
                    val errorJsonObj = JSONObject(error)
                    val errorMessage = getErrorMessage(errorJsonObj)
                    networkState.value = ResponseStatus.Error(errorMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                return null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            try {
                networkState.value = ResponseStatus.Loading(isLoading = false, loader_message)
                if (e is HttpException) {
                    val body = e.response()?.errorBody()
                    if (e.code() == 401) {
                        //Do Nothing
                    } else {
                        val errorJsonString = e.response()!!
                            .errorBody()!!
                            .string()
                        val error = JSONObject(errorJsonString)
                        val errorMessage = getErrorMessage(error)
                        networkState.value = ResponseStatus.Error(errorMessage)
                    }
                }
            } catch (e: Exception) {
            }

        }

        return null
    }


    /**
     * Posts the search input and returns the SearchResponse on success, following the shared flow.
     */
    suspend fun fetchTrendingSearchNew(
        networkState: MutableLiveData<ResponseStatus>,
        searchInputData: SearchInputData
    ): Response<SearchResponse>? {
        try {
            val call = withContext(Dispatchers.IO) {
                postApi.fetchTrendingSearchNew(searchInputData)
            }
            return if (call.isSuccessful) {
                val responseBody = if (call.body() is ResponseBody) {
                    (call.body() as ResponseBody)
                } else {
                    null
                }
                if (call.body() != null) call else null
            } else {
                if (call.code() == 401) {
                    return null
                }

                try {
                    val error = call.errorBody()!!.string()
                    val errorJsonObj = JSONObject(error)
                    val errorMessage = getErrorMessage(errorJsonObj)
                    networkState.value = ResponseStatus.Error(errorMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                return null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            try {
                networkState.value = ResponseStatus.Loading(isLoading = false, loader_message)
                if (e is HttpException) {
                    val body = e.response()?.errorBody()
                    if (e.code() == 401) {
                        //Do Nothing
                    } else {
                        val errorJsonString = e.response()!!
                            .errorBody()!!
                            .string()
                        val error = JSONObject(errorJsonString)
                        val errorMessage = getErrorMessage(error)
                        networkState.value = ResponseStatus.Error(errorMessage)
                    }
                }
            } catch (e: Exception) {
            }

        }

        return null
    }


    /**
     * Supplies the tag required by BaseRemoteRepository; it evaluates to the class's simple name,
     * "EpicOnAPI".
     */
    override fun getTAG(): String
        = EpicOnAPI::class.java.simpleName

    /**
     * Each endpoint is a compile-time constant, and all of them except new_update_order spell out
     * the full address, so editing baseUrl changes only that one.
     */
    companion object {

        const val baseUrl: String = "https://api.media.example/v2/"
        const val SearchNew: String = "https://api.media.example/v2/contents/searchNew"
        const val Signup: String = "https://api.media.example/v2/users/signup"
        const val Login: String = "https://api.media.example/v2/users/signin"
        const val country: String = "https://api.media.example/v2/accounts/getcountrystate"
        const val TrendingSearchNew: String = "https://api.media.example/v2/contents/trendingsearchNew"
        const val otp: String = "https://api.media.example/v2/users/getOTP"
        const val Search: String = "https://api.media.example/v2/contents/search"
        const val SmartSearch: String = "https://api.media.example/v2/contents/smartsearch"
        const val TrendingSearch: String = "https://api.media.example/v2/contents/trendingsearch"
        const val AppConfig: String = "https://api.media.example/v2/staticUrl/data"
        /**
         * Concatenating const strings is allowed in a const initializer, so the result is still a
         * compile-time constant: baseUrl followed by the update-order path.
         */
        const val new_update_order: String =
            baseUrl + "subscriptions/updateorder"
    }


}
