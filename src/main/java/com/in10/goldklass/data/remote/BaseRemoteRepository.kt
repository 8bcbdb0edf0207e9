/*
 * Wraps a suspending Retrofit call so its outcome is posted to a LiveData of ResponseStatus, and
 * the caller gets back either a response with a body or null. safeApiCall posts a loading state,
 * runs the call on the IO dispatcher and then clears the loading state. On failure it turns a JSON
 * error body into a message through getErrorMessage. Subclasses supply a tag and use the getApi
 * and postApi services, which are created when the repository is constructed.
 */
package com.in10.goldklass.data.remote

import androidx.lifecycle.MutableLiveData
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.apiservice.EpicOnApiService
import com.in10.goldklass.data.retrofit.RetroFitClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

abstract class BaseRemoteRepository {

    abstract fun getTAG(): String

    /**
     * Falls back to an empty string when the application context is not yet available.
     */
    var loader_message: String = MyApplication.context?.resources?.getString(R.string.loading_dialog_msg) ?: ""

    val getApi: EpicOnApiService = RetroFitClient.getIntialiseRetroFitClient()

    val postApi: EpicOnApiService = RetroFitClient.postIntialiseRetroFitClient()

    companion object {
        const val TAG1 = "BaseRemoteRepository"
        private const val MESSAGE_KEY = "status"
        private const val ERROR_KEY = "error"
        private const val ERROR_KEY_DESC = "errordesc"
    }

    /**
     * Must be called on the main thread, because it sets LiveData values directly; withContext
     * moves only the call itself to IO and then resumes on the caller's dispatcher.
     */
    suspend inline fun <T : Any> safeApiCall(networkState: MutableLiveData<ResponseStatus>,
                                      isLoadingCancelled: Boolean = true, showLoading: Boolean = true,
                                    crossinline callFunction: suspend () -> Response<T>): Response<T>? {

        return try {

            if(showLoading){
                networkState.value = ResponseStatus.Loading(true, loader_message)
            }

            val response = withContext(Dispatchers.IO) { callFunction.invoke() }
            if(isLoadingCancelled) {
                networkState.value = ResponseStatus.Loading(false, loader_message)
            }

            // A successful status with a null body also returns null, so callers cannot tell it
            // apart from a failure.
            if (response.isSuccessful) {

                val isresponse = response.body() is ResponseBody
                if(response.body() != null) {
                    response
                } else {
                   null
                }
            } else {

                // 401 responses are not reported as errors here
                if (response.code() != 401) {
                    // Reading or parsing the error body can fail on an empty or non-JSON body; the
                    // exception is only logged and no error state is posted.
                    try {
                        val error = response.errorBody()!!.string()
                        val errorObj = JSONObject(error)
                        val msg = getErrorMessage(errorObj)
                        networkState.value = ResponseStatus.Error(msg)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                null
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as an
            // error.
            if (e is CancellationException) throw e
            try {
                // Loading is cleared here even when isLoadingCancelled is false.
                networkState.value = ResponseStatus.Loading(false,loader_message)
                if (e is HttpException && e.code() != 401) {
                    val errorResponse = e.response()?.errorBody()
                    val error = e.response()!!.errorBody()!!.string()
                    val errorObj = JSONObject(error)
                    val msg = getErrorMessage(errorObj)
                    networkState.value = ResponseStatus.Error(msg)
                } else if (e !is HttpException) {
                    // Any non-HTTP failure gets the default text, because an empty JSONObject has
                    // none of the keys.
                    networkState.value = ResponseStatus.Error(getErrorMessage(JSONObject()))
                }
            } catch (e: Exception) {
            }
            null
        }

    }

    /**
     * Takes the first key present, in the order status, error, errordesc. For example,
     * {"error":"a","errordesc":"b"} gives "a". A body with none of these keys, or a read failure,
     * gives the default text.
     */
    fun getErrorMessage(jsonObject: JSONObject,    isLoadingCancelled: Boolean = true
    ) : String{
        return try {
            var msg = "Something wrong happened"

            if (jsonObject.has(MESSAGE_KEY)) {
                msg = jsonObject.getString(MESSAGE_KEY)
            } else if (jsonObject.has(ERROR_KEY)) {
                msg = jsonObject.getString(ERROR_KEY)
            } else if (jsonObject.has(ERROR_KEY_DESC)) {
                msg = jsonObject.getString(ERROR_KEY_DESC)

            }

             msg
        } catch (e: Exception) {

            "Something wrong happened"
        }
    }

}
