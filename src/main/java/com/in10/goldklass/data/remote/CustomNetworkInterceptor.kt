/*
 * Adds Content-Type, x-access-auth-token and User-Agent headers to every outgoing request before
 * passing it down the chain, reading their values afresh from CommonData each time.
 */
package com.in10.goldklass.data.remote

import com.in10.goldklass.MyApplication
import com.in10.goldklass.ui.commonClass.CommonData
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class CustomNetworkInterceptor : Interceptor {

    val TAG = "CustomNetworkInterceptor"

    lateinit var xAccessToken: String
    lateinit var xContentType: String
    lateinit var xUserAgent: String


    // Set static headers here if you want to set for every request; read again on each request,
    // after baseHeader has refreshed the fields.
    val staticHeaders: Map<String, String>
        get() = mapOf(

            "Content-Type" to xContentType,
            "x-access-auth-token" to xAccessToken,
            "User-Agent" to xUserAgent

        )

    fun baseHeader(request: Request) {

        xContentType = CommonData.instance.contentType ?: ""

        val context = MyApplication.context
        xAccessToken = CommonData.instance.accessToken ?: ""
        // Needs the application context; a null context throws NullPointerException before the
        // request is sent.
        xUserAgent = CommonData.instance.getUserAgent(context!!) ?: ""


    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // baseHeader runs inside setHeader for every request, so a changed access token applies
        // from the next call on.
        return chain.proceed(setHeader(chain.request()))

    }

    private fun setHeader(request: Request): Request {

        baseHeader(request)

        val builder = request.newBuilder()
        // Add header to builder
        staticHeaders.entries.forEach {
            val value = it.value
            // addHeader appends rather than replaces, so a request that already carries one of
            // these headers ends up with both values.
            builder.addHeader(it.key, value)
        }

        return builder.build()
    }


}
