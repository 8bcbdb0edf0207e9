/*
 * Checks ApiService.callResponse against the TestServer rule: a call that returns JSON must reach
 * onResponse, and a refused call must reach onError with a message. call stores whichever callback
 * fires in reply or error and waits until one of them is set, so the tests read them only after
 * the call has finished. Config swaps in the plain Android Application, so the app's own start-up
 * code does not run.
 */
package com.in10.goldklass

import android.app.Application
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.login.VerifyInputData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServiceTest {
    @get:Rule val backend = TestServer()

    /**
     * Starts null in each test, since JUnit builds a new instance for each one.
     */
    private var reply: JSONObject? = null
    private var error: ErrorResponse? = null

    private fun call(api: ApiService, call: retrofit2.Call<*>) {
        api.callResponse(call, object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject?) { reply = response }
            override fun onError(errorResponse: ErrorResponse?) { error = errorResponse }
        })
        // The callbacks come asynchronously; without this wait, the asserts would read fields that
        // are not yet set.
        waitUntil { reply != null || error != null }
    }

    @Test
    fun jsonReplyFromTheNamedHostReachesOnResponse() {
        val api = ApiService(RuntimeEnvironment.getApplication())
        // ApiInterface names https://api.media.example/v2/: the host setting sends it to this machine
        call(api, api.retrofitInstance.getMenu("EN"))
        assertTrue(reply!!.getBoolean("success"))
        assertTrue(reply!!.getJSONArray("menu").length() > 0)
    }

    @Test
    fun errorStatusReachesOnErrorWithItsMessage() {
        val api = ApiService(RuntimeEnvironment.getApplication())
        // Both arguments are made up, so the server refuses the check.
        call(api, api.retrofitInstance.verifyOtp(VerifyInputData("9800000000", "0000")))
        assertTrue(error!!.message.isNotEmpty())
        // On an error, only onError fires and reply stays unset.
        assertEquals(null, reply)
    }
}
